/*
 * A ViewPager that reports swipes that continue past its first or last page. It records the X of
 * each touch-down and, on touch-up, compares the horizontal travel with a 48dp threshold. Every
 * event is then passed on, so normal paging still happens.
 */
package com.solvivo.lib_common.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager: 在第一页继续右滑回调 onLeftSide, 在最后一页继续左滑回调 onRightSide
 */
public class SideViewPager extends ViewPager {
    private onSideListener sideListener;
    private float downX;

    public SideViewPager(Context context) {
        super(context);
    }

    public SideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface onSideListener {
        void onLeftSide();

        void onRightSide();
    }

    public void setOnSideListener(onSideListener listener) {
        sideListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Recorded in dispatchTouchEvent, so it sees each event even when a child consumes
                // it.
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - downX;
                // 48dp in pixels, so density 3 gives 144px; shorter drags are ignored.
                int slop = (int) (48 * getResources().getDisplayMetrics().density);
                if (sideListener != null && getAdapter() != null) {
                    // A rightward drag on page 0 means the user pulled beyond the start.
                    if (dx > slop && getCurrentItem() == 0) {
                        sideListener.onLeftSide();
                    } else if (dx < -slop && getCurrentItem() == getAdapter().getCount() - 1) {
                        sideListener.onRightSide();
                    }
                }
                break;
            default:
                break;
        }
        // Always forwarded, so the callbacks fire in addition to normal paging rather than instead
        // of it.
        return super.dispatchTouchEvent(ev);
    }
}
