package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Links the avatar, name and add-friend views of a FollowerListAdapter row to its holder's fields,
 * and nulls them again in unbind.
 */
public class FollowerListAdapter$showContactViewHolder_ViewBinding implements Unbinder {
  private FollowerListAdapter.showContactViewHolder target;

  @UiThread
  public FollowerListAdapter$showContactViewHolder_ViewBinding(
      FollowerListAdapter.showContactViewHolder target, View source) {
    this.target = target;

    target.mProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mProfile'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    // tv_add_friend becomes mAddFriend, the button FollowerListAdapter uses to follow the row's
    // user.
    target.mAddFriend = Utils.findRequiredViewAsType(source, R.id.tv_add_friend, "field 'mAddFriend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowerListAdapter.showContactViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfile = null;
    target.mUserName = null;
    target.mAddFriend = null;
  }
}
