/*
 * Shows at construction an AlertDialog list with a title and one item, and forwards clicks on that
 * item to a single replaceable listener. The builder creates the list with a blank item.
 * setMessage then swaps in an adapter holding the message text and its own item-click handler, and
 * both paths call the same listener.
 */
package com.solvivo.lib_common.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;

/**
 * 长按操作菜单: 标题 + 一项可点击的操作; 构造时即显示
 */
public class PressedAlert {
    private final AlertDialog dialog;
    /**
     * Read at click time, so setting it after the dialog is shown still takes effect.
     */
    private View.OnClickListener messageClickListener;

    public PressedAlert(Context context) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(" ")
                .setItems(new CharSequence[]{""}, (d, which) -> {
                    // Until setMessage runs, a click reaches this handler and passes the list view
                    // itself as the clicked view.
                    if (messageClickListener != null) messageClickListener.onClick(dialogListView());
                })
                .create();
        // Shown at once, so the list view is available to setMessage afterward.
        dialog.show();
    }

    private View dialogListView() {
        return dialog.getListView();
    }

    public void setTitle(String title) {
        dialog.setTitle(title);
    }

    public void setTitle(int resId) {
        dialog.setTitle(resId);
    }

    public void setMessage(int resId) {
        setMessage(dialog.getContext().getString(resId));
    }

    @SuppressWarnings("unchecked")
    public void setMessage(String message) {
        android.widget.ListView list = dialog.getListView();
        // The adapter holds exactly one row, the message.
        android.widget.ArrayAdapter<CharSequence> adapter = new android.widget.ArrayAdapter<>(
                dialog.getContext(), android.R.layout.simple_list_item_1, new CharSequence[]{message});
        list.setAdapter(adapter);
        // Replaces the list's current item-click handling; here the clicked row view is passed to
        // the listener.
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (messageClickListener != null) messageClickListener.onClick(view);
        });
    }

    public void setMessageClickListener(View.OnClickListener listener) {
        messageClickListener = listener;
    }

    public void dismiss() {
        // The guard prevents a second dismiss.
        if (dialog.isShowing()) dialog.dismiss();
    }
}
