/*
 * Image view that paints a circle as wide as the view behind its drawable, and draws that drawable
 * centred at a fixed size instead of using the normal image-view drawing. Colour, fill or outline
 * style and image size come from XML attributes, read only by the two-argument constructor before
 * initPaint builds the paint from them. Measuring swaps AT_MOST specs for a 56dp default.
 */
package com.dorderia.status.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.dorderia.status.R;
import com.solvivo.lib_common.utils.DensityUtils;

public class RoundBgImageView extends AppCompatImageView {

    private int backgroundColor;
    private int style;
    private int imageWidth;
    private int imageHeight;
    private int borderDp = dpToPx(10);
    private Paint paint;
    private int defaultWidth;
    private int defaultHeight;

    private int offset = 0;

    public RoundBgImageView(Context context) {
        super(context);
        initPaint(context);
    }

    public RoundBgImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
        initPaint(context);
    }

    public RoundBgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint(context);
    }

    /**
     * Each absent attribute falls back to a default: half-transparent black, style 1, and 20dp for
     * image width and height.
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundBgImageView);
        backgroundColor = typedArray.hasValue(R.styleable.RoundBgImageView_rbiv_bg_color) ?
                typedArray.getColor(R.styleable.RoundBgImageView_rbiv_bg_color, Color.parseColor("#80000000")) :
                Color.parseColor("#80000000");
        style = typedArray.hasValue(R.styleable.RoundBgImageView_rbiv_style) ?
                typedArray.getInt(R.styleable.RoundBgImageView_rbiv_style, 1) :
                1;
        imageWidth = typedArray.hasValue(R.styleable.RoundBgImageView_rbiv_img_width) ?
                typedArray.getDimensionPixelSize(R.styleable.RoundBgImageView_rbiv_img_width, dpToPx(20)) :
                dpToPx(20);
        imageHeight = typedArray.hasValue(R.styleable.RoundBgImageView_rbiv_img_height) ?
                typedArray.getDimensionPixelSize(R.styleable.RoundBgImageView_rbiv_img_height, dpToPx(20)) :
                dpToPx(20);
        typedArray.recycle();
    }

    /**
     * Must run after readAttributes, because the paint copies its colour and style from the fields
     * that method sets; style 1 fills the circle and any other value strokes its outline.
     */
    private void initPaint(Context context) {
        defaultWidth = defaultHeight = DensityUtils.dp2px(context, 56f);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        paint.setColor(backgroundColor);
        paint.setStyle(style == 1 ? Paint.Style.FILL : Paint.Style.STROKE);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMeasureSpecMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMeasureSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        // An AT_MOST spec is replaced by the raw 56dp pixel value, which super then receives as
        // the spec; other modes pass through unchanged.
        widthMeasureSpec = widthMeasureSpecMode == MeasureSpec.AT_MOST ? defaultWidth : widthMeasureSpec;
        heightMeasureSpec = heightMeasureSpecMode == MeasureSpec.AT_MOST ? defaultHeight : heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        drawable.setBounds(getWidth() / 2 - imageWidth / 2 ,
                getHeight() / 2 - imageHeight / 2,
                getWidth() / 2 + imageWidth / 2,
                getHeight() / 2 + imageHeight / 2);
        canvas.translate(getPaddingLeft(), getPaddingTop());
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getWidth() / 2, paint);
        drawable.draw(canvas);
    }


    private int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

}
