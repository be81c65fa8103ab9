/*
 * Binds the views of one group row into a MyGroupAdapter.MyGroupViewHolder: the profile, type and
 * menu images, the name, description and post-count texts, and the share button. unbind sets them
 * back to null. Each lookup checks the view's class, so a layout change that removes an id or
 * swaps a view type makes binding throw. The target reference is cleared on the first unbind, and
 * a second call throws IllegalStateException.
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

public class MyGroupAdapter$MyGroupViewHolder_ViewBinding implements Unbinder {
  private MyGroupAdapter.MyGroupViewHolder target;

  @UiThread
  public MyGroupAdapter$MyGroupViewHolder_ViewBinding(MyGroupAdapter.MyGroupViewHolder target,
      View source) {
    this.target = target;

    target.mImgGrpProfile = Utils.findRequiredViewAsType(source, R.id.img_grp_profile, "field 'mImgGrpProfile'", ImageView.class);
    target.mImgGrpType = Utils.findRequiredViewAsType(source, R.id.img_grp_type, "field 'mImgGrpType'", ImageView.class);
    target.mImgGrpMenu = Utils.findRequiredViewAsType(source, R.id.img_grp_menu, "field 'mImgGrpMenu'", ImageView.class);
    target.mTvGrpName = Utils.findRequiredViewAsType(source, R.id.tv_grp_name, "field 'mTvGrpName'", TextView.class);
    target.mTvGrpDesc = Utils.findRequiredViewAsType(source, R.id.tv_grp_desc, "field 'mTvGrpDesc'", TextView.class);
    target.mTvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_new_post_count, "field 'mTvPostCount'", TextView.class);
    // The share control at btn_share is checked as a TextView, so it must be a TextView or a
    // subclass of it in the layout.
    target.mBtnGrpShare = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'mBtnGrpShare'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyGroupAdapter.MyGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes a repeated unbind fail at the check above.
    this.target = null;

    target.mImgGrpProfile = null;
    target.mImgGrpType = null;
    target.mImgGrpMenu = null;
    target.mTvGrpName = null;
    target.mTvGrpDesc = null;
    target.mTvPostCount = null;
    target.mBtnGrpShare = null;
  }
}
