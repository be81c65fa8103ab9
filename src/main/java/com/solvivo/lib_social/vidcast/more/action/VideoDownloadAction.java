/*
 * Saves a post's media into Constants.VIDEO_DOWNLOAD_PATH, named by the last path segment of its
 * source: the first image for atype 3, otherwise the watermark URL or, if that is empty, the play
 * URL. download logs the attempt and asks for storage permissions. It then tries two local
 * shortcuts (the target file already exists, or a non-http source path exists and is copied)
 * before falling back to a VideoDownloadTask, which reports back through the DownloadCallback
 * methods while a DownloadDialog shows progress. Success on any of these paths posts RxBus events
 * and passes the file path to an optional DownloadPathListener. currentBean is shared by all
 * callbacks and holds the item of the latest download call.
 */
package com.solvivo.lib_social.vidcast.more.action;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.widget.CustomAlert;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.download.DownloadCallback;
import com.solvivo.lib_social.vidcast.more.IMenuAction;
import com.solvivo.lib_social.vidcast.util.DownloadDialog;
import com.solvivo.lib_social.vidcast.util.VideoDownloadTask;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.functions.Action1;

public class VideoDownloadAction implements DownloadCallback, IMenuAction, DownloadDialog.DownloadDialogCancel {
    /**
     * Written by download, downloadVideo and downloadImage and read by completed, error and
     * onCancel, so the callbacks of an earlier task report the item of a later download call.
     */
    private UgcBean currentBean;
    /**
     * Position given at construction and sent with the bus messages that this action posts.
     */
    private int position;

    /**
     * Registers this object as the dialog's cancel listener, so cancelling there reaches onCancel.
     */
    public VideoDownloadAction(Activity activity, int position) {
        this.activity = activity;
        this.downloadDialog = new DownloadDialog(activity);
        downloadDialog.setCancelListener(this);
        permissions = new RxPermissions(activity);
        this.position = position;
    }

    /**
     * Receives the local file path once it exists, whether from a local shortcut or a finished
     * task; ShareAction implements it.
     */
    interface DownloadPathListener {
        void onPathReady(String filePath, UgcBean cast);
    }

    private Activity activity;

    /**
     * The listener stays set for later calls. While one is set, the local shortcuts hand over the
     * path instead of showing the already-downloaded toast.
     */
    public void setListener(DownloadPathListener listener) {
        this.listener = listener;
    }

    private DownloadPathListener listener;
    private final RxPermissions permissions;

    @Override
    public void action(UgcBean ugcBean) {
        download(ugcBean);
    }

