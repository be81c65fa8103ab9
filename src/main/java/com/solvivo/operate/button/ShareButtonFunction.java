package com.solvivo.operate.button;

import android.content.Context;

import com.solvivo.lib_apidata.entities.operate.Operate;
import com.solvivo.operate.OperateSkipManager;
import com.solvivo.operate.function.IFuncationJump;

public class ShareButtonFunction implements IButtonClickFunction {
    @Override
    public void click(Context context, Operate operate) {
        String url = operate.getRedirect();
        IFuncationJump funcationClass = OperateSkipManager.getJump(OperateSkipManager.getType(url));
        if (null != funcationClass) {
            funcationClass.setContext(context);
            funcationClass.setData(operate.getImage());
            funcationClass.jump();
        }
    }
}
