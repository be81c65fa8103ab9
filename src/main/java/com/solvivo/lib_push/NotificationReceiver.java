/*
 * Handles a tap on a push or resident notification. It collapses the status bar, cancels the
 * notification whose id is the order, and opens a detail screen chosen by atype. Intents come from
 * MyGcmListenerService and ResidentNoticeService. Only the resident ones set "type" to 0 and carry
 * "UgcBean". That type triggers a report of how many refresh taps preceded the open.
 */
package com.solvivo.lib_push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.NewsItemBean;
import com.solvivo.lib_apidata.entities.PgcNewsItem;
import com.solvivo.lib_apidata.entities.PushHistory;
import com.solvivo.lib_apidata.threadpool.BackgroundHandler;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.router.RouteNavigator;

import java.lang.reflect.Method;

public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        collapseStatusBar(context);
        final String atype = intent.getStringExtra("atype");
        String tid = intent.getStringExtra("tid");
        String title = intent.getStringExtra("title");
        String orderId = intent.getStringExtra("order");
        String img = intent.getStringExtra("img");
        String sourceId = intent.getStringExtra("sourceId");
        String ugcBean = intent.getStringExtra("UgcBean");
        // Defaults to 1 when absent, as in MyGcmListenerService's intents.
        int notifyType = intent.getIntExtra("type", 1);
        boolean innerPush = intent.getBooleanExtra("innerPush", false);
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // a non-numeric order names no notification to cancel
        if (systemService != null && !TextUtils.isEmpty(orderId) && TextUtils.isDigitsOnly(orderId)) {
            systemService.cancel(Integer.parseInt(orderId));
        }

        if (notifyType == 0) {
            // Reads and zeroes the counter that ResidentReceiver increments, off the main thread.
            // For example, after three refresh taps the event carries value 3 and the counter
            // restarts at 0.
            BackgroundHandler.postForIoTasks(new Runnable() {
                @Override
                public void run() {
                    int count = SharedPrefUtil.getInt(context, "refresh_count", 0);
                    SharedPrefUtil.saveInt(context, "refresh_count", 0);
                    Bundle params = new Bundle();
                    params.putInt("value", count);
                    FirebaseAnalytics.getInstance(context).logEvent("how_mach_refresh_open", params);
                }
            });
        }

        // The PgcNewsItem serves atype 0, 2 and the default case; the NewsItemBean serves the
        // other routes.
        PgcNewsItem pgcNewsItem = new PgcNewsItem();
        pgcNewsItem.setUuid(tid);
        // Empty or non-numeric atype or sourceId become 0.
        pgcNewsItem.setAtype(PushHistory.toInt(atype));
        pgcNewsItem.setTitle(title);
        pgcNewsItem.setImage(img);
        pgcNewsItem.setSourceId(PushHistory.toInt(sourceId));

        NewsItemBean newsItemBean = new NewsItemBean();
        newsItemBean.setUuid(tid);
        newsItemBean.setAtype(PushHistory.toInt(atype));
        newsItemBean.setTitle(title);
        newsItemBean.setSourceId(PushHistory.toInt(sourceId));

        // a missing atype falls through to the default detail page
        switch (TextUtils.isEmpty(atype) ? "" : atype) {
            case "0":
            case "2":
                RouteNavigator.openPgcDetail(pgcNewsItem, "detailpush", false, 0, -1);
                break;
            // For these types, an app named "Mela" opens the main screen with the UgcBean JSON,
            // which is null unless the tap came from the resident notice. Every other app opens
            // the show detail page.
            case "6":
            case "5":
            case "7":
            case "4":
            case "3":
            case "8":
                if(TextUtils.equals(Constants.APP_NAME,"Mela")){
                    RouteNavigator.openMainWithItem(context, true, "detailpush", ugcBean);
                }else {
                    RouteNavigator.openShowDetail(newsItemBean, "detailpush", -1, false);
                }

                break;
            // Only atype 9 goes to the video page, although the notification layout also marks 5,
            // 6 and 8 as video.
            case "9":
                RouteNavigator.openVideoDetail(newsItemBean, "detailpush", -1, 0L, false);
                break;
            default:
                RouteNavigator.openPgcDetail(pgcNewsItem, "detailpush", false, 0, -1);
                break;

        }
    }

    //收起状态栏
    public static void collapseStatusBar(Context context) {
        // Uses reflection on the hidden "statusbar" service: the method is collapse up to API 16
        // and collapsePanels after. Any failure, including a null service or a missing method, is
        // printed and ignored, and the tap is still routed.
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            Method collapse;
            if (Build.VERSION.SDK_INT <= 16) {
                collapse = statusBarManager.getClass().getMethod("collapse");
            } else {
                collapse = statusBarManager.getClass().getMethod("collapsePanels");
            }
            collapse.invoke(statusBarManager);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }
}