    /**
     * The category passes through Integer.valueOf, so a non-numeric cid throws
     * NumberFormatException before anything is downloaded; e.g. an empty cid gives 900.
     */
    public void download(UgcBean ugcBean) {
        this.currentBean = ugcBean;
        String cid = ugcBean.getCid();
        // "900" is the fallback category when the item has none
        String category = TextUtils.isEmpty(cid) ? "900" : cid;
        // The attempt is logged before permissions are known, so a denied request is still
        // counted; the callbacks ignore the result.
        ApiClient.getVidCastService(activity)
                .logDownload(Integer.valueOf(category), ugcBean.getUuid(), ugcBean.getStrategyId(), String.valueOf(ugcBean.getAtype()),ugcBean.getSourceId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
        // RxPermissions emits true only when both storage permissions are granted.
        permissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean hasPermission) {
                onPermissionResult(hasPermission);
            }

            public void onPermissionResult(Boolean hasPermission) {
                if (hasPermission) {
                    ugcBean.getPlayUrl();
                    // atype 3 is an image post, everything else is a video
                    if (ugcBean.getAtype() == 3) {
                        // A false result from the local check means a network download is needed.
                        if (!downloadImage(ugcBean)) {
                            startImageDownload(ugcBean);
                        }
                    } else {
                        if (!downloadVideo(ugcBean)) {
                            startVideoDownload(ugcBean);
                        }
                    }
                } else {
                    // On denial the alert offers the app settings page, or a cancel button that
                    // dismisses it; nothing is downloaded.
                    CustomAlert alert = new CustomAlert(activity, true );
                    alert.setTitle(R.string.dialogtitle);
                    alert.setMessage(R.string.allowgallery);
                    alert.setPositive(activity.getString(R.string.setting), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            openAppSettings();
                        }
                    });
                    alert.setNegative(activity.getString(R.string.cancel), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            alert.dismiss();
                        }
                    });
                }
            }
        });
    }

    // Returns true when no network download is needed (file already present or copied locally).
    private boolean downloadVideo(UgcBean ugcBean) {
        // It also returns true when the source is a local path that does not exist, in which case
        // nothing is saved, posted or shown.
        this.currentBean = ugcBean;
        String videoStr = ugcBean.getWatermarkUrl();
        if (TextUtils.isEmpty(videoStr)) {
            videoStr = ugcBean.getPlayUrl();
        }
        videoStr.trim();
        int lastSlash = videoStr.lastIndexOf("/");

        // The file name is everything after the last slash, e.g. "a/b/clip.mp4" is stored as
        // VIDEO_DOWNLOAD_PATH plus "clip.mp4"; a source without a slash is used whole, since
        // lastIndexOf returns -1.
        String name = videoStr.substring(lastSlash + 1);
        String mp4Url = Constants.VIDEO_DOWNLOAD_PATH + name;
        File videoFile = new File(mp4Url);
        // An existing file counts as downloaded. The event is posted and the path handed on
        // without touching the network or the stored download count.
        if (videoFile.exists()) {
            RxBus.getInstance().post(new BusMessage("vid_video_download",position, ugcBean));
            if (listener != null) {
                onPathReady(mp4Url, ugcBean);
            } else {
                ToastUtils.showToast(activity, activity.getResources().getString(R.string.has_been_download));
            }

        } else {
            // Any source containing an http or https scheme goes to the network, even if the
            // scheme is not at the start.
            if (videoStr.contains("http://") || videoStr.contains("https://")) {
                return false;
            }

            File contentFile = new File(videoStr);
            if (contentFile.exists()) {
                // A local source file is copied into the download folder, so the path handed on
                // lies under VIDEO_DOWNLOAD_PATH.
                FileUtils.fileChannelCopy(contentFile, videoFile);
                RxBus.getInstance().post(new BusMessage("vid_video_download",position, ugcBean));
                if (listener != null) {
                    onPathReady(mp4Url, ugcBean);
                } else {
                    ToastUtils.showToast(activity, activity.getResources().getString(R.string.has_been_download));
                }

            }
        }
        return true;
    }

    // Returns true when no network download is needed (file already present or copied locally).
    private boolean downloadImage(UgcBean ugcBean) {
        // Only the first image is saved. An empty list or an empty URL returns false, and
        // startImageDownload then finds the same empty URL and returns, so nothing happens.
        this.currentBean = ugcBean;
        List<ImageItem> images = ugcBean.getImages();
        String videoStr = "";
        if (images.size() > 0) {
            videoStr = images.get(0).getUrl();
        }
        if (TextUtils.isEmpty(videoStr)) {
            return false;
        }
        int lastSlash = videoStr.lastIndexOf("/");

        String name = videoStr.substring(lastSlash + 1);
        String jpgUrl = Constants.VIDEO_DOWNLOAD_PATH + name;
        File videoFile = new File(jpgUrl);
        if (videoFile.exists()) {
            RxBus.getInstance().post(new BusMessage("vid_video_download",position, ugcBean));
            if (listener != null) {
                onPathReady(jpgUrl, ugcBean);
            } else {
                ToastUtils.showToast(activity, activity.getResources().getString(R.string.image_has_been_download));
            }

        } else {
            if (videoStr.contains("http://") || videoStr.contains("https://")) {
                return false;
            }

            File contentFile = new File(videoStr);
            if (contentFile.exists()) {
                FileUtils.fileChannelCopy(contentFile, videoFile);
                RxBus.getInstance().post(new BusMessage("vid_video_download", position, ugcBean));
                if (listener != null) {
                    onPathReady(jpgUrl, ugcBean);
                } else {
                    ToastUtils.showToast(activity, activity.getResources().getString(R.string.image_has_been_download));
                }

            }
        }
        return true;
    }

    private DownloadDialog downloadDialog;

    @Override
    public void pending(final BaseDownloadTask task, final int soFarBytes, int totalBytes) {
        // A fixed maximum of 100 makes updateProgress take a percentage.
        downloadDialog.setMaxProgress(100L);
    }

    @Override
    public void progress(final BaseDownloadTask task, final int soFarBytes, final int totalBytes) {
        // A total of zero would make the division throw, and a negative total gives no usable
        // percentage, so such updates are skipped.
        if (totalBytes <= 0) {
            return;
        }
        // The product is computed in long because soFarBytes times 100 overflows int above about
        // 21 MB; e.g. 500 of 1000 bytes gives 50 + 5 = 55, and a full download gives 105.
        int progress = (int) (soFarBytes * 100L / totalBytes) + 5;
        downloadDialog.updateProgress(progress);
    }

    @Override
    public void completed(final BaseDownloadTask task) {
        downloadDialog.dismiss();
        // The stored download count is read, raised and saved back here, so it grows only for
        // network downloads and not for local shortcuts.
        ArticleStateBean stateBean = VidcastDbUtils.queryArticleState(activity, currentBean.getUuid());
        stateBean.downCount = stateBean.downCount + 1;
        VidcastDbUtils.saveArticleStateWithState(activity, stateBean);
        // This event carries position 0. The count event, and the events in downloadVideo and
        // downloadImage, carry this action's position.
        RxBus.getInstance().post(new BusMessage("vid_video_download", 0, currentBean));
        RxBus.getInstance().post(new BusMessage("vid_video_download_count", position, currentBean));
        // The reported path is rebuilt from the task URL's last segment, the same name that
        // downloadVideo and downloadImage look for.
        String filePath = task.getUrl();
        int lastSlash = filePath.lastIndexOf("/");

        String fileName = filePath.substring(lastSlash + 1);
        // onPathReady runs before the success log; for ShareAction it starts the share request.
        onPathReady(Constants.VIDEO_DOWNLOAD_PATH + fileName, currentBean);
        String cid = currentBean.getCid();
        String category = TextUtils.isEmpty(cid) ? "900" : cid;
        // Success is logged with the same "900" fallback and numeric parse as the attempt log.
        ApiClient.getVidCastService(activity)
                .logDownloadSuccess(Integer.valueOf(category), currentBean.getUuid(), currentBean.getStrategyId(), String.valueOf(currentBean.getAtype()),currentBean.getSourceId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });

        // Make the downloaded file visible to the gallery
        MediaScannerConnection.scanFile(activity, new String[]{new File(task.getPath()).toString()}, null, null);
    }

    /**
     * Pausing reports nothing; onCancel already logs the cancel before it pauses the task.
     */
    @Override
    public void paused(final BaseDownloadTask task, final int soFarBytes, int totalBytes) {
    }

    /**
     * A failed task only closes the dialog and logs the failure. No toast appears and the listener
     * is not called, so a pending share stops here.
     */
    @Override
    public void error(final BaseDownloadTask task, Throwable e) {
        e.printStackTrace();
        downloadDialog.dismiss();
        String cid = currentBean.getCid();
        String category = TextUtils.isEmpty(cid) ? "900" : cid;
        ApiClient.getVidCastService(activity)
                .logDownloadFailed(Integer.valueOf(category), currentBean.getUuid(), currentBean.getStrategyId(), String.valueOf(currentBean.getAtype()),currentBean.getSourceId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
    }

    @Override
    public void warn(final BaseDownloadTask task) {
        Log.e("DownVideoAction", "warn");
    }

    /**
     * Most recent network task. It is null until startVideoDownload or startImageDownload runs,
     * and onCancel pauses it.
     */
    private VideoDownloadTask downloader;

    /**
     * Called by the dialog's cancel control. It logs the cancel, pauses the task if one was
     * started and closes the dialog, and the listener is not called.
     */
    @Override
    public void onCancel() {
        String cid = currentBean.getCid();
        String category = TextUtils.isEmpty(cid) ? "900" : cid;
        ApiClient.getVidCastService(activity)
                .logDownloadCancel(Integer.valueOf(category), currentBean.getUuid(), currentBean.getStrategyId(), String.valueOf(currentBean.getAtype()),currentBean.getSourceId()).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {

            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {

            }
        });
        if (downloader != null) {
            downloader.pause();
        }
        downloadDialog.dismiss();
    }

    /**
     * Forwarding is skipped when there is no listener, so completed can call this unconditionally.
     */
    protected void onPathReady(String filePath, UgcBean cast) {
        if (listener != null) {
            listener.onPathReady(filePath, cast);
        }
    }

    /**
     * Picks the URL by the same watermark-first rule as downloadVideo, so the downloaded name
     * matches the one checked there.
     */
    private void startVideoDownload(UgcBean ugcBean) {
        String playUrl = ugcBean.getWatermarkUrl();
        if (TextUtils.isEmpty(playUrl)) {
            playUrl = ugcBean.getPlayUrl();
        }
        this.downloader = new VideoDownloadTask(playUrl, this);
        this.downloader.start();
        downloadDialog.show();

    }

    /**
     * Uses the same first-image URL as downloadImage; an empty URL returns before the dialog is
     * shown.
     */
    private void startImageDownload(UgcBean ugcBean) {
        List<ImageItem> images = ugcBean.getImages();
        String playUrl = "";
        if (images.size() > 0) {
            playUrl = images.get(0).getUrl();
        }
        if (TextUtils.isEmpty(playUrl)) {
            return;
        }
        this.downloader = new VideoDownloadTask(playUrl, this);
        this.downloader.start();
        downloadDialog.show();

    }

    /**
     * The two conditions cover every SDK level, so exactly one branch sets the intent; on level 9
     * and later it opens the details page for this package.
     */
    public void openAppSettings() {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= 9) {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= 8) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("com.android.settings.ApplicationPkgName", activity.getPackageName());
        }
        activity.startActivity(intent);
    }

}
