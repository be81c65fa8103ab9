/*
 * A RecyclerView divider that reserves a gap after each item in getItemOffsets and paints a
 * rectangle into that gap in onDraw. The gap is below items for vertical lists and to their right
 * otherwise. Its thickness is kept in pixels, derived from density, and never drops below 1px.
 */
package com.solvivo.lib_common.widget.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线: 竖直列表画在每项下方, 横向列表画在右侧; 高度用 setmHeight (dp) 设置
 */
public class CommDecoration extends RecyclerView.ItemDecoration {
    /**
     * Compared with RecyclerView.VERTICAL; any other value is treated as horizontal.
     */
    private final int orientation;
    private final float density;
    private final Paint paint = new Paint();
    private int height;

    public CommDecoration(Context context, int orientation) {
        this.orientation = orientation;
        this.density = context.getResources().getDisplayMetrics().density;
        // Half a dp, truncated and at least 1px: density 1.5 gives 0, raised to 1px.
        this.height = Math.max(1, (int) (density * 0.5f));
        paint.setColor(0xFFE3E3E3);
    }

    public void setmHeight(int heightDp) {
        // Rounds dp to pixels, so 1dp at density 2.75 gives 3px; 0dp still gives 1px.
        this.height = Math.max(1, (int) (heightDp * density + 0.5f));
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Every item, the last included, gets the gap.
        if (orientation == RecyclerView.VERTICAL) outRect.set(0, 0, 0, height);
        else outRect.set(0, 0, height, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == RecyclerView.VERTICAL) {
                // Starts just past the child's bottom margin, inside the gap reserved by
                // getItemOffsets.
                int top = child.getBottom() + lp.bottomMargin;
                // Spans the list's width inside its horizontal padding.
                c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + height, paint);
            } else {
                // The horizontal case mirrors the vertical one: past the right margin and across
                // the padded height.
                int left = child.getRight() + lp.rightMargin;
                c.drawRect(left, parent.getPaddingTop(), left + height, parent.getHeight() - parent.getPaddingBottom(), paint);
            }
        }
    }
}
