/*
 * Wires the single ImageView of a frame cell into FrameAdapter.FilterViewHolder and nulls it on
 * unbind.
 */
package com.solvivo.module_mela_camera.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela_camera.R;

public class FrameAdapter$FilterViewHolder_ViewBinding implements Unbinder {
  private FrameAdapter.FilterViewHolder target;

  @UiThread
  public FrameAdapter$FilterViewHolder_ViewBinding(FrameAdapter.FilterViewHolder target,
      View source) {
    this.target = target;

    // The holder attaches its click listener to imgFilter right after binding, so this lookup must
    // find an ImageView with this id or it throws.
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'imgFilter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FrameAdapter.FilterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFilter = null;
  }
}
