/*
 * A grid item decoration that reserves space between RecyclerView cells and draws the theme's
 * listDivider drawable along each visible child's bottom and right edges. Divider thickness is the
 * drawable's intrinsic size multiplied by the width passed to the constructor. getItemOffsets
 * splits the space between columns using the span count from a grid or staggered grid layout
 * manager, and leaves no bottom gap for cells in the last row. onDraw paints the horizontal strips
 * first and then the vertical strips for every attached child.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * The only attribute read is the theme's list divider drawable, at index 0.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};

    private Drawable mDivider;
    private int mWidth;//分割线宽度

    public DividerGridItemDecoration(Context context, int width) {
        // Resolved from the context's theme; the TypedArray is recycled once the drawable is read.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        // A multiplier, not pixels: a 1 px divider with width 8 gives gaps 8 px thick.
        mWidth = width;
        a.recycle();
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        drawHorizontal(c, parent);
        drawVertical(c, parent);

    }

    /**
     * Returns -1 when the layout manager is neither a GridLayoutManager nor a
     * StaggeredGridLayoutManager.
     */
    private int getSpanCount(RecyclerView parent) {
        // 列数
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {

            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {

            spanCount = ((StaggeredGridLayoutManager) layoutManager)
                    .getSpanCount();
        }
        return spanCount;
    }

    /**
     * Draws a strip under each child, from its left margin to one divider width past its right
     * margin, so it meets the vertical strip at the corner. The strip is intrinsicHeight * mWidth
     * thick.
     */
    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int left = child.getLeft() - params.leftMargin;
            final int right = child.getRight() + params.rightMargin
                    + mDivider.getIntrinsicWidth() * mWidth;
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + mDivider.getIntrinsicHeight() * mWidth;
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * Draws a strip to the right of each child, from its top margin to its bottom margin,
     * intrinsicWidth * mWidth wide.
     */
    public void drawVertical(Canvas c, RecyclerView parent) {
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            final int top = child.getTop() - params.topMargin;
            final int bottom = child.getBottom() + params.bottomMargin;
            final int left = child.getRight() + params.rightMargin;
            final int right = left + mDivider.getIntrinsicWidth() * mWidth;

            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }

    /**
     * 判断是否是最后一列
     */
    private boolean isLastColum(RecyclerView parent, int pos, int spanCount,
                                int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            // With 3 columns, positions 2, 5 and 8 end a row.
            if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
            {
                return true;
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                if ((pos + 1) % spanCount == 0)// 如果是最后一列，则不需要绘制右边
                {
                    return true;
                }
            } else {
                // In a horizontal staggered grid, the items from the start of the last group form the
                // last column.
                childCount = childCount - ((childCount % spanCount == 0) ? spanCount : childCount % spanCount);
                // Example: 8 items in 3 rows gives 8 - 2 = 6, so positions 6 and 7 count as the
                // last column.
                if (pos >= childCount)// 如果是最后一列，则不需要绘制右边
                    return true;
            }
        }
        return false;
    }

    /**
     * Trims the count to the start of the last row, so only positions from there count as last row. Example:
     * 7 items in 3 columns gives 6, so only position 6 qualifies.
     */
    private boolean isLastRaw(RecyclerView parent, int pos, int spanCount,
                              int childCount) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            childCount = childCount - ((childCount % spanCount == 0) ? spanCount : childCount % spanCount);
            if (pos >= childCount)// 如果是最后一行，则不需要绘制底部
                return true;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            int orientation = ((StaggeredGridLayoutManager) layoutManager)
                    .getOrientation();
            // StaggeredGridLayoutManager 且纵向滚动
            if (orientation == StaggeredGridLayoutManager.VERTICAL) {
                childCount = childCount - ((childCount % spanCount == 0) ? spanCount : childCount % spanCount);
                // 如果是最后一行，则不需要绘制底部
                if (pos >= childCount)
                    return true;
            } else
            // StaggeredGridLayoutManager 且横向滚动
            {
                // 如果是最后一行，则不需要绘制底部
                if ((pos + 1) % spanCount == 0) {
                    // When scrolling horizontally, each group of spanCount positions is one
                    // column, so its last position sits in the bottom row, for example 2, 5 and 8
                    // with 3 spans.
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The adapter's item count, not the attached child count, decides which cells are in the last
     * row, so the adapter must be set when offsets are asked for.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition,
                               RecyclerView parent) {
        int spanCount = getSpanCount(parent);
        int childCount = parent.getAdapter().getItemCount();
        int left;
        int right;
        int bottom = 0;
        // Each cell gives up the same total width, and the split moves rightward by column.
        // Example with a 1x1 divider, mWidth 9 and 3 spans: left = 9 * 2 / 3 = 6. Column 0 gets
        // gap 0, so left 0 and right 6. Column 1 gets gap 3, so left 3 and right 3. Column 2 gets
        // gap 6, so left 6 and right 0. Each boundary between columns adds up to 9.
        left = (mDivider.getIntrinsicHeight() * mWidth * (spanCount - 1))
                / spanCount;
        final int gap = (mDivider.getIntrinsicWidth() * mWidth - left)
                * (itemPosition % spanCount);
        right = left - gap;
        left = gap;

        if (isLastRaw(parent, itemPosition, spanCount, childCount)) {
            // 如果是最后一行，则不需要绘制底部
            bottom = 0;
        } else {
            // Cells not in the last row get a bottom gap one divider thick, where drawHorizontal
            // paints.
            bottom = mDivider.getIntrinsicHeight() * mWidth;
        }
        outRect.set(left, 0, right, bottom);
    }

}
