/*
 * Draws a speech-bubble container: a filled rounded rectangle with a triangular pointer on its top
 * edge and an optional blurred outer shadow, with its children stacked vertically inside. The
 * constructor sets pixel defaults and lets XML attributes override them. onMeasure and onLayout
 * both reserve space for the pointer and part of the corner radius, and dispatchDraw paints the
 * shape before drawing the children over it. setColorAndOffset changes the fill and pointer
 * position at runtime and redraws.
 */
package com.belneto.module_mela_group.community.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.belneto.module_mela_group.R;

public class RectangleView extends ViewGroup {
    private int shadowThickness;
    private int shadowColor;
    private int backgroundColor;
    private int radius;
    /**
     * Pointer size in pixels. arrowOffset is measured leftward from the view's right edge to the
     * pointer's left base corner.
     */
    private int arrowWidth;
    private int arrowHeight;
    private int arrowOffset;
    private Context context;

    public void setColorAndOffset(int color, int offset) {
        backgroundColor = color;
        arrowOffset = offset;
        invalidate();

    }

    public RectangleView(final Context context) {
        this(context, null);
    }

    public RectangleView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.arrowWidth = 40;
        this.arrowHeight = 20;
        this.radius = 18;
        this.backgroundColor = Color.WHITE;
        this.arrowOffset = 0;
        this.shadowColor = Color.BLACK;
        this.shadowThickness = 0;
        this.context = context;
        TypedArray tarr1 = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RectangleView, defStyleAttr, 0);
        // Only attributes actually set are iterated, so each value otherwise keeps its default.
        for (int i = 0; i < tarr1.getIndexCount(); ++i) {
            int attr = tarr1.getIndex(i);
            if (attr == R.styleable.RectangleView_arrow_width) {
                this.arrowWidth = tarr1.getDimensionPixelSize(attr, this.arrowWidth);
            } else if (attr == R.styleable.RectangleView_arrow_height) {
                this.arrowHeight = tarr1.getDimensionPixelSize(attr, this.arrowHeight);
            } else if (attr == R.styleable.RectangleView_radius) {
                this.radius = tarr1.getDimensionPixelSize(attr, this.radius);
            } else if (attr == R.styleable.RectangleView_arrow_offset) {
                this.arrowOffset = tarr1.getDimensionPixelSize(attr, this.arrowOffset);
            } else if (attr == R.styleable.RectangleView_background_color) {
                this.backgroundColor = tarr1.getColor(attr, this.backgroundColor);
            } else if (attr == R.styleable.RectangleView_shadow_color) {
                this.shadowColor = tarr1.getColor(attr, this.shadowColor);
            } else if (attr == R.styleable.RectangleView_shadow_thickness) {
                this.shadowThickness = tarr1.getDimensionPixelSize(attr, this.shadowThickness);
            }
        }
        // recycle returns the TypedArray to the framework, so it must not be read afterwards.
        tarr1.recycle();
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        final int count = this.getChildCount();
        int maxWidth = 0;
        // Height starts with the pointer plus a full radius, but onLayout uses only half the
        // radius above the children, so the other half ends up below the last child. With
        // defaults, no padding or margins, and one 100 by 50 child, the result is width 100 and
        // height 20 + 18 + 50 = 88.
        int maxHeight = arrowHeight + radius;
        for (int i = 0; i < count; ++i) {
            final View child = this.getChildAt(i);
            // Children must carry MarginLayoutParams. generateLayoutParams supplies them for
            // children inflated from XML.
            final MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            if (child.getVisibility() != View.GONE) {
                this.measureChild(child, widthMeasureSpec, heightMeasureSpec);
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth() + margin.leftMargin + margin.rightMargin);
                maxHeight += child.getMeasuredHeight() + margin.topMargin + margin.bottomMargin;
            }
        }
        // shadowThickness is added once, covering the right and bottom strip that dispatchDraw
        // leaves for the shadow.
        maxWidth += getPaddingLeft() + getPaddingRight() + shadowThickness;
        maxHeight += getPaddingTop() + getPaddingBottom() + shadowThickness;
        this.setMeasuredDimension(maxWidth, maxHeight);
    }

    @Override
    protected void onLayout(final boolean changed, final int l, final int t, final int r, final int b) {
        final int count = this.getChildCount();
        // Children start below the arrow and half the corner radius. With arrow 20 and radius 18
        // the first child's top is 29 plus the top padding and its top margin. Each following
        // child starts below the previous one and its margins.
        int offsetY = arrowHeight;
        offsetY += radius / 2 + getPaddingTop();
        for (int i = 0; i < count; ++i) {
            final View child = this.getChildAt(i);
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            final MarginLayoutParams margin = (MarginLayoutParams) child.getLayoutParams();
            offsetY += margin.topMargin;
            // The right edge is pulled in by half the radius and the shadow. With defaults, no
            // padding or margins and a 300 px wide view, children get width 300 - 9 - 0 = 291.
            child.layout(getPaddingLeft() + margin.leftMargin, offsetY, r - l - radius / 2 - shadowThickness - getPaddingRight() - margin.rightMargin, offsetY + child.getMeasuredHeight());
            offsetY += child.getMeasuredHeight() + margin.bottomMargin;
        }
    }

    @Override
    public LayoutParams generateLayoutParams(final AttributeSet attrs) {
        // Lets children's layout_margin attributes be read from XML, which onMeasure and onLayout
        // rely on.
        return new MarginLayoutParams(this.getContext(), attrs);
    }

    @Override
    protected void dispatchDraw(final Canvas canvas) {
        // Uses a software layer because BlurMaskFilter is not applied under hardware acceleration.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.FILL);
        // DST_OVER paints the fill behind whatever is already on the canvas instead of over it.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        // The body spans from just below the pointer to the size minus shadowThickness, leaving
        // the right and bottom strip for the shadow.
        RectF rectf = new RectF(0, arrowHeight, this.getMeasuredWidth() - shadowThickness, this.getMeasuredHeight() - shadowThickness);
        canvas.drawRoundRect(rectf, radius, radius, paint);

        final Path path = new Path();//tail shape
        // The pointer is a triangle with its base on the body's top edge and its apex at y 0. With
        // width 300, arrowOffset 80 and arrowWidth 40, the base runs from 220 to 260 and the apex
        // sits at 240.
        final int arrowdiff = (this.getMeasuredWidth() - arrowOffset);
        path.moveTo(arrowdiff, arrowHeight);
        path.lineTo(arrowdiff + arrowWidth, arrowHeight);
        path.lineTo(arrowdiff + arrowWidth / 2, 0);
        path.close();
        canvas.drawPath(path, paint);

        if (shadowThickness > 0) {
            // An OUTER blur draws only the halo outside the shape, so the shadow does not cover
            // the fill. The shadow rectangle is inset by shadowThickness on the left and top.
            paint.setMaskFilter(new BlurMaskFilter(shadowThickness, BlurMaskFilter.Blur.OUTER));
            paint.setColor(shadowColor);

            rectf = new RectF(shadowThickness, arrowHeight + shadowThickness, this.getMeasuredWidth() - shadowThickness, this.getMeasuredHeight() - shadowThickness);
            canvas.drawRoundRect(rectf, radius, radius, paint);
        }
        // Children are drawn last, above the bubble.
        super.dispatchDraw(canvas);
    }
}
