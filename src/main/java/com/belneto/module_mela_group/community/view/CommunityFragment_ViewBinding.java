/*
 * Connects CommunityFragment's tab layout, pager and create-group image to views found by id in
 * the inflated layout, and nulls them again on unbind. Each lookup throws if the view is missing
 * or of another type.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.belneto.module_mela_group.R;
import com.solvivo.lib_common.widget.SideViewPager;

public class CommunityFragment_ViewBinding implements Unbinder {
  private CommunityFragment target;

  @UiThread
  public CommunityFragment_ViewBinding(CommunityFragment target, View source) {
    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", CommonTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", SideViewPager.class);
    target.imgCreateGroup = Utils.findRequiredViewAsType(source, R.id.img_group, "field 'imgCreateGroup'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommunityFragment target = this.target;
    // Unbinding twice throws, because target is cleared before the fragment's fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.imgCreateGroup = null;
  }
}
