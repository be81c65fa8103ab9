/*
 * Assigns TakePhotosFragment's camera record view from the inflated layout and clears it on
 * unbind; a second unbind throws because the target reference is nulled on the first.
 */
package com.solvivo.module_mela_camera.takephoto;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fennevik.camera.view.MkitCameraRecordView;
import com.solvivo.module_mela_camera.R;

public class TakePhotosFragment_ViewBinding implements Unbinder {
    private TakePhotosFragment target;

    @UiThread
    public TakePhotosFragment_ViewBinding(TakePhotosFragment target, View source) {
        this.target = target;

        // If the layout has no mkitRecordView, this throws instead of leaving the field null.
        target.mkitRecordView = Utils.findRequiredViewAsType(source, R.id.mkitRecordView, "field 'mkitRecordView'", MkitCameraRecordView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TakePhotosFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mkitRecordView = null;
    }
}
