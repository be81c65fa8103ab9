/*
 * An ImageView that clips its drawing to a circle or a rounded rectangle and can stroke a white
 * border along the clip edge. setMode stores the shape, radius and border width and requests a
 * redraw. onDraw rebuilds the clip path from the current size on every draw, and any other mode
 * draws as a plain ImageView.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形 (mode 1) 或圆角矩形 (mode 2) 图片, 可带边框
 */
public class RoundImageView extends ImageView {
    public static final int MODE_CIRCLE = 1;
    public static final int MODE_ROUND = 2;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path clipPath = new Path();
    private final RectF rect = new RectF();
    /**
     * Zero until setMode is called, which makes onDraw fall through to plain drawing.
     */
    private int mode;
    /**
     * Corner radius in pixels, used only in MODE_ROUND; circle mode takes its radius from the view
     * size.
     */
    private int radius;
    private int border;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.WHITE);
    }

    public void setMode(int mode, int radiusPx, int borderPx) {
        this.mode = mode;
        this.radius = radiusPx;
        this.border = borderPx;
        borderPaint.setStrokeWidth(borderPx);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mode != MODE_CIRCLE && mode != MODE_ROUND) {
            super.onDraw(canvas);
            return;
        }
        rect.set(0, 0, getWidth(), getHeight());
        // A radius of half the shorter side gives a circle on a square view and a pill shape
        // otherwise; a 100x60 view gives r=30.
        float r = mode == MODE_CIRCLE ? Math.min(getWidth(), getHeight()) / 2f : radius;
        clipPath.reset();
        clipPath.addRoundRect(rect, r, r, Path.Direction.CW);
        // Saving and restoring keeps the clip off the border drawn afterward and off any later
        // drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (border > 0) {
            // A stroke is centered on its path, so insetting by half the width keeps the border
            // inside the view, and the radius shrinks by the same amount to stay concentric;
            // border 4 with r 30 gives an inset of 2 and a radius of 28.
            float half = border / 2f;
            rect.inset(half, half);
            canvas.drawRoundRect(rect, Math.max(0, r - half), Math.max(0, r - half), borderPaint);
        }
    }
}
