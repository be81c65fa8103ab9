/*
 * Connects each view field of a UgcShowViewHolder to its child in the item layout, and later
 * releases those fields. The constructor must run first: it looks up every id inside the source
 * view, checks the type and stores the result on the target. unbind then sets the same fields to
 * null and drops the target, so each binding can be released only once.
 */
package com.solvivo.module_mela_list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.lib_video.player.widget.VideoPlayerView;

public class MelaDetailAdapter$UgcShowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder from the constructor until unbind; a null value is how unbind knows the
   * bindings were already released.
   */
  private MelaDetailAdapter.UgcShowViewHolder target;

  @UiThread
  public MelaDetailAdapter$UgcShowViewHolder_ViewBinding(MelaDetailAdapter.UgcShowViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error that quotes the given field description if the id
    // is absent from source or the view has a different class, so a layout change that drops or
    // retypes one of these views breaks construction of the holder.
    target.clUgcContent = Utils.findRequiredViewAsType(source, R.id.cl_ugc_content, "field 'clUgcContent'", ConstraintLayout.class);
    target.playerUgcItem = Utils.findRequiredViewAsType(source, R.id.player_ugc_item, "field 'playerUgcItem'", VideoPlayerView.class);
    target.llUgcItemTag = Utils.findRequiredViewAsType(source, R.id.ll_ugc_item_tag, "field 'llUgcItemTag'", TagFlowLayout.class);
    target.ivUgcItemIco = Utils.findRequiredViewAsType(source, R.id.iv_ugc_item_ico, "field 'ivUgcItemIco'", ImageView.class);
    target.tvUgcItemNickname = Utils.findRequiredViewAsType(source, R.id.tv_ugc_item_nickname, "field 'tvUgcItemNickname'", TextView.class);
    target.llUgcItemUser = Utils.findRequiredViewAsType(source, R.id.ll_ugc_item_user, "field 'llUgcItemUser'", LinearLayout.class);
    target.tvUgcItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_ugc_item_title, "field 'tvUgcItemTitle'", TextView.class);
    target.tvUgcItemMore = Utils.findRequiredViewAsType(source, R.id.tv_ugc_item_more, "field 'tvUgcItemMore'", TextView.class);
    target.tvUgcItemComment = Utils.findRequiredViewAsType(source, R.id.tv_ugc_item_comment, "field 'tvUgcItemComment'", TextView.class);
    target.tvUgcItemLike = Utils.findRequiredViewAsType(source, R.id.tv_ugc_item_like, "field 'tvUgcItemLike'", TextView.class);
    target.tvUgcItemWhatsapp = Utils.findRequiredViewAsType(source, R.id.tv_ugc_item_whatsapp, "field 'tvUgcItemWhatsapp'", TextView.class);
    target.ivHeartLike = Utils.findRequiredViewAsType(source, R.id.iv_heart_like, "field 'ivHeartLike'", ImageView.class);
    target.tvUgcItemFollow = Utils.findRequiredViewAsType(source, R.id.tv_ugc_item_follow, "field 'tvUgcItemFollow'", TextView.class);
    target.iv_background = Utils.findRequiredViewAsType(source, R.id.iv_background, "field 'iv_background'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MelaDetailAdapter.UgcShowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clUgcContent = null;
    target.playerUgcItem = null;
    target.llUgcItemTag = null;
    target.ivUgcItemIco = null;
    target.tvUgcItemNickname = null;
    target.llUgcItemUser = null;
    target.tvUgcItemTitle = null;
    target.tvUgcItemMore = null;
    target.tvUgcItemComment = null;
    target.tvUgcItemLike = null;
    target.tvUgcItemWhatsapp = null;
    target.ivHeartLike = null;
    target.tvUgcItemFollow = null;
    target.iv_background = null;
  }
}
