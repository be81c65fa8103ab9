/*
 * Handles the refresh button of the resident notification. It increments the stored refresh_count,
 * which NotificationReceiver reports and resets when the notice is opened, and logs a
 * select_content event. It then asks ResidentNoticeManager to start over when its queue is empty,
 * or otherwise to show the next queued notice.
 */
package com.solvivo.lib_push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

public class ResidentReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // The count survives across taps until a tap on the resident notice reads it and sets it
        // back to 0.
        int refresh_count = SharedPrefUtil.getInt(context, "refresh_count", 0);
        refresh_count = refresh_count + 1;
        SharedPrefUtil.saveInt(context, "refresh_count", refresh_count);
        Bundle bundle = new Bundle();
        bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, "refresh_count");
        FirebaseAnalytics.getInstance(context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
        if (ResidentNoticeManager.getUgcQueue().size() == 0) {
            ResidentNoticeManager.startResidentNotice(context);
        } else {
            ResidentNoticeManager.sendNextNotice(context);
        }
    }
}
