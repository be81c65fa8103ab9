/*
 * Action run when a banner button is clicked, given a context and the clicked operate item.
 */
package com.solvivo.operate.button;

import android.content.Context;

import com.solvivo.lib_apidata.entities.operate.Operate;

public interface IButtonClickFunction {

    void click(Context context , Operate operate) ;

}
