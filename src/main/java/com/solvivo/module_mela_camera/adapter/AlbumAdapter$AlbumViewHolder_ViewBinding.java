/*
 * Wires the views of one video cell in the album grid into the AlbumAdapter.AlbumViewHolder fields
 * and nulls them on unbind, which may run only once per binding.
 */
package com.solvivo.module_mela_camera.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela_camera.R;

public class AlbumAdapter$AlbumViewHolder_ViewBinding implements Unbinder {
  private AlbumAdapter.AlbumViewHolder target;

  @UiThread
  public AlbumAdapter$AlbumViewHolder_ViewBinding(AlbumAdapter.AlbumViewHolder target,
      View source) {
    this.target = target;

    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'ivVideoCover'", ImageView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.veVideoMask = Utils.findRequiredViewAsType(source, R.id.ve_video_Mask, "field 'veVideoMask'", ImageView.class);
    // The field is a plain View, so this lookup only checks that the id exists and does no type
    // cast; a missing id still throws.
    target.ivVideoMask = Utils.findRequiredView(source, R.id.iv_video_Mask, "field 'ivVideoMask'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumAdapter.AlbumViewHolder target = this.target;
    // A second unbind throws here because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivVideoCover = null;
    target.tvDuration = null;
    target.veVideoMask = null;
    target.ivVideoMask = null;
  }
}
