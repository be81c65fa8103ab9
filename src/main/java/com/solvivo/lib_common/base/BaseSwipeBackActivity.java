/*
 * Adds swipe-to-close to BaseActivity. A SwipeBackActivityHelper is created in onCreate and
 * completed in onPostCreate, and its layout accepts the gesture only from the left edge. Opening
 * slides the screen in over a still previous screen, and finish plays a slide-out exit. Subclasses
 * must still implement the RxBus hooks.
 */
package com.solvivo.lib_common.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.solvivo.lib_common.R;
import com.solvivo.lib_common.event.BusMessage;

import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.Utils;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityBase;
import me.imid.swipebacklayout.lib.app.SwipeBackActivityHelper;

/**
 * Activity拥有向右滑动关闭的效果
 */
public abstract class BaseSwipeBackActivity extends BaseActivity implements SwipeBackActivityBase {
    private SwipeBackActivityHelper swipeBackHelper;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper exists only after super.onCreate returns, so nothing that runs during
        // super.onCreate can use it.
        swipeBackHelper = new SwipeBackActivityHelper(this);
        swipeBackHelper.onActivityCreate();
        setSwipeBackEnable(true);
        overridePendingTransition(R.anim.slide_in, R.anim.anim_stay);
        //Only the left edge of the activity triggers the swipe
        getSwipeBackLayout().setEdgeTrackingEnabled(
                SwipeBackLayout.EDGE_LEFT);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        swipeBackHelper.onPostCreate();
    }

    @Override
    public View findViewById(int id) {
        View v = super.findViewById(id);
        // The null check covers calls made during super.onCreate, before the helper exists; after
        // that, views the window doesn't find are looked up through the helper.
        if (v == null && swipeBackHelper != null) {
            return swipeBackHelper.findViewById(id);
        }
        return v;
    }

    @Override
    public SwipeBackLayout getSwipeBackLayout() {
        return swipeBackHelper.getSwipeBackLayout();
    }

    @Override
    public void setSwipeBackEnable(boolean enable) {
        getSwipeBackLayout().setEnableGesture(enable);
    }

    @Override
    public void scrollToFinishActivity() {
        // The window is made translucent first, so the screen below shows while this one slides
        // away.
        Utils.convertActivityToTranslucent(this);
        getSwipeBackLayout().scrollToFinishActivity();
    }

    @Override
    public void finish() {
        super.finish();
        // The exit animation is set after super.finish so that it replaces the default close
        // transition.
        overridePendingTransition(0, R.anim.slide_exit);
    }

    @Override
    protected abstract boolean isSupportRxBus();

    @Override
    protected abstract void onRxEvent(BusMessage msg);
}
