/*
 * An ImageView that can draw a filled red dot of 3 dp radius in its top-right corner over the
 * normal image. setTipVisibility stores the flag and invalidates, so the next onDraw adds or omits
 * the dot.
 */
package com.solvivo.lib_common.widget.BottomNavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.solvivo.lib_common.utils.DensityUtils;

public class TipImageView extends ImageView {
    private boolean tipVisible;
    private Paint paint;
    private int radius = 0;

    public TipImageView(Context context) {
        super(context);
        init(context);
    }

    public TipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TipImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Converts 3 dp to pixels once, so the dot keeps the same physical size on all screen
        // densities.
        radius = DensityUtils.dp2px(context, 3f);
        paint = new Paint();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int width = getWidth();
        if (tipVisible) {
            paint.setColor(Color.RED);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            // Centring at (width - radius, radius) makes the circle touch the top and right edges;
            // with radius 6 px on a 48 px view, the centre is at (42, 6).
            canvas.drawCircle(width - radius, radius, radius, paint);
        }
    }

    public void setTipVisibility(boolean visibility) {
        tipVisible = visibility;
        invalidate();
    }

    public boolean getTipVisibility() {
        return tipVisible;
    }

}
