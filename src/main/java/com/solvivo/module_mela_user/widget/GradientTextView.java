/*
 * Draws its text twice, first as an outline with strokePaint and then filled with a vertical
 * three-colour gradient, centred horizontally at the view's baseline. setGradientColors must be
 * called before drawing to give the paints their stroke and shader; setShadowStyle only shades the
 * outline. onDraw does not call the TextView's own drawing, so only these two passes appear.
 */
package com.solvivo.module_mela_user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class GradientTextView extends AppCompatTextView {

    public GradientTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GradientTextView(Context context) {
        this(context, null);
    }

    /**
     * Both paints copy the text size when applyPaints runs, so a later text size change is not
     * picked up until setGradientColors is called again.
     */
    private Paint strokePaint = new Paint();
    private Paint fillPaint = new Paint();

    public void setGradientColors(String mStrokeColor, String startColor, String middleColor, String endColor, float mStrokeWidth, int height) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse. The
        // gradient runs from y=0 down to height dp with evenly spaced colours, and CLAMP repeats
        // the end colour below that.
        applyPaints(Color.parseColor(mStrokeColor),
                dpToPx(getContext(), mStrokeWidth),
                new LinearGradient(0, 0, 0, dpToPx(getContext(), height),
                        new int[]{Color.parseColor(startColor), Color.parseColor(middleColor),
                                Color.parseColor(endColor)}, (float[]) null, Shader.TileMode.CLAMP));

    }

    private void applyPaints(int strokeColor, float strokeWidth, Shader shader) {
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setFilterBitmap(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setColor(strokeColor);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStyle(Paint.Style.STROKE);
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);
        fillPaint.setFilterBitmap(true);
        fillPaint.setShader(shader);
        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        float textSize = getTextSize();
        strokePaint.setTextSize(textSize);
        fillPaint.setTextSize(textSize);
    }

    public void setShadowStyle(float shadowRadius, float dx, float dy, String shadowColor) {
        strokePaint.setShadowLayer(shadowRadius, dx, dy, Color.parseColor(shadowColor));
    }

    private static int dpToPx(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Rounds to the nearest pixel: 1.5 dp at density 3 gives 4.5 + 0.5 = 5.
        return (int) (dp * scale + 0.5f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String text = getText().toString();
        float strokeWidth = strokePaint.getStrokeWidth();
        int m = getMeasuredWidth();
        // A zero width means no layout has measured the view yet. It is then measured
        // unconstrained and widened by twice the stroke width so the outline fits; for example,
        // 120 px with a 4 px stroke becomes 128.
        if (m == 0) {
            measure(0, 0);
            m = getMeasuredWidth();
            m += strokeWidth * 2;
            setWidth(m);
        }
        // Centres the stroked text: a 200 px view and 150 px of text give x = 25.
        float w = (m - strokePaint.measureText(text)) / 2;
        float h = getBaseline();
        canvas.drawText(text, w, h, strokePaint);
        canvas.drawText(text, w, h, fillPaint);
        getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }
}
