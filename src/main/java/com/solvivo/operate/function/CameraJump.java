/*
 * Jump that opens the camera screen through its ARouter path; it ignores the data and context it
 * is given.
 */
package com.solvivo.operate.function;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class CameraJump implements IFuncationJump {

    @Override
    public void jump() {
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/CameraActivity").navigation();
    }

    @Override
    public void setData(Object o) {
    }

    @Override
    public void setContext(Context context) {

    }
}
