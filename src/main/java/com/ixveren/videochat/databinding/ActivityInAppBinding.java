/*
 * Holds typed references to the 36 child views of the activity_in_app layout, so callers read
 * final fields instead of searching the view tree each time. Either inflate overload inflates the
 * layout and passes the new tree to bind. bind looks up every id in a fixed order below the root
 * and calls the private constructor only when all of them are present. The first missing id stops
 * the lookups and becomes a NullPointerException that names it. The layout file and this class
 * must therefore keep the same ids and view types.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.ixveren.videochat.R;

/**
 * The constructor is private, so instances come only from bind. Every field is final, so one
 * binding always refers to the one tree it was built from.
 */
public final class ActivityInAppBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It stays private and is exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public field here, this is never null once a binding exists, because bind throws
   * before the constructor runs if the id is absent.
   */
  @NonNull
  public final LinearLayout abc;

  @NonNull
  public final TextView and;

  /**
   * Typed as a Lottie animation view, so the layout must declare that class or a subclass at this
   * id. Otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final LottieAnimationView btnBuyNow;

  @NonNull
  public final CardView cardMonth;

  @NonNull
  public final CardView cardWeek;

  @NonNull
  public final CardView cardYear;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout lifetime;

  @NonNull
  public final LinearLayout llMonthly;

  @NonNull
  public final LinearLayout llWeekly;

  @NonNull
  public final LinearLayout llYearly;

  @NonNull
  public final TextView mPlanOff;

  @NonNull
  public final TextView mYearPlanOff;

  @NonNull
  public final TextView policy;

  @NonNull
  public final TextView price;

  /**
   * The three RadioButton fields are separate references and nothing in this class groups them.
   * Any exclusive checking among them depends on the layout or the caller.
   */
  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYear;

  /**
   * The binding only holds these three RecyclerViews; adapters and layout managers have to be set
   * by whoever uses it.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final RelativeLayout rlMonthA;

  @NonNull
  public final RelativeLayout rlYearA;

  @NonNull
  public final RelativeLayout rvColorMonth;

  @NonNull
  public final RelativeLayout rvColorWeek;

  @NonNull
  public final RelativeLayout rvColorYear;

  @NonNull
  public final TextView term;

  /**
   * Bound from the id txt_month. The field name is the camel-case form of the layout id, as with
   * txt_week and txt_year. Ids already in camel case, such as txtMonthA, keep their name.
   */
  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtMonthA;

  @NonNull
  public final TextView txtMonthP;

  @NonNull
  public final TextView txtWeek;

  @NonNull
  public final TextView txtWeekA;

  @NonNull
  public final TextView txtWeekP;

  @NonNull
  public final TextView txtYear;

  @NonNull
  public final TextView txtYearA;

  @NonNull
  public final TextView txtYearP;

  /**
   * Only stores views that bind has already found. It does no lookups or null checks of its own.
   */
  private ActivityInAppBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout abc,
      @NonNull TextView and, @NonNull LottieAnimationView btnBuyNow, @NonNull CardView cardMonth,
      @NonNull CardView cardWeek, @NonNull CardView cardYear, @NonNull ImageView close,
      @NonNull LinearLayout lifetime, @NonNull LinearLayout llMonthly, @NonNull LinearLayout llWeekly,
      @NonNull LinearLayout llYearly, @NonNull TextView mPlanOff, @NonNull TextView mYearPlanOff,
      @NonNull TextView policy, @NonNull TextView price, @NonNull RadioButton rbMonth,
      @NonNull RadioButton rbWeek, @NonNull RadioButton rbYear, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RecyclerView recyclerView3,
      @NonNull RelativeLayout rlMonthA, @NonNull RelativeLayout rlYearA,
      @NonNull RelativeLayout rvColorMonth, @NonNull RelativeLayout rvColorWeek,
      @NonNull RelativeLayout rvColorYear, @NonNull TextView term, @NonNull TextView txtMonth,
      @NonNull TextView txtMonthA, @NonNull TextView txtMonthP, @NonNull TextView txtWeek,
      @NonNull TextView txtWeekA, @NonNull TextView txtWeekP, @NonNull TextView txtYear,
      @NonNull TextView txtYearA, @NonNull TextView txtYearP) {
    this.rootView = rootView;
    this.abc = abc;
    this.and = and;
    this.btnBuyNow = btnBuyNow;
    this.cardMonth = cardMonth;
    this.cardWeek = cardWeek;
    this.cardYear = cardYear;
    this.close = close;
    this.lifetime = lifetime;
    this.llMonthly = llMonthly;
    this.llWeekly = llWeekly;
    this.llYearly = llYearly;
    this.mPlanOff = mPlanOff;
    this.mYearPlanOff = mYearPlanOff;
    this.policy = policy;
    this.price = price;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.rlMonthA = rlMonthA;
    this.rlYearA = rlYearA;
    this.rvColorMonth = rvColorMonth;
    this.rvColorWeek = rvColorWeek;
    this.rvColorYear = rvColorYear;
    this.term = term;
    this.txtMonth = txtMonth;
    this.txtMonthA = txtMonthA;
    this.txtMonthP = txtMonthP;
    this.txtWeek = txtWeek;
    this.txtWeekA = txtWeekA;
    this.txtWeekP = txtWeekP;
    this.txtYear = txtYear;
    this.txtYearA = txtYearA;
    this.txtYearP = txtYearP;
  }

  /**
   * Returns RelativeLayout rather than the View that ViewBinding declares. This covariant override
   * spares callers a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to LayoutInflater keeps the tree detached during inflation, so parent only
   * supplies layout params and attaching happens afterwards through addView. When attachToParent
   * is true, parent must be non-null, since addView is called on it without a check.
   */
  @NonNull
  public static ActivityInAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_in_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required view is missing, the root has already been added
    // to parent when the exception is thrown.
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout. Otherwise the cast at the end throws ClassCastException,
   * and it does so only after every lookup has succeeded.
   */
  @NonNull
  public static ActivityInAppBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The labeled block sends every failed lookup to the shared error code below, with id still
    // holding the id that failed. The return inside the block is the only way past it without
    // throwing.
    missingId: {
      // Order matters only for the error. If both abc and txtYearP are missing, id is left at
      // R.id.abc and only that name is reported.
      id = R.id.abc;
      LinearLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.and;
      TextView and = ViewBindings.findChildViewById(rootView, id);
      if (and == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      LottieAnimationView btnBuyNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.cardMonth;
      CardView cardMonth = ViewBindings.findChildViewById(rootView, id);
      if (cardMonth == null) {
        break missingId;
      }

      id = R.id.cardWeek;
      CardView cardWeek = ViewBindings.findChildViewById(rootView, id);
      if (cardWeek == null) {
        break missingId;
      }

      id = R.id.cardYear;
      CardView cardYear = ViewBindings.findChildViewById(rootView, id);
      if (cardYear == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.lifetime;
      LinearLayout lifetime = ViewBindings.findChildViewById(rootView, id);
      if (lifetime == null) {
        break missingId;
      }

      id = R.id.llMonthly;
      LinearLayout llMonthly = ViewBindings.findChildViewById(rootView, id);
      if (llMonthly == null) {
        break missingId;
      }

      id = R.id.llWeekly;
      LinearLayout llWeekly = ViewBindings.findChildViewById(rootView, id);
      if (llWeekly == null) {
        break missingId;
      }

      id = R.id.llYearly;
      LinearLayout llYearly = ViewBindings.findChildViewById(rootView, id);
      if (llYearly == null) {
        break missingId;
      }

      id = R.id.mPlanOff;
      TextView mPlanOff = ViewBindings.findChildViewById(rootView, id);
      if (mPlanOff == null) {
        break missingId;
      }

      id = R.id.mYearPlanOff;
      TextView mYearPlanOff = ViewBindings.findChildViewById(rootView, id);
      if (mYearPlanOff == null) {
        break missingId;
      }

      id = R.id.policy;
      TextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rbMonth;
      RadioButton rbMonth = ViewBindings.findChildViewById(rootView, id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rbWeek;
      RadioButton rbWeek = ViewBindings.findChildViewById(rootView, id);
      if (rbWeek == null) {
        break missingId;
      }

      id = R.id.rbYear;
      RadioButton rbYear = ViewBindings.findChildViewById(rootView, id);
      if (rbYear == null) {
        break missingId;
      }

      id = R.id.recyclerView1;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.rlMonthA;
      RelativeLayout rlMonthA = ViewBindings.findChildViewById(rootView, id);
      if (rlMonthA == null) {
        break missingId;
      }

      id = R.id.rlYearA;
      RelativeLayout rlYearA = ViewBindings.findChildViewById(rootView, id);
      if (rlYearA == null) {
        break missingId;
      }

      id = R.id.rvColorMonth;
      RelativeLayout rvColorMonth = ViewBindings.findChildViewById(rootView, id);
      if (rvColorMonth == null) {
        break missingId;
      }

      id = R.id.rvColorWeek;
      RelativeLayout rvColorWeek = ViewBindings.findChildViewById(rootView, id);
      if (rvColorWeek == null) {
        break missingId;
      }

      id = R.id.rvColorYear;
      RelativeLayout rvColorYear = ViewBindings.findChildViewById(rootView, id);
      if (rvColorYear == null) {
        break missingId;
      }

      id = R.id.term;
      TextView term = ViewBindings.findChildViewById(rootView, id);
      if (term == null) {
        break missingId;
      }

      // The layout id is txt_month although the field is txtMonth. Renaming the id in the layout
      // means changing this R.id reference too.
      id = R.id.txt_month;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtMonthA;
      TextView txtMonthA = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthA == null) {
        break missingId;
      }

      id = R.id.txtMonthP;
      TextView txtMonthP = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthP == null) {
        break missingId;
      }

      id = R.id.txt_week;
      TextView txtWeek = ViewBindings.findChildViewById(rootView, id);
      if (txtWeek == null) {
        break missingId;
      }

      id = R.id.txtWeekA;
      TextView txtWeekA = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekA == null) {
        break missingId;
      }

      id = R.id.txtWeekP;
      TextView txtWeekP = ViewBindings.findChildViewById(rootView, id);
      if (txtWeekP == null) {
        break missingId;
      }

      id = R.id.txt_year;
      TextView txtYear = ViewBindings.findChildViewById(rootView, id);
      if (txtYear == null) {
        break missingId;
      }

      id = R.id.txtYearA;
      TextView txtYearA = ViewBindings.findChildViewById(rootView, id);
      if (txtYearA == null) {
        break missingId;
      }

      id = R.id.txtYearP;
      TextView txtYearP = ViewBindings.findChildViewById(rootView, id);
      if (txtYearP == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned views. The cast assumes the layout root is a
      // RelativeLayout.
      return new ActivityInAppBinding((RelativeLayout) rootView, abc, and, btnBuyNow, cardMonth,
          cardWeek, cardYear, close, lifetime, llMonthly, llWeekly, llYearly, mPlanOff, mYearPlanOff,
          policy, price, rbMonth, rbWeek, rbYear, recyclerView1, recyclerView2, recyclerView3,
          rlMonthA, rlYearA, rvColorMonth, rvColorWeek, rvColorYear, term, txtMonth, txtMonthA,
          txtMonthP, txtWeek, txtWeekA, txtWeekP, txtYear, txtYearA, txtYearP);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example ending in id/abc, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is reported by throwing, so callers never receive a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
