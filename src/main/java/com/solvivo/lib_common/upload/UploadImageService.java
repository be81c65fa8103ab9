/*
 * Compresses one image, asks the upload server whether a file with the compressed file's MD5 and
 * size is already stored, uploads it when needed, and reports the resulting URL on RxBus. Callers
 * start the service through startUpload or startArticleUpload. onStartCommand copies the extras
 * into fields, and uploadImagePath passes them with startId down the chain compressAndUpload,
 * checkAndUpload, uploadImageFile, notifyResult, with each step running in the callback of the one
 * before. For from 3 the uploaded image replaces the article's images and covers, and the article
 * is then published, saved through the DAO and announced. Every outcome these callbacks handle
 * ends in notifyResult, which stops the service for that start's id.
 */
package com.solvivo.lib_common.upload;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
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
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.luban.ImageCompressor;
import com.solvivo.lib_common.luban.OnCompressListener;
import com.solvivo.lib_common.utils.ImageUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * 图片上传：
 * 1、直接压缩
 * 2、检查MD5
 * 3、上传
 */

public class UploadImageService extends Service {
    /**
     * Starts the service for one image. The extra keys must match the ones onStartCommand reads,
     * and no article is attached, so this form suits every from value except 3.
     */
    public static void startUpload(Context context, String imagePath, int from,Long timeKey) {
        Intent intent = new Intent(context, UploadImageService.class);
        intent.putExtra("image_path", imagePath);
        intent.putExtra("from", from);
        intent.putExtra("timeKey",timeKey);
        context.startService(intent);
    }

    /**
     * Set in onCreate, which runs before any onStartCommand. It is used only by onArticlePublished
     * to store an article that the server accepted.
     */
    private UgcUpLoadArticleBeanDao articleDao;
    @Override
    public void onCreate() {
        super.onCreate();
        articleDao = DBHelper.getDaoSession(this).getUgcUpLoadArticleBeanDao();
    }

    /**
     * Serializes the article to JSON under the "uplaod_article" key, which is spelled the same way
     * where onStartCommand reads it back. onStartCommand reads that extra only when from is 3.
     */
    public static void startArticleUpload(Context context, String imagePath, int from,Long timeKey,UgcUpLoadArticleBean article) {
        Intent intent = new Intent(context, UploadImageService.class);
        intent.putExtra("image_path", imagePath);
        intent.putExtra("from", from);
        intent.putExtra("timeKey",timeKey);
        intent.putExtra("uplaod_article",JSON.toJSONString(article));
        context.startService(intent);
    }


    private String imagePath;

    private int from;
    private Long timeKey;
    private UgcUpLoadArticleBean article;

