/*
 * Uploads one avatar image. The path from the start intent is compressed, checked against the
 * server by MD5 and size, and uploaded only if the server lacks it. A found or uploaded URL is
 * stored in urlCache at the fixed position 1 and posted with an upload_avatar_success bus message.
 * Compression errors and upload rejections post upload_avatar_failed, while a missing path, null
 * bodies, network errors and a failed check stop the service without any message.
 */
package com.solvivo.lib_common.upload;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.SparseArray;

import com.solvivo.lib_apidata.entities.ugcbean.UploadBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.luban.ImageCompressor;
import com.solvivo.lib_common.luban.OnCompressListener;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 用户头像上传服务
 */

public class UploadAvatarService extends Service {
    private Context context;
    private String imagePath;
    /**
     * Keyed by position; only position 1 is ever written or read.
     */
    private SparseArray<String> urlCache = new SparseArray<>();


    /**
     * 开始上传
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        context = this;
        if (intent != null) {
            imagePath = intent.getStringExtra("image_path");
            // A missing or empty path stops the service at once, with no bus message.
            if (imagePath != null && !imagePath.isEmpty()) {
                beginUpload();
                return super.onStartCommand(intent, flags, startId);
            } else {
                notifyResult(null);
                return super.onStartCommand(intent, flags, startId);
            }
        }
        // A null intent starts nothing and leaves the service running.
        return super.onStartCommand(null, flags, startId);
    }

    private void beginUpload() {
        // Clearing first means a new start discards any URL stored by an earlier run of this
        // service instance.
        urlCache.clear();
        compressAvatar(imagePath);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 文件上传检测
     *
     * @param file     文件路径
     * @param position 索引(由于封面只需要一张，暂时不用)
     */


    private void checkAvatarUpload(final File file, final int position) {
        long size = FileUtils.getFileSize(file);
        final String md5 = FileUtils.getFileMD5(file);
        // Passes the skin language code, whereas the video service passes the content language
        // code.
        ApiClient.getUploadService(context).uploadCheck(LangUtils.getSkinLangCode(context), md5, size).enqueue(new Callback<UploadBean>() {
            @Override
            public void onResponse(Call<UploadBean> call, Response<UploadBean> response) {
                if (response.body() != null) {
                    /**
                     * atticle existed in  upload server
                     */
                    if (response.body().getStatus() == 200 && response.body().isSucc() && response.body().getData() != null) {
                        /**
                         * get remote file path
                         */
                        String filePath = response.body().getData().getUrl();
                        urlCache.put(position, filePath);
                        notifyResult("success");
                    } else {
                        // Status 200 without succ means the server lacks the file, so it must be
                        // sent.
                        if (response.body().getStatus() == 200 && !response.body().isSucc()) {
                            uploadAvatarFile(file, position, md5);
                        } else {
                            // Any other status stops the service silently, without the failed
                            // message.
                            notifyResult(null);
                        }
                    }
                } else {
                    notifyResult(null);
                }
            }

            @Override
            public void onFailure(Call<UploadBean> call, Throwable t) {
                notifyResult(null);
            }
        });
    }

    /**
     * 压缩用户头像
     */
    private void compressAvatar(String filePath) {
        ImageCompressor.compress(this, new File(filePath)).start(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // Position 1 is the slot that notifyResult reads back for the success message.
                checkAvatarUpload(file, 1);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                notifyResult("failed");
            }
        });
    }


    /**
     * 开始上传文件
     */
    private void uploadAvatarFile(final File file, final int position, final String md5) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part vfile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        ApiClient.getUploadService(context).uploadFile(LangUtils.getSkinLangCode(context), md5, vfile).enqueue(new Callback<UploadBean>() {
            @Override
            public void onResponse(Call<UploadBean> call, Response<UploadBean> response) {
                // The outer test lets through a null body or a status 200 answer with succ. Inside
                // it, a null body or a success without data stops the service silently, while any
                // other status posts the failed message.
                if (response.body() == null || response.body().getStatus() == 200 && response.body().isSucc()) {
                    if (response.body() != null) {
                        if (response.body().getStatus() == 200 && response.body().isSucc() && response.body().getData() != null) {
                            urlCache.put(position, response.body().getData().getUrl());
                            notifyResult("success");
                        } else {
                            notifyResult(null);
                        }
                    } else {
                        notifyResult(null);
                    }
                } else {
                    notifyResult("failed");
                }
            }

            @Override
            public void onFailure(Call<UploadBean> call, Throwable t) {
                notifyResult(null);
            }
        });
    }


    /**
     * 通知结果
     */
    private void notifyResult(String action) {
        // Null or empty stops the service without posting, and an action other than "success" or
        // "failed" does nothing, not even stop. stopSelf without a start id stops the service even
        // if a newer start has arrived.
        if (TextUtils.isEmpty(action)) {
            UploadAvatarService.this.stopSelf();
        } else {
            if (TextUtils.equals(action, "success")) {
                RxBus.getInstance().post(new BusMessage("upload_avatar_success", urlCache.get(1)));
                UploadAvatarService.this.stopSelf();
            } else {
                if (TextUtils.equals(action, "failed")) {
                    RxBus.getInstance().post(new BusMessage("upload_avatar_failed"));
                    UploadAvatarService.this.stopSelf();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
