/*
 * Receives Firebase data messages, saves some in the push history cache, sends a delivery receipt
 * to the server, and posts custom-layout notifications whose tap broadcasts to
 * NotificationReceiver. handleMessageData copies the payload into instance fields.
 * sendPushReceipt, buildRemoteViews, buildLegacyNotification, createContentIntent and
 * createPushIntent then read those fields rather than parameters, so they must run after
 * handleMessageData has filled them for the same message. The order value is both the notification
 * id and the PendingIntent request code. A message with order "1024" only records a heartbeat
 * event: it gets no receipt and no notification.
 */
package com.solvivo.lib_push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.alibaba.fastjson.JSON;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.PushHistoryCache;
import com.solvivo.lib_apidata.entities.PushHistory;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.DeviceUtil;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.AnalyticsUtils;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyGcmListenerService extends FirebaseMessagingService {
    /**
     * Payload of the message being handled; each call to handleMessageData overwrites these
     * fields.
     */
    private String title, order, tidList, imageUrl, pushType, sourceId;
    private PushHistoryCache pushHistoryCache;
    private String language;
    private String sourceRoute;

    /**
     * Recomputed by sendPushReceipt. handleMessageData stores it in PushHistory before calling
     * sendPushReceipt, so the saved value is the one left by the previous message, or "1" for the
     * first; reordering those steps changes what is saved.
     */
    private String receiptStatus = "1";
    /**
     * "0" when the user's pushswitch preference is off, otherwise "1". It is both saved in the
     * history and sent in the receipt.
     */
    private String switchState = "1";

    @Override
    public void onCreate() {
        super.onCreate();
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        super.onMessageReceived(remoteMessage);
        // Logs the whole payload as JSON at error level so it shows up in logcat.
        Log.e("MyGcmListenerService", JSON.toJSONString(data));

        handleMessageData(data);
    }

    /**
     * 处理推送消息的具体内容
     * 1、如果atype=1 或者内容不满足条件，统计后 直接过滤，不展示；否则统计并展示。atype=0 且 tids 有效时存入缓存
     * 2、order值为1024，统计，不展示
     */
    public void handleMessageData(Map<String, String> mapData) {
        if (mapData == null) {
            return;
        }
        // A preference that was never stored counts as switched on.
        boolean pushSwitch = SharedPrefUtil.getBoolean(this, "pushswitch", true);
        title = mapData.get("title");
        order = mapData.get("order");
        tidList = mapData.get("tids");
        imageUrl = mapData.get("img");
        pushType = mapData.get("atype");
        sourceRoute = mapData.get("sroute");
        sourceId = mapData.get("sourceId");
        language = mapData.get("lang");

        Log.i("Info", "Title: " + title);
        // Missing or empty fields get defaults here: atype "0", lang "0" and order "1". For
        // example, a payload without "order" is posted under notification id 1.
        if (TextUtils.isEmpty(pushType)) {
            pushType = "0";
        }
        if (!pushSwitch) {
            switchState = "0";
        } else {
            switchState = "1";
        }

        if (TextUtils.isEmpty(language)) {
            language = "0";
        }
        if (TextUtils.isEmpty(order)) {
            order = "1";
        }
        // Only an atype "0" message whose tids are neither empty nor "0" is stored. The RxBus
        // event then tells listeners to refresh the unread push count.
        if (TextUtils.equals(pushType, "0")) {
            if (!TextUtils.isEmpty(tidList) && !TextUtils.equals(tidList, "0")) {
                Long dateUnix = new Date().getTime();
                PushHistory savePush = new PushHistory(tidList, dateUnix, pushType, receiptStatus, title, imageUrl, switchState, sourceRoute, sourceId, language, false, false);
                pushHistoryCache = new PushHistoryCache(this);
                pushHistoryCache.savePushHistoryData(savePush);
                RxBus.getInstance().post(new BusMessage("update_push_number"));
            }
        }


        // This is a string comparison, so only the exact text "1024" counts as a heartbeat.
        if ("1024".equals(order)) {
            AnalyticsUtils.trackEvent(this,"event_by_gcmheartbeat");
        } else {
            AnalyticsUtils.trackEvent(this,"event_push_receive");
            // The receipt goes out before the checks below, so a message that is incomplete,
            // switched off or in another language is still acknowledged.
            sendPushReceipt(this);
            // Order can no longer be null after the default above. A payload that lacks the
            // "title", "tids" or "img" key is counted as an error. Present but empty values pass
            // this check.
            if (title == null || order == null || tidList == null || imageUrl == null) {
                AnalyticsUtils.trackEvent(this,"event_by_push_error");
                return;
            }

            // The "noti" preference defaults to "1"; any other stored value suppresses display.
            if (!pushSwitch || !SharedPrefUtil.getString(this, "noti", "1").equals("1") || TextUtils.isEmpty(tidList)) {
                return;
            }
            // An empty lang has become "0", so such a message is shown only when the skin language
            // code is also "0".
            if (!TextUtils.equals(language, LangUtils.getSkinLangCode(this))) {
                return;
            }
            //服务端强制不推送
            if (TextUtils.equals(pushType, "1")) {
                return;
            }
            // Both notifications use the same order id, so the image version replaces the text one
            // once its download finishes. A non-numeric order makes Integer.valueOf throw here;
            // the exception is reported as "p-e" and nothing further is shown.
            try {
                showTextNotification(this, title, order);
                showImageNotification(this, title, imageUrl, order);
            } catch (Exception e) {
                new LogReporter.LogReporterBuilder().build(this).report("p-e");
            }

        }

    }

    /**
     * The receipt reports whether the app may post notifications at all. The Retrofit call is
     * asynchronous, and its result is only logged; failures are ignored.
     */
    private void sendPushReceipt(Context context) {
        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            receiptStatus = "0";
        } else {
            receiptStatus = "1";
        }
        ApiClient.getPushService(context).getPushRec(tidList, "0", pushType, sourceId, receiptStatus,
                switchState, DeviceUtil.getModel(), DeviceUtil.getSystemVersion(), order).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                Log.i("pushrec","xxx");
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {

            }
        });
    }

    /**
     * 有图通知
     */
    private void showImageNotification(Context context, String title, String imageUrl, String order) {
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Creating a channel that already exists does not reset it, so calling this for every
        // message is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            systemService.createNotificationChannel(new NotificationChannel(Constants.APP_NAME, Constants.APP_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        // Below API 22 the legacy notification is built without an image, so the downloaded
        // picture appears only on 22 and above.
        if (Build.VERSION.SDK_INT >= 22) {
            NotificationCompat.Builder builder = createNotificationBuilder(context);
            builder.setCustomContentView(buildRemoteViews(context, title, imageUrl, true));
            builder.setContentIntent(createContentIntent(context));
            builder.setSmallIcon(R.mipmap.ic_push);
            builder.setContentTitle(Constants.APP_NAME);
            // The id equals the message order, so a later message with the same order replaces
            // this notification.
            systemService.notify(Integer.valueOf(order), builder.build());
        } else {
            systemService.notify(Integer.valueOf(order), buildLegacyNotification(context));
        }
    }

    /**
     * 没有图通知
     */
    private void showTextNotification(Context context, String title, String order) {
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            systemService.createNotificationChannel(new NotificationChannel(Constants.APP_NAME, Constants.APP_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        if (Build.VERSION.SDK_INT >= 22) {
            NotificationCompat.Builder builder = createNotificationBuilder(context);
            // An empty URL skips the download. hidePlay is false, so the video marker follows
            // atype.
            builder.setCustomContentView(buildRemoteViews(context, title, "", false));
            builder.setContentIntent(createContentIntent(context));
            builder.setSmallIcon(R.mipmap.ic_push);
            builder.setContentTitle(Constants.APP_NAME);
            systemService.notify(Integer.valueOf(order), builder.build());
        } else {
            systemService.notify(Integer.valueOf(order), buildLegacyNotification(context));
        }
    }

    // 创建布局
    private RemoteViews buildRemoteViews(Context context, String title, String imageUrl, boolean hidePlay) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.custom_noti);
        // The push icon is the fallback. The download runs synchronously on the calling thread.
        // Any exception, such as a malformed URL or an I/O error, leaves the icon in place.
        if (!TextUtils.isEmpty(imageUrl)) {
            Bitmap image = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_push);
            try {
                URL url = new URL(imageUrl);
                URLConnection urlConnection = url.openConnection();
                try (InputStream inputStream = urlConnection.getInputStream()) {
                    image = BitmapFactory.decodeStream(inputStream);
                } finally {
                    // The stream has already been closed by try-with-resources; disconnecting also
                    // releases the HTTP connection.
                    if (urlConnection instanceof HttpURLConnection) {
                        ((HttpURLConnection) urlConnection).disconnect();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            remoteViews.setImageViewBitmap(R.id.image, image);
        }
        // The video marker is shown for atype 5, 6, 8 and 9. When hidePlay is true it keeps the
        // layout's default visibility. This reads the pushType field, not a parameter.
        if (!hidePlay) {
            if (TextUtils.equals(pushType, "5") || TextUtils.equals(pushType, "6") || TextUtils.equals(pushType, "8") || TextUtils.equals(pushType, "9")) {
                remoteViews.setViewVisibility(R.id.imageVideo, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.imageVideo, View.GONE);
            }
        }
        remoteViews.setTextViewText(R.id.title, title);
        return remoteViews;
    }

    /**
     * Pre-API-22 fallback: text-only and auto-cancelled, using the title field.
     */
    private Notification buildLegacyNotification(Context context) {
        Notification notification = new Notification();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.icon = R.mipmap.ic_push;
        notification.contentView = buildRemoteViews(context, title, "", true);
        if (Build.VERSION.SDK_INT >= 16) {
            notification.priority = Notification.PRIORITY_MAX;
        }
        notification.contentIntent = createContentIntent(context);
        return notification;
    }

    private NotificationCompat.Builder createNotificationBuilder(Context context) {
        NotificationCompat.Builder builder;
        // On API 26 and above, priority comes from the channel's importance; below it, the builder
        // sets priority itself.
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new NotificationCompat.Builder(this, Constants.APP_NAME);
        } else {
            builder = new NotificationCompat.Builder(this);
            builder.setPriority(Notification.PRIORITY_MAX);
        }
        builder.setAutoCancel(true);
        return builder;
    }

    /**
     * 响应点击事件的Intent
     */
    private PendingIntent createContentIntent(Context context) {
        Intent pushIntent = createPushIntent(context);
        // Using order as the request code gives each order its own PendingIntent.
        // FLAG_UPDATE_CURRENT makes a later message with the same order overwrite the extras of
        // the earlier one; the intent is immutable, as API 31+ requires a mutability flag.
        return PendingIntent.getBroadcast(context, Integer.valueOf(order), pushIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private Intent createPushIntent(Context context) {
        // Extra keys match what NotificationReceiver reads; the payload's "tids" travels as "tid".
        // No "type" extra is set, so the receiver treats the tap as an ordinary push.
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("atype", pushType);
        intent.putExtra("title", title);
        intent.putExtra("order", order);
        intent.putExtra("img", imageUrl);
        intent.putExtra("sroute", sourceRoute);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("tid", tidList);
        return intent;
    }


}