    private Context context;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start overwrites imagePath, from, timeKey and article. uploadImagePath hands this
        // start's values and startId on, so the callbacks of an earlier upload keep their own.
        context = this;
        if (intent != null) {
            // Only from 3 parses the article. The article is used only on the from 3 branches
            // further down the chain.
            if (intent.getIntExtra("from",0)==3){
                imagePath = intent.getStringExtra("image_path");
                from = intent.getIntExtra("from", 0);
                timeKey = intent.getLongExtra("timeKey", 0);
                String store = intent.getStringExtra("uplaod_article");
                if (store!=null){
                    article = JSON.parseObject(store,UgcUpLoadArticleBean.class);
                }
            }
            else {
                imagePath = intent.getStringExtra("image_path");
                from = intent.getIntExtra("from", 0);
                timeKey = intent.getLongExtra("timeKey",0);
            }
            // A null or empty path ends this start at once with no event, because notifyResult
            // with a null result only calls stopSelf.
            if (imagePath == null || imagePath.isEmpty()) {
                notifyResult(null, from, timeKey, null, startId);
                return super.onStartCommand(intent, flags, startId);
            } else {
                uploadImagePath(startId);
            }
        } else {

            // A null intent starts no upload and does not call stopSelf. Every path returns the
            // superclass's default start mode.
            return super.onStartCommand(null, flags, startId);
        }
        return super.onStartCommand(intent, flags, startId);
    }



    private void uploadImagePath(int startId) {
        // Each upload gets its own URLs, so index 1 holds only this upload's result.
        SparseArray<String> uploadedUrls = new SparseArray<>();
        compressAndUpload(imagePath, from, timeKey, article, uploadedUrls, startId);
     }




    @Override
    public IBinder onBind(Intent intent) {
        // The service is used only through startService, so no binder is returned.
        return null;
    }


    /**
     * The check sends the compressed file's MD5 and size. Status 200 with succ and data yields a
     * URL without an upload. Status 200 without succ means the server needs the file, so it is
     * uploaded. Any other status, a missing body or a network failure ends the start with no
     * event. The index is always 1 when this is called from compressAndUpload.
     */
    private void checkAndUpload(final File file, final int index, final int from, final Long timeKey, final UgcUpLoadArticleBean article, final SparseArray<String> uploadedUrls, final int startId) {
        // Size and MD5 are computed once. The same MD5 is passed to uploadImageFile, so the upload
        // names the file the check asked about.
        final long size = FileUtils.getFileSize(file);
        final String md5 = FileUtils.getFileMD5(file);


        ApiClient.getUploadService(context)
                .uploadCheck(LangUtils.getContentLangCode(context), md5, size)
                .enqueue(new Callback<UploadBean>() {
                    @Override
                    public void onResponse(Call<UploadBean> call, Response<UploadBean> response) {

                        if (response.body() != null) {

                                if (response.body().getStatus() == 200 && response.body().isSucc()&&response.body().getData()!=null) {
                                    uploadedUrls.put(index, response.body().getData().getUrl());

                                    // For from 3 the file is uploaded even when the check already
                                    // returned a URL. The article then takes the URL that
                                    // uploadFile returns, which overwrites index 1.
                                    if (from == 3) {
                                        uploadImageFile(file,index,md5, from, timeKey, article, uploadedUrls, startId);

                                    }else {
                                        notifyResult("success", from, timeKey, uploadedUrls, startId);
                                    }
                                }else if (response.body().getStatus() == 200 && !response.body().isSucc()){

                                    uploadImageFile(file,index,md5, from, timeKey, article, uploadedUrls, startId);

                                }
                                else {
                                    notifyResult(null, from, timeKey, uploadedUrls, startId);
                                }
                        }else {
                            notifyResult(null, from, timeKey, uploadedUrls, startId);
                        }

                    }

                    @Override
                    public void onFailure(Call<UploadBean> call, Throwable t) {
                        notifyResult(null, from, timeKey, uploadedUrls, startId);
                    }
                });
    }

    private void compressAndUpload(String path, final int from, final Long timeKey, final UgcUpLoadArticleBean article, final SparseArray<String> uploadedUrls, final int startId) {
        // Compression runs before any network call. From then on the compressed output file, not
        // the original path, is hashed and sent. A compression error posts upload_avatar_failed
        // through notifyResult("failed").
        ImageCompressor.compress(this, new File(path))
                .start(new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        // Index 1 is the key notifyResult reads back with uploadedUrls.get(1), so
                        // both ends must use the same index.
                        checkAndUpload(file, 1, from, timeKey, article, uploadedUrls, startId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        notifyResult("failed", from, timeKey, uploadedUrls, startId);
                    }
                });
    }

    /**
     * Sends the file as a multipart part named "file", together with the MD5 from the check. A
     * null body, status 200 with succ but no data, or a network failure gives a null result: the
     * service stops and no event is posted. A body that is not status 200 with succ gives
     * "failed". Success stores the URL, then either publishes the article for from 3 or reports
     * "success".
     */
    private void uploadImageFile(final File file, final int index,final String md5, final int from, final Long timeKey, final UgcUpLoadArticleBean article, final SparseArray<String> uploadedUrls, final int startId) {


        RequestBody contentBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);


        MultipartBody.Part contentPart = MultipartBody.Part.createFormData("file", file.getName(), contentBody);

        ApiClient.getUploadService(context)
                .uploadFile(LangUtils.getContentLangCode(context), md5, contentPart)
                .enqueue(new Callback<UploadBean>() {
                    @Override
                    public void onResponse(Call<UploadBean> call, Response<UploadBean> response) {
                        // Traced cases: a null body passes this test and then reaches the
                        // null-result branch further down. A body with status 200 and succ passes
                        // and is checked for data. Every other body goes to "failed".
                        if (response.body() == null || (response.body().getStatus() == 200 && response.body().isSucc())) {
                            if (response.body() != null) {

                                if (response.body().getStatus() == 200 && response.body().isSucc()&&response.body().getData()!=null) {
                                    uploadedUrls.put(index, response.body().getData().getUrl());

                                        if (from == 3) {
                                            // The first image's URL field is read as a local file
                                            // path to measure width, height and byte size for the
                                            // new entry. The article must therefore hold at least
                                            // one image.
                                            String path = article.getImages().get(0).getUrl();

                                            ImageItem image = new ImageItem();
                                            image.setUrl(response.body().getData().getUrl());

                                            int[] size = ImageUtils.getImageSize(path);
                                            int w = size[0];
                                            int h = size[1];
                                            long s = FileUtils.getFileSize(new File(path));
                                            // The long byte count is narrowed to int, so the
                                            // stored size matches the file only below 2^31 bytes.
                                            image.setS((int)s);
                                            image.setH(h);
                                            image.setW(w);

                                            // One entry built from the server URL replaces both
                                            // images and covers, so the publish request carries
                                            // only that uploaded image.
                                            List<ImageItem> imageItems = new ArrayList<>();
                                            imageItems.add(image);
                                            article.setImages(imageItems);
                                            article.setCovers(imageItems);
                                            publishArticle(article, from, timeKey, uploadedUrls, startId);

                                            }
                                        else {
                                                notifyResult("success", from, timeKey, uploadedUrls, startId);
                                            }
                                }
                                else {
                                    notifyResult(null, from, timeKey, uploadedUrls, startId);
                                }

                            }else {
                                notifyResult(null, from, timeKey, uploadedUrls, startId);
                            }
                        }else {
                            notifyResult("failed", from, timeKey, uploadedUrls, startId);
                        }

                    }


                    @Override
                    public void onFailure(Call<UploadBean> call, Throwable t) {
                        notifyResult(null, from, timeKey, uploadedUrls, startId);

                    }
                });

    }

    /**
     * A null or empty result only stops the service (for startId, so a later start keeps it
     * running), with no event posted. "success" posts video_upload_complete with timeKey for from
     * 2, and upload_avatar_success with the URL and from for every other value, including 3.
     * "failed" posts upload_avatar_failed.
     */
    private void notifyResult(String result, int from, Long timeKey, SparseArray<String> uploadedUrls, int startId) {
        if (TextUtils.isEmpty(result)) {
            stopSelf(startId);
        } else if (TextUtils.equals(result, "success")) {

            if (from == 2) {
                RxBus.getInstance().post(new BusMessage("video_upload_complete",timeKey,uploadedUrls.get(1)));
            } else {
                RxBus.getInstance().post(new BusMessage("upload_avatar_success", uploadedUrls.get(1), from));
            }
            stopSelf(startId);
        } else if (TextUtils.equals(result, "failed")) {
            RxBus.getInstance().post(new BusMessage("upload_avatar_failed"));
            stopSelf(startId);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Builds a PublishData from the article: the language from the content language code, tags and
     * app categories joined from the JSON category list, atype 3, content, images, covers and
     * channel 0. The content language code must parse as an int, or Integer.valueOf throws. The
     * request is keyed by the article's timeKey, subscribed on the io scheduler and observed on
     * the main thread. Every outcome goes to onArticlePublished.
     */
    private void publishArticle(final UgcUpLoadArticleBean article, final int from, final Long timeKey, final SparseArray<String> uploadedUrls, final int startId) {
        final PublishData publishData = new PublishData();
        publishData.setLang(Integer.valueOf(LangUtils.getContentLangCode(context)));
        final String category =article.getAppCategory();
            // Without a category string, tags and appCategory are left unset on the publish data.
            if (!TextUtils.isEmpty(category)) {
            List<TagChannelItem> appCategories = FastJsonUtil.json2ArryBean(category, TagChannelItem.class);
                StringBuilder sb = new StringBuilder();
                StringBuffer sbAppCategory = new StringBuffer();
                // Tags are joined from each item's name, and categories from each non-empty
                // category name. Example: names a, b, c with category names A, empty, B give tags
                // "a,b,c" and appCategory "A,B".
                for (int i = 0; i < appCategories.size(); i++) {
                    TagChannelItem tagChannelItem = appCategories.get(i);
                    String appScategory = tagChannelItem.getCategoryName();
                    if (!TextUtils.isEmpty(appScategory)) {
                        sbAppCategory.append(appScategory);
                    }
                    String tag = tagChannelItem.getName();



                    String  skinLangCode = LangUtils.getSkinLangCode(context);
                    String label = "";

                    if (skinLangCode.equals("1")) {

                        label = tagChannelItem.getTitleHindi();
                    }else if (skinLangCode.equals("2")) {
                        label = tagChannelItem.getTitleMarathi();

                    }else if (skinLangCode.equals("3")) {
                        label = tagChannelItem.getTitleTamil() ;

                    }else if (skinLangCode.equals("5")) {
                        label = tagChannelItem.getTitleTelugu();

                    }else if (skinLangCode.equals("7")) {
                        label = tagChannelItem.getTitleGujarati();

                    }else if (skinLangCode.equals("8")) {
                        label = tagChannelItem.getTitlePunjabi();

                    }else if (skinLangCode.equals("4")) {
                        label = tagChannelItem.getTitleBenggali();

                    }else if (skinLangCode.equals("6")) {
                        label = tagChannelItem.getTitleKannada();


                    }else if (skinLangCode.equals("10")) {
                        label =tagChannelItem.getTitleMalayalam();

                    }
                    else if (skinLangCode.equals("12")) {
                        label = tagChannelItem.getTitleUrdu();

                    } else {
                        label =tagChannelItem.getTitleEnglish();

                    }
                    sb.append(tag);
                    // Every tag except the last is followed by a comma. A comma follows a category
                    // only when that item's category name was appended.
                    if (i != appCategories.size() - 1) {
                        sb.append(",");
                        if (!TextUtils.isEmpty(appScategory)) {
                            sbAppCategory.append(",");
                        }

                    }
                }
                publishData.setTags(sb.toString());
                publishData.setAppCategory(sbAppCategory.toString());

        }
        publishData.setAtype(3);
        publishData.setContent(article.getContent());
        publishData.setImages(article.getImages());

        publishData.setCovers(article.getCovers());
        publishData.setChannelId(0);
        // The key sent with the publish request is the article's timeKey written as a string.
        String key = "" + article.getTimeKey();
        String json = new Gson().toJson(publishData);
        RequestBody requestBody =
                RequestBody.create(MediaType.parse("application/json; charset=utf-8")
                        , json);
        ApiClient.getUploadService(context)
                .publishUgcArticle(key, requestBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber() {
                    @Override
                    protected void onResponse(Object object) {
                        // DefaultSubscriber delivers an Object, so the publish call must emit a
                        // PublishBean for this cast to hold.
                        PublishBean response = (PublishBean) object;
                        handlePublishResult(response);
                    }


                    protected void handlePublishResult(PublishBean response) {
                        if (response == null) {
                            onArticlePublished(null, article, from, timeKey, uploadedUrls, startId);
                        } else {
                            Log.e("wtf",response.getMsg()+" "+response.isSucc()+"  "+response.getStatus()+"  "+response.getCode());

                            // Success needs status 200, succ and a non-empty uuid in the data.
                            // Each other case reports a failed publish.
                            if (response != null && response.getStatus() == 200 && response.isSucc()) {
                                if (TextUtils.isEmpty(response.getData().getUuid())) {
                                    onArticlePublished(null, article, from, timeKey, uploadedUrls, startId);
                                } else {
                                    article.setAppCategory(category);
                                    onArticlePublished(response.getData().getUuid(), article, from, timeKey, uploadedUrls, startId);
                                }

                            } else {
                                onArticlePublished(null, article, from, timeKey, uploadedUrls, startId);

                            }
                        }
                    }

                    @Override
                    protected void onFailure(Exception e) {
                        Log.e("wtf",e.getMessage()+"  ");
                        onArticlePublished(null, article, from, timeKey, uploadedUrls, startId);
                    }
                });
    }

    /**
     * A non-empty uuid marks the article as posted, stores it with insertOrReplace and posts
     * image_upload_complete with the article's timeKey and uuid. It then reports "success", which
     * for from 3 also posts upload_avatar_success with the URL. Without a uuid, only
     * upload_avatar_failed is posted.
     */
    private void onArticlePublished(String uuid, UgcUpLoadArticleBean uploadArticle, int from, Long timeKey, SparseArray<String> uploadedUrls, int startId) {
        if (!TextUtils.isEmpty(uuid)) {
            uploadArticle.setPostSuccess(true);
            articleDao.insertOrReplace(uploadArticle);
            RxBus.getInstance().post(new BusMessage("image_upload_complete",uploadArticle.getTimeKey(),uuid));
            notifyResult("success", from, timeKey, uploadedUrls, startId);
        } else {
            notifyResult("failed", from, timeKey, uploadedUrls, startId);
        }
    }
}
