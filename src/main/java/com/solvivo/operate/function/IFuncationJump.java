/*
 * A navigation target: callers set the context and data first, then call jump.
 */
package com.solvivo.operate.function;

import android.content.Context;

public interface IFuncationJump {

    void jump() ;

    void setData(Object data);

    void setContext(Context context);

}
