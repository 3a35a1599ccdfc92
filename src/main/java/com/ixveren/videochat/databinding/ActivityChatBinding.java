/*
 * Gives code typed, non-null access to the eleven required views of the activity_chat layout,
 * among them an EditText, a RecyclerView and a circular image view. Inflation and binding are
 * split: inflate builds the tree and then always routes through bind, while bind can also wrap a
 * tree created elsewhere. bind resolves each id among the root's descendants in declaration order.
 * It either returns a fully populated binding or throws NullPointerException for the first id it
 * cannot find. No field is null on a returned binding, because the constructor is private and
 * reached only after every check passes.
 */
package com.ixveren.videochat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixveren.videochat.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout abc;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RelativeLayout cd;

  @NonNull
  public final EditText chat11;

  @NonNull
  public final ImageView enter;

  @NonNull
  public final ImageView flc;

  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView user1;

  @NonNull
  public final TextView user2;

  private ActivityChatBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout abc,
      @NonNull CircleImageView avatar, @NonNull ImageView back, @NonNull RelativeLayout cd,
      @NonNull EditText chat11, @NonNull ImageView enter, @NonNull ImageView flc,
      @NonNull RecyclerView mRecycleView, @NonNull TextView name, @NonNull TextView user1,
      @NonNull TextView user2) {
    this.rootView = rootView;
    this.abc = abc;
    this.avatar = avatar;
    this.back = back;
    this.cd = cd;
    this.chat11 = chat11;
    this.enter = enter;
    this.flc = flc;
    this.mRecycleView = mRecycleView;
    this.name = name;
    this.user1 = user1;
    this.user2 = user2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the result is a free-standing tree
    // whose root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // Attaching happens after inflation rather than through the inflater, so the returned
    // binding's root is the chat layout's RelativeLayout, not parent. parent must be non-null on
    // this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the same order as the constructor parameters. The order only matters for
    // which id is reported when several are absent: with back and user2 both missing, the message
    // names back.
    missingId: {
      id = R.id.abc;
      RelativeLayout abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.avatar;
      CircleImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cd;
      RelativeLayout cd = ViewBindings.findChildViewById(rootView, id);
      if (cd == null) {
        break missingId;
      }

      id = R.id.chat11;
      EditText chat11 = ViewBindings.findChildViewById(rootView, id);
      if (chat11 == null) {
        break missingId;
      }

      id = R.id.enter;
      ImageView enter = ViewBindings.findChildViewById(rootView, id);
      if (enter == null) {
        break missingId;
      }

      id = R.id.flc;
      ImageView flc = ViewBindings.findChildViewById(rootView, id);
      if (flc == null) {
        break missingId;
      }

      id = R.id.mRecycleView;
      RecyclerView mRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (mRecycleView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user1;
      TextView user1 = ViewBindings.findChildViewById(rootView, id);
      if (user1 == null) {
        break missingId;
      }

      id = R.id.user2;
      TextView user2 = ViewBindings.findChildViewById(rootView, id);
      if (user2 == null) {
        break missingId;
      }

      return new ActivityChatBinding((RelativeLayout) rootView, abc, avatar, back, cd, chat11,
          enter, flc, mRecycleView, name, user1, user2);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
