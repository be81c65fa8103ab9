// Stand-in for Google Analytics (com.google.android.gms:play-services-analytics). The served 17.0.0 pulls in
// AndroidX, and 16.x's analytics-impl is not served; this one hands out trackers that write each hit to the log.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private static GoogleAnalytics instance;

    private GoogleAnalytics() {
    }

    public static synchronized GoogleAnalytics getInstance(Context context) {
        if (instance == null) instance = new GoogleAnalytics();
        return instance;
    }

    public Tracker newTracker(int configResId) {
        return new Tracker(configResId);
    }
}
