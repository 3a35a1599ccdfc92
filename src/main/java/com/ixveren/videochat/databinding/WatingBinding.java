/*
 * Wraps the root RelativeLayout of the wating layout; both inflate overloads inflate it,
 * optionally attach it, then pass it to bind.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixveren.videochat.R;

import java.util.Objects;

/**
 * A view binding for the layout resource {@code wating.xml}.
 * It has no identified views.
 */
public final class WatingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private WatingBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static WatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Adding the view afterwards keeps the returned root the inflated view, not the parent; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.wating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatingBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the view is not a RelativeLayout.
    return new WatingBinding((RelativeLayout) rootView);
  }
}
