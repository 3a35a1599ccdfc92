/*
 * Binds the activity_names layout: a RelativeLayout root holding an EditText, a FrameLayout, an
 * AppLovin MaxAdView and two TextViews. inflate creates the tree and passes it to bind, which
 * looks up the five ids in order. The binding is built only when every lookup finds its view. The
 * first id that is absent is reported in a NullPointerException.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.mediation.ads.MaxAdView;
import com.ixveren.videochat.R;

public final class ActivityNamesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final FrameLayout expressContainer;

  /**
   * Bound from id native_ad_layout and typed as MaxAdView, so the layout must declare that class
   * at this id or bind throws ClassCastException.
   */
  @NonNull
  public final MaxAdView nativeAdLayout;

  @NonNull
  public final TextView start;

  /**
   * Shares its name and id constant with the in-app binding's term field, but the lookup here
   * searches only this layout's tree.
   */
  @NonNull
  public final TextView term;

  private ActivityNamesBinding(@NonNull RelativeLayout rootView, @NonNull EditText edtName,
      @NonNull FrameLayout expressContainer, @NonNull MaxAdView nativeAdLayout,
      @NonNull TextView start, @NonNull TextView term) {
    this.rootView = rootView;
    this.edtName = edtName;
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
  public static ActivityNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added to parent afterwards only when attachToParent is
    // true. In that case parent must not be null.
    View root = inflater.inflate(R.layout.activity_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtName;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      // The layout id express_container maps to the camel-case field expressContainer.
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

      // Reached only when all five views were found; the root must be a RelativeLayout for this
      // cast to succeed.
      return new ActivityNamesBinding((RelativeLayout) rootView, edtName, expressContainer,
          nativeAdLayout, start, term);
    }
    // Only the first missing view is named. If both edtName and term are absent, the message
    // mentions edtName alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
