/*
 * Shows a popup with three actions for an avatar or background image: pick from the album, take a
 * photo, or cancel. The constructor keeps the caller's source string and reports an open event for
 * one source value. initView inflates the layout and stores the views. initListener then wires
 * handlers onto those same fields, so it needs initView to have run first. The album and camera
 * handlers both pass source on to RouteNavigator and then dismiss the popup.
 */
package com.solvivo.module_mela_user.avatar;

import android.content.Context;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvivo.lib_common.base.BasePopupWindow;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela_user.R;

public class AvatarEditPopup extends BasePopupWindow {
    private LinearLayout popupLayout;
    private RelativeLayout popupRoot;

    private TextView selectAlbumView;//从相册中选择
    private TextView takePhotoView;//拍摄照片
    private TextView cancelView;//取消

    /**
     * Passed unchanged to both RouteNavigator calls, so the album or camera screen receives the
     * same source the popup was created with.
     */
    private String source;

    public AvatarEditPopup(Context context, String source) {
        super(context);
        this.source = source;

        // TextUtils.equals is null-safe, so a null source just skips the report; only this exact
        // literal triggers it.
        if (TextUtils.equals(source, "BACKGROUNGD")) {
            new LogReporter.LogReporterBuilder()
                    .build(context)
                    .report("sel_bg", "user_open", null);
        }
    }

    @Override
    public View initView() {
        contentView = inflater.inflate(R.layout.edit_avatar, null);

        popupLayout = contentView.findViewById(R.id.ll_popupwindow);
        popupRoot = contentView.findViewById(R.id.rl_popupwindow);

        selectAlbumView = contentView.findViewById(R.id.select_from_album);
        takePhotoView = contentView.findViewById(R.id.take_photo);
        cancelView = contentView.findViewById(R.id.cancel);

        return contentView;

    }

    @Override
    public void initListener() {

        selectAlbumView.setOnClickListener(new View.OnClickListener() {

            /**
             * 打开相册
             */
            @Override
            public void onClick(View v) {
                RouteNavigator.openAlbum(source);
                dismiss();
            }
        });

        takePhotoView.setOnClickListener(new View.OnClickListener() {

            /**
             * 打开相机
             */
            @Override
            public void onClick(View v) {
                // Unlike the album call, the camera call also passes the user home route along
                // with source.
                RouteNavigator.openCamera("/Snapmodule_vidcast_user/UserHomeActivity", source);
                dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        popupLayout.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // The listener returns true for every key, so all key events reaching popupLayout
                // are consumed. Only a back press on its down action, while the popup is showing,
                // dismisses it.
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getAction() == KeyEvent.ACTION_DOWN
                        && isShowing()) {
                    dismiss();
                }
                return true;
            }
        });

        // Taps on the outer root view go to the base class's onOutsideClick rather than straight
        // to dismiss.
        popupRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onOutsideClick();
            }
        });
    }
}
