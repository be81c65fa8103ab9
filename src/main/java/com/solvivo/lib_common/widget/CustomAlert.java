/*
 * Wraps an AlertDialog that is shown as soon as it is constructed and then filled in through
 * setters. Both buttons are created with placeholder text so the dialog builds them, and are then
 * hidden. setPositive and setNegative reveal a button and install the caller's listener directly
 * on it, which replaces the dialog's own button handling, so the caller decides when to dismiss.
 */
package com.solvivo.lib_common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;

/**
 * 提示对话框: 构造时即显示; 按钮点击由调用方决定是否 dismiss
 *
 * @param showTitle 为 false 时不显示标题
 */
public class CustomAlert {
    private final AlertDialog dialog;
    /**
     * When false, setTitle calls are ignored so the dialog keeps no title area.
     */
    private final boolean showTitle;

    public CustomAlert(Context context, boolean showTitle) {
        this.showTitle = showTitle;
        // the title area is laid out only when a title is present at show time
        dialog = new AlertDialog.Builder(context)
                .setTitle(showTitle ? " " : null)
                .setMessage("")
                .setPositiveButton(" ", null)
                .setNegativeButton(" ", null)
                .create();
        // The buttons exist only once the dialog is shown, so show must come before the getButton
        // calls below.
        dialog.show();
        // Each button stays hidden until a setter gives it text and a listener.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setVisibility(View.GONE);
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setVisibility(View.GONE);
    }

    public void setTitle(int resId) {
        if (showTitle) dialog.setTitle(resId);
    }

    public void setTitle(String title) {
        if (showTitle) dialog.setTitle(title);
    }

    public void setMessage(int resId) {
        // The resource is resolved through the dialog's own context.
        dialog.setMessage(dialog.getContext().getString(resId));
    }

    public void setMessage(String message) {
        dialog.setMessage(message);
    }

    public void setPositive(String text, View.OnClickListener listener) {
        setButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), text, listener);
    }

    public void setNegative(String text, View.OnClickListener listener) {
        setButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), text, listener);
    }

    private static void setButton(Button button, String text, View.OnClickListener listener) {
        button.setText(text);
        button.setVisibility(View.VISIBLE);
        // The listener is set on the Button view itself, replacing the dialog's handler, so a
        // click does not dismiss by itself.
        button.setOnClickListener(listener);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        // The guard makes repeated calls harmless.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
