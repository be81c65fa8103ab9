// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): a ViewGroup that
// hosts one content child, refreshes when pulled down at the top, loads more when pulled up (or scrolled) at the
// bottom, calls its listeners and finishes when told to.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int NONE = 0, REFRESHING = 1, LOADING = 2;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int touchSlop;
    /**
     * Fixed at 64 dp of pull here, which is 128 dp of finger travel since drags move at half
     * speed; the library instead triggers at its header's height times a trigger rate.
     */
    private final int triggerDistance;
    private View content;
    /**
     * Null until setRefreshHeader is called, so a refresh here then shows no indicator, whereas
     * the library adds a default header when none is given.
     */
    private View header;
    private final ProgressBar footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean noMoreData;
    private int state = NONE;
    private int dragging;
    private float downY;

    private final ViewTreeObserver.OnScrollChangedListener autoLoadMore = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Content scrolled to its end loads more, as the library's enableAutoLoadMore does.
            if (content != null && !content.canScrollVertically(1) && content.canScrollVertically(-1)) {
                autoLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (64 * context.getResources().getDisplayMetrics().density);
        footer = new ProgressBar(context);
        footer.setVisibility(GONE);
        addView(footer);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Footer drawn above the content.
        bringChildToFront(footer);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (content == null && child != footer && child != header) {
            content = child;
        }
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader refreshHeader) {
        if (header != null) {
            removeView(header);
        }
        header = refreshHeader.getView();
        header.setVisibility(GONE);
        addView(header, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        enableLoadMore = enableLoadMore || (!manualLoadMore && listener != null);
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        manualLoadMore = true;
        enableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        // Here the flag only blocks load-more; the library also passes it to its footer so the
        // footer can show that nothing is left.
        this.noMoreData = noMoreData;
        return this;
    }

    public boolean autoRefresh() {
        if (state != NONE || !enableRefresh) {
            return false;
        }
        // Jumps to refreshing on the next main-loop turn without the pull-down animation that the
        // library plays before calling onRefresh.
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == NONE) {
                    startRefresh();
                }
            }
        });
        return true;
    }

    public boolean autoLoadMore() {
        if (state != NONE || !enableLoadMore || noMoreData) {
            return false;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state == NONE) {
                    startLoadMore();
                }
            }
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finish(REFRESHING, delayed);
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finish(LOADING, delayed);
    }

    private SmartRefreshLayout finish(final int which, int delayed) {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (state == which) {
                    state = NONE;
                    // Header, footer and content snap back at once here; the library animates them
                    // back.
                    setOffset(0);
                }
            }
        }, Math.max(0, delayed));
        return this;
    }

    private void startRefresh() {
        state = REFRESHING;
        setOffset(triggerDistance);
        if (refreshListener != null) {
            refreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        state = LOADING;
        setOffset(-footer.getMeasuredHeight());
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    /** Positive: header pulled in from the top; negative: content lifted over the footer. */
    private void setOffset(float offset) {
        if (header != null) {
            header.setVisibility(offset > 0 ? VISIBLE : GONE);
            header.setTranslationY(Math.min(offset, triggerDistance) - header.getMeasuredHeight());
        }
        footer.setVisibility(offset < 0 ? VISIBLE : GONE);
        if (content != null) {
            content.setTranslationY(Math.min(0, offset));
        }
    }

    private boolean startsDrag(float dy) {
        if (state != NONE || content == null) {
            return false;
        }
        if (dy > touchSlop && enableRefresh && !content.canScrollVertically(-1)) {
            dragging = 1;
        } else if (dy < -touchSlop && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
            dragging = -1;
        }
        return dragging != 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragging = 0;
            return false;
        }
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && (dragging != 0 || startsDrag(event.getY() - downY));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                dragging = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging != 0 || startsDrag(dy)) {
                    setOffset(dragging > 0 ? Math.max(0, dy / 2) : Math.min(0, dy / 2));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging > 0 && dy / 2 >= triggerDistance) {
                    startRefresh();
                } else if (dragging < 0 && -dy / 2 >= triggerDistance) {
                    startLoadMore();
                } else if (state == NONE) {
                    setOffset(0);
                }
                dragging = 0;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(autoLoadMore);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(autoLoadMore);
        handler.removeCallbacksAndMessages(null);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        int innerHeight = Math.max(0, height - getPaddingTop() - getPaddingBottom());
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == content) {
                boolean exact = MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY),
                        exact ? MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.AT_MOST),
                        MeasureSpec.makeMeasureSpec(innerHeight, MeasureSpec.AT_MOST));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            height = contentHeight + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == content) {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
            } else {
                int left = (width - w) / 2;
                int top = child == footer ? b - t - getPaddingBottom() - h : getPaddingTop();
                child.layout(left, top, left + w, top + h);
            }
        }
    }
}
