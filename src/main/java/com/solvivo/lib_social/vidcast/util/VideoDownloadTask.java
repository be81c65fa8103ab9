/*
 * Downloads one video file with the FileDownloader library and forwards every download event to a
 * DownloadCallback. start derives the file name from the URL, places the file under the video
 * download directory, sets up the library and starts the task. The task field is assigned only
 * inside start.
 */
package com.solvivo.lib_social.vidcast.util;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_common.base.BaseApplication;
import com.solvivo.lib_social.download.DownloadCallback;

public class VideoDownloadTask {
  BaseDownloadTask task;
  private String fileName;
  private String url;
  private DownloadCallback callback;

  public VideoDownloadTask(String url, DownloadCallback callback) {
    this.url = url;
    this.callback = callback;
  }

  public void start() {
    fileName = url.substring(url.lastIndexOf("/") + 1);
    //文件存储路径
    String path = Constants.VIDEO_DOWNLOAD_PATH + fileName;
    //初始化FileDownloader
    FileDownloader.setup(BaseApplication.getInstance());
    task = FileDownloader.getImpl().create(url);
    task.setPath(path)
        .setCallbackProgressTimes(20)
        .setListener(new FileDownloadListener() {
          @Override
          protected void pending(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
            // Each event goes straight to the callback, so the callback given to the constructor
            // must be non-null before the first event arrives.
            callback.pending(baseDownloadTask, soFarBytes, totalBytes);
          }

          @Override
          protected void progress(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
            callback.progress(baseDownloadTask, soFarBytes, totalBytes);
          }

          @Override
          protected void completed(BaseDownloadTask baseDownloadTask) {
            callback.completed(baseDownloadTask);
          }

          @Override
          protected void paused(BaseDownloadTask baseDownloadTask, int soFarBytes, int totalBytes) {
            callback.paused(baseDownloadTask, soFarBytes, totalBytes);
          }

          @Override
          protected void error(BaseDownloadTask baseDownloadTask, Throwable throwable) {
            callback.error(baseDownloadTask, throwable);
          }

          @Override
          protected void warn(BaseDownloadTask baseDownloadTask) {
            callback.warn(baseDownloadTask);
          }

        }).start();
  }

  /**
   * task is only assigned in start, so pause must come after it.
   */
  public void pause() {
    task.pause();
  }
}
