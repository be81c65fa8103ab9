/*
 * Connects the seven view fields of ByCategoryAdapter.GroupViewHolder to views found by id in one
 * item view, and nulls them on unbind. Each lookup goes through Utils.findRequiredViewAsType. A
 * missing or wrongly typed view in the item layout therefore throws while the holder is being
 * built, not later when a row is bound.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belneto.module_mela_group.R;

public class ByCategoryAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ByCategoryAdapter.GroupViewHolder target;

  @UiThread
  public ByCategoryAdapter$GroupViewHolder_ViewBinding(ByCategoryAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.mImgGrpProfile = Utils.findRequiredViewAsType(source, R.id.img_grp_profile, "field 'mImgGrpProfile'", ImageView.class);
    target.mTvGrpName = Utils.findRequiredViewAsType(source, R.id.tv_grp_name, "field 'mTvGrpName'", TextView.class);
    target.mTvGrpDesc = Utils.findRequiredViewAsType(source, R.id.tv_grp_desc, "field 'mTvGrpDesc'", TextView.class);
    target.mTvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'mTvPostCount'", TextView.class);
    target.mTvMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'mTvMemberCount'", TextView.class);
    target.mImgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'mImgShare'", ImageView.class);
    target.rlJoin = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'rlJoin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ByCategoryAdapter.GroupViewHolder target = this.target;
    // A second unbind throws, because target is set to null before the holder's fields are
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGrpProfile = null;
    target.mTvGrpName = null;
    target.mTvGrpDesc = null;
    target.mTvPostCount = null;
    target.mTvMemberCount = null;
    target.mImgShare = null;
    target.rlJoin = null;
  }
}
