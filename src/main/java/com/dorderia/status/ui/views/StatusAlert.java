/*
 * Two-button confirmation dialog that is shown as soon as it is built and is not closed by
 * touching outside it. Callers then fill the title, message, button texts and colours through
 * setters that write straight into the views; the colour fields only remember the last value set.
 */
package com.dorderia.status.ui.views;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.dorderia.status.R;

public class StatusAlert {
    AlertDialog dialog;
    TextView titleView;
    TextView contentView;
    TextView cancelView;
    TextView confirmView;
    int cancelTextColor;
    int confirmTextColor;
    int contentTextColor;


    Context context;

    public StatusAlert(Context context, boolean cancelable) {
        this.context = context;
        dialog = new AlertDialog.Builder(context).create();
        // show() comes before setContentView so the custom layout replaces the content installed
        // on first show, and the lookups below then find views from that layout.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.status_alert);
        titleView = window.findViewById(R.id.alert_title);
        contentView = window.findViewById(R.id.alert_content);
        confirmView = window.findViewById(R.id.alert_confirm);
        cancelView = window.findViewById(R.id.alert_cancel);
    }

    public void setTitle(String text){
        titleView.setText(text);
    }

    public void setContent(String text){
        contentView.setText(text);
    }

    /**
     * The listener replaces any earlier one and nothing here closes the dialog, so the listener
     * has to call dismiss() for the dialog to go away.
     */
    public void setConfirm(String text, View.OnClickListener listener){
        confirmView.setText(text);
        confirmView.setOnClickListener(listener);
    }

    public void setCancel(String text, View.OnClickListener listener){
        cancelView.setText(text);
        cancelView.setOnClickListener(listener);
    }

    public void dismiss(){
        dialog.dismiss();
    }

    public void setConfirmTextColor(int confirmTextColor) {
        this.confirmTextColor = confirmTextColor;
        confirmView.setTextColor(confirmTextColor);
    }

    public void setCancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        cancelView.setTextColor(cancelTextColor);
    }

    public void setContentTextColor(int contentTextColor) {
        this.contentTextColor = contentTextColor;
        contentView.setTextColor(contentTextColor);
    }
}
