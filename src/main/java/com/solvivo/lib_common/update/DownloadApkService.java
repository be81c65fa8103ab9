/*
 * Downloads an update APK into the external cache, checks it against an MD5, reports each outcome
 * to the server and opens the system installer. start() packs the extras, and onStartCommand reads
 * them into fields on the main thread and runs prepare(). prepare() builds the paths, then either
 * reuses a file that already matches the MD5 or clears the cache folder and posts a progress
 * notification. onHandleIntent then, on the IntentService worker, either signals reuse or starts
 * FileDownloader, whose listener updates the notification and posts the result. DownloadHandler
 * turns each message code into a feedback status and, on success, an install.
 */
package com.solvivo.lib_common.update;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.widget.RemoteViews;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.R;
import com.solvivo.lib_common.utils.ToastUtils;

import java.io.File;
import java.lang.ref.WeakReference;

import rx.schedulers.Schedulers;

public class DownloadApkService extends IntentService {

  /**
   * Subfolder of the external cache that holds the downloaded APK; prepare() and both failure
   * paths delete this whole folder.
   */
  public static final String downloadDir = "downloads" + File.separator;

  private String url;
  private String apkFile;
  private String cacheDir;
  private Context context;
  private String apkName;
  private String md5;
  /**
   * Set by prepare() when an existing file already passes the MD5 check; in that case no
   * notification is created, so notificationManager and notificationView stay null.
   */
  private boolean downloaded;

  private NotificationManager notificationManager = null;
  private Notification notification = null;
  Intent intent = null;
  PendingIntent pendingIntent = null;
  private RemoteViews notificationView;
  private String upgradeId;

  /**
   * Built with the no-argument Handler constructor while the service is being constructed, which
   * happens on the main thread, so handleMessage runs there.
   */
  DownloadHandler handler = new DownloadHandler(this);

  public DownloadApkService() {
    super("com.all.common.update.DownloadApkService");
  }

  public static void start(Context context, String url, String upgradeId, String md5, String apkName) {
    Intent intent = new Intent(context, DownloadApkService.class);
    intent.putExtra("url", url);
    intent.putExtra("upgrade_id", upgradeId);
    intent.putExtra("apk_name", apkName);
    intent.putExtra("MD5", md5);
    context.startService(intent);
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    // Runs on the main thread before super queues the intent, so these fields are already filled
    // when onHandleIntent reads them on the worker thread.
    context = this;
    url = intent.getStringExtra("url");
    upgradeId = intent.getStringExtra("upgrade_id");
    // getName() drops any directory part, so a name such as "a/b" becomes "b.apk" directly inside
    // the cache folder.
    apkName = new File(intent.getStringExtra("apk_name") + ".apk").getName();
    md5 = intent.getStringExtra("MD5");
    FileDownloader.setup(context);
    prepare();
    return super.onStartCommand(intent, flags, startId);
  }

  @Override
  protected void onHandleIntent(Intent intent) {
    Log.i("JP", "begin onHandleIntent() in " + this);
    // apkFile stays null when prepare() returned early because there was no external cache dir.
    if (apkFile == null) {
      Log.e("DownloadApkService", "external cache dir not exist");
      return;
    }
    Message message = handler.obtainMessage();
    message.what = 0;
    if (downloaded) {
      message.what = 2;
      handler.sendMessage(message);
    } else {
      try {
        ToastUtils.showToast(context, context.getString(R.string.downloading));
        // download() only starts the task and returns, so this catch covers failures while
        // starting; later errors arrive through the listener's error().
        download(url, apkFile);
      } catch (Exception e) {
        message.what = 1;
        FileUtils.deleteFileOrDirectory(new File(cacheDir));
        handler.sendMessage(message);
      }
    }
  }

  private void prepare() {
    downloaded = false;
    if (context.getExternalCacheDir() == null) {
      FileUtils.createFile(context.getExternalCacheDir());
    }
    String path;
    try {
      // If getExternalCacheDir() returns null this throws, and returning here leaves apkFile null
      // for onHandleIntent to detect.
      path = context.getExternalCacheDir().getAbsolutePath();
    } catch (Exception e) {
      Log.e("DownloadApkService", "external cache dir not exist");
      return;
    }

    cacheDir = path + File.separator + downloadDir;
    apkFile = cacheDir + File.separator + apkName;

    // A previously downloaded file is reused only if it matches the expected MD5; otherwise the
    // whole folder is deleted before a fresh download.
    if (FileUtils.apkVerifyWithMD5(new File(apkFile), md5)) {
      downloaded = true;
    } else {
      FileUtils.deleteFileOrDirectory(new File(cacheDir));
      // 定义Notification的各种属性
      notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
      notification = new Notification(R.mipmap.ic_push, "Downloading...", System.currentTimeMillis());
      if (Build.VERSION.SDK_INT >= 26) {
        // from Android 8 a notification is shown only on a channel
        notificationManager.createNotificationChannel(new NotificationChannel("download", "Downloading...", NotificationManager.IMPORTANCE_LOW));
        notification = new Notification.Builder(context, "download").setSmallIcon(R.mipmap.ic_push).setTicker("Downloading...").build();
      }
      notification.flags = Notification.FLAG_AUTO_CANCEL;
      intent = new Intent();
      // FLAG_IMMUTABLE is required for PendingIntents when targeting API 31 or later.
      pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
      notification.contentIntent = pendingIntent;
      // 自定义Notification视图，在layout_notification_update.xml布局下，有个用来显示下载进度条的ProgressBar
      notificationView = new RemoteViews(getPackageName(), R.layout.layout_notification_update);
      // 设置ProgressBar 下载进度
      notificationView.setProgressBar(R.id.progress, 100, 0, false);
      // 设置进度文字
      notificationView.setTextViewText(R.id.tv_progress, "0%");
      // 提示的视图
      notification.contentView = notificationView;
      // The layout resource id doubles as the notification id; updateProgress and the handler's
      // cancel use the same id, so they replace or remove this one notification.
      notificationManager.notify(R.layout.layout_notification_update, notification);
    }
  }

