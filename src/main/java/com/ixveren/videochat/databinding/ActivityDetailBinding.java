/*
 * Collects the twelve required views of the activity_detail layout into final public fields: four
 * Lottie animation views, a VideoView, a RecyclerView, two ImageViews, three TextViews and a
 * nested RelativeLayout. bind is the single point where the tree is checked. It searches the
 * root's descendants for each id in turn and throws NullPointerException at the first miss, so a
 * binding cannot exist with a missing view. Both inflate overloads create the tree from the layout
 * and pass its root to bind, optionally adding that root to a parent first.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixveren.videochat.R;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView calls;

  @NonNull
  public final LottieAnimationView chats;

  @NonNull
  public final TextView country;

  @NonNull
  public final LottieAnimationView lt;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rcl;

  @NonNull
  public final ImageView report;

  @NonNull
  public final RelativeLayout rlV;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LottieAnimationView videos;

  @NonNull
  public final TextView want;

  private ActivityDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView calls, @NonNull LottieAnimationView chats,
      @NonNull TextView country, @NonNull LottieAnimationView lt, @NonNull TextView name,
      @NonNull RecyclerView rcl, @NonNull ImageView report, @NonNull RelativeLayout rlV,
      @NonNull ImageView thumb, @NonNull VideoView videoView, @NonNull LottieAnimationView videos,
      @NonNull TextView want) {
    this.rootView = rootView;
    this.calls = calls;
    this.chats = chats;
    this.country = country;
    this.lt = lt;
    this.name = name;
    this.rcl = rcl;
    this.report = report;
    this.rlV = rlV;
    this.thumb = thumb;
    this.videoView = videoView;
    this.videos = videos;
    this.want = want;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is not attached and its root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached. If attachToParent is true, the root is added to parent as its
    // last child on the next line, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup. When a lookup yields null and control breaks out of the
    // block, id identifies the missing view for the message below.
    missingId: {
      id = R.id.calls;
      LottieAnimationView calls = ViewBindings.findChildViewById(rootView, id);
      if (calls == null) {
        break missingId;
      }

      id = R.id.chats;
      LottieAnimationView chats = ViewBindings.findChildViewById(rootView, id);
      if (chats == null) {
        break missingId;
      }

      id = R.id.country;
      TextView country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.lt;
      LottieAnimationView lt = ViewBindings.findChildViewById(rootView, id);
      if (lt == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rcl;
      RecyclerView rcl = ViewBindings.findChildViewById(rootView, id);
      if (rcl == null) {
        break missingId;
      }

      id = R.id.report;
      ImageView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.rlV;
      RelativeLayout rlV = ViewBindings.findChildViewById(rootView, id);
      if (rlV == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.videos;
      LottieAnimationView videos = ViewBindings.findChildViewById(rootView, id);
      if (videos == null) {
        break missingId;
      }

      id = R.id.want;
      TextView want = ViewBindings.findChildViewById(rootView, id);
      if (want == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityDetailBinding((RelativeLayout) rootView, calls, chats, country, lt, name,
          rcl, report, rlV, thumb, videoView, videos, want);
    }
    // Example: if videoView and want are both absent, the lookups stop at videoView, so the
    // message names only that id and want is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
