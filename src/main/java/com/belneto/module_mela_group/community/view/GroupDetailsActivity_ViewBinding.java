/*
 * Binds the views of the group details screen into fields of a GroupDetailsActivity, and later
 * clears them. The constructor finds each view by resource id inside the source view and assigns
 * it to the matching field on the target. unbind then sets those same fields to null. Both methods
 * share the target reference, and unbind sets it to null, so unbind can run only once and only
 * after the constructor. The constructor is marked to run on the UI thread.
 */
package com.belneto.module_mela_group.community.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.belneto.module_mela_group.R;

public class GroupDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind; null afterwards means the bindings are
   * cleared.
   */
  private GroupDetailsActivity target;

  @UiThread
  public GroupDetailsActivity_ViewBinding(GroupDetailsActivity target, View source) {
    this.target = target;

    // Every lookup here is required. If source lacks the id, or the view found is not of the given
    // class, Utils throws. The quoted field name is passed in for that error message. The layout
    // must therefore contain all of these ids with these view types.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_media, "field 'mViewPager'", ViewPager.class);
    target.mLayoutMediaToolbar = Utils.findRequiredViewAsType(source, R.id.layout_media_toolbar, "field 'mLayoutMediaToolbar'", AppBarLayout.class);
    target.tvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'tvGroupName'", TextView.class);
    target.tvGroupDesc = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tvGroupDesc'", TextView.class);
    target.imgGroupProfile = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'imgGroupProfile'", ImageView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.llYoutube = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llYoutube'", LinearLayout.class);
    target.rlJoinGroup = Utils.findRequiredViewAsType(source, R.id.rl_join_container, "field 'rlJoinGroup'", RelativeLayout.class);
    target.rlwhatsapp = Utils.findRequiredViewAsType(source, R.id.rl_whatsapp_container, "field 'rlwhatsapp'", RelativeLayout.class);
    target.rlWeb = Utils.findRequiredViewAsType(source, R.id.rl_web_container, "field 'rlWeb'", RelativeLayout.class);
    target.rlYoutube = Utils.findRequiredViewAsType(source, R.id.rl_youtube_container, "field 'rlYoutube'", RelativeLayout.class);
    target.rlShareGroup = Utils.findRequiredViewAsType(source, R.id.rl_share_container, "field 'rlShareGroup'", RelativeLayout.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.mReMoreContent = Utils.findRequiredViewAsType(source, R.id.rl_ugc_comment_view, "field 'mReMoreContent'", RelativeLayout.class);
    // The view at ll_content must be a RelativeLayout, because that is the class checked here.
    target.mLlcontent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlcontent'", RelativeLayout.class);
    target.tvWrite = Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'tvWrite'", TextView.class);
    target.ivGallery = Utils.findRequiredViewAsType(source, R.id.img_gallery, "field 'ivGallery'", ImageView.class);
    target.ivCamera = Utils.findRequiredViewAsType(source, R.id.img_camera, "field 'ivCamera'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mImgBarHead = Utils.findRequiredViewAsType(source, R.id.img_bar_head, "field 'mImgBarHead'", ImageView.class);
    // Unlike the other lookups, this one checks no type, so mView stays a plain View and any view
    // class at view_divide is accepted.
    target.mView = Utils.findRequiredView(source, R.id.view_divide, "field 'mView'");
    target.mTvBarName = Utils.findRequiredViewAsType(source, R.id.tv_top_nickname, "field 'mTvBarName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The activity is copied to a local before the field is cleared, so its view fields can still
    // be nulled below.
    GroupDetailsActivity target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are, so the target reference is dropped even if a
    // later step fails.
    this.target = null;

    target.mTabLayout = null;
    target.mViewPager = null;
    target.mLayoutMediaToolbar = null;
    target.tvGroupName = null;
    target.tvGroupDesc = null;
    target.imgGroupProfile = null;
    target.ivBack = null;
    target.llYoutube = null;
    target.rlJoinGroup = null;
    target.rlwhatsapp = null;
    target.rlWeb = null;
    target.rlYoutube = null;
    target.rlShareGroup = null;
    target.ivMenu = null;
    target.mReMoreContent = null;
    target.mLlcontent = null;
    target.tvWrite = null;
    target.ivGallery = null;
    target.ivCamera = null;
    target.mToolbar = null;
    target.mImgBarHead = null;
    target.mView = null;
    target.mTvBarName = null;
  }
}
