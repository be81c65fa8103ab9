/*
 * Links the avatar, name and invite views of a ContactListAdapter contact row to its holder's
 * fields, and clears them again in unbind.
 */
package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactListAdapter$showContactViewHolder_ViewBinding implements Unbinder {
  private ContactListAdapter.showContactViewHolder target;

  @UiThread
  public ContactListAdapter$showContactViewHolder_ViewBinding(
      ContactListAdapter.showContactViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the view with that id is missing or has
    // another type.
    target.mProfile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'mProfile'", ImageView.class);
    target.mUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mUserName'", TextView.class);
    target.mInvite = Utils.findRequiredViewAsType(source, R.id.tv_invite, "field 'mInvite'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListAdapter.showContactViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProfile = null;
    target.mUserName = null;
    target.mInvite = null;
  }
}
