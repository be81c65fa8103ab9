// Stand-in for FlycoTabLayout (com.flyco.tablayout, not served by Maven Central): the row of tabs both tab layouts
// show, with the selected one in full white and underlined.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

class TabStrip extends LinearLayout {
    private final Paint indicator = new Paint();
    private final float density;
    private int selected;

    TabStrip(Context context) {
        super(context);
        density = context.getResources().getDisplayMetrics().density;
        indicator.setColor(0xFFFFFFFF);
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
            ((TextView) tab).setTextColor(i == position ? 0xFFFFFFFF : 0xAAFFFFFF);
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
