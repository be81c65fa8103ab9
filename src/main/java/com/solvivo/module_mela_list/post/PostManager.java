package com.solvivo.module_mela_list.post;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.UgcPostStatusItem;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBean;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBeanDao;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.upload.UgcUpLoadService;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.lib_common.upload.notify.UploadNotifyBuilder;
import com.solvivo.lib_common.utils.ImageUtils;
import com.solvivo.lib_social.vidcast.more.IMkitMoreMenu;
import com.solvivo.lib_social.vidcast.more.menu.ShareLinkMenu;
import com.solvivo.lib_social.vidcast.more.menu.ShareVideoMenu;

import org.greenrobot.greendao.query.WhereCondition;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed's posts still uploading or just finished, newest first (the group feed holds one too).
 * The home channel's feed pages (MelaListFragment, NewStaggeredListFragment) show them with
 * {@link #showIn} and hand it the posting events with {@link #onBusEvent}.
 */
public class PostManager extends UgcPostManager {

    /** A post the server took: the feed shows it at the top. */
    public interface OnPostedListener {
        void onPosted(String uuid, long timeKey, UgcBean bean);
    }

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private PostListAdapter postAdapter;

    public PostManager(Context context) {
        super(context);
        this.context = context;
    }

    /** How many posts are still uploading. */
    public int getPostingCount() {
        int posting = 0;
        for (UgcBean bean : getBeans()) {
            if (bean.getUgcPostStatusItem() != null && bean.getUgcPostStatusItem().postType == UgcPostStatusItem.POSTING) {
                posting++;
            }
        }
        return posting;
    }

    /** Shows the posting rows in post_listView: retry, close, share link and WhatsApp share. */
    public void showIn(RecyclerView post_listView, final Activity activity) {
        postAdapter = new PostListAdapter(getBeans(), post_listView, activity);
        post_listView.setLayoutManager(new LinearLayoutManager(activity));
        postAdapter.setOnPostFinishListener(new PostListAdapter.OnPostFinishListener() {
            @Override
            public void onFailedRetry(int position) {

                getBeans().get(position).getUgcPostStatusItem().isFailed = false;
                getBeans().get(position).getUgcPostStatusItem().postType = UgcPostStatusItem.POSTING;
                postAdapter.notifyItemChanged(position);
                UgcPostStatusItem item = getBeans().get(position).getUgcPostStatusItem();
                // The first stored upload bean with this item's key is restarted. If none is
                // stored, a plain image upload is started again from the item's media path.
                List<UgcUpLoadArticleBean> list = DBHelper.getDaoSession(context).getUgcUpLoadArticleBeanDao()
                        .queryBuilder()
                        .where(UgcUpLoadArticleBeanDao.Properties.TimeKey
                                        .eq(item.key),
                                new WhereCondition[0])
                        .limit(1)
                        .list();
                if (list != null && list.size() > 0) {
                    UgcUpLoadService.start(context, list.get(0));
                } else if (!ImageUtils.isVideoFile(item.mediaPath) && item.atype != 3) {
                    UploadImageService.startUpload(context, item.mediaPath, 2, item.key);
                }
            }

            @Override
            public void onFailedClose(int position) {
                getBeans().remove(position);
                postAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShare(int position, String uuid, String content, int atype, int sourceId) {
                IMkitMoreMenu menu = new ShareLinkMenu(activity);
                UgcBean ugcBean = new UgcBean();
                ugcBean.setUuid(uuid);
                ugcBean.setContent(content);
                ugcBean.setAtype(atype);
                ugcBean.setSourceId(sourceId);
                menu.getAction(position).action(ugcBean);
            }

            @Override
            public void onWhatsApp(int position) {
                UgcBean ugcBean = getBeans().get(position);
                IMkitMoreMenu menu = new ShareVideoMenu(activity);
                menu.getAction(position).action(ugcBean);
            }
        });
        post_listView.setAdapter(postAdapter);
    }

    /**
     * start_upload_post / start_image_post add a posting row and start its upload,
     * refresh_posting_percent moves its progress (timeKey in the delay, the percent as an int),
     * video_upload_complete / image_upload_complete mark it posted (uuid payload) or failed.
     */
    public void onBusEvent(BusMessage message, OnPostedListener listener) {
        String tag = message.getTag();
        if (tag.equals("video_upload_complete") || tag.equals("image_upload_complete")) {
            onUploadComplete(message.getDelay(), (String) message.getPayload(), listener);
        } else if (tag.equals("start_upload_post") || tag.equals("start_image_post")) {
            Bundle bundle = (Bundle) message.getPayload();
            if (bundle != null) {
                startPost(bundle, tag.equals("start_image_post"));
            }
        } else if (tag.equals("refresh_posting_percent")) {
            Long timekey = message.getDelay();
            int position = -1;
            // If several entries share the key, the last match wins.
            for (int i = 0; i < count(); i++) {
                if (getBeans().get(i).getTimeStampKey() == timekey) {
                    position = i;
                }

            }
            // The payload must be a non-null Integer, because the cast unboxes it.
            int percent = (int) message.getPayload();
            if (position >= 0) {
                postAdapter.updateProgress(position, percent);
            }
        }
    }

    /** A video goes to UgcUpLoadService; a picture post (start_image_post) is published by UploadImageService. */
    private void startPost(Bundle bundle, boolean imagePost) {
        UgcPostStatusItem statusItem = new UgcPostStatusItem();

        statusItem.isFailed = false;
        statusItem.mediaPath = bundle.getString("cover");
        // A missing timeKey gives 0. The completion and progress messages are matched
        // against this key.
        statusItem.key = bundle.getLong("timeKey", 0);
        statusItem.videoTime = bundle.getInt("videoTime", 0);
        statusItem.content = bundle.getString("content");
        statusItem.appCategory = bundle.getString("appCategory");
        statusItem.postType = UgcPostStatusItem.POSTING;
        boolean video = ImageUtils.isVideoFile(statusItem.mediaPath);

        if (video) {
            // Video files get atype 8, the same value set on the upload bean below.
            statusItem.atype = 8;
        } else if (imagePost) {
            statusItem.atype = 3;
        }

        addItem(statusItem);
        postAdapter.refresh();
        if (!video && !imagePost) {
            // The key is passed along so that later completion and progress messages can
            // find this entry.
            UploadImageService.startUpload(context, statusItem.mediaPath, 2, statusItem.key);
            return;
        }
        UgcUpLoadArticleBean bean = new UgcUpLoadArticleBean();
        bean.setPostSuccess(false);
        bean.setTimeKey(statusItem.key);
        bean.setContent(statusItem.content);
        bean.setAppCategory(statusItem.appCategory);
        // The bundle value is divided by 1000 with integer division. For example,
        // 15500 becomes 15.
        bean.setVideoTime(statusItem.videoTime / 1000);
        bean.setCid(0);
        if (video) {
            bean.setPlayUrl(statusItem.mediaPath);
            bean.setAtype(8);
            bean.setCovers(new ArrayList<ImageItem>());
            bean.setImages(new ArrayList<ImageItem>());
            bean.setOriginPlayUrl(statusItem.mediaPath);

            UgcUpLoadService.start(context, bean);
        } else {
            // Covers and images are separate lists that hold the same single item.
            ImageItem imageItem = new ImageItem();
            imageItem.setUrl(statusItem.mediaPath);
            ArrayList<ImageItem> covers = new ArrayList<ImageItem>();
            covers.add(imageItem);
            ArrayList<ImageItem> images = new ArrayList<ImageItem>();
            images.add(imageItem);
            bean.setAtype(3);
            bean.setCovers(covers);
            bean.setImages(images);
            UploadImageService.startArticleUpload(context, statusItem.mediaPath, 3, statusItem.key, bean);
        }
    }

    private void onUploadComplete(final long timeKey, String uuid, OnPostedListener listener) {
        for (int i = 0; i < getBeans().size(); i++) {
            if (getBeans().get(i).getUgcPostStatusItem().key == timeKey) {
                // A non-empty uuid payload marks the upload as finished. An empty or null
                // payload takes the failure branch below.
                if (!TextUtils.isEmpty(uuid)) {
                    getBeans().get(i).getUgcPostStatusItem().isFailed = false;
                    getBeans().get(i).getUgcPostStatusItem().postType = UgcPostStatusItem.POST_SUCCESS;
                    postAdapter.refresh();

                    // The entry stays visible in its success state for 3000 ms before removal.
                    // Its index is searched again when the runnable runs, because the list can
                    // change during that delay.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            int cirlePosition = 0;
                            for (int i = 0; i < getBeans().size(); i++) {
                                if (getBeans().get(i).getTimeStampKey() == timeKey) {
                                    cirlePosition = i;
                                }
                            }
                            removeItem(cirlePosition);
                            postAdapter.refresh();

                        }
                    }, 3000);
                    // Index i is still valid here, because the delayed removal has not run
                    // yet.
                    listener.onPosted(uuid, timeKey, getBeans().get(i));
                    // The upload service is stopped only when no post is still in the posting
                    // state.
                    if (getPostingCount() == 0) {
                        UgcUpLoadService.stop(context);
                    }
                    ArticleStateBean articleStateDetailEntity = new ArticleStateBean();
                    articleStateDetailEntity.uuid = uuid;
                    VidcastDbUtils.saveArticleStateWithState(context, articleStateDetailEntity);
                    new UploadNotifyBuilder()
                            .context(context)
                            .uuid(uuid)
                            .build()
                            .showSuccess();

                } else {//发布失败
                    getBeans().get(i).getUgcPostStatusItem().isFailed = true;
                    getBeans().get(i).getUgcPostStatusItem().postType = UgcPostStatusItem.POST_FAILED;
                    postAdapter.notifyItemChanged(i);
                    new UploadNotifyBuilder()
                            .context(context)
                            .build()
                            .showFailed();
                }
            }
        }
    }
}
