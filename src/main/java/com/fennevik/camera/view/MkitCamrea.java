/*
 * A GLSurfaceView that adds only constructors; the record view passes it to the recorder manager
 * as the preview surface.
 */
package com.fennevik.camera.view;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

/**
 * 摄像头预览
 */
public class MkitCamrea extends GLSurfaceView {

    public MkitCamrea(Context context) {
        super(context);

    }

    public MkitCamrea(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

}
