/*
 * Binds the name, title and profile image views of one member row into a
 * MemberGroupAdapter.MemberViewHolder, and unbind sets them back to null. Each lookup throws if
 * the row layout lacks the id or holds a different view type. The target field also marks whether
 * unbind has run, so a second call throws IllegalStateException.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belneto.module_mela_group.R;

public class MemberGroupAdapter$MemberViewHolder_ViewBinding implements Unbinder {
  private MemberGroupAdapter.MemberViewHolder target;

  @UiThread
  public MemberGroupAdapter$MemberViewHolder_ViewBinding(MemberGroupAdapter.MemberViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgProfile = Utils.findRequiredViewAsType(source, R.id.img_profile, "field 'imgProfile'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberGroupAdapter.MemberViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.tvName = null;
    target.tvTitle = null;
    target.imgProfile = null;
  }
}
