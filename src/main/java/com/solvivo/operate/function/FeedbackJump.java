/*
 * Jump that opens the feedback posting screen through its ARouter path; the data and context
 * setters do nothing.
 */
package com.solvivo.operate.function;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;

public class FeedbackJump implements IFuncationJump {

    @Override
    public void jump() {
        ARouter.getInstance().build("/Snapsocial/FeedBackPostActivity").navigation();
    }

    @Override
    public void setData(Object o) {
    }

    @Override
    public void setContext(Context context) {

    }
}
