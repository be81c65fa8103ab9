/*
 * Draws a horizontal bar with rounded ends: a gray track and a filled part whose width is progress
 * divided by max. Both setters clamp their input and request a redraw from any thread.
 */
package com.solvivo.lib_common.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 横向下载进度条 (圆角)
 */
public class DownloadProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    /**
     * setMax replaces non-positive values with 100, so the division in onDraw always has a
     * positive divisor.
     */
    private long max = 100;
    private long progress;

    public DownloadProgressView(Context context) {
        this(context, null);
    }

    public DownloadProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DownloadProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMax(long max) {
        this.max = max > 0 ? max : 100;
        postInvalidate();
    }

    public void setProgress(long progress) {
        // Clamped to 0..max, so with max 200 a progress of 250 becomes 200.
        this.progress = Math.max(0, Math.min(max, progress));
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A radius of half the height gives semicircular ends.
        float r = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
        paint.setColor(0xFFFF4081);
        // Example: width 300 with progress 50 of max 200 fills 75px.
        rect.set(0, 0, getWidth() * (float) progress / max, getHeight());
        canvas.drawRoundRect(rect, r, r, paint);
    }
}
