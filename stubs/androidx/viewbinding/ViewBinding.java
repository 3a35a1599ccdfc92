package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** Stand-in for androidx.viewbinding, which no registry here serves: see the README. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
