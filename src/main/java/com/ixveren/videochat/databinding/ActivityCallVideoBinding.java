/*
 * Wraps the activity_call_video layout in an object whose seven public fields point at its
 * required child views, two of them Lottie animation views and one a circular image view. The
 * inflate methods create the tree and hand its root to bind. bind looks up each id among the
 * root's descendants and throws at the first one that is absent; otherwise it calls the private
 * constructor. Callers then use getRoot for the whole tree and the fields for individual views.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixveren.videochat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityCallVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView acc;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LottieAnimationView diss;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView title;

  private ActivityCallVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView acc, @NonNull CircleImageView avatar, @NonNull ImageView bg,
      @NonNull LottieAnimationView diss, @NonNull TextView name, @NonNull TextView number,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.acc = acc;
    this.avatar = avatar;
    this.bg = bg;
    this.diss = diss;
    this.name = name;
    this.number = number;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. Passing
    // parent still lets its LayoutParams type be applied to that root.
    View root = inflater.inflate(R.layout.activity_call_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still set
    // to the id that failed. Control cannot fall off the end of the block, because its last
    // statement returns.
    missingId: {
      id = R.id.acc;
      LottieAnimationView acc = ViewBindings.findChildViewById(rootView, id);
      if (acc == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.diss;
      LottieAnimationView diss = ViewBindings.findChildViewById(rootView, id);
      if (diss == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's outermost element is a RelativeLayout. Any other root type
      // makes this throw ClassCastException even though all seven children were found.
      return new ActivityCallVideoBinding((RelativeLayout) rootView, acc, avatar, bg, diss, name,
          number, title);
    }
    // getResourceName gives a package:type/entry name. If acc is absent, for example, the message
    // ends in com.ixveren.videochat:id/acc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
