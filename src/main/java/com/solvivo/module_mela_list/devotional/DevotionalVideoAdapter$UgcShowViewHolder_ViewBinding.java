/*
 * Connects the views of one devotional list item to the fields of its UgcShowViewHolder and later
 * disconnects them. The constructor looks up each view in the inflated item by id and stores it in
 * the matching holder field. unbind clears those same eight fields. The constructor must run
 * first, and each binding can be unbound only once.
 */
package com.solvivo.module_mela_list.devotional;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.module_mela_list.R;

public class DevotionalVideoAdapter$UgcShowViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DevotionalVideoAdapter.UgcShowViewHolder target;

  @UiThread
  public DevotionalVideoAdapter$UgcShowViewHolder_ViewBinding(
      DevotionalVideoAdapter.UgcShowViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted text names the field in that error message.
    target.clUgcContent = Utils.findRequiredViewAsType(source, R.id.cl_ugc_content, "field 'clUgcContent'", ConstraintLayout.class);
    target.playerUgcItem = Utils.findRequiredViewAsType(source, R.id.player_ugc_item, "field 'playerUgcItem'", VideoPlayerView.class);
    target.imgFlower = Utils.findRequiredViewAsType(source, R.id.img_flower, "field 'imgFlower'", ImageView.class);
    target.imgSound = Utils.findRequiredViewAsType(source, R.id.img_sound, "field 'imgSound'", ImageView.class);
    target.imgLight = Utils.findRequiredViewAsType(source, R.id.img_light, "field 'imgLight'", ImageView.class);
    target.mDropAnimartion = Utils.findRequiredViewAsType(source, R.id.drop_animation_view, "field 'mDropAnimartion'", DropAnimationView.class);
    target.mrlUgcItemSocial = Utils.findRequiredViewAsType(source, R.id.rel_whatsapp, "field 'mrlUgcItemSocial'", RelativeLayout.class);
    target.btnWhatsApp = Utils.findRequiredViewAsType(source, R.id.btn_Share_whatsapp, "field 'btnWhatsApp'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DevotionalVideoAdapter.UgcShowViewHolder target = this.target;
    // A repeat unbind fails here rather than doing nothing, because target was already cleared by
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clUgcContent = null;
    target.playerUgcItem = null;
    target.imgFlower = null;
    target.imgSound = null;
    target.imgLight = null;
    target.mDropAnimartion = null;
    target.mrlUgcItemSocial = null;
    target.btnWhatsApp = null;
  }
}
