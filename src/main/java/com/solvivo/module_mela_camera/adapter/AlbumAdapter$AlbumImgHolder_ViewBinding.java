/*
 * Wires the views of one image cell in the album grid into the fields of
 * AlbumAdapter.AlbumImgHolder and clears them again on unbind. The constructor must run before
 * unbind.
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

public class AlbumAdapter$AlbumImgHolder_ViewBinding implements Unbinder {
  private AlbumAdapter.AlbumImgHolder target;

  @UiThread
  public AlbumAdapter$AlbumImgHolder_ViewBinding(AlbumAdapter.AlbumImgHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not the requested type.
    // The image layout must therefore hold all three views.
    target.ivImgCover = Utils.findRequiredViewAsType(source, R.id.iv_img_cover, "field 'ivImgCover'", ImageView.class);
    target.veVideoMask = Utils.findRequiredViewAsType(source, R.id.ve_video_Mask, "field 'veVideoMask'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumAdapter.AlbumImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgCover = null;
    target.veVideoMask = null;
    target.mTvTitle = null;
  }
}