  private static class DownloadHandler extends Handler {
    WeakReference<DownloadApkService> serviceRef;

    DownloadHandler(DownloadApkService service) {
      this.serviceRef = new WeakReference<>(service);
    }

    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      DownloadApkService service = serviceRef.get();
      switch (msg.what) {
        case 0:
          // Verifies again after the download: status "2" for a good file, which is then
          // installed, and "4" for an MD5 mismatch, shown as failed through the 101-of-100 value.
          if (FileUtils.apkVerifyWithMD5(new File(service.apkFile), service.md5)) {
            sendFeedback(service.upgradeId, "2", service.context);
            installApk(service.context, new File(service.apkFile));
            service.updateProgress(100, 100);
            service.notificationManager.cancel(R.layout.layout_notification_update);
          } else {
            sendFeedback(service.upgradeId, "4", service.context);
            service.updateProgress(101, 100);
          }

          break;
        case 1:
          sendFeedback(service.upgradeId, "3", service.context);
          service.updateProgress(101, 100);
          break;
        // Reused file: status "1" and install, with no updateProgress call, since no notification
        // view exists on this path.
        case 2:
          sendFeedback(service.upgradeId, "1", service.context);
          installApk(service.context, new File(service.apkFile));
          break;
      }
    }
  }

  private void updateProgress(long soFurByte, long totalByte) {
    // The branches read the ratio: equal means done, above means the caller's failure sentinel
    // (101 of 100), below means still downloading.
    if(soFurByte == totalByte)
      notificationView.setTextViewText(R.id.tv_txt, "Download complete");
    else if(soFurByte > totalByte)
      notificationView.setTextViewText(R.id.tv_txt, "Download failed");
    else
      notificationView.setTextViewText(R.id.tv_txt, "Downloading");
    // Computed in long, so 100 * bytes cannot overflow for large files; for example, 512 of 2048
    // gives 51200 / 2048 = 25, shown as "25%". Callers must pass a nonzero total.
    notificationView.setTextViewText(R.id.tv_progress, 100 * soFurByte / totalByte + "%");
    notificationView.setProgressBar(R.id.progress, (int) totalByte, (int) soFurByte, false);
    notification.contentView = notificationView;
    notificationManager.notify(R.layout.layout_notification_update, notification);
  }

  private void download(String downloadUrl, String saveFile) throws Exception {
    FileDownloader.getImpl().create(downloadUrl)
            .setPath(saveFile)
            .setListener(new FileDownloadListener() {
              @Override
              protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
              }

              @Override
              protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Skips updates while the total size is unknown, which also keeps updateProgress
                // from dividing by zero.
                if (totalBytes > 0) {
                  DownloadApkService.this.updateProgress(soFarBytes, totalBytes);
                }
              }

              @Override
              protected void completed(BaseDownloadTask task) {
                // Hands completion to the handler's case 0 for the MD5 check and install.
                Message message = DownloadApkService.this.handler.obtainMessage();
                message.what = 0;
                DownloadApkService.this.handler.sendMessage(message);
              }

              @Override
              protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
              }

              @Override
              protected void error(BaseDownloadTask task, Throwable e) {
                Message message = DownloadApkService.this.handler.obtainMessage();
                message.what = 1;
                // Deletes the partial download before the handler reports status "3".
                FileUtils.deleteFileOrDirectory(new File(DownloadApkService.this.cacheDir));
                DownloadApkService.this.handler.sendMessage(message);
              }

              @Override
              protected void warn(BaseDownloadTask task) {
              }
            }).start();

  }

  public static void installApk(Context context, File file) {
    Intent intent = new Intent(Intent.ACTION_VIEW);
    //版本兼容
    if (Build.VERSION.SDK_INT >= 24) {// 7.0以上（包含）
      Uri contentUri = FileProvider.getUriForFile(context, Constants.APP_FILEPROVIDER, file);
      intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
      // started from the service context, so a new task is required
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
    } else {
      // Also needed below API 24, because the context passed in may be the service rather than an
      // Activity.
      intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
    }
    context.startActivity(intent);
  }

  /**
   * Posts an upgrade status code for the given id, together with the content language code. The
   * statuses used in this class are "1" reuse, "2" verified and installing, "3" download error and
   * "4" MD5 mismatch. On success, the id is saved under download_feedback.
   */
  public static void sendFeedback(final String id, final String status, final Context context) {
    ApiClient.getService(context)
            .updateSysFeedback(id, status, LangUtils.getContentLangCode(context))
            .subscribeOn(Schedulers.io())
            .subscribe(new DefaultSubscriber<Void>() {

              @Override
              protected void onResponse(Void baseBean) {
                SharedPrefUtil.saveString(context, "download_feedback", id);
              }

              @Override
              protected void onFailure(Exception error) {

              }
            });
  }
}
