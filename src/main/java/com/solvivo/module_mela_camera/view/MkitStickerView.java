package com.solvivo.module_mela_camera.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.qiniu.pili.droid.shortvideo.PLImageView;
import com.solvivo.lib_apidata.entities.StickerData;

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

    /** Shows the sticker's picture at the picture's own size (loaded into a wrap_content view it would take the screen's). */
    public void setSticker(StickerData data) {
        Glide.with(getContext()).load(data.getStickerUrl()).apply(RequestOptions.overrideOf(Target.SIZE_ORIGINAL)).into(this);
    }

    /** Ends editing (true): the frame goes and the sticker stays where it is. */
    public void setEditingDone(boolean done) {
        if (done) {
            setBackground(null);
            setOnTouchListener(null);
        }
    }
}
