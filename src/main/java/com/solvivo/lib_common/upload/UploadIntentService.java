/*
 * Compresses a batch of local images in an IntentService and turns each into a server URL, first
 * by an MD5 and size check and then, when needed, by a multipart upload. Results are reported
 * through a static UploadCallBack. onHandleIntent reads an UploadLocalBean and copies its content
 * and email into a new result bean. compressImages then hands every compressed file to
 * checkAndUpload, which may fall through to uploadImageFile. Both append URLs to the result bean's
 * path list in the order responses arrive, and uploadSucess fires when that list's size equals the
 * number of input paths.
 */
package com.solvivo.lib_common.upload;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;

import com.solvivo.lib_apidata.entities.ugcbean.UploadBean;
import com.solvivo.lib_apidata.entities.upload.UploadLocalBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.luban.ImageCompressor;
import com.solvivo.lib_common.luban.OnMultiCompressListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;


public class UploadIntentService extends IntentService {
    /**
     * The bean is read back with getSerializableExtra, so it travels as a Serializable extra.
     */
    public static void start(Context context, UploadLocalBean localBean) {
        Intent intent = new Intent(context, UploadIntentService.class);
        intent.putExtra("localBean", localBean);
        context.startService(intent);
    }

    /**
     * Android creates the service through this no-argument constructor, and the name is passed on
     * to the IntentService worker thread.
     */
    public UploadIntentService() {
        this("UploadIntentService");
    }

    public UploadIntentService(String name) {
        super(name);
    }

    private Context context;

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(@Nullable Intent intent, int flags, int startId) {
        // The context is assigned before super queues the intent, so it is set when onHandleIntent
        // runs on the worker thread.
        context = this;
        return super.onStartCommand(intent, flags, startId);
    }

