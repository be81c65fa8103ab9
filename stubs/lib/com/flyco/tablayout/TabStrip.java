// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): the row of tabs both tab layouts
// show, with the selected one underlined; colours from tl_textSelectColor, tl_textUnselectColor and tl_indicator_color
// (white, translucent white and white unless the layout sets them, as in the library).
package com.flyco.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivo.module_mela.R;

class TabStrip extends LinearLayout {
    private final Paint indicator = new Paint();
    private final float density;
    private final int selectColor;
    private final int unselectColor;
    private int selected;

    TabStrip(Context context, AttributeSet attrs) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        // Only these three attributes are read; the library also applies others, such as
        // tl_textsize and tl_indicator_height, which here stay at the fixed 14sp text and 2dp
        // underline set below.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTabLayout);
        selectColor = a.getColor(R.styleable.CommonTabLayout_tl_textSelectColor, 0xFFFFFFFF);
        unselectColor = a.getColor(R.styleable.CommonTabLayout_tl_textUnselectColor, 0xAAFFFFFF);
        indicator.setColor(a.getColor(R.styleable.CommonTabLayout_tl_indicator_color, 0xFFFFFFFF));
        a.recycle();
        setWillNotDraw(false);
    }

    TextView addTab(String title, boolean fill, View.OnClickListener onClick) {
        TextView tab = new TextView(getContext());
        tab.setText(title);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int pad = (int) (10 * density);
        tab.setPadding(pad, 0, pad, 0);
        tab.setTag(getChildCount());
        tab.setOnClickListener(onClick);
        addView(tab, fill ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return tab;
    }

    void select(int position) {
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setSelected(i == position);
            ((TextView) tab).setTextColor(i == position ? selectColor : unselectColor);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = getChildAt(selected);
        if (tab != null) {
            canvas.drawRect(tab.getLeft() + 10 * density, getHeight() - 2 * density, tab.getRight() - 10 * density, getHeight(), indicator);
        }
    }
}
