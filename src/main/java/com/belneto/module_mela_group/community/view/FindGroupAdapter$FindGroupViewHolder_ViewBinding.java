/*
 * Fills a FindGroupViewHolder's six view fields from the row view by id and nulls them on unbind.
 * The holder's constructor relies on these fields, because it sets the join listener on mRlJoin
 * right after binding; a row layout without any of these ids makes binding throw.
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

public class FindGroupAdapter$FindGroupViewHolder_ViewBinding implements Unbinder {
  private FindGroupAdapter.FindGroupViewHolder holder;

  @UiThread
  public FindGroupAdapter$FindGroupViewHolder_ViewBinding(FindGroupAdapter.FindGroupViewHolder holder,
      View source) {
    this.holder = holder;

    holder.mImgGrpProfile = Utils.findRequiredViewAsType(source, R.id.img_grp_profile, "field 'mImgGrpProfile'", ImageView.class);
    holder.mTvGrpName = Utils.findRequiredViewAsType(source, R.id.tv_grp_name, "field 'mTvGrpName'", TextView.class);
    holder.mTvGrpDesc = Utils.findRequiredViewAsType(source, R.id.tv_grp_desc, "field 'mTvGrpDesc'", TextView.class);
    holder.mTvPostCount = Utils.findRequiredViewAsType(source, R.id.tv_post_count, "field 'mTvPostCount'", TextView.class);
    holder.mMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_member_count, "field 'mMemberCount'", TextView.class);
    // The join area must be bound before the holder attaches its click listener to it.
    holder.mRlJoin = Utils.findRequiredViewAsType(source, R.id.rl_join, "field 'mRlJoin'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindGroupAdapter.FindGroupViewHolder holder = this.holder;
    // Clearing holder first makes a repeat unbind throw IllegalStateException.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.mImgGrpProfile = null;
    holder.mTvGrpName = null;
    holder.mTvGrpDesc = null;
    holder.mTvPostCount = null;
    holder.mMemberCount = null;
    holder.mRlJoin = null;
  }
}
