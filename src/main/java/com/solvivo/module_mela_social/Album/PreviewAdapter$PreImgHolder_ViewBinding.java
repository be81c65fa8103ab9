/*
 * Attaches PreviewAdapter.PreImgHolder to its layout by storing the view with id iv_pre_img,
 * checked to be an ImageView, in ivPreImg. unbind() clears that field and the stored target, and a
 * second unbind() throws IllegalStateException.
 */
package com.solvivo.module_mela_social.Album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela_social.R;

public class PreviewAdapter$PreImgHolder_ViewBinding implements Unbinder {
  private PreviewAdapter.PreImgHolder target;

  @UiThread
  public PreviewAdapter$PreImgHolder_ViewBinding(PreviewAdapter.PreImgHolder target, View source) {
    this.target = target;

    // The lookup throws if the id is missing or the view has the wrong class, naming the field in
    // the message.
    target.ivPreImg = Utils.findRequiredViewAsType(source, R.id.iv_pre_img, "field 'ivPreImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreviewAdapter.PreImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPreImg = null;
  }
}
