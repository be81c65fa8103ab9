package com.solvivo.lib_common.upload.builder;

import android.content.Context;

import com.solvivo.lib_common.upload.notify.UploadNotifyBuilder;

/**
 * 发布结果提示: new UploadResultBuilder().with(ctx).uuid(id).build().notifySuccess()
 */
public class UploadResultBuilder {
    private final UploadNotifyBuilder builder = new UploadNotifyBuilder();

    public UploadResultBuilder with(Context context) {
        builder.context(context);
        return this;
    }

    public UploadResultBuilder uuid(String uuid) {
        builder.uuid(uuid);
        return this;
    }

    public UploadResult build() {
        return new UploadResult(builder.build());
    }

    public static class UploadResult {
        private final UploadNotifyBuilder.UploadNotify notify;

        UploadResult(UploadNotifyBuilder.UploadNotify notify) {
            this.notify = notify;
        }

        public void notifySuccess() {
            notify.showSuccess();
        }

        public void notifyFailure() {
            notify.showFailed();
        }
    }
}
