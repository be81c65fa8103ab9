/*
 * A ViewPager whose touch handling can be switched off. Both touch callbacks decline events while
 * scrolling is disabled or while it has no pages; otherwise they defer to the standard ViewPager
 * behaviour.
 */
package com.solvivo.operate.banner.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class BannerViewPager extends ViewPager {

    /**
     * Starts true, so paging works until setScrollable(false) is called.
     */
    private boolean scrollable = true ;

    public BannerViewPager(Context context) {
        super(context);
    }

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves the gesture unhandled; item 0 with no child views is the empty
        // state where there is nothing to swipe.
        if (!scrollable || (getCurrentItem() == 0 && getChildCount() == 0)) {
            return false ;
        } else {
            return super.onTouchEvent(ev);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Same guard as onTouchEvent, so a parent keeps the gesture instead of this pager stealing
        // it.
        if (!scrollable || (getCurrentItem() == 0 && getChildCount() == 0)) {
            return false;
        } else {
            return super.onInterceptTouchEvent(ev);
        }
    }

    public void setScrollable(boolean b) {
        scrollable = b;
    }
}
