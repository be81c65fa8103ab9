/*
 * Keeps an ongoing notification with a refresh button on screen. Each start command first posts a
 * placeholder with the app icon, as the foreground notification on API 26 and above or with id 0
 * below. Glide then loads the image at 150x100 with a centre crop, and the same content is
 * reposted with the bitmap. A tap broadcasts to NotificationReceiver with type 0; the refresh
 * button broadcasts to ResidentReceiver. imageTarget holds the pending load so that a newer
 * command cancels an older one.
 */
package com.solvivo.lib_push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.IBinder;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvivo.lib_apidata.Constants;

public class ResidentNoticeService extends Service {
    private String ugcBean;
    /**
     * The last Glide target, kept so the next start command can cancel its load.
     */
    private SimpleTarget imageTarget;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // super.onStartCommand, called at the end of onStartCommand, invokes this method. The
        // service therefore stops when notifications are disabled, after the notice has already
        // been posted.
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            stopSelf();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {

            final String atype = intent.getStringExtra("atype");
            final String title = intent.getStringExtra("title");
            // The image URL arrives under the key "bitmap", not "img".
            final String imageUrl = intent.getStringExtra("bitmap");
            final String order = intent.getStringExtra("order");
            final String sroute = intent.getStringExtra("sroute");
            // Read as an int, with 0 when absent, and turned into a string because
            // NotificationReceiver reads it with getStringExtra.
            final String sourceid = String.valueOf(intent.getIntExtra("sourceId", 0));
            final String tid = intent.getStringExtra("tid");
            ugcBean = intent.getStringExtra("UgcBean");

            // On API 26 and above the service must go foreground promptly, so the placeholder is
            // posted before the image is loaded.
            if (Build.VERSION.SDK_INT >= 26) {
                startTypedForeground(buildForegroundNotification(this, atype, title, null, order, sroute, sourceid, tid));
            } else {
                showNotification(this, atype, title, null, order, sroute, sourceid, tid);
            }

            if (imageTarget != null) {
                // Clearing the old target cancels its pending load, so an image from an earlier
                // command cannot overwrite a newer notice.
                Glide.with(this).clear(imageTarget);
            }
            // If the load fails, onResourceReady is never called and the placeholder stays.
            imageTarget = Glide.with(this).asBitmap().load(imageUrl)
                    .apply(RequestOptions.centerCropTransform())
                    .into(new SimpleTarget(150, 100) {

                        @Override
                        public void onResourceReady(@NonNull Object resource, @Nullable Transition transition) {
                            // asBitmap guarantees the resource is a Bitmap, which makes this cast
                            // on the raw target hold.
                            onBitmapReady((Bitmap) resource, transition);
                        }

                        public void onBitmapReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (Build.VERSION.SDK_INT >= 26) {
                                // Same id 12345678 (or id 0 below 26) as the placeholder posted
                                // above, so the image version replaces it once loaded.
                                startTypedForeground(buildForegroundNotification(ResidentNoticeService.this, atype, title, resource, order, sroute, sourceid, tid));
                            } else {
                                showNotification(ResidentNoticeService.this, atype, title, resource, order, sroute, sourceid, tid);
                            }
                        }
                    });
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /** On API 29+ the type declared in the manifest is given too; API 34+ requires it. */
    private void startTypedForeground(Notification notification) {
        // The fixed id 12345678 means each call replaces the single foreground notification.
        if (Build.VERSION.SDK_INT >= 29) {
            startForeground(12345678, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(12345678, notification);
        }
    }

    /**
     * Reached only below API 26 from the callers here. It always uses id 0, so the image version
     * replaces the placeholder.
     */
    private void showNotification(Context context, String atype, String title, Bitmap bitmap, String order, String sroute, String sourceId, String tid) {
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            systemService.createNotificationChannel(new NotificationChannel(Constants.APP_NAME, Constants.APP_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        if (Build.VERSION.SDK_INT >= 22) {
            NotificationCompat.Builder builder = createBuilder(context);
            builder.setCustomContentView(buildRemoteViews(context, atype, title, bitmap, true));
            builder.setContentIntent(createContentIntent(context, atype, title, order, bitmap, sroute, sourceId, tid));
            builder.setSmallIcon(R.mipmap.icon);
            builder.setContentTitle(title);
            builder.setDefaults(Notification.FLAG_ONLY_ALERT_ONCE);
            builder.setChannelId(Constants.APP_NAME);
            systemService.notify(0, builder.build());
        } else {
            systemService.notify(0, buildLegacyNotification(context, atype, title, bitmap, order, sroute, sourceId, tid));
        }
    }

    // 创建布局
    private RemoteViews buildRemoteViews(Context context, String atype, String title, Bitmap bitmap, boolean hidePlay) {
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(),
                R.layout.custom_noti_with_refresh);
        if (bitmap == null) {
            Bitmap image = BitmapFactory.decodeResource(getResources(), R.mipmap.icon);
            remoteViews.setImageViewBitmap(R.id.image, image);
        } else {
            remoteViews.setImageViewBitmap(R.id.image, bitmap);
        }
        if (!hidePlay) {
            if (TextUtils.equals(atype, "5") || TextUtils.equals(atype, "6") || TextUtils.equals(atype, "8") || TextUtils.equals(atype, "9")) {
                remoteViews.setViewVisibility(R.id.imageVideo, View.VISIBLE);
            } else {
                remoteViews.setViewVisibility(R.id.imageVideo, View.GONE);
            }
        }
        if (TextUtils.isEmpty(title)) {
            // The fallback only affects the custom view; showNotification still sets the raw title
            // as the content title.
            title = "this pic for you, click it!";
        }
        remoteViews.setTextViewText(R.id.title, title);
        remoteViews.setOnClickPendingIntent(R.id.refresh, createRefreshIntent());
        return remoteViews;
    }

    private PendingIntent createRefreshIntent() {
        // The uptime-based request code gives each build its own PendingIntent instead of updating
        // a shared one.
        int when = (int) SystemClock.uptimeMillis();
        Intent intent = new Intent(this, ResidentReceiver.class);
        return PendingIntent.getBroadcast(this, when, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private PendingIntent createContentIntent(Context context, String atype, String title, String order, Bitmap bitmap, String sroute, String sourceId, String tid) {
        Intent pushIntent = createNotificationIntent(context, atype, title, order, bitmap, sroute, sourceId, tid);
        // The order must be a decimal integer string; otherwise Integer.valueOf throws and the
        // notification is not built.
        return PendingIntent.getBroadcast(context, Integer.valueOf(order), pushIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    private Intent createNotificationIntent(Context context, String atype, String title, String order, Bitmap bitmap, String sroute, String sourceId, String tid) {
        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.putExtra("atype", atype);
        intent.putExtra("title", title);
        intent.putExtra("order", order);
        intent.putExtra("sroute", sroute);
        intent.putExtra("sourceId", sourceId);
        intent.putExtra("tid", tid);
        // The UgcBean comes from the field set by the latest start command. Type 0 tells
        // NotificationReceiver to report and reset refresh_count.
        intent.putExtra("UgcBean", ugcBean);
        intent.putExtra("type", 0);
        return intent;
    }

    private NotificationCompat.Builder createBuilder(Context context) {
        NotificationCompat.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            builder = new NotificationCompat.Builder(this, Constants.APP_NAME);
        } else {
            builder = new NotificationCompat.Builder(this);
            builder.setPriority(Notification.PRIORITY_MAX);
        }
        // Ongoing and not auto-cancelled, so neither a tap nor a swipe removes the notice.
        builder.setAutoCancel(false);
        builder.setOngoing(true);
        return builder;
    }

    private Notification buildLegacyNotification(Context context, String atype, String title, Bitmap cover, String order, String sroute, String sourceId, String tid) {
        Notification notification = new Notification();
        // Pre-API-22 equivalent: ongoing, silent, and at maximum priority from API 16.
        notification.flags |= Notification.FLAG_ONGOING_EVENT;
        notification.icon = R.mipmap.icon;
        notification.sound = null;
        notification.contentView = buildRemoteViews(context, atype, title, cover, true);
        if (Build.VERSION.SDK_INT >= 16) {
            notification.priority = Notification.PRIORITY_MAX;
        }
        notification.contentIntent = createContentIntent(context, atype, title, order, cover, sroute, sourceId, tid);
        return notification;
    }

    private Notification buildForegroundNotification(Context context, String atype, String title, Bitmap cover, String order, String sroute, String sourceId, String tid) {
        NotificationManager systemService = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            // The channel is created here as well, because on API 26 and above this path is used
            // instead of showNotification.
            systemService.createNotificationChannel(new NotificationChannel(Constants.APP_NAME, Constants.APP_NAME, NotificationManager.IMPORTANCE_HIGH));
        }
        NotificationCompat.Builder builder = createBuilder(context);
        builder.setCustomContentView(buildRemoteViews(context, atype, title, cover, true));
        builder.setContentIntent(createContentIntent(context, atype, title, order, cover, sroute, sourceId, tid));
        builder.setSmallIcon(R.mipmap.icon);
        // Unlike showNotification, the content title is the app name rather than the message
        // title.
        builder.setContentTitle(Constants.APP_NAME);
        builder.setChannelId(Constants.APP_NAME);
        return builder.build();
    }
}
