package com.solvivo.lib_common.upload.notify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.solvivo.lib_common.R;

/**
 * 发布结果提示: new UploadNotifyBuilder().context(ctx).uuid(id).build().showSuccess()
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
        private final Context context;
        private final String uuid;

        UploadNotify(Context context, String uuid) {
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

        private void show(final int resId) {
            if (context == null) return;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
