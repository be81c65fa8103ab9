/*
 * Connects MelaFeelingActivity's bound view fields to views found under a root view, and clears
 * them again on unbind.
 */
package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.SideViewPager;

public class MelaFeelingActivity_ViewBinding implements Unbinder {
  private MelaFeelingActivity target;

  /**
   * Looks up each id under source and casts it to the field's type. findRequiredViewAsType throws
   * when a view is missing or has another type, and names the field in the message.
   */
  @UiThread
  public MelaFeelingActivity_ViewBinding(MelaFeelingActivity target, View source) {
    this.target = target;

    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", SideViewPager.class);
    target.mReMoreContent = Utils.findRequiredViewAsType(source, R.id.rl_ugc_comment_view, "field 'mReMoreContent'", RelativeLayout.class);
    target.mLlcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlcontent'", RelativeLayout.class);
    target.mIvPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'mIvPost'", ImageView.class);
  }

  /**
   * Clears the stored target first, so a second call throws IllegalStateException, then nulls
   * every bound field so the activity no longer references these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MelaFeelingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.tv_title = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.mReMoreContent = null;
    target.mLlcontent = null;
    target.mIvPost = null;
  }
}
