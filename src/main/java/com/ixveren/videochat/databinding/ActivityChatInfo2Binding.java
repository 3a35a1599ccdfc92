/*
 * Binds the activity_chat_info2 layout, whose root is a LinearLayout, to two required children: a
 * LinearLayout field named download and a RecyclerView. inflate builds the tree and calls bind.
 * bind checks download first and then the RecyclerView, throwing NullPointerException with the
 * resource name of whichever is absent first.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixveren.videochat.R;

public final class ActivityChatInfo2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final RecyclerView mRecycleView;

  private ActivityChatInfo2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout download, @NonNull RecyclerView mRecycleView) {
    this.rootView = rootView;
    this.download = download;
    this.mRecycleView = mRecycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root; with true it would
    // return parent, which bind cannot wrap.
    View root = inflater.inflate(R.layout.activity_chat_info2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatInfo2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      // The root cast is to LinearLayout, unlike the RelativeLayout roots of the other bindings
      // here. A different root element fails with ClassCastException.
      return new ActivityChatInfo2Binding((LinearLayout) rootView, download, mRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
