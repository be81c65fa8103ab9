/*
 * Draws a ring progress indicator with its percentage in the middle. setProgress clamps the value
 * to 0..100 and requests a redraw from any thread. onDraw sizes the ring, its stroke and the text
 * from the view's shorter side and the screen density.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 圆环进度 (0..100), 中间显示百分比
 */
public class RoundProgressBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public synchronized void setProgress(int progress) {
        // Out-of-range values are clamped: -5 becomes 0 and 120 becomes 100.
        this.progress = Math.max(0, Math.min(100, progress));
        // postInvalidate may be called off the UI thread, so progress can be pushed from a worker
        // thread.
        postInvalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        // Stroke width is 3dp in pixels.
        float stroke = 3 * density;
        float size = Math.min(getWidth(), getHeight());
        // The stroke is subtracted so the ring stays inside the bounds; a 100px view at density 2
        // gives stroke 6 and radius 44.
        float radius = size / 2 - stroke;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        // The track is drawn in translucent white under the progress arc.
        paint.setColor(0x66FFFFFF);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.WHITE);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at the top (-90 degrees) and sweeps clockwise; progress 25 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        // Text size scales with the ring, so radius 44 gives 26.4px.
        paint.setTextSize(radius * 0.6f);
        paint.setTextAlign(Paint.Align.CENTER);
        // Ascent is negative, so subtracting half of descent plus ascent centers the glyphs
        // vertically on cy.
        canvas.drawText(progress + "%", cx, cy - (paint.descent() + paint.ascent()) / 2, paint);
    }
}
