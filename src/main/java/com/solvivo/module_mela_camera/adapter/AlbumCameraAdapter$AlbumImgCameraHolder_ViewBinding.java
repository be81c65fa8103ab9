/*
 * Wires the cover image and the selection icon of one selectable photo cell into
 * AlbumCameraAdapter.AlbumImgCameraHolder and clears both on unbind.
 */
package com.solvivo.module_mela_camera.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela_camera.R;

public class AlbumCameraAdapter$AlbumImgCameraHolder_ViewBinding implements Unbinder {
  private AlbumCameraAdapter.AlbumImgCameraHolder target;

  @UiThread
  public AlbumCameraAdapter$AlbumImgCameraHolder_ViewBinding(
      AlbumCameraAdapter.AlbumImgCameraHolder target, View source) {
    this.target = target;

    target.ivImgCover = Utils.findRequiredViewAsType(source, R.id.iv_img_cover, "field 'ivImgCover'", ImageView.class);
    // The holder sets a click listener on ivPhotoSelect right after binding, so this lookup must
    // succeed; a missing id or a view that is not an ImageView throws instead.
    target.ivPhotoSelect = Utils.findRequiredViewAsType(source, R.id.iv_photo_select, "field 'ivPhotoSelect'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumCameraAdapter.AlbumImgCameraHolder target = this.target;
    // unbind works once; because target is cleared, a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgCover = null;
    target.ivPhotoSelect = null;
  }
}