    //1、开始将我们的输入框和图片开启异步上传服务上传（内容+图片）
    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent == null) return;
        // The extra must hold an UploadLocalBean, and its content and email are carried into the
        // result. Both are handed to this upload's callbacks, so a later start keeps its own.
        UploadLocalBean localBean = ( UploadLocalBean)intent.getSerializableExtra("localBean");
        UploadLocalBean resultBean = new UploadLocalBean();
        resultBean.setContent(localBean.getContent());
        resultBean.setEmail(localBean.getEmail());
        compressImages(localBean.getmFilePaths(), localBean, resultBean);
    }

    /**
     * A null or empty path list calls uploadContent at once, with no compression or network call.
     * Otherwise every path is compressed as one batch.
     */
    private void compressImages(List<String> images, final UploadLocalBean localBean, final UploadLocalBean resultBean) {
        if (images != null && images.size() > 0) {
                List<File> files = new ArrayList<>();
                for (String file : images) {
                    files.add(new File(file));
                }
                ImageCompressor.compress(this, files)
                        .start(new OnMultiCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(List<File> fileList) {
                                // Each compressed file is checked on its own. i is its position in
                                // the compressed list, and the URL list it feeds is filled in
                                // arrival order.
                                for (int i = 0; i < fileList.size(); i++) {
                                    File file = fileList.get(i);
                                    checkAndUpload(file, i, localBean, resultBean);
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression error reports uploadFaile, and no file is sent.
                                if (callBack != null) {
                                    callBack.uploadFaile();
                                }
                            }
                        });


        } else {
            if (callBack != null) {
                callBack.uploadContent();
            }
        }

    }

    //2、检查文件是否存在 成功  返回  url 上传回调
    private void checkAndUpload(final File file, final int index, final UploadLocalBean localBean, final UploadLocalBean resultBean) {
        // The MD5 and size go to the check first. Status 200 with succ and data adds the returned
        // URL without an upload, and any other body falls through to uploadImageFile.
        final long size = FileUtils.getFileSize(file);
        final String md5 = FileUtils.getFileMD5(file);
        ApiClient.getUploadService(context)
                .uploadCheck(LangUtils.getContentLangCode(context), md5, size)
                .enqueue(new Callback<UploadBean>() {
                    @Override
                    public void onResponse(Call<UploadBean> call, final Response<UploadBean> response) {
                        // A response without a body goes straight to a full file upload.
                        if (response.body() == null) {
                            uploadImageFile(file, index, md5, localBean, resultBean);
                        } else {
                            UploadBean bean = response.body();
                            if (bean.getStatus() == 200 && bean.isSucc() && bean.getData() != null) {
                                final String url = bean.getData().getUrl();
                                resultBean.getmFilePaths().add(url);
                                // The completion test compares counts, so the callback fires when
                                // the last of N URLs arrives, whichever file it belongs to. With
                                // three paths it fires on the third add.
                                if (resultBean.getmFilePaths().size() == localBean.getmFilePaths().size()) {
                                    //上传完毕回调 内容+上传url
                                    Log.e("upload","返回url的个数"+resultBean.getmFilePaths().size());
                                    if (callBack != null) {
                                        callBack.uploadSucess(resultBean);
                                    }
                                }
                                Log.e("upload","上传过的资源返回的url"+url);

                            } else {
                                uploadImageFile(file, index, md5, localBean, resultBean);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<UploadBean> call, Throwable t) {
                        // A failed check is logged and reported through uploadFaile.
                        Log.e("upload","上传过的资源返回的url--->"+t.getMessage());
                        if (callBack != null) {
                            callBack.uploadFaile();
                        }

                    }
                });
    }

    private void uploadImageFile(final File file, final int index, final String md5, final UploadLocalBean localBean, final UploadLocalBean resultBean) {


        // The file is sent as a multipart part named "file", with the MD5 computed in the check.
        RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);


        MultipartBody.Part contentPart = MultipartBody.Part.createFormData("file", file.getName(), contentBody);

        ApiClient.getUploadService(context)
                .uploadFile(LangUtils.getContentLangCode(context), md5, contentPart)
                .enqueue(new Callback<UploadBean>() {
                    @Override
                    public void onResponse(Call<UploadBean> call, Response<UploadBean> response) {
                        // A null body, or a body that is not status 200 with isSucc and data,
                        // triggers uploadFaile.
                        if (response.body() != null && response.body().getStatus() == 200 && response.body().isSucc() && response.body().getData() != null) {
                            if (response.body() != null) {

                                if (response.body().getStatus() == 200 && response.body().isSucc() && response.body().getData() != null) {
                                    final String url = response.body().getData().getUrl();

                                    resultBean.getmFilePaths().add(url);
                                    // This uses the same count test as checkAndUpload, so files
                                    // found by the check and files uploaded here count toward one
                                    // shared total.
                                    if (resultBean.getmFilePaths().size() == localBean.getmFilePaths().size()) {
                                        //上传完毕回调 内容+上传url
                                        Log.e("upload","返回url的个数"+resultBean.getmFilePaths().size());

                                        if (callBack != null) {
                                            callBack.uploadSucess(resultBean);
                                        }
                                    }
                                }
                            }
                        } else {
                            if (callBack != null) {
                                callBack.uploadFaile();
                            }
                        }

                    }


                    @Override
                    public void onFailure(Call<UploadBean> call, Throwable t) {
                        if (callBack != null) {
                            callBack.uploadFaile();
                        }

                    }
                });

    }

    /**
     * Three outcomes are reported: uploadContent when there are no images, uploadFaile on any
     * failure, and uploadSucess with the result bean once every URL has arrived.
     */
    public interface UploadCallBack {
        void uploadContent();
        void uploadFaile();

        void uploadSucess(UploadLocalBean localBean);
    }

    /**
     * The listener is static, so one listener serves every start. Each call checks it for null
     * before using it, and a null listener means outcomes go unreported.
     */
    private static UploadCallBack callBack;

    /**
     * Replaces the single listener that all uploads report to, including uploads already in
     * flight.
     */
    public static void setCallBack(UploadCallBack callBack) {
        UploadIntentService.callBack = callBack;
    }


}
