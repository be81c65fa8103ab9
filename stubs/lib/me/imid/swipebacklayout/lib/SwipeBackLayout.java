// Stand-in for SwipeBackLayout (me.imid.swipebacklayout, not served by Maven Central): wraps an activity's content,
// lets it be dragged off from the tracked edge and finishes the activity once it has slid out.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Unlike the library, which draws an edge shadow and a dimming scrim beside the content while it
 * is dragged, this stub draws neither.
 */
public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = ViewDragHelper.EDGE_LEFT;

    private final ViewDragHelper dragHelper;
    private Activity activity;
    private View content;
    private boolean enable = true;
    private int edgeFlags = EDGE_LEFT;

    public SwipeBackLayout(Context context) {
        super(context);
        dragHelper = ViewDragHelper.create(this, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                boolean edge = child == content && dragHelper.isEdgeTouched(edgeFlags, pointerId);
                if (edge && activity != null) {
                    Utils.convertActivityToTranslucent(activity);
                }
                return edge;
            }

            @Override
            public int getViewHorizontalDragRange(View child) {
                return edgeFlags & EDGE_LEFT;
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                // Only left-edge swipes move the content in this stub, because its left position
                // is held between 0 and the view's width, while the library also handles swipes
                // from the right and bottom edges.
                return Math.min(child.getWidth(), Math.max(left, 0));
            }

            @Override
            public void onViewReleased(View child, float xvel, float yvel) {
                boolean out = xvel > 0 || child.getLeft() > child.getWidth() * 0.3f;
                dragHelper.settleCapturedViewAt(out ? child.getWidth() : 0, 0);
                invalidate();
            }

            @Override
            public void onViewPositionChanged(View child, int left, int top, int dx, int dy) {
                if (left >= child.getWidth() && activity != null && !activity.isFinishing()) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
        });
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        this.edgeFlags = edgeFlags;
        dragHelper.setEdgeTrackingEnabled(edgeFlags);
    }

    public void setEnableGesture(boolean enable) {
        this.enable = enable;
    }

    public void scrollToFinishActivity() {
        if (content != null) {
            dragHelper.smoothSlideViewTo(content, content.getWidth(), 0);
            invalidate();
        }
    }

    public void attachToActivity(Activity activity) {
        this.activity = activity;
        TypedArray a = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = a.getResourceId(0, 0);
        a.recycle();
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        decor.removeView(decorChild);
        addView(decorChild);
        content = decorChild;
        decor.addView(this);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return enable && dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!enable) {
            return false;
        }
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
