/*
 * Text view that shows one bitmap as a compound drawable on a chosen side, optionally resized to a
 * fixed pixel size. Width, height, image and side are read from XML attributes in the constructor.
 * setDrawable swaps the image and, like the constructor, calls updateDrawable to rebuild and place
 * it.
 */
package com.dorderia.status.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.dorderia.status.R;

public class RichText extends AppCompatTextView {
    /**
     * 自定义属性，宽度
     */
    private int drawableWidth;
    /**
     * 自定义属性，高度
     */
    private int drawableHeight;
    /**
     * 自定义属性，图片
     */
    private Drawable drawable;
    /**
     * 自定义属性，图片展示的位置
     * left = 1,top = 2,right = 3,bottom = 4
     */
    private int drawableLocation;

    public RichText(Context context) {
        this(context, null);
    }

    public RichText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.RichText);
        this.drawableWidth = ta.getDimensionPixelSize(R.styleable.RichText_drawable_width, 0);
        this.drawableHeight = ta.getDimensionPixelSize(R.styleable.RichText_drawable_height, 0);
        this.drawable = ta.getDrawable(R.styleable.RichText_drawable_src);
        // With no location attribute the image goes on the left.
        this.drawableLocation = ta.getInt(R.styleable.RichText_drawable_location, 1);
        ta.recycle();
        updateDrawable();
    }

    /**
     * 设置图片
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        updateDrawable();
    }

    /**
     * 显示图片
     */
    public void updateDrawable() {
        if (drawable != null) {
            Bitmap drawableBitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapDrawable resizeBitmapDrawable;
            if (drawableWidth != 0 && drawableHeight != 0) {
                resizeBitmapDrawable = new BitmapDrawable(getResources(), scaleBitmap(drawableBitmap, drawableWidth, drawableHeight));
            } else {
                resizeBitmapDrawable = new BitmapDrawable(getResources(), Bitmap.createScaledBitmap(drawableBitmap, drawableBitmap.getWidth(), drawableBitmap.getHeight(), true));
            }
            switch (drawableLocation) {
                case 1:
                    setCompoundDrawablesWithIntrinsicBounds(resizeBitmapDrawable, null, null, null);
                    break;
                case 2:
                    setCompoundDrawablesWithIntrinsicBounds(null, resizeBitmapDrawable, null, null);
                    break;
                case 3:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, resizeBitmapDrawable, null);
                    break;
                case 4:
                    setCompoundDrawablesWithIntrinsicBounds(null, null, null, resizeBitmapDrawable);
                    break;
            }

        }
    }

    /**
     * 缩放图片
     */
    public Bitmap scaleBitmap(Bitmap org, int newWidth, int newHeight) {
        int width = org.getWidth();
        int height = org.getHeight();
        float scaleWidth = newWidth / (float) width;
        float scaleHeight = newHeight / (float) height;
        Matrix matrix = new Matrix();
        matrix.postScale(scaleWidth, scaleHeight);
        return Bitmap.createBitmap(org, 0, 0, width, height, matrix, true);
    }

}
