/*
 * ButterKnife binder that fills AlbumProfileFragment's back button, grid and refresh layout from
 * the inflated view and clears them on unbind. A missing or mistyped view makes the constructor
 * throw, and each binding can be unbound only once.
 */
package com.solvivo.module_mela_camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AlbumProfileFragment_ViewBinding implements Unbinder {
  private AlbumProfileFragment target;

  @UiThread
  public AlbumProfileFragment_ViewBinding(AlbumProfileFragment target, View source) {
    this.target = target;

    // Throws with the quoted field name in its message if iv_back is absent or is not an
    // ImageView; the next two lookups behave the same way.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.recview = Utils.findRequiredViewAsType(source, R.id.recview, "field 'recview'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.sRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumProfileFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.recview = null;
    target.mSmartRefreshLayout = null;
  }
}
