package com.solvivo.lib_social.download;

import com.liulishuo.filedownloader.BaseDownloadTask;

/**
 * The events of one FileDownloader task, as VideoDownloadTask passes them on.
 */
public interface DownloadCallback {
    void pending(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void progress(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void completed(BaseDownloadTask task);

    void paused(BaseDownloadTask task, int soFarBytes, int totalBytes);

    void error(BaseDownloadTask task, Throwable e);

    void warn(BaseDownloadTask task);
}
