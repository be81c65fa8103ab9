/*
 * Binds three views from a fragment's inflated layout to its fields and later clears them. The
 * constructor looks up each view by id in the source view and assigns it to the target. unbind
 * nulls the same fields and drops the target, so each binding can be unbound only once.
 */
package com.solvivo.module_mela_camera;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennevik.camera.view.MkitCameraRecordView;
import com.solvivo.module_mela_camera.view.MkitFrameListView;

public class CameraFragment1_ViewBinding implements Unbinder {
  private CameraFragment1 target;

  @UiThread
  public CameraFragment1_ViewBinding(CameraFragment1 target, View source) {
    this.target = target;

    target.mkitRecordView = Utils.findRequiredViewAsType(source, R.id.mkitRecordView, "field 'mkitRecordView'", MkitCameraRecordView.class);
    target.mkitFrameView = Utils.findRequiredViewAsType(source, R.id.mkitFrameView, "field 'mkitFrameView'", MkitFrameListView.class);
    target.tvFrame = Utils.findRequiredViewAsType(source, R.id.tv_frame, "field 'tvFrame'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CameraFragment1 target = this.target;
    // A second unbind call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mkitRecordView = null;
    target.mkitFrameView = null;
    target.tvFrame = null;
  }
}
