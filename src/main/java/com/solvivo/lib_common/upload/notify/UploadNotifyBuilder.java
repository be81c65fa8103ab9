/*
 * A fluent builder collects a context and an id, then creates a notifier that posts the result of
 * a post. Each show makes sure the channel exists on API 26 and up, titles the notification with a
 * success or failure string, attaches the app's launch intent when there is one, and auto-cancels
 * on tap. A notification with the same id replaces the earlier one.
 */
package com.solvivo.lib_common.upload.notify;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.solvivo.lib_common.R;

/**
 * 发布结果通知: new UploadNotifyBuilder().context(ctx).uuid(id).build().showSuccess()
 */
public class UploadNotifyBuilder {
    private Context context;
    private String uuid;

    public UploadNotifyBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public UploadNotifyBuilder uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    public UploadNotify build() {
        return new UploadNotify(context, uuid);
    }

    public static class UploadNotify {
        private static final String CHANNEL_ID = "post_result";
        private static final int NOTIFY_ID = 0x2051;
        private final Context context;
        private final String uuid;

        UploadNotify(Context context, String uuid) {
            // Only the application context is held, so the notifier can outlive the screen that
            // built it; a null context turns every show into a no-op.
            this.context = context == null ? null : context.getApplicationContext();
            this.uuid = uuid;
        }

        public String getUuid() {
            return uuid;
        }

        public void showSuccess() {
            show(R.string.post_successful);
        }

        public void showFailed() {
            show(R.string.post_failed);
        }

        /**
         * 通知栏提示发布结果, 点击打开应用
         */
        private void show(int resId) {
            if (context == null) return;
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager == null) return;
            if (Build.VERSION.SDK_INT >= 26) {
                // Creating a channel that already exists leaves it unchanged, so this runs again
                // on every show without effect.
                manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                        context.getString(R.string.posting), NotificationManager.IMPORTANCE_DEFAULT));
            }
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.mipmap.ic_push)
                    .setContentTitle(context.getString(resId))
                    .setAutoCancel(true);
            if (launch != null) {
                // Request code 0 and the same launch intent mean every notification shares one
                // PendingIntent.
                builder.setContentIntent(PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_IMMUTABLE));
            }
            // Distinct ids give separate notifications; a repeated id, or a missing one, which
            // falls back to one fixed number, replaces the earlier notification.
            manager.notify(uuid == null ? NOTIFY_ID : uuid.hashCode(), builder.build());
        }
    }
}
