/*
 * Draws a flat progress bar in three layers. Each setter stores its value and asks for a redraw.
 * onDraw paints the full track first, then the buffered share over it, then the played share on
 * top, each scaled to the view's width.
 */
package com.solvivo.lib_video.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Thin progress line of the player: the buffered part over the track, the played part over both.
 */
public class ExoDefaultTimeBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long position;
    private long bufferedPosition;
    private long duration;

    public ExoDefaultTimeBar(Context context) {
        this(context, null);
    }

    public ExoDefaultTimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPosition(long position) {
        this.position = position;
        invalidate();
    }

    public void setBufferedPosition(long bufferedPosition) {
        this.bufferedPosition = bufferedPosition;
        invalidate();
    }

    public void setDuration(long duration) {
        this.duration = duration;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();
        paint.setColor(0x33FFFFFF);
        canvas.drawRect(0, 0, w, h, paint);
        // When the duration is not known (zero or negative), only the track is drawn. This also
        // keeps the divisions below from dividing by zero.
        if (duration <= 0) {
            return;
        }
        paint.setColor(0x80FFFFFF);
        // Each share is capped at 1, so a value past the duration fills the whole width. For
        // example, a buffered position of 30000 out of 60000 ms on a 400 px bar fills 200 px.
        canvas.drawRect(0, 0, w * Math.min(1f, (float) bufferedPosition / duration), h, paint);
        paint.setColor(0xFFFF4A5A);
        canvas.drawRect(0, 0, w * Math.min(1f, (float) position / duration), h, paint);
    }
}
