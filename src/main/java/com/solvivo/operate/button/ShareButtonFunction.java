/*
 * Click action that resolves the operate item's redirect string to a jump through
 * OperateSkipManager, then hands it the context and the item's image URL before firing it.
 */
package com.solvivo.operate.button;

import android.content.Context;

import com.solvivo.lib_apidata.entities.operate.Operate;
import com.solvivo.operate.OperateSkipManager;
import com.solvivo.operate.function.IFuncationJump;

public class ShareButtonFunction implements IButtonClickFunction {
    @Override
    public void click(Context context, Operate operate) {
        String functionName = operate.getRedirect();
        IFuncationJump jump = OperateSkipManager.getJump(OperateSkipManager.getType(functionName));
        // When no jump is resolved, the click does nothing.
        if (null != jump) {
            jump.setContext(context);
            jump.setData(operate.getImage());
            jump.jump();
        }
    }
}
