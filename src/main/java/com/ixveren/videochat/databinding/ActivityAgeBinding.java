/*
 * Holds typed references to the six required views of the activity_age layout, including a
 * NumberPicker and a MaxAdView, so callers do not look them up by hand. Either inflate overload
 * builds the view tree and passes its root to bind. bind finds each child by id in a fixed order
 * and builds the binding only when all six are present; otherwise it throws NullPointerException
 * naming the first absent id. The fields are final and set once in the private constructor, so a
 * binding always reflects the tree it was built from.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.shawnlin.numberpicker.NumberPicker;
import com.ixveren.videochat.R;

public final class ActivityAgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView a;

  @NonNull
  public final NumberPicker age;

  @NonNull
  public final FrameLayout expressContainer;

  @NonNull
  public final MaxAdView nativeAdLayout;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView term;

  private ActivityAgeBinding(@NonNull RelativeLayout rootView, @NonNull TextView a,
      @NonNull NumberPicker age, @NonNull FrameLayout expressContainer,
      @NonNull MaxAdView nativeAdLayout, @NonNull TextView start, @NonNull TextView term) {
    this.rootView = rootView;
    this.a = a;
    this.age = age;
    this.expressContainer = expressContainer;
    this.nativeAdLayout = nativeAdLayout;
    this.start = start;
    this.term = term;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done by hand below, so bind still receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_age, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with a null parent this line
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.a;
      TextView a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.age;
      NumberPicker age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.express_container;
      FrameLayout expressContainer = ViewBindings.findChildViewById(rootView, id);
      if (expressContainer == null) {
        break missingId;
      }

      id = R.id.native_ad_layout;
      MaxAdView nativeAdLayout = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdLayout == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      return new ActivityAgeBinding((RelativeLayout) rootView, a, age, expressContainer,
          nativeAdLayout, start, term);
    }
    // id still holds the lookup that failed. If both age and term are absent, the lookups stop at
    // age, so only age is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
