/*
 * Image view extending PLImageView whose measure pass is handed unchanged to the parent class.
 */
package com.solvivo.module_mela_camera.view;

import android.content.Context;

import com.qiniu.pili.droid.shortvideo.PLImageView;

public class MkitFrameView extends PLImageView {
    public MkitFrameView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
