/*
 * Gives each RecyclerView item a margin on all sides, with a top margin only for items whose
 * layout position falls in the first spanCount positions. One constructor uses a single space
 * value for every side. The other takes separate vertical and horizontal values, and the single
 * value wins whenever it is non-zero.
 */
package com.solvivo.lib_common.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private int horizontalSpace;
    private int verticalSpace;
    private int spanCount;

    public SpacesItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    public SpacesItemDecoration(int verticalSpace, int horizontalSpace, int spanCount) {
        this.verticalSpace = verticalSpace;
        this.horizontalSpace = horizontalSpace;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Trace with space 8 and spanCount 3: positions 0 to 2 get top 8, position 3 gets top 0,
        // and every item gets 8 on left, right and bottom. Two neighbours in a row are therefore
        // 16 apart.
        if (space != 0) {
            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;
            // Add top margin only for the first row to avoid double space between items
            if (parent.getChildLayoutPosition(view) < spanCount) {
                outRect.top = space;
            } else {
                outRect.top = 0;
            }
        } else if (verticalSpace != 0 || horizontalSpace != 0) {
            outRect.left = horizontalSpace;
            outRect.right = horizontalSpace;
            outRect.bottom = verticalSpace;
            // Add top margin only for the first row to avoid double space between items
            if (parent.getChildLayoutPosition(view) < spanCount) {
                outRect.top = verticalSpace;
            } else {
                outRect.top = 0;
            }
        }
    }
}
