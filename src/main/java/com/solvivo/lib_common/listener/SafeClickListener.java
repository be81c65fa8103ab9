/*
 * Wraps a click listener and drops clicks arriving within 800 ms of the last accepted one, timed
 * on the elapsed-realtime clock.
 */
package com.solvivo.lib_common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * 防重复点击: 间隔小于 800ms 的点击被忽略
 */
public class SafeClickListener implements View.OnClickListener {
    private static final long INTERVAL = 800;
    private final View.OnClickListener listener;
    private long lastClick;

    public SafeClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        // A lastClick of 0 means no click yet, so the first click always passes; dropped clicks
        // don't restart the interval.
        if (lastClick != 0 && now - lastClick < INTERVAL) return;
        lastClick = now;
        if (listener != null) listener.onClick(v);
    }
}
