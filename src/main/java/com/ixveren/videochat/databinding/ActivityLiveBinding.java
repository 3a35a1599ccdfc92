/*
 * Binds the activity_live layout: a RelativeLayout root that must contain a RecyclerView with id
 * rcl. bind is the only path to an instance. inflate feeds it a freshly inflated tree, and bind
 * fails with a NullPointerException naming rcl if that view is missing.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixveren.videochat.R;

public final class ActivityLiveBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rcl;

  /**
   * The same field name rcl appears in other bindings, but each binding searches only its own
   * tree.
   */
  private ActivityLiveBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rcl) {
    this.rootView = rootView;
    this.rcl = rcl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching and adds the root afterwards if requested. A null
    // parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rcl;
      RecyclerView rcl = ViewBindings.findChildViewById(rootView, id);
      if (rcl == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout root here, unlike the ConstraintLayout expected by the
      // info screen's binding.
      return new ActivityLiveBinding((RelativeLayout) rootView, rcl);
    }
    // The lookup failed, so the numeric id is turned into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
