/*
 * Binds the sticker view holder's ImageView field from an inflated item view and releases it
 * again; the constructor runs once per holder and unbind may run only once.
 */
package com.solvivo.module_mela_camera.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvivo.module_mela_camera.R;

public class StickerAdapter$StickerViewHolder_ViewBinding implements Unbinder {
    private StickerAdapter.StickerViewHolder target;

    @UiThread
    public StickerAdapter$StickerViewHolder_ViewBinding(StickerAdapter.StickerViewHolder target, View source) {
        this.target = target;

        // This throws if the item layout lacks iv_filter, so a layout change shows up when the
        // holder is created instead of as a null field later.
        target.imgFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'imgFilter'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StickerAdapter.StickerViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgFilter = null;
    }
}
