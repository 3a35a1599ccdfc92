/*
 * Maps the seven required views of the activity_gender layout onto typed fields: three
 * LinearLayouts, two ImageViews and two TextViews, all below a RelativeLayout root. Callers either
 * inflate the layout through one of the inflate overloads or wrap an existing tree with bind. Both
 * paths end in bind's id-by-id check, which throws NullPointerException for the first view it
 * cannot find.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixveren.videochat.R;

public final class ActivityGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout here, unlike the NumberPicker bound to an id of the same name in
   * ActivityAgeBinding, so code shared between the two screens cannot treat these fields alike.
   */
  @NonNull
  public final LinearLayout age;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView check1;

  @NonNull
  public final LinearLayout ln;

  @NonNull
  public final LinearLayout ln1;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView term;

  private ActivityGenderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout age,
      @NonNull ImageView check, @NonNull ImageView check1, @NonNull LinearLayout ln,
      @NonNull LinearLayout ln1, @NonNull TextView start, @NonNull TextView term) {
    this.rootView = rootView;
    this.age = age;
    this.check = check;
    this.check1 = check1;
    this.ln = ln;
    this.ln1 = ln1;
    this.start = start;
    this.term = term;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: no parent is passed, so the root's layout_ attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When a parent is supplied it only provides layout params, and
    // the explicit addView below does the attaching, so bind always gets this layout's root.
    View root = inflater.inflate(R.layout.activity_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGenderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.age;
      LinearLayout age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.check1;
      ImageView check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.ln;
      LinearLayout ln = ViewBindings.findChildViewById(rootView, id);
      if (ln == null) {
        break missingId;
      }

      id = R.id.ln1;
      LinearLayout ln1 = ViewBindings.findChildViewById(rootView, id);
      if (ln1 == null) {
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

      return new ActivityGenderBinding((RelativeLayout) rootView, age, check, check1, ln, ln1,
          start, term);
    }
    // Example: with check present but check1 absent, the lookups pass age and check and then stop,
    // so the message names check1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
