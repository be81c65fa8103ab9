package com.solvivo.module_mela_social.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Box in a category's colour with an arrow on its top edge at arrowX, pointing at the category it
 * belongs to; its children (the tags) are laid out below the arrow (the layout's top padding).
 */
public class ArrowRectangleView extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int arrowX = -1;

    public ArrowRectangleView(Context context) {
        this(context, null);
    }

    public ArrowRectangleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public void setArrowStyle(int color, int arrowX) {
        paint.setColor(color);
        this.arrowX = arrowX;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float arrow = getPaddingTop();
        float radius = getResources().getDisplayMetrics().density * 6;
        canvas.drawRoundRect(new RectF(0, arrow, getWidth(), getHeight()), radius, radius, paint);
        if (arrowX >= 0) {
            path.reset();
            path.moveTo(arrowX - arrow, arrow);
            path.lineTo(arrowX, 0);
            path.lineTo(arrowX + arrow, arrow);
            path.close();
            canvas.drawPath(path, paint);
        }
        super.onDraw(canvas);
    }
}
