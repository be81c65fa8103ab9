/*
 * Shows an AlertDialog with the custom update_alert layout as soon as it is constructed. Callers
 * then fill in the message and click handlers through the setters, which act on the views found in
 * the constructor. Touches outside the dialog do not dismiss it, so it only closes through a
 * listener that calls dismiss or through cancel.
 */
package com.solvivo.lib_common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.solvivo.lib_common.R;

public class UpdateDialog {

    private AlertDialog mAlertDialog;
    private TextView mMessage;
    private Button mConfirm;
    private Button mCancel;
    private ImageButton mClose;

    public UpdateDialog(Context context, int type) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.setCanceledOnTouchOutside(false);
        // show() comes before setContentView because AlertDialog installs its default layout when
        // first shown; setting the content after that replaces it with update_alert.
        mAlertDialog.show();
        Window window = mAlertDialog.getWindow();
        if (window != null) {
            window.setContentView(R.layout.update_alert);
            mMessage = (TextView) window.findViewById(R.id.txt_message);
            mConfirm = (Button) window.findViewById(R.id.btn_confirm);
            mCancel = (Button) window.findViewById(R.id.btn_cancel);
            mClose = (ImageButton) window.findViewById(R.id.btn_close);
            // With type 4 the cancel button is removed, which leaves close as the only control
            // that setNegative wires.
            if (type == 4) {
                mCancel.setVisibility(View.GONE);
            }
        }
    }

    public void setMessage(int resId) {
        mMessage.setText(resId);
    }

    public void setMessage(String message) {
        mMessage.setText(message);
    }

    public void setPositive(View.OnClickListener listener) {
        mConfirm.setOnClickListener(listener);
    }

    /**
     * Cancel and close share one listener, so both buttons do the same thing.
     */
    public void setNegative(View.OnClickListener listener) {
        mCancel.setOnClickListener(listener);
        mClose.setOnClickListener(listener);
    }

    public void dismiss() {
        mAlertDialog.dismiss();
    }

    /**
     * Outside touches do not cancel the dialog, so this listener fires on cancels such as the back
     * key, not on dismiss().
     */
    public void setCancelListener(DialogInterface.OnCancelListener listener) {
        mAlertDialog.setOnCancelListener(listener);
    }
}
