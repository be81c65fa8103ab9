/*
 * Fills the view fields of UserHeaderFragment from a view tree by id and clears them on unbind.
 * The constructor assigns every field from source, and unbind sets the same fields back to null.
 * Unbind may run only once per binding.
 */
package com.solvivo.module_mela_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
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

public class UserHeaderFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks bindings already cleared.
   */
  private UserHeaderFragment target;

  @UiThread
  public UserHeaderFragment_ViewBinding(UserHeaderFragment target, View source) {
    this.target = target;

    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
    // The id ll_background is cast to RelativeLayout, not LinearLayout, and the cast type here
    // must match the layout.
    target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", RelativeLayout.class);
    // A Guideline is bound like any other view, so the layout must declare guideline_h.
    target.guidelineH = Utils.findRequiredViewAsType(source, R.id.guideline_h, "field 'guidelineH'", Guideline.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
    target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", ImageView.class);
    // Ids and field names here must match the layout and the fragment exactly, including the
    // spellings followres and nikName.
    target.tvFollowresCount = Utils.findRequiredViewAsType(source, R.id.tv_followres_count, "field 'tvFollowresCount'", TextView.class);
    target.tvFollowres = Utils.findRequiredViewAsType(source, R.id.tv_followres, "field 'tvFollowres'", TextView.class);
    target.llFollowres = Utils.findRequiredViewAsType(source, R.id.ll_followres, "field 'llFollowres'", LinearLayout.class);
    target.tvFollowingCount = Utils.findRequiredViewAsType(source, R.id.tv_following_count, "field 'tvFollowingCount'", TextView.class);
    target.tvFollowing = Utils.findRequiredViewAsType(source, R.id.tv_following, "field 'tvFollowing'", TextView.class);
    target.llFollowing = Utils.findRequiredViewAsType(source, R.id.ll_following, "field 'llFollowing'", LinearLayout.class);
    target.tvUserNikName = Utils.findRequiredViewAsType(source, R.id.tv_user_nikName, "field 'tvUserNikName'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvFollow = Utils.findRequiredViewAsType(source, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.llUserShare = Utils.findRequiredViewAsType(source, R.id.ll_user_share, "field 'llUserShare'", LinearLayout.class);
    target.rlUser = Utils.findRequiredViewAsType(source, R.id.rl_user, "field 'rlUser'", RelativeLayout.class);
    target.tvUserDec = Utils.findRequiredViewAsType(source, R.id.tv_user_dec, "field 'tvUserDec'", TextView.class);
    target.tvUserReadViews = Utils.findRequiredViewAsType(source, R.id.tv_user_read_views, "field 'tvUserReadViews'", TextView.class);
    target.tvUserLove = Utils.findRequiredViewAsType(source, R.id.tv_user_love, "field 'tvUserLove'", TextView.class);
    target.tvUserShareCount = Utils.findRequiredViewAsType(source, R.id.tv_user_share_count, "field 'tvUserShareCount'", TextView.class);
    target.tvUserDownload = Utils.findRequiredViewAsType(source, R.id.tv_user_download, "field 'tvUserDownload'", TextView.class);
    // vUserLine and mView are looked up without a cast and stay plain View fields.
    target.vUserLine = Utils.findRequiredView(source, R.id.v_user_line, "field 'vUserLine'");
    // Field names need not match ids: mTvBarName comes from tv_top_nickname and mImgSetting from
    // iv_system_setting.
    target.mTvBarName = Utils.findRequiredViewAsType(source, R.id.tv_top_nickname, "field 'mTvBarName'", TextView.class);
    target.mImgBarHead = Utils.findRequiredViewAsType(source, R.id.img_bar_head, "field 'mImgBarHead'", ImageView.class);
    target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
    target.mImgSetting = Utils.findRequiredViewAsType(source, R.id.iv_system_setting, "field 'mImgSetting'", ImageView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayoutMediaToolbar = Utils.findRequiredViewAsType(source, R.id.layout_media_toolbar, "field 'mLayoutMediaToolbar'", AppBarLayout.class);
    // The tab layout type comes from the com.flyco.tablayout package, so that library must be on
    // the classpath.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'mTabLayout'", SlidingTabLayout.class);
    target.mImgListType = Utils.findRequiredViewAsType(source, R.id.img_list_type, "field 'mImgListType'", ImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_media, "field 'mViewPager'", ViewPager.class);
    target.mView = Utils.findRequiredView(source, R.id.view_divide, "field 'mView'");
    target.rlCommentView = Utils.findRequiredViewAsType(source, R.id.rl_comment_view, "field 'rlCommentView'", RelativeLayout.class);
    // llContent, like llBackground, is cast to RelativeLayout despite its ll prefix.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", RelativeLayout.class);
  }

  /**
   * Clearing the fields drops the fragment's references to its views; after this call the fields
   * are null and must not be used.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserHeaderFragment target = this.target;
    // A second call throws IllegalStateException because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so the check above catches repeat calls.
    this.target = null;

    target.ivBackground = null;
    target.llBackground = null;
    target.guidelineH = null;
    target.ivHead = null;
    target.ivGender = null;
    target.ivPost = null;
    target.tvFollowresCount = null;
    target.tvFollowres = null;
    target.llFollowres = null;
    target.tvFollowingCount = null;
    target.tvFollowing = null;
    target.llFollowing = null;
    target.tvUserNikName = null;
    target.tvEdit = null;
    target.tvFollow = null;
    target.rlEdit = null;
    target.llUserShare = null;
    target.rlUser = null;
    target.tvUserDec = null;
    target.tvUserReadViews = null;
    target.tvUserLove = null;
    target.tvUserShareCount = null;
    target.tvUserDownload = null;
    target.vUserLine = null;
    target.mTvBarName = null;
    target.mImgBarHead = null;
    target.clRoot = null;
    target.mImgSetting = null;
    target.mToolbar = null;
    target.mLayoutMediaToolbar = null;
    target.mTabLayout = null;
    target.mImgListType = null;
    target.mViewPager = null;
    target.mView = null;
    target.rlCommentView = null;
    target.llContent = null;
  }
}
