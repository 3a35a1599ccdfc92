/*
 * Checks the generated view binding classes against their layouts, using an opened activity as the
 * inflater's context. One test inflates every listed binding through reflection and expects a root
 * view from each. The other binds a root from a different layout and expects the error that names
 * the first required view it could not find.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.ixveren.videochat.databinding.ActivityAgeBinding;
import com.ixveren.videochat.databinding.ActivityCallVideoBinding;
import com.ixveren.videochat.databinding.ActivityChatBinding;
import com.ixveren.videochat.databinding.ActivityChatInfo2Binding;
import com.ixveren.videochat.databinding.ActivityDetailBinding;
import com.ixveren.videochat.databinding.ActivityGenderBinding;
import com.ixveren.videochat.databinding.ActivityHomeBinding;
import com.ixveren.videochat.databinding.ActivityInAppBinding;
import com.ixveren.videochat.databinding.ActivityInfoBinding;
import com.ixveren.videochat.databinding.ActivityLiveBinding;
import com.ixveren.videochat.databinding.ActivityMainBinding;
import com.ixveren.videochat.databinding.ActivityNamesBinding;
import com.ixveren.videochat.databinding.WatingBinding;

import org.junit.Test;

/** Each databinding class inflates and binds the layout it names. */
public class BindingTest extends AppTest {

    @Test
    public void everyBindingBindsItsLayout() throws Exception {
        // SettingActivity serves only as the context the inflater is built from; any opened
        // activity would do.
        LayoutInflater inflater = LayoutInflater.from(open(SettingActivity.class));
        Class<?>[] bindings = {ActivityAgeBinding.class, ActivityCallVideoBinding.class, ActivityChatBinding.class,
                ActivityChatInfo2Binding.class, ActivityDetailBinding.class, ActivityGenderBinding.class,
                ActivityHomeBinding.class, ActivityInAppBinding.class, ActivityInfoBinding.class,
                ActivityLiveBinding.class, ActivityMainBinding.class, ActivityNamesBinding.class, WatingBinding.class};
        for (Class<?> binding : bindings) {
            // Each generated binding has a static inflate(LayoutInflater), so invoke gets null as
            // its receiver; a layout that fails to inflate throws here and fails the test.
            ViewBinding bound = (ViewBinding) binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            assertNotNull(binding.getSimpleName(), bound.getRoot());
        }
    }

    @Test
    public void bindingAnotherLayoutNamesTheMissingView() {
        View live = ActivityLiveBinding.inflate(LayoutInflater.from(open(SettingActivity.class))).getRoot();
        // ActivityAgeBinding looks for its required views in the live layout, fails on the first
        // one it lacks, and reports that view's full resource name, so the expected message also
        // fixes which ID it checks first.
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ActivityAgeBinding.bind(live));
        assertEquals("Missing required view with ID: com.ixveren.videochat:id/a", missing.getMessage());
    }
}
