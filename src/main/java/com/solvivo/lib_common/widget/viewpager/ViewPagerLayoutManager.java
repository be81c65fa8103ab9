/*
 * A LinearLayoutManager that snaps one page at a time and reports page events to an
 * OnViewPagerListener. A PagerSnapHelper picks the current page, and scroll-state changes report a
 * selected page on idle and a sway when dragging starts. Child attach and detach report the first
 * page and pages leaving, using the last scroll direction recorded by the scroll methods. A static
 * flag lets callers force a selection callback after the next layout, for changes that happen
 * without a gesture.
 */
package com.solvivo.lib_common.widget.viewpager;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

/**
 * 一次滑动一整页的 LinearLayoutManager (抖音式竖直翻页)
 */
public class ViewPagerLayoutManager extends LinearLayoutManager {
    /**
     * 为 false 时 (例如删除当前页后), 下一次布局完成即回调 onPageSelected
     */
    private static boolean isGesture = true;

    /**
     * Decides which child counts as the current page; currentPosition asks it for the snapped
     * view.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    private RecyclerView recyclerView;
    /**
     * Signed size of the latest scroll step, positive toward later items and negative toward
     * earlier ones; read when a page detaches.
     */
    private int drift;
    /**
     * Keeps onInitComplete from firing more than once per manager.
     */
    private boolean initCompleted;

    public ViewPagerLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    /**
     * The flag is static and shared by every instance; after false, the first manager to complete
     * a layout with a listener and children consumes it.
     */
    public static void setIsGesture(boolean gesture) {
        isGesture = gesture;
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    /**
     * 绑定 RecyclerView: 整页吸附, 监听子 View 的进出
     */
    public void onTouchListener(RecyclerView view) {
        // Remembered so that onAttachedToWindow does not bind the same RecyclerView again.
        recyclerView = view;
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(childListener);
        // Replaces any touch listener already set on the view.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A new touch restores gesture mode; returning false leaves the event to
                // RecyclerView.
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) isGesture = true;
                return false;
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // Binds automatically when attached to a RecyclerView other than the one bound by a direct
        // call.
        if (recyclerView != view) onTouchListener(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Fires once per setIsGesture(false), because the flag is set back to true before the
        // callback.
        if (!isGesture && listener != null && getChildCount() > 0) {
            isGesture = true;
            int position = currentPosition();
            if (position != RecyclerView.NO_POSITION) {
                // isBottom is true when the snapped page is the last adapter item.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (listener == null) return;
        // Idle follows a settled snap, so the snapped view is the page left on screen; a drag that
        // snaps back reports the same page again.
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            int position = currentPosition();
            if (position != RecyclerView.NO_POSITION) {
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        } else if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            int position = currentPosition();
            if (position != RecyclerView.NO_POSITION) listener.onPageSway(position);
        }
    }

    private int currentPosition() {
        View snap = snapHelper.findSnapView(this);
        // NO_POSITION when there is no snapped child, for example with nothing laid out.
        return snap == null ? RecyclerView.NO_POSITION : getPosition(snap);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Recorded before scrolling so a page detached during this scroll sees the current
        // direction.
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    private final RecyclerView.OnChildAttachStateChangeListener childListener =
            new RecyclerView.OnChildAttachStateChangeListener() {
                @Override
                public void onChildViewAttachedToWindow(View view) {
                    // Matches only when a child attaches to an empty layout, that is, when the
                    // first page appears.
                    if (listener != null && !initCompleted && getChildCount() == 1) {
                        initCompleted = true;
                        listener.onInitComplete(getPosition(view));
                    }
                }

                @Override
                public void onChildViewDetachedFromWindow(View view) {
                    if (listener == null) return;
                    // drift >= 0 counts as moving to the next page, so a page detached before any
                    // scroll (drift 0) also reports true.
                    listener.onPageRelease(drift >= 0, getPosition(view));
                }
            };
}
