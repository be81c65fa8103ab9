package com.solvivo.module_mela_camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.qiniu.pili.droid.shortvideo.PLImageView;
import com.solvivo.lib_apidata.entities.StickerData;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;

/**
 * A sticker laid over the clip in the editor: framed and draggable while it is edited, plain once
 * editing is done.
 */
public class MkitStickerView extends PLImageView {
    private float lastX;
    private float lastY;

    public MkitStickerView(Context context) {
        super(context);
    }

    /** Sets the sticker up for editing: a thin frame, and a finger drags it over the clip. */
    public void startEditing() {
        setScaleType(ImageView.ScaleType.FIT_CENTER);
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(2, Color.WHITE);
        setBackground(frame);
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    setTranslationX(getTranslationX() + event.getRawX() - lastX);
                    setTranslationY(getTranslationY() + event.getRawY() - lastY);
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            }
        });
    }

    /** Shows the sticker's picture. */
    public void setSticker(StickerData data) {
        ImageLoaderHelper.with(getContext()).load(data.getStickerUrl(), this);
    }

    /** Ends editing (true): the frame goes and the sticker stays where it is. */
    public void setEditingDone(boolean done) {
        if (done) {
            setBackground(null);
            setOnTouchListener(null);
        }
    }
}
