/*
 * Turns upload byte counts into whole percentages and posts a bus message only when the percentage
 * changes, tagged with the time key, which is 0 when null.
 */
package com.solvivo.lib_common.upload;

import com.solvivo.lib_apidata.utils.ProgressRequestListener;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;

/**
 * 视频上传进度: 百分比变化时发出 RxBus "refresh_posting_percent" (delay = timeKey, payload = 0..100)
 */
class UploadProgressListener implements ProgressRequestListener {
    private final long timeKey;
    private int lastPercent = -1;

    UploadProgressListener(Long timeKey) {
        this.timeKey = timeKey == null ? 0L : timeKey;
    }

    @Override
    public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
        // An unknown or zero length is ignored, which also avoids dividing by zero.
        if (contentLength <= 0) return;
        // Truncates: 999 of 1000 bytes gives 99, so 100 appears only once every byte is written.
        int percent = (int) (bytesWritten * 100 / contentLength);
        if (percent != lastPercent) {
            lastPercent = percent;
            RxBus.getInstance().post(new BusMessage("refresh_posting_percent", timeKey, percent));
        }
    }
}
