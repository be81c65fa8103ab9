/*
 * Uploads a video article in the background and then publishes it. The article arrives as a
 * serialized bean in a start intent. The duration and a cover frame are read from the local video,
 * and the cover is compressed and copied. The video and the cover are each checked against the
 * server by MD5 and size, and sent only if the server lacks them. pendingFiles, keyed by timeKey,
 * holds one marker for the video and one for the cover; each finished file removes its marker, and
 * the callback that empties the list calls publishArticle. The bean is saved to the local database
 * along the way, and results go out as a video_upload_complete bus message carrying the new id, or
 * null on failure.
 */
package com.solvivo.lib_common.upload;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.ugcbean.PublishBean;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.solvivo.lib_apidata.entities.ugcbean.UploadBean;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBean;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBeanDao;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.ProgressRequestBody;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.luban.ImageCompressor;
import com.solvivo.lib_common.luban.OnMultiCompressListener;
import com.solvivo.lib_common.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UgcUpLoadService extends Service {

    /**
     * Subfolder of the app cache directory where frames grabbed from the video are written before
     * compression.
     */
    private static final String COVER_DIR = File.separator + "cover";
    /**
     * The marker for the video is the original play URL, and the marker for the cover is
     * FileUtils.getMD5 of that same URL; markers are removed by value, not by index. onDestroy
     * sets this field to null, and the network callbacks test for that.
     */
    private Map<Long, List<String>> pendingFiles;
    private Context context;
    private String langCode = "5";
    private UgcUpLoadArticleBeanDao articleDao;

    /**
     * The bean travels as a fastjson string under the same extra key that handleIntent reads back,
     * so both spellings must stay identical.
     */
    public static void start(Context context, UgcUpLoadArticleBean bean) {
        Intent intent = new Intent(context, UgcUpLoadService.class);
        intent.putExtra("uplaod_article", JSON.toJSONString(bean));
        context.startService(intent);
    }

    /**
     * Stopping destroys the service, which nulls pendingFiles, so upload callbacks still in flight
     * report the article as failed.
     */
    public static void stop(Context context) {
        Intent intent = new Intent(context, UgcUpLoadService.class);
        context.stopService(intent);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both the map and the DAO are used by every later step, and the Service lifecycle runs
        // onCreate before the first onStartCommand.
        pendingFiles = new HashMap<>();
        context = this;
        articleDao = DBHelper.getDaoSession(context).getUgcUpLoadArticleBeanDao();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system can deliver a null intent when it restarts the service; such a start is
        // ignored instead of resuming any upload.
        if (intent != null) {
            handleIntent(intent);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // After this the check and upload callbacks see a null map and report failure instead of
        // touching it.
        pendingFiles.clear();
        pendingFiles = null;
        super.onDestroy();
    }

    private void handleIntent(Intent intent) {
        // Without the extra, the intent did not come from start(), so nothing is queued.
        String value = intent.getStringExtra("uplaod_article");
        if (value != null) {
            UgcUpLoadArticleBean bean = JSON.parseObject(value, UgcUpLoadArticleBean.class);
            prepareUpload(bean);
            Log.i("UploadService", "getIntentData");
        }
    }

    /**
     * Only atype 8 articles are handled; any other type is dropped without a bus message. A new
     * timeKey gets both markers and starts extraction. A known key with an empty list goes
     * straight to publishing, because both files are already on the server. A known key with
     * markers left re-runs extraction, which repeats the cover and upload steps.
     */
    private void prepareUpload(final UgcUpLoadArticleBean bean) {
        Log.i("UploadService", "preProgressOfUpload");
        /**
         * depending timeKey to check if pendingFiles has contains the upload article
         */
        if (!pendingFiles.containsKey(bean.getTimeKey())) {
            // atype 8 is a video article
            if (bean.getAtype() == 8) {
                List<String> uploadTasks = new ArrayList<>();
                uploadTasks.add(bean.getOriginPlayUrl());
                uploadTasks.add(FileUtils.getMD5(bean.getOriginPlayUrl()));
                /**
                 * cache article task queue
                 */
                pendingFiles.put(bean.getTimeKey(), uploadTasks);
                /**
                 * extract video info (duration/cover)
                 */
                extractVideoInfo(bean);
            }
        } else {
            if (bean.getAtype() == 8) {
                List<String> uploadTasks = pendingFiles.get(bean.getTimeKey());
                /**
                 * complete all upload task rely on timeKey
                 */
                if (uploadTasks!=null&&uploadTasks.size()==0) {
                    publishArticle(bean);
                } else {
                    if (uploadTasks!=null && uploadTasks.size() > 0) {
                        /**
                         * extract video info (duration/cover)
                         */
                        extractVideoInfo(bean);
                    }
                }
            }
        }
    }

    /**
     * 提取视频中的相关信息（时长，视频缩略图）
     */

    private void extractVideoInfo(final UgcUpLoadArticleBean bean) {
        Log.i("UploadService", "getVideoDurationAndCover");
        int timeMs = -1;
        // One-second default, kept when the duration is missing or cannot be parsed.
        int modeDuration = 1000;
        String mUri = bean.getPlayUrl();
        String time = null;
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();

        if (mUri != null) {
            try {
                Log.i("UploadService", "mUri != null");
                mmr.setDataSource(mUri);
                time = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

                /**
                 *  download video cover to local,then to compress for uploading
                 */
                String cacheFolder = FileUtils.createDir(context.getCacheDir().getPath() + COVER_DIR);
                // A millisecond timestamp names each grabbed cover, so a repeated extraction
                // writes a new file instead of reusing the old one.
                final String coverPath = cacheFolder + File.separator + System.currentTimeMillis() + ".jpg";
                Log.d("UploadService", "Path : " + coverPath);

                // Glide decodes a frame of the video file as a Bitmap and hands it to the target
                // below.
                Glide.with(context)
                        .asBitmap()
                        .load(mUri)
                        .apply(new RequestOptions())
                        .into(new SimpleTarget() {

                            @Override
                            public void onResourceReady(Object o, Transition transition) {
                                saveCover((Bitmap) o, transition);
                            }

                            public void saveCover(Bitmap resource, Transition<? super Bitmap> transition) {
                                // The frame is saved at quality 100; size reduction is left to
                                // compressImages.
                                ImageUtils.saveBitmap(resource, coverPath, 100);
                                List<String> sources = new ArrayList<>();
                                sources.add(coverPath);
                                compressImages(sources, bean);
                                Log.i("UploadService", "compressImage");

                            }

                        });
            } catch (Exception ex) {
                Log.i("UploadService", "" + ex.getMessage());
                // A video that cannot be read reports the article as failed, yet control still
                // continues below and stores a length.
                notifyUploadComplete(null, bean);
            } finally {
                if (mmr != null) {
                    try { mmr.release(); } catch (java.io.IOException e) { Log.i("UploadService", "" + e.getMessage()); }
                }
                Log.i("UploadService", "Finally");
            }
        } else {
            // With no play URL, nothing is loaded and no completion message is posted; only the
            // default length is stored.
            if (mmr != null) {
                try { mmr.release(); } catch (java.io.IOException e) { Log.i("UploadService", "" + e.getMessage()); }
            }
            Log.i("UploadService", "Finally");
        }
        Log.i("TAG", "duration " + time);
        try {
            // Integer.parseInt(null) also throws NumberFormatException, so a missing duration
            // keeps the default. For example, "4500" ms gives a length of 4, and "800" is raised
            // to 1000, which gives 1.
            modeDuration = timeMs = Integer.parseInt(time);
            modeDuration = timeMs < 1000 ? 1000 : timeMs;
        } catch (NumberFormatException e) {

        }

        // Integer division truncates to whole seconds, so 1999 ms is stored as 1.
        bean.setContentLen(modeDuration / 1000);
    }

    /**
     * Compresses the grabbed covers. Each result is then copied into Constants.VIDEO_UPLOAD_THUMBS
     * under its file MD5 and described as an ImageItem. The finished list is set as both covers
     * and images of the bean, and the uploads are then started.
     */
    private void compressImages(List<String> images, final UgcUpLoadArticleBean bean) {
        List<File> fileList = new ArrayList<>();
        //file convert
        for (final String filePath : images) {
            fileList.add(new File(filePath));
        }

        ImageCompressor.compress(context, fileList).start(new OnMultiCompressListener() {
            @Override
            public void onStart() {
                Log.d("robin", "onStart: luban start ");
            }

            @Override
            public void onSuccess(List<File> fileList) {
                List<ImageItem> imageItemList = new ArrayList<>();
                for (File file : fileList) {
                    final String filePath = file.getPath();
                    String destPath = Constants.VIDEO_UPLOAD_THUMBS + FileUtils.getFileMD5(file) + ".jpg";
                    try {
                        FileUtils.copyFile(filePath, destPath, true);
                    } catch (Exception e) {
                        // One failed copy abandons the whole batch and reports failure; the items
                        // already built are discarded and no upload starts.
                        notifyUploadComplete(null, bean);
                        return;
                    }
                    // Index 0 is used as the width and index 1 as the height.
                    int[] bounds = ImageUtils.getImageSize(filePath);
                    ImageItem item = new ImageItem();
                    item.setH(bounds[1]);
                    item.setW(bounds[0]);
                    item.setS(FileUtils.getFileSize(file));
                    item.setUrl(destPath);
                    item.setMd5Key(FileUtils.getFileMD5(file));
                    imageItemList.add(item);
                }
                //cover list
                bean.setCovers(imageItemList);
                bean.setImages(imageItemList);
                uploadPendingFiles(bean);
                Log.i("UploadService", "startUpLoad");
            }

            @Override
            public void onError(Throwable e) {
                // A toast is shown and a failed completion message is posted; no task is started
                // for this article.
                Toast.makeText(context, ""+e.getMessage(), Toast.LENGTH_SHORT).show();
                notifyUploadComplete(null, bean);
            }
        });
    }

    /**
     * Starts one server check per local file; a path already containing "http" counts as remote
     * and is skipped. Each local cover starts a check, but checkFileUpload always reads the first
     * cover. The bean is saved right after the requests are queued, before any answer arrives.
     */
    private void uploadPendingFiles(final UgcUpLoadArticleBean bean) {
        /**
         * start upload dependence timeKey
         */
        if (bean.getAtype() == 8) {
            /**
             * REAL PATH CHECK
             */
            if (!bean.getPlayUrl().contains("http")) {
                checkFileUpload(bean, true);
            }
            if (bean.getCovers() != null && bean.getCovers().size() > 0) {
                for (int i = 0; i < bean.getCovers().size(); i++) {
                    if (!bean.getCovers().get(i).getUrl().contains("http")) {
                        checkFileUpload(bean, false);
                    }
                }
            }
        }
        /**
         * save upload bean data in cache
         */
        articleDao.insertOrReplace(bean);
    }

    /**
     * @param isPlayUrl play url or cover
     */
    private void checkFileUpload(final UgcUpLoadArticleBean bean, final boolean isPlayUrl) {
        // Asks the server by MD5 and size whether the file is already stored. Status 200 with succ
        // and data means it is: the remote URL replaces the local path and the marker is removed.
        // Status 200 without succ means it is not, so uploadFile sends it. Any other answer, a
        // null body or a network failure reports the article as failed.
        String md5;
        long size;
        if (isPlayUrl) {
            File file = new File(bean.getPlayUrl());
            md5 = FileUtils.getFileMD5(file);
            size = FileUtils.getFileSize(file);
        } else {
            File file;
            // Only atype 8 articles reach this method from uploadPendingFiles, so the cover branch
            // is the one taken.
            if (bean.getAtype() == 8) {
                file = new File(bean.getCovers().get(0).getUrl());
            } else {
                file = new File(bean.getImages().get(0).getUrl());
            }

            md5 = FileUtils.getFileMD5(file);
            size = FileUtils.getFileSize(file);
        }


        // Uses the content language code, as uploadFile and publishArticle also do.
        ApiClient.getUploadService(context).uploadCheck(LangUtils.getContentLangCode(context), md5, size).enqueue(new Callback<UploadBean>() {
            @Override
            public void onResponse(Call<UploadBean> call, Response<UploadBean> response) {
                // The service was destroyed while the request was running.
                if (pendingFiles == null) {
                    notifyUploadComplete(null, bean);
                    return;
                }
                if (response.body() != null) {
                    /**
                     * atticle existed in  upload server
                     */
                    if (response.body().getStatus() == 200 && response.body().isSucc() && response.body().getData() != null) {
                        /**
                         * get remote file path
                         */
                        String filePath = response.body().getData().getUrl();
                        if (bean.getAtype() == 8) {
                            List<String> uploadTasks = pendingFiles.get(bean.getTimeKey());
                            if (isPlayUrl) {
                                /**
                                 * get cache upload file list
                                 */
                                if (uploadTasks.contains(bean.getOriginPlayUrl())) {
                                    /**
                                     * remove upload complete file
                                     */
                                    uploadTasks.remove(bean.getOriginPlayUrl());
                                }
                                /**
                                 * remote path
                                 */
                                bean.setPlayUrl(filePath);
                            } else {
                                // The cover is swapped only while its marker is still present, so
                                // a repeated answer for the same cover changes nothing.
                                if (uploadTasks.contains(FileUtils.getMD5(bean.getOriginPlayUrl()))) {
                                    if (bean.getCovers() != null && bean.getCovers().size() > 0) {
                                        ImageItem cover = bean.getCovers().get(0);
                                        cover.setUrl(filePath);
                                        uploadTasks.remove(FileUtils.getMD5(bean.getOriginPlayUrl()));
                                        List<ImageItem> list = new ArrayList<>();
                                        list.add(cover);
                                        bean.setCovers(list);
                                    }
                                }
                            }
                            /**
                             * update cache upload data
                             */
                            articleDao.insertOrReplace(bean);
                            pendingFiles.put(bean.getTimeKey(), uploadTasks);
                            /**
                             * all file for uploading had complete
                             */
                            if (uploadTasks.size() == 0) {
                                // Whichever of the video and cover callbacks removes the last
                                // marker publishes, so the order in which the two answers arrive
                                // does not matter.
                                publishArticle(bean);
                            }
                        }
                    } else {
                        if (response.body().getStatus() == 200 && !response.body().isSucc()) {
                            if (bean.getAtype() == 8) {
                                // The server does not hold the file yet, so it is sent in full.
                                uploadFile(bean, isPlayUrl);
                            }
                        } else {
                            notifyUploadComplete(null, bean);
                        }
                    }
                } else {
                    notifyUploadComplete(null, bean);
                }
            }

            @Override
            public void onFailure(Call<UploadBean> call, Throwable t) {
                notifyUploadComplete(null, bean);
            }
        });

    }

    /**
     * Sends one file as a multipart part named "file", identified to the server by its MD5. The
     * success handling mirrors checkFileUpload: the remote URL replaces the local one, the marker
     * goes, the bean is saved, and an empty list leads to publishing.
     */
    private void uploadFile(final UgcUpLoadArticleBean bean, final boolean isPlayUrl) {
        File file;
        if (isPlayUrl) {
            file = new File(bean.getPlayUrl());
        } else {
            if (bean.getCovers() != null && bean.getCovers().size() > 0) {
                file = new File(bean.getCovers().get(0).getUrl());
            } else {
                // With no covers, the method returns without sending anything or posting a result.
                return;
            }
        }
        final String md5 = FileUtils.getFileMD5(file);

        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part vfile;
        if (isPlayUrl) {
            // Only the video is wrapped for progress reporting, and that progress is tied to the
            // article's timeKey; the cover is sent without it.
            vfile = MultipartBody.Part.createFormData("file", file.getName(), new ProgressRequestBody(requestFile, new UploadProgressListener(bean.getTimeKey())));
        } else {
            vfile = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        }


        ApiClient.getUploadService(context).uploadFile(LangUtils.getContentLangCode(context), md5, vfile).enqueue(new Callback<UploadBean>() {
            @Override
            public void onResponse(Call<UploadBean> call, Response<UploadBean> response) {
                if (pendingFiles == null) {
                    notifyUploadComplete(null, bean);
                    return;
                }
                if (response.body() != null) {
                    if (response.body().getStatus() == 200 && response.body().isSucc() && response.body().getData() != null) {
                        if (bean.getAtype() == 8) {
                            Log.e("wtf", response.body().getMsg() + " " + response.body().isSucc() + "  " + response.body().getStatus() + "  " + response.body().getCode() + "  " + isPlayUrl);
                            List<String> uploadTasks = pendingFiles.get(bean.getTimeKey());
                            if (uploadTasks != null && uploadTasks.size() > 0) {
                                if (isPlayUrl) {
                                    bean.setPlayUrl(response.body().getData().getUrl());
                                    if (uploadTasks.size() > 0 && uploadTasks.contains(bean.getOriginPlayUrl())) {
                                        uploadTasks.remove(bean.getOriginPlayUrl());
                                    }
                                } else {
                                    // The remote URL overwrites the first cover's local path in
                                    // place.
                                    ImageItem item = bean.getCovers().get(0);
                                    item.setUrl(response.body().getData().getUrl());
                                    bean.getCovers().set(0, item);

                                    if (uploadTasks.size() > 0 && uploadTasks.contains(FileUtils.getMD5(bean.getOriginPlayUrl()))) {
                                        uploadTasks.remove(FileUtils.getMD5(bean.getOriginPlayUrl()));
                                    }
                                }
                            }
                            articleDao.insertOrReplace(bean);
                            // Unlike checkFileUpload, a missing task list here also counts as
                            // complete and leads to publishing.
                            if (uploadTasks == null || uploadTasks.size() == 0) {
                                Log.e("wtf", response.body().getMsg() + " " + response.body().isSucc() + "  " + response.body().getStatus() + "  " + response.body().getCode() + "  " + isPlayUrl);
                                publishArticle(bean);
                            } else {
                                Log.e("wtf", response.body().getMsg() + " " + response.body().isSucc() + "  " + response.body().getStatus() + "  " + response.body().getCode() + "  " + isPlayUrl);
                            }
                        } else {
                            // For other article types the answer is only logged, and no completion
                            // message is posted.
                            Log.e("wtf", response.body().getMsg() + " " + response.body().isSucc() + "  " + response.body().getStatus() + "  " + response.body().getCode() + "  " + isPlayUrl);
                        }
                    } else {
                        Log.e("wtf", response.body().getMsg() + " " + response.body().isSucc() + "  " + response.body().getStatus() + "  " + response.body().getCode() + "  " + isPlayUrl);
                        notifyUploadComplete(null, bean);
                    }
                } else {
                    notifyUploadComplete(null, bean);
                }
            }

            @Override
            public void onFailure(Call<UploadBean> call, Throwable t) {
                Log.e("wtf", t.getMessage() + "  ");
                notifyUploadComplete(null, bean);
            }
        });
    }



    /**
     * Builds PublishData from the bean and posts it as JSON under the article's timeKey. The
     * request runs on the io scheduler, and its result is handled on the main thread. Success
     * needs status 200, succ and a non-empty uuid; that uuid is passed on as the play id.
     */
    private void publishArticle(final UgcUpLoadArticleBean bean) {
        PublishData publishData = new PublishData();
        // Integer.valueOf throws NumberFormatException if the content language code is not
        // numeric, and nothing here catches it.
        publishData.setLang(Integer.valueOf(LangUtils.getContentLangCode(context)));
        final String category = bean.getAppCategory();
        if (!TextUtils.isEmpty(category)) {
            // appCategory holds a JSON array of TagChannelItem; tag names and category names are
            // collected from it into two comma-separated strings.
            List<TagChannelItem> list = FastJsonUtil.json2ArryBean(category, TagChannelItem.class);
            StringBuilder sb = new StringBuilder();

            StringBuffer categorySb = new StringBuffer();

            // Category names that are not empty are joined with commas between them.
            // For example, "A", "", "B" gives "A,B", while tags always get one comma per gap.
            for (int i = 0; i < list.size(); i++) {
                TagChannelItem item = list.get(i);

                if (!TextUtils.isEmpty(item.getCategoryName())){
                    if (categorySb.length() > 0) {
                        categorySb.append(",");
                    }
                    categorySb.append(item.getCategoryName());

                }
                String tag = item.getName();
                String lang = LangUtils.getSkinLangCode(context);
                if (lang.equals("1")) {
                    item.getTitleHindi();
                } else if (lang.equals("2")) {
                    item.getTitleMarathi();
                } else if (lang.equals("3")) {
                    item.getTitleTamil();
                } else if (lang.equals("5")) {
                    item.getTitleTelugu();
                } else if (lang.equals("7")) {
                    item.getTitleGujarati();
                } else if (lang.equals("8")) {
                    item.getTitlePunjabi();
                } else if (lang.equals("4")) {
                    item.getTitleBenggali();
                } else if (lang.equals("6")) {
                    item.getTitleKannada();
                } else if (lang.equals("10")) {
                    item.getTitleMalayalam();
                } else if (lang.equals("12")) {
                    item.getTitleUrdu();
                } else {
                    item.getTitleEnglish();
                }


                sb.append(tag);
                if (i != list.size() - 1) {
                    sb.append(",");

                }
            }

            publishData.setTags(sb.toString());
            publishData.setAppCategory(categorySb.toString());
        }
        // atype and channelId are fixed values here, not taken from the bean.
        publishData.setAtype(8);
        publishData.setContent(bean.getContent());
        publishData.setContentLen(bean.getContentLen());
        publishData.setPlayUrl(bean.getPlayUrl());
        publishData.setChannelId(0);
        List<ImageItem> covers = new ArrayList<>();
        // Only the first cover is sent, copied without its md5Key, so covers must hold at least
        // one item by this point.
        ImageItem cover = new ImageItem();
        cover.setW(bean.getCovers().get(0).getW());
        cover.setH(bean.getCovers().get(0).getH());
        cover.setS(bean.getCovers().get(0).getS());
        cover.setUrl(bean.getCovers().get(0).getUrl());
        covers.add(cover);
        publishData.setCovers(covers);
        String json = new Gson().toJson(publishData);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);
        ApiClient.getUploadService(context).publishUgcArticle(bean.getTimeKey() + "", requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object o) {
                        PublishBean result = (PublishBean) o;
                        handlePublishResult(result);
                    }

                    protected void handlePublishResult(PublishBean result) {
                        if (result == null) {
                            notifyUploadComplete(null, bean);
                        } else {
                            Log.e("wtf", result.getMsg() + " " + result.isSucc() + "  " + result.getStatus() + "  " + result.getCode());
                            if (result.getStatus() == 200 && result.isSucc()) {
                                if (TextUtils.isEmpty(result.getData().getUuid())) {
                                    notifyUploadComplete(null, bean);
                                } else {
                                    // Sets the raw category JSON read at the start back on the
                                    // bean before it is saved as posted.
                                    bean.setAppCategory(category);
                                    notifyUploadComplete(result.getData().getUuid(), bean);
                                }
                            } else {
                                notifyUploadComplete(null, bean);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        Log.e("wtf", e.getMessage() + "  ");
                        notifyUploadComplete(null, bean);
                    }
                });
    }



    /**
     * A non-empty playId marks the bean as posted and saves it, while null or empty signals
     * failure. The bus message goes out in both cases with the timeKey, so listeners tell the
     * results apart by playId. The pendingFiles entry is left in place, so a later start with the
     * same timeKey takes the retry path in prepareUpload.
     */
    private void notifyUploadComplete(String playId, UgcUpLoadArticleBean bean) {
        if (!TextUtils.isEmpty(playId)) {
            bean.setPostSuccess(true);
            articleDao.insertOrReplace(bean);
        }
        RxBus.getInstance().post(new BusMessage("video_upload_complete", bean.getTimeKey(), playId));
    }
}
