/*
 * Looks up 19 views by resource ID inside an item view and assigns them to fields of a
 * UserHomeAdapter.UserHomeViewHolder; unbind then sets those fields back to null. It matches the
 * image-holder binding ID for ID except for the media view, which here is a VideoPlayerView with
 * ID exo_item_player_view. That view must be present in the inflated item layout.
 */
package com.solvivo.module_mela_user;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.lib_video.player.widget.VideoPlayerView;

public class UserHomeAdapter$UserHomeViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by the first unbind; its null state is the only guard against unbinding twice.
     */
    private UserHomeAdapter.UserHomeViewHolder target;

    /**
     * Runs on the UI thread and must finish before the holder's fields are read, since the holder
     * has no views until these assignments happen.
     */
    @UiThread
    public UserHomeAdapter$UserHomeViewHolder_ViewBinding(UserHomeAdapter.UserHomeViewHolder target, View source) {
        this.target = target;

        // A lookup fails when the ID is absent from source or the view has another class; it then
        // throws IllegalStateException naming the field in its message.
        target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'ivUserIcon'", ImageView.class);
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'tvUserName'", TextView.class);
        target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
        target.ivItemMore = Utils.findRequiredViewAsType(source, R.id.item_more, "field 'ivItemMore'", ImageView.class);
        target.tagFlowLayout = Utils.findRequiredViewAsType(source, R.id.tag_flow_layout_category, "field 'tagFlowLayout'", TagFlowLayout.class);
        target.tvCommentSize = Utils.findRequiredViewAsType(source, R.id.comment_size, "field 'tvCommentSize'", TextView.class);
        target.llCommentLayout = Utils.findRequiredViewAsType(source, R.id.comment_layout, "field 'llCommentLayout'", LinearLayout.class);
        target.download_icon = Utils.findRequiredViewAsType(source, R.id.download_icon, "field 'download_icon'", ImageView.class);
        target.tvDownloadSize = Utils.findRequiredViewAsType(source, R.id.download_size, "field 'tvDownloadSize'", TextView.class);
        target.llDownloadLayout = Utils.findRequiredViewAsType(source, R.id.download_layout, "field 'llDownloadLayout'", LinearLayout.class);
        target.ivLikesIcon = Utils.findRequiredViewAsType(source, R.id.likes_icon, "field 'ivLikesIcon'", ImageView.class);
        target.tvLikesSize = Utils.findRequiredViewAsType(source, R.id.likes_size, "field 'tvLikesSize'", TextView.class);
        target.llLikesLayout = Utils.findRequiredViewAsType(source, R.id.likes_layout, "field 'llLikesLayout'", LinearLayout.class);
        // Checked against Button, so the view with ID btn_share must be a Button or a subclass of
        // it for binding to succeed.
        target.llShareLayout = Utils.findRequiredViewAsType(source, R.id.btn_share, "field 'llShareLayout'", Button.class);
        // VideoPlayerView comes from lib_video, and a plain view with this ID would fail the class
        // check.
        target.videoPlayer = Utils.findRequiredViewAsType(source, R.id.exo_item_player_view, "field 'videoPlayer'", VideoPlayerView.class);
        target.rl_PreviewLayout = Utils.findRequiredViewAsType(source, R.id.exo_item_player_RL_view, "field 'rl_PreviewLayout'", RelativeLayout.class);
        target.tv_views = Utils.findRequiredViewAsType(source, R.id.tv_views, "field 'tv_views'", TextView.class);
        target.tv_hour_ago = Utils.findRequiredViewAsType(source, R.id.tv_hour_ago, "field 'tv_hour_ago'", TextView.class);
        target.tv_user_follow = Utils.findRequiredViewAsType(source, R.id.user_follow, "field 'tv_user_follow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UserHomeAdapter.UserHomeViewHolder target = this.target;
        // A second unbind sees null here and throws "Bindings already cleared." before touching
        // any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivUserIcon = null;
        target.tvUserName = null;
        target.llUser = null;
        target.ivItemMore = null;
        target.tagFlowLayout = null;
        target.tvCommentSize = null;
        target.llCommentLayout = null;
        target.download_icon = null;
        target.tvDownloadSize = null;
        target.llDownloadLayout = null;
        target.ivLikesIcon = null;
        target.tvLikesSize = null;
        target.llLikesLayout = null;
        target.llShareLayout = null;
        // Nulling videoPlayer only drops this holder's reference; the player view itself is not
        // stopped or released here.
        target.videoPlayer = null;
        target.rl_PreviewLayout = null;
        target.tv_views = null;
        target.tv_hour_ago = null;
        target.tv_user_follow = null;
    }
}
