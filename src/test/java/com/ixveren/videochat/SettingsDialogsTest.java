/*
 * Checks SettingActivity's buttons and the app's dialogs: DialogRating, DialogGif, DialogMore,
 * DialogReport and DialogWaiting. The dialogs are built directly with MainActivity as their
 * context and driven through the shared tap, which runs the looper after each click. The themed
 * dialogs must float while the activity's own theme does not.
 */
package com.ixveren.videochat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.ViewGroup;

import com.ixveren.videochat.databinding.WatingBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The settings screen, and the dialogs' buttons. */
public class SettingsDialogsTest extends AppTest {

    @Test
    public void settingsRatePolicyFeedbackAndPremium() {
        SettingActivity settings = open(SettingActivity.class);
        // The rate button opens DialogRating; later closes it without starting anything, while the
        // dialog's own rate button opens the store page.
        tap(settings, R.id.rate);
        Dialog rating = dialog();
        tap(rating, R.id.later);
        assertFalse(rating.isShowing());
        assertEquals(null, shadowOf(settings).getNextStartedActivity());
        tap(settings, R.id.rate);
        tap(dialog(), R.id.rate);
        assertEquals("market://details?id=com.ixveren.videochat", shadowOf(settings).getNextStartedActivity().getDataString());
        tap(settings, R.id.policy);
        assertEquals("https://policy.example/privacy", shadowOf(settings).getNextStartedActivity().getDataString());
        tap(settings, R.id.feedback);
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(settings).getNextStartedActivity().getAction());
        tap(settings, R.id.pre);
        opened(settings, InAppActivity.class);
    }

    @Test
    public void gifContinueDismissesThenCallsBack() {
        MainActivity main = open(MainActivity.class);
        List<Boolean> showingWhenCalled = new ArrayList<>();
        DialogGif[] gif = new DialogGif[1];
        // The callback reaches the dialog through a one-slot array because a lambda can't refer to
        // a local variable that is still being assigned; recording isShowing shows the dialog is
        // already dismissed when the callback runs.
        gif[0] = new DialogGif(main, R.style.MyDialog, () -> showingWhenCalled.add(gif[0].isShowing()));
        gif[0].show();
        tap(gif[0], R.id.freecontinue);
        assertEquals(List.of(false), showingWhenCalled);
    }

    private static boolean floating(Context context) {
        TypedValue value = new TypedValue();
        // Resolves windowIsFloating from the context's theme; a non-zero value means floating.
        context.getTheme().resolveAttribute(android.R.attr.windowIsFloating, value, true);
        return value.data != 0;
    }

    @Test
    public void themedDialogsTakeTheThemeAndLeaveTheScreensOwn() {
        MainActivity main = open(MainActivity.class);
        Dialog[] dialogs = {new DialogGif(main, R.style.MyDialog, () -> { }),
                new DialogMore(main, null, R.style.MyDialog), new DialogRating(main, null, R.style.MyDialog)};
        for (Dialog each : dialogs) {
            assertTrue(each.getClass().getSimpleName(), floating(each.getContext()));
        }
        assertFalse(floating(main));
    }

    @Test
    public void reportReasonsAndCancelCloseWithoutBlocking() {
        MainActivity main = open(MainActivity.class);
        List<String> blocked = new ArrayList<>();
        // Every reason button and cancel must close the dialog without calling the block callback,
        // and the last toast holds the review notice.
        for (int reason : new int[]{R.id.a, R.id.b, R.id.fake, R.id.photo, R.id.money, R.id.other, R.id.cancel}) {
            DialogReport report = new DialogReport(main, () -> blocked.add("blocked"));
            report.show();
            tap(report, reason);
            assertFalse(report.isShowing());
        }
        assertTrue(blocked.isEmpty());
        assertEquals("We will review your report in 24 hours and remove offending content after confirmed",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void waitingDialogShowsItsLayout() {
        DialogWaiting waiting = new DialogWaiting(open(MainActivity.class));
        waiting.show();
        assertTrue(waiting.isShowing());
        // The content root's first child must bind as WatingBinding, which throws if a required
        // view of that layout is missing.
        WatingBinding.bind(((ViewGroup) waiting.findViewById(android.R.id.content)).getChildAt(0));
    }
}
