/*
 * Looks up 33 views by resource ID inside a list item's root view and assigns them to fields of a
 * UserHomeAdapter.UserHeadViewHolder; unbind sets the same 33 fields back to null. The constructor
 * is the only place the fields are filled, so every lookup must succeed before the holder is
 * usable. Unbind depends on the stored holder reference and can therefore succeed only once per
 * binding instance.
 */
package com.solvivo.module_mela_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class UserHomeAdapter$UserHeadViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind; a null value here means the bindings are
     * already released.
     */
    private UserHomeAdapter.UserHeadViewHolder target;

    /**
     * Must be called on the UI thread, with source being the inflated view that holds all 33 IDs.
     */
    @UiThread
    public UserHomeAdapter$UserHeadViewHolder_ViewBinding(UserHomeAdapter.UserHeadViewHolder target, View source) {
        this.target = target;

        // Lookups run top to bottom. If one throws IllegalStateException because its ID is missing
        // from source or its view has another class, fields set on earlier lines keep their values
        // and the later ones stay unassigned.
        target.ivBackground = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'ivBackground'", ImageView.class);
        // The view with ID ll_background must be a RelativeLayout for this check to pass; for
        // every lookup below, the class argument rather than the field name decides what the view
        // must be.
        target.llBackground = Utils.findRequiredViewAsType(source, R.id.ll_background, "field 'llBackground'", RelativeLayout.class);
        // Guideline comes from the ConstraintLayout library, so the layout must declare a
        // Guideline element with ID guideline_h.
        target.guidelineH = Utils.findRequiredViewAsType(source, R.id.guideline_h, "field 'guidelineH'", Guideline.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.ivGender = Utils.findRequiredViewAsType(source, R.id.iv_gender, "field 'ivGender'", ImageView.class);
        target.ivPost = Utils.findRequiredViewAsType(source, R.id.iv_post, "field 'ivPost'", ImageView.class);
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
        target.tvStatusCount = Utils.findRequiredViewAsType(source, R.id.tv_status_count, "field 'tvStatusCount'", TextView.class);
        target.tvUserDownload = Utils.findRequiredViewAsType(source, R.id.tv_user_download, "field 'tvUserDownload'", TextView.class);
        target.llUserCounts = Utils.findRequiredViewAsType(source, R.id.ll_user_counts, "field 'llUserCounts'", LinearLayout.class);
        target.llUserNotifications = Utils.findRequiredViewAsType(source, R.id.ll_user_notifications, "field 'llUserNotifications'", LinearLayout.class);
        target.llUserDownloads = Utils.findRequiredViewAsType(source, R.id.ll_user_downloads, "field 'llUserDownloads'", LinearLayout.class);
        target.llUserStatusPanel = Utils.findRequiredViewAsType(source, R.id.ll_user_status_panel, "field 'llUserStatusPanel'", LinearLayout.class);
        target.llUserNotfi = Utils.findRequiredViewAsType(source, R.id.ll_user_notfi, "field 'llUserNotfi'", LinearLayout.class);
        // findRequiredView skips the class check, so v_user_line only has to exist and may be any
        // View.
        target.vUserLine = Utils.findRequiredView(source, R.id.v_user_line, "field 'vUserLine'");
        target.tvUserPostCount = Utils.findRequiredViewAsType(source, R.id.tv_user_post_count, "field 'tvUserPostCount'", TextView.class);
        // The root ConstraintLayout is found by ID like any child, and findViewById also matches
        // source itself, so source may be the cl_root view or contain it.
        target.clRoot = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'clRoot'", ConstraintLayout.class);
        target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local and the field is cleared before any view field is
        // nulled. A second call therefore hits the check and throws "Bindings already cleared."
        // without touching the holder.
        UserHomeAdapter.UserHeadViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field releases the holder's references to the item's views, so code that
        // reads these fields after unbind will see null.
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
        target.tvStatusCount = null;
        target.tvUserDownload = null;
        target.llUserCounts = null;
        target.llUserNotifications = null;
        target.llUserDownloads = null;
        target.llUserStatusPanel = null;
        target.llUserNotfi = null;
        target.vUserLine = null;
        target.tvUserPostCount = null;
        target.clRoot = null;
        target.tvMsgCount = null;
    }
}
