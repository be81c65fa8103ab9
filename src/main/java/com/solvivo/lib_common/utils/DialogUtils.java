/*
 * Builds a titleless dialog holding only a spinner on a transparent window; the loading form
 * ignores back and outside taps, while the progress form allows back but still ignores outside
 * taps.
 */
package com.solvivo.lib_common.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 加载中对话框 (圆形进度, 透明背景)
 */
public class DialogUtils {

    public static Dialog createLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The ProgressBar is created in code, so it takes its default indeterminate style.
        dialog.setContentView(new ProgressBar(context));
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = createLoadingDialog(context);
        dialog.setCancelable(true);
        return dialog;
    }
}
