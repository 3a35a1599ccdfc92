/*
 * Ties the activity_home layout to a binding object holding seven required views, including a
 * FrameLayout, a MaxAdView and three LinearLayouts. inflate creates the view tree and passes its
 * root to bind. bind searches the root's descendants for each id and builds the binding only if
 * every lookup succeeds. Any absent view makes bind throw NullPointerException, so callers never
 * see a partially filled binding.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.ixveren.videochat.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout aa;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final MaxAdView nativeAdLayout;

  @NonNull
  public final LinearLayout policy;

  @NonNull
  public final LinearLayout rating;

  @NonNull
  public final TextView start;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout aa,
      @NonNull FrameLayout expressContainer, @NonNull LinearLayout feedback,
      @NonNull MaxAdView nativeAdLayout, @NonNull LinearLayout policy, @NonNull LinearLayout rating,
      @NonNull TextView start) {
    this.rootView = rootView;
    this.aa = aa;
    this.expressContainer = expressContainer;
    this.feedback = feedback;
    this.nativeAdLayout = nativeAdLayout;
    this.policy = policy;
    this.rating = rating;
    this.start = start;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for an unattached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params. attachToRoot stays false so the inflater returns the
    // home layout's root, which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; with attachToParent true and a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every missed lookup breaks out of this labeled block with id still pointing at that view,
    // and success returns from inside, so code after the block runs only on failure.
    missingId: {
      id = R.id.aa;
      RelativeLayout aa = ViewBindings.findChildViewById(rootView, id);
      if (aa == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      MaxAdView nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.policy;
      LinearLayout policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.rating;
      LinearLayout rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // The cast expects a RelativeLayout as the layout's outermost element; finding all seven
      // children does not guarantee that.
      return new ActivityHomeBinding((RelativeLayout) rootView, aa, expressContainer, feedback,
          nativeAdLayout, policy, rating, start);
    }
    // The message uses the full resource name, for example com.ixveren.videochat:id/policy when
    // policy is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
