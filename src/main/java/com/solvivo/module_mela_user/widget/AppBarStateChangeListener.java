/*
 * Converts an AppBarLayout's continuous vertical offset into three states and calls onStateChanged
 * only when the state differs from the last one. With a scroll range of 300, offset 0 gives
 * EXPANDED and -300 or beyond gives COLLAPSED. Offsets -100 then -200 give IDLE just once.
 */
package com.solvivo.module_mela_user.widget;

import android.support.design.widget.AppBarLayout;

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {
    public enum State {
        EXPANDED,//展开
        COLLAPSED,//折叠
        IDLE//中间状态
    }

    /**
     * Starting at IDLE means a first offset in the middle range fires no callback.
     */
    private State currentState = State.IDLE;//默认状态

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            currentState = State.EXPANDED;
        } else if ((Math.abs(i)) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            currentState = State.COLLAPSED;
        } else {
            if (currentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
}
