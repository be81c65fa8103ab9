// Stand-in for Google Analytics' Tracker (com.google.android.gms.analytics): writes each hit to the log.
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {
    private final int configResId;

    Tracker(int configResId) {
        this.configResId = configResId;
    }

    public void send(Map<String, String> params) {
        Log.d("GoogleAnalytics", "tracker " + configResId + " hit " + params);
    }
}
