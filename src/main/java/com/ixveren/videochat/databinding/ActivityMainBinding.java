/*
 * Binds the activity_main layout: a RelativeLayout root with eight required children, namely six
 * LinearLayouts, one RecyclerView and one Lottie animation view. inflate produces the tree and
 * passes it to bind. bind searches for each id in declaration order and constructs the binding
 * only when all eight are found. Otherwise bind throws a NullPointerException with the resource
 * name of the first id it could not find.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixveren.videochat.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final LinearLayout chats;

  @NonNull
  public final LinearLayout details;

  @NonNull
  public final LinearLayout download;

  @NonNull
  public final LinearLayout live;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final LinearLayout settings;

  /**
   * Typed as a LottieAnimationView, so the view at id stream must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView stream;

  /**
   * Stores the views bind has already verified and performs no checks itself.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout bottom,
      @NonNull LinearLayout chats, @NonNull LinearLayout details, @NonNull LinearLayout download,
      @NonNull LinearLayout live, @NonNull RecyclerView rcl, @NonNull LinearLayout settings,
      @NonNull LottieAnimationView stream) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.chats = chats;
    this.details = details;
    this.download = download;
    this.live = live;
    this.rcl = rcl;
    this.settings = settings;
    this.stream = stream;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout params. The root is then added
    // with addView if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If bottom and stream are both missing, id stays at R.id.bottom and only bottom appears in
      // the error message.
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.chats;
      LinearLayout chats = ViewBindings.findChildViewById(rootView, id);
      if (chats == null) {
        break missingId;
      }

      id = R.id.details;
      LinearLayout details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.download;
      LinearLayout download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.live;
      LinearLayout live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.rcl;
      RecyclerView rcl = ViewBindings.findChildViewById(rootView, id);
      if (rcl == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.stream;
      LottieAnimationView stream = ViewBindings.findChildViewById(rootView, id);
      if (stream == null) {
        break missingId;
      }

      // All eight lookups succeeded; the cast requires the layout root to be a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bottom, chats, details, download,
          live, rcl, settings, stream);
    }
    // getResourceName converts the failing numeric id into a readable name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
