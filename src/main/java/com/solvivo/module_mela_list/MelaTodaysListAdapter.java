/*
 * Binds a list of UgcBean items to four kinds of RecyclerView row: a devotional row holding a
 * horizontal nested list, an operate banner row, an image row and a video row. getItemLayoutId
 * picks a layout id for each item. RecyclerView passes that id back as the view type to
 * createViewHolder and bindItem, and bindItem sends it on to the bind method for that holder
 * class. Image and video rows share the author header, follow and view-count logic, and read
 * follow and article state from the local database through VidcastDbUtils. Their click handlers
 * report to the host through the MoreEvent given to setMoreEvent, and both follow requests share
 * one retry counter.
 */
package com.solvivo.module_mela_list;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.report.ReportUtils;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.lib_social.share.ShareHelper;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_social.vidcast.more.menu.ShareVideoMenu;
import com.solvivo.lib_video.player.cache.proxy.VideoCacheRegistry;
import com.solvivo.lib_video.player.listener.click.ShareListener;
import com.solvivo.lib_video.player.video.VideoPlayer2;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.lib_video.ui.AnimUtils;
import com.solvivo.lib_video.ui.ExoDefaultTimeBar;
import com.solvivo.module_mela_list.devotional.DevotionalListAdapter;
import com.solvivo.operate.widget.OperateViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MelaTodaysListAdapter extends BaseRVAdapter<UgcBean, BaseViewHolder> {
    private final float itemRatio = 0.65F;
    /**
     * Replaced by a new instance each time a devotional row is bound, so only the most recently
     * bound row's manager and adapter are held here.
     */
    private LinearLayoutManager layoutManager;
    private DevotionalListAdapter devotionalAdapter;
    /**
     * Retry count shared by both follow methods and by every row. Only a successful follow resets
     * it to 0, and the 501 branch stops retrying once it reaches 5.
     */
    private int followRetryCount;
    private HashMap<Integer, Boolean> itemStates = new HashMap<>();
    /**
     * Screen width in pixels, read once in the constructor. Media rows are set to this width, and
     * their height is scaled from it.
     */
    private int screenWidth;
    private String sourceTag;
    private int dataType;
    /**
     * The same list object is handed to every new DevotionalListAdapter, so all devotional
     * adapters built by this class share it.
     */
    private ArrayList<UgcBean> devotionalItems = new ArrayList<UgcBean>();
    /**
     * May be null. Each handler that uses it checks for null first.
     */
    private MoreEvent moreEvent;
    private int loadCount = 0;
    private int pageSize = 30;

    /**
     * Returns RecyclerView.NO_POSITION when the holder is not tied to an item, which the more-menu
     * handlers check for before indexing into the list.
     */
    public int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    /**
     * Callbacks to the host for row actions: moreClick from the more icon, and LoginCallBack when
     * a user for whom UserUtils.isSpecialUserType is false taps follow.
     */
    public interface MoreEvent {
        void moreClick(UgcBean todayBean, int position);

        void commentsClick(UgcBean todayBean, int position);

        void LoginCallBack();

    }

    /**
     * Replaces any earlier listener. Passing null turns the more, share and login callbacks into
     * no-ops; the share click still logs its event.
     */
    public void setMoreEvent(MoreEvent event) {
        this.moreEvent = event;
    }

    /**
     * The screen width is read here once, so rows keep that width even if the screen size changes
     * later.
     */
    public MelaTodaysListAdapter(Context context, List<UgcBean> list, int dataType, String sourceTag) {
        super(context, list);
        this.screenWidth = DensityUtils.getScreenWidth(context);
        this.dataType = dataType;
        this.sourceTag = sourceTag;
    }

    @Override
    protected int getItemLayoutId(int position) {

        // The layout id returned is what createViewHolder and bindItem get back as viewType. The
        // checks run in order:
        // "devotional" and "banner" item types win over atype, and among other items only atype 3
        // gets the image layout while every other atype gets the video layout.
        String typeString = data.get(position).getItemType();
        // For example, an item with itemType "banner" and atype 3 gets item_operate, and an item
        // with a null itemType and atype 1 gets item_vid_todays_list.
        return TextUtils.equals("devotional", typeString) ? R.layout.item_devotional_view :
                TextUtils.equals("banner", typeString) ? com.solvivo.operate.R.layout.item_operate :
                        data.get(position).getAtype() == 3 ? R.layout.item_today_image_list : R.layout.item_vid_todays_list;

    }

    @Override
    protected BaseViewHolder createViewHolder(View view, int viewType) {
        // Mirrors getItemLayoutId. Banner holders come from the OperateViewHolder factory, and any
        // id other than the first three falls through to VideoListViewHolder.
        return viewType == R.layout.item_devotional_view ? new DevotionalViewHolder(view) :
                viewType == com.solvivo.operate.R.layout.item_operate ? OperateViewHolder.createOperateViewHolder(view) :
                        viewType == R.layout.item_today_image_list ? new ImageListViewHolder(view) : new VideoListViewHolder(view);
    }

    /**
     * Dispatches on the holder's view type, not on the bean. The image and video branches reread
     * the item from the list by position, and item_empty_view rows are left as they are.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, final UgcBean data, final int position) {
        int viewType = holder.getItemViewType();
        if (viewType == R.layout.item_empty_view) {

        } else if (viewType == com.solvivo.operate.R.layout.item_operate) {
            // setData is called statically on OperateViewHolder with the bean's operate entries,
            // not on this holder instance.
            OperateViewHolder.setData(data.getOperates());
        } else if (viewType == R.layout.item_today_image_list) {
            final ImageListViewHolder imageListViewHolder = (ImageListViewHolder) holder;
            final UgcBean item = this.data.get(position);
            bindImageHolder(imageListViewHolder, item, position);
        } else if (viewType == R.layout.item_devotional_view) {
            final DevotionalViewHolder devotionalViewHolder = (DevotionalViewHolder) holder;
            bindDevotionalHolder(devotionalViewHolder, position);
        } else if (viewType == R.layout.item_vid_todays_list) {
            final VideoListViewHolder videoListViewHolder = (VideoListViewHolder) holder;
            final UgcBean item = this.data.get(position);
            bindVideoHolder(videoListViewHolder, item, position);
        }
    }

    /**
     * Fills a video row with the author header and follow button, player size and preview from the
     * first cover, playback URL, title, share listener and view count. It runs from bindItem and
     * again from the play click, so it must give the same result on an already bound holder.
     */
    private void bindVideoHolder(final VideoListViewHolder viewHolder, final UgcBean bean, final int position) {
        final User author = bean.getAuthor();
        viewHolder.playerLayout.setVisibility(View.VISIBLE);
        String userIcon = "";
        String userName = "";
        // When the signed-in user is the author, the avatar and nickname come from the local user
        // profile instead of the bean. With no author, none of the header views are touched.
        if (author != null) {
            if (TextUtils.equals(UserUtils.getPid(), author.getPid())) {
                userIcon = UserUtils.getAvatar();
                userName = UserUtils.getNickname();
            } else {
                userIcon = author.getAvatar();
                userName = author.getNickname();
            }

            ImageLoaderHelper.with(context).loadAvatar(userIcon, viewHolder.userIconView, R.mipmap.ic_head);
            viewHolder.userNameView.setText(userName);
            User followState = VidcastDbUtils.queryFollowState(context, author.getPid());
            // The follow button is hidden only when the stored follow state is exactly "1". No
            // stored row, or any other value, shows it.
            viewHolder.followView.setVisibility(followState != null && "1".equals(followState.getFollowState()) ? View.GONE : View.VISIBLE);
        }
        final String url = bean.getPlayUrl();
        // With an empty play URL nothing below runs, so the player keeps the size, preview and URL
        // set by an earlier bind.
        if (!TextUtils.isEmpty(url)) {
            String previewUrl = "";
            if (bean != null) {
                List<ImageItem> imageItemList = bean.getCovers();
                // bean.getCovers() must not return null here; only the first cover is used.
                if (imageItemList.size() > 0) {
                    ImageItem item = imageItemList.get(0);
                    int itemW = item.getW();
                    int itemH = item.getH();
                    // Keeps the cover's aspect ratio at full screen width. For a 1280x720 cover on
                    // a 1080 px screen, height = 720 * 1080 / 1280 = 607 after integer division. A
                    // zero width or height skips resizing, which also avoids dividing by zero.
                    if (itemW != 0 && itemH != 0) {
                        int itemWidth = screenWidth;
                        int itemHeight = itemH * screenWidth / itemW;
                        ViewGroup.LayoutParams layoutParams = viewHolder.playerLayout.getLayoutParams();
                        layoutParams.height = itemHeight;
                        layoutParams.width = itemWidth;
                        viewHolder.playerLayout.setLayoutParams(layoutParams);
                    }
                    previewUrl = item.getUrl();
                    ImageLoaderHelper.with(context).load(previewUrl, viewHolder.playerView.getPreviewImage(), 0, 0, R.color.white_f1);
                }
            }
            String realUrl = bean.getPlayUrl();
            if (bean.getPlayUrl().contains("http://") || bean.getPlayUrl().contains("https://")) {
                realUrl = VideoCacheRegistry.getInstance(context).getProxyUrl(url);
                viewHolder.playerView.setCachePalyUrl(url);
            }
            // Falls back to the original URL when the proxy returns an empty string.
            realUrl = TextUtils.isEmpty(realUrl) ? url : realUrl;
            // The controller is given the row's layout position along with the URL to play.
            viewHolder.playerController.setPosition(viewHolder.getLayoutPosition());
            viewHolder.playerController.setPlayUrl(realUrl);
            viewHolder.playerView.setTitle(bean.getContent());
            // context must be a FragmentActivity, or the casts below throw ClassCastException. The
            // last argument to share picks the channel: 1 for the Facebook callback, 2 for the
            // WhatsApp callback.
            viewHolder.playerView.getmClickInfoListener().setShareListener(new ShareListener() {
                @Override
                public void facebookShare() {
                    ShareHelper.share((FragmentActivity) context, bean.getUuid(), bean.getContent(), bean.getAtype(), bean.getSourceId(), 1);
                }

                @Override
                public void whatAppShare() {
                    ShareHelper.share((FragmentActivity) context, bean.getUuid(), bean.getContent(), bean.getAtype(), bean.getSourceId(), 2);
                }
            });

            final String uuid = bean.getUuid();
            // Counts come from the local database, not from the bean. If no state is stored for
            // this uuid, the views and time-ago texts are cleared.
            ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, uuid);
            if (null != articleState) {
                int commentCount = articleState.getCommentCount();
                int likeCount = articleState.getLikeCount();
                int disLikeCount = articleState.getDownCount();
                int viewCount = articleState.getReadCount();
                int shareCount = articleState.getShareCountWhatsApp();
                String countStr = context.getResources().getString(R.string.show_views);
                // show_views is a format string that takes the read count as its argument.
                viewHolder.viewsView.setText(String.format(countStr, viewCount));
                // The time-ago text comes from the bean's add time but is shown only when article
                // state exists.
                viewHolder.hourAgoView.setText(DateUtils.getTimeAgo(context, bean.getAddTime()));
            } else {
                viewHolder.viewsView.setText("");
                viewHolder.hourAgoView.setText("");
            }
        }
    }

    /**
     * Forwarded so banner rows can start when they appear; other holder types are ignored.
     */
    @Override
    public void onViewAttachedToWindow(BaseViewHolder holder) {
        onHolderAttached(holder);
    }

    /**
     * Forwarded so banner rows can stop when they leave the window; other holder types are
     * ignored.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder holder) {
        onHolderDetached(holder);
    }

    public void onHolderDetached(BaseViewHolder holder) {
        if (holder instanceof OperateViewHolder) {
            ((OperateViewHolder) holder).onStop();
        }

    }

    public void onHolderAttached(BaseViewHolder holder) {
        if (holder instanceof OperateViewHolder) {
            ((OperateViewHolder) holder).onStart();
        }
    }

    /**
     * Does nothing when bean.getAuthor() is null, because the author's pid is needed.
     */
    private void openAuthorHome(UgcBean bean, int position) {
        if (bean.getAuthor() == null) {
            return;
        }
        // Navigates through ARouter to the user home route, passing the author's pid and the row
        // position as extras.
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity")
                .withString("authorId", bean.getAuthor().getPid())
                .withInt("position", position)
                .navigation();
    }

    /**
     * Sends a follow request for the row's author on an io thread and handles the answer on the
     * main thread; bean.getAuthor() must not be null. An empty author pid sends nothing. On
     * success, notifyDataSetChanged rebinds every row, and because binding reads follow state from
     * the database, other rows by the same author also hide their follow button.
     */
    private void followVideoAuthor(final UgcBean bean, final VideoListViewHolder viewHolder) {
        final String authorId = bean.getAuthor().getPid();
        final String pid = UserUtils.getPid();
        if (!TextUtils.isEmpty(authorId)) {
            ApiClient.getMelaService(context)
                    .userFollowCreate(pid, authorId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber() {
                        @Override
                        protected void onResponse(Object obj) {
                            // The response is cast to BaseEntity, so any other response type
                            // throws ClassCastException here.
                            handleEntity((BaseEntity) obj);
                        }

                        protected void handleEntity(BaseEntity entity) {
                            // Success needs both status 200 and isSucc. A 200 with isSucc false
                            // matches none of the branches, and nothing changes.
                            if (entity != null && entity.getStatus() == 200 && entity.isSucc()) {
                                followRetryCount = 0;
                                viewHolder.followView.setVisibility(View.GONE);
                                bean.getAuthor().setFollowState("1");
                                ToastUtils.showCenterToast(context, context.getString(R.string.followed));
                                new LogReporter.LogReporterBuilder().build(context).report("s_d_foll", "user_open", null);
                                VidcastDbUtils.saveFollowState(context, authorId, "1");
                                notifyDataSetChanged();
                            } else if (entity != null && entity.getStatus() == 501) {
                                // retry up to five times, one second apart
                                if (followRetryCount < 5) {
                                    followRetryCount++;
                                    // The retry is posted on the follow button, so it runs on the
                                    // main thread after one second with the same bean and holder.
                                    // If the holder has been rebound to another item by then, the
                                    // request still targets the original bean's author.
                                    viewHolder.followView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            followVideoAuthor(bean, viewHolder);
                                        }
                                    }, 1000);
                                }
                            } else if (entity != null && entity.getStatus() == 502) {
                            }
                        }

                        // Network errors change nothing: the button stays visible and the retry
                        // count is not touched.
                        @Override
                        protected void onFailure(Exception e) {
                        }
                    });
        }
    }

    /**
     * Uses the same header, follow and sizing logic as bindVideoHolder but builds no player.
     * Sizing comes from the first cover, while the picture shown is the first entry of getImages.
     */
    private void bindImageHolder(final ImageListViewHolder viewHolder, final UgcBean bean, final int position) {
        final User author = bean.getAuthor();
        viewHolder.playerLayout.setVisibility(View.VISIBLE);
        if (author != null) {
            String userIcon;
            String userName;
            if (TextUtils.equals(UserUtils.getPid(), author.getPid())) {
                userIcon = UserUtils.getAvatar();
                userName = UserUtils.getNickname();
            } else {
                userIcon = author.getAvatar();
                userName = author.getNickname();
            }

            ImageLoaderHelper.with(context).loadAvatar(userIcon, viewHolder.userIconView, R.mipmap.ic_head);
            viewHolder.userNameView.setText(userName);
            User followState = VidcastDbUtils.queryFollowState(context, author.getPid());
            viewHolder.followView.setVisibility(followState != null && "1".equals(followState.getFollowState()) ? View.GONE : View.VISIBLE);
        }
        if (bean != null) {
            List<ImageItem> imageItemList = bean.getCovers();
            if (imageItemList.size() > 0) {
                ImageItem item = imageItemList.get(0);
                int itemW = item.getW();
                int itemH = item.getH();
                if (itemW != 0 && itemH != 0) {
                    int itemWidth = screenWidth;
                    int itemHeight = itemH * screenWidth / itemW;
                    ViewGroup.LayoutParams layoutParams = viewHolder.playerLayout.getLayoutParams();
                    layoutParams.height = itemHeight;
                    layoutParams.width = itemWidth;
                    viewHolder.playerLayout.setLayoutParams(layoutParams);
                }
                item.getUrl();
            }
        }
        List<ImageItem> images = bean.getImages();
        // With no images, the preview view keeps whatever the recycled row last loaded into it.
        if (images != null && images.size() > 0) {
            String imageUrl = images.get(0).getUrl();
            ImageLoaderHelper.with(context).load(imageUrl, viewHolder.previewImage, R.mipmap.common_placeholder);
        }

        final String uuid = bean.getUuid();
        // As in the video row, counts come from the local database, and a missing state clears the
        // views and time-ago texts.
        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, uuid);
        if (null != articleState) {
            int commentCount = articleState.getCommentCount();
            int likeCount = articleState.getLikeCount();
            int disLikeCount = articleState.getDownCount();
            int viewCount = articleState.getReadCount();
            int shareCount = articleState.getShareCountWhatsApp();
            String countStr = context.getResources().getString(R.string.show_views);
            viewHolder.viewsView.setText(String.format(countStr, viewCount));
            viewHolder.hourAgoView.setText(DateUtils.getTimeAgo(context, bean.getAddTime()));
        } else {
            viewHolder.viewsView.setText("");
            viewHolder.hourAgoView.setText("");
        }
    }

    /**
     * Follows the author of an image row the same way followVideoAuthor does for video rows. Both
     * share followRetryCount, so retries made from one kind of row count against the other.
     */
    private void followAuthor(final UgcBean bean, final ImageListViewHolder viewHolder) {
        final String authorId = bean.getAuthor().getPid();
        final String pid = UserUtils.getPid();
        if (!TextUtils.isEmpty(authorId)) {
            ApiClient.getMelaService(context)
                    .userFollowCreate(pid, authorId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber() {
                        @Override
                        protected void onResponse(Object obj) {
                            handleEntity((BaseEntity) obj);
                        }

                        protected void handleEntity(BaseEntity entity) {
                            if (entity != null && entity.getStatus() == 200 && entity.isSucc()) {
                                followRetryCount = 0;
                                viewHolder.followView.setVisibility(View.GONE);
                                bean.getAuthor().setFollowState("1");
                                ToastUtils.showCenterToast(context, context.getString(R.string.followed));
                                new LogReporter.LogReporterBuilder().build(context).report("s_d_foll", "user_open",null);
                                VidcastDbUtils.saveFollowState(context, authorId, "1");
                                notifyDataSetChanged();
                            } else if (entity != null && entity.getStatus() == 501) {
                                if (followRetryCount < 5) {
                                    followRetryCount++;
                                    viewHolder.followView.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            followAuthor(bean, viewHolder);
                                        }
                                    }, 1000);
                                }
                            } else if (entity != null && entity.getStatus() == 502) {
                            }
                        }

                        @Override
                        protected void onFailure(Exception e) {
                        }
                    });
        }
    }

    /**
     * Finds its views once and builds a player controller. Each click handler looks its item up by
     * adapter position at click time, so the handler follows the row if items move.
     */
    class VideoListViewHolder extends BaseViewHolder {
        ImageView userIconView;
        TextView userNameView;
        TextView followView;
        ImageView moreView;
        VideoPlayerView playerView;
        RelativeLayout playerLayout;
        ImageView likesIcon;
        Button shareButton;
        TagFlowLayout tagLayout;
        LinearLayout userLayout;
        VideoPlayer2 playerController;
        TextView viewsView;
        TextView hourAgoView;

        public VideoListViewHolder(final View itemView) {
            super(itemView);
            userIconView = (ImageView) itemView.findViewById(R.id.user_icon);
            userNameView = (TextView) itemView.findViewById(R.id.user_name);
            followView = (TextView) itemView.findViewById(R.id.user_follow);
            moreView = (ImageView) itemView.findViewById(R.id.item_more);
            playerView = (VideoPlayerView) itemView.findViewById(R.id.exo_item_player_view);
            playerLayout = (RelativeLayout) itemView.findViewById(R.id.exo_item_player_RL_view);
            likesIcon = (ImageView) itemView.findViewById(R.id.likes_icon);
            shareButton = (Button) itemView.findViewById(R.id.btn_share);
            tagLayout = (TagFlowLayout) itemView.findViewById(R.id.tag_flow_layout);
            userLayout = (LinearLayout) itemView.findViewById(R.id.ll_user);
            viewsView = (TextView) itemView.findViewById(R.id.tv_views);
            hourAgoView = (TextView) itemView.findViewById(R.id.tv_hour_ago);

            // Autoplay is off, so playback starts only from the play click. The built player is
            // cast to VideoPlayer2.
            playerController = (VideoPlayer2) new VideoPlayerManager.VideoPlayerBuilder(2, playerView)
                    .setAutoPlay(false)
                    .setPlayClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Raises the stored read count by one before rebinding, so the rebound
                            // row shows the new count. When no article state is stored, none is
                            // created and the views text stays empty.
                            ArticleStateBean ArticleState = VidcastDbUtils.queryArticleState(context, data.get(getAdapterPosition()).getUuid());
                            if (ArticleState != null) {
                                ArticleState.setReadCount(ArticleState.getReadCount() + 1);
                                VidcastDbUtils.saveArticleStateWithState(context, ArticleState);
                            }
                            // Rebinds this row, then plays from the start and reports the play
                            // with the item's ids and strategy.
                            bindItem(VideoListViewHolder.this, data.get(getAdapterPosition()), getAdapterPosition());
                            playerController.seekTo(0L);
                            playerController.start();
                            ReportUtils.reportVideoPlay(context, data.get(getAdapterPosition()).getCid(), data.get(getAdapterPosition()).getUuid(), data.get(getAdapterPosition()).getAtype(),
                                    data.get(getAdapterPosition()).getSourceId(), data.get(getAdapterPosition()).getStrategyId(), 1);
                            new LogReporter.LogReporterBuilder().build(context).report("play_today_button", "user_open",null);
                        }
                    })
                    .setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                        @Override
                        public void updateProgress(long newPosition, long bufferedPosition, long duration) {
                            // Copies each progress update to the player's time bar; nothing
                            // happens when the view has no time bar.
                            ExoDefaultTimeBar progress = playerView.getExoplayerprogress();
                            if (progress != null) {
                                progress.setPosition(newPosition);
                                progress.setBufferedPosition(bufferedPosition);
                                progress.setDuration(duration);
                            }
                        }
                    })
                    .build();

            userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's home page for the item now at this row; openAuthorHome
                    // returns early when that item has no author.
                    int position = getAdapterPosition();
                    UgcBean data = MelaTodaysListAdapter.this.data.get(position);
                    openAuthorHome(data, position);
                }
            });
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Does nothing without a listener, and also returns when the holder has no
                    // adapter position, so a stale click never indexes the list with NO_POSITION.
                    if (moreEvent != null) {
                        int position = getHolderPosition(VideoListViewHolder.this);
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        UgcBean todaysBean = data.get(position);
                        moreEvent.moreClick(todaysBean, position);
                    }
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share event is logged before any check. Sharing needs a listener and an
                    // installed WhatsApp package; without the package a toast is shown instead.
                    new LogReporter.LogReporterBuilder().build(context).report("share_today", "user_open",null);
                    if (moreEvent != null) {
                        boolean isWhatsAppInstalled = CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage);
                        if (!isWhatsAppInstalled) {
                            ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
                        } else {
                            int position = getHolderPosition(VideoListViewHolder.this);
                            UgcBean modifyItem = data.get(position);
                            // context must be an Activity for this cast. The menu action for this
                            // row's position is run on the item.
                            ShareVideoMenu menu = new ShareVideoMenu((Activity) context);
                            menu.getAction(position).action(modifyItem);
                        }
                    }
                }
            });

            followView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only users for whom UserUtils.isSpecialUserType is true send a follow
                    // request; anyone else triggers LoginCallBack when a listener is set.
                    if (UserUtils.isSpecialUserType()) {
                        int position = getAdapterPosition();
                        UgcBean todayBean = data.get(position);
                        followVideoAuthor(todayBean, VideoListViewHolder.this);
                    } else {
                        if (moreEvent != null) {
                            moreEvent.LoginCallBack();
                        }
                    }
                }
            });
        }
    }

    /**
     * Has the same header, more, share and follow wiring as VideoListViewHolder, but shows a still
     * image instead of a player.
     */
    class ImageListViewHolder extends BaseViewHolder {
        ImageView userIconView;
        TextView userNameView;
        TextView followView;
        ImageView moreView;
        Button shareButton;
        TagFlowLayout tagLayout;
        LinearLayout userLayout;
        RelativeLayout playerLayout;
        ImageView previewImage;
        TextView viewsView;
        TextView hourAgoView;

        public ImageListViewHolder(final View itemView) {
            super(itemView);
            userIconView = (ImageView) itemView.findViewById(R.id.user_icon);
            userNameView = (TextView) itemView.findViewById(R.id.user_name);
            followView = (TextView) itemView.findViewById(R.id.user_follow);
            moreView = (ImageView) itemView.findViewById(R.id.item_more);
            previewImage = (ImageView) itemView.findViewById(R.id.exo_item_img_view);
            playerLayout = (RelativeLayout) itemView.findViewById(R.id.exo_item_player_RL_view);
            shareButton = (Button) itemView.findViewById(R.id.btn_share);
            tagLayout = (TagFlowLayout) itemView.findViewById(R.id.tag_flow_layout);
            userLayout = (LinearLayout) itemView.findViewById(R.id.ll_user);
            viewsView = (TextView) itemView.findViewById(R.id.tv_views);
            hourAgoView = (TextView) itemView.findViewById(R.id.tv_hour_ago);

            userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author's home page for the item now at this row; nothing happens
                    // when it has no author.
                    int position = getAdapterPosition();
                    UgcBean data = MelaTodaysListAdapter.this.data.get(position);
                    openAuthorHome(data, position);
                }
            });

            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreEvent != null) {
                        int position = getHolderPosition(ImageListViewHolder.this);
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        UgcBean todaysBean = data.get(position);
                        moreEvent.moreClick(todaysBean, position);
                    }
                }
            });

            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Logged under share_viral rather than the video row's share_today. The
                    // WhatsApp check and menu action are the same as for video rows.
                    new LogReporter.LogReporterBuilder().build(context).report("share_viral", "user_open",null);
                    if (moreEvent != null) {
                        boolean isWhatsAppInstalled = CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage);
                        if (!isWhatsAppInstalled) {
                            ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
                        } else {
                            int position = getHolderPosition(ImageListViewHolder.this);
                            UgcBean modifyItem = data.get(position);
                            ShareVideoMenu menu = new ShareVideoMenu((Activity) context);
                            menu.getAction(position).action(modifyItem);
                        }
                    }
                }
            });

            followView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Follows through followAuthor, which keeps image rows on their own holder
                    // type; users who fail the special-user check get LoginCallBack.
                    if (UserUtils.isSpecialUserType()) {
                        int position = getAdapterPosition();
                        UgcBean todayBean = data.get(position);
                        followAuthor(todayBean, ImageListViewHolder.this);
                    } else {
                        if (moreEvent != null) {
                            moreEvent.LoginCallBack();
                        }
                    }
                }
            });
        }
    }

    /**
     * Set by loadLanguageUser and read by setupDevotionalList; all three are empty until the first
     * devotional bind.
     */
    private String defaultUserId = "";
    private String language = "";
    private String userId = "";

    /**
     * Its two fields are filled by ButterKnife through
     * MelaTodaysListAdapter$DevotionalViewHolder_ViewBinding, using the R2 ids in the annotations.
     */
    public class DevotionalViewHolder extends BaseViewHolder {
        @BindView(R2.id.rel_category)
        RelativeLayout relCategory;
        @BindView(R2.id.recycler_view)
        RecyclerView mRecyclerView;

        public DevotionalViewHolder(View view) {
            super(view);
            // Looks up relCategory and mRecyclerView in the row view; the returned Unbinder is not
            // kept.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Reloads language and user before building the list, so a change of skin language shows the
     * next time the row is bound.
     */
    public void bindDevotionalHolder(final DevotionalViewHolder devotionalView, int position) {
        loadLanguageUser();
        setupDevotionalList(devotionalView);
    }

    /**
     * Each call attaches a new horizontal layout manager and DevotionalListAdapter, then fills the
     * adapter from the local cache of category 107 for the current user and language. The category
     * row shows only when that cache has entries and is hidden otherwise. Nothing is fetched from
     * the network here.
     */
    public void setupDevotionalList(DevotionalViewHolder devotionalView) {
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        devotionalAdapter = new DevotionalListAdapter(devotionalItems, context);
        devotionalView.mRecyclerView.setLayoutManager(layoutManager);
        devotionalView.mRecyclerView.setAdapter(devotionalAdapter);

        CacheDb cacheDb = new CacheDb();
        // The cache key combines category 107, the skin language, the user id, and the language
        // stored as the cid.
        cacheDb.setCategoryId(String.valueOf(107));
        cacheDb.setAppLang(LangUtils.getSkinLang(context));
        cacheDb.setUid(userId);
        cacheDb.setCid(language);

        // equalsIgnoreCase("") is true only for an empty string, so this checks that both values
        // are set. After loadLanguageUser runs for "ta" they keep their earlier values, which are
        // empty on a first bind.
        if (!userId.equalsIgnoreCase("") && !language.equalsIgnoreCase("")) {
            List<UgcBean> cacheContent = VidcastDbUtils.queryCache(context, userId, cacheDb);
            if (cacheContent != null && cacheContent.size() > 0) {
                devotionalAdapter.updateList(cacheContent);
                if (devotionalView.relCategory != null) {
                    devotionalView.relCategory.setVisibility(View.VISIBLE);
                }
            } else {
                // Hides the row only if it is visible, so a row that is already hidden or
                // invisible is left as it is.
                if (devotionalView.relCategory != null && devotionalView.relCategory.getVisibility() == View.VISIBLE) {
                    devotionalView.relCategory.setVisibility(View.GONE);
                }
            }
        } else {
            if (devotionalView.relCategory != null && devotionalView.relCategory.getVisibility() == View.VISIBLE) {
                devotionalView.relCategory.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Chooses the devotional source user by skin language. hi, mr, te, gu and pa each set a fixed
     * user id and use the language code itself. ta changes nothing. Any other language reads the
     * user and language from shared preferences.
     */
    public void loadLanguageUser() {
        final String lang = LangUtils.getSkinLang(context);
        if (lang.equals("hi")) {
            defaultUserId = "11a6e356495740469fef4cc8d8b39f87";
            language = lang;
            userId = "11a6e356495740469fef4cc8d8b39f87";
        } else if (lang.equals("mr")) {
            defaultUserId = "fd3cfd1a7bb04961b6e17ae69d09d283";
            language = lang;
            userId = "fd3cfd1a7bb04961b6e17ae69d09d283";
        } else if (lang.equals("ta")) {

        } else if (lang.equals("te")) {
            defaultUserId = "102e739b2c984bddbaf59d1f8bcc83e8";
            language = lang;
            userId = "102e739b2c984bddbaf59d1f8bcc83e8";
        } else if (lang.equals("gu")) {
            defaultUserId = "05218dd4437e450e9e1d04c5b565460c";
            language = lang;
            userId = "05218dd4437e450e9e1d04c5b565460c";
        } else if (lang.equals("pa")) {
            defaultUserId = "3858a14b58014805b53ee5c912016b18";
            language = lang;
            userId = "3858a14b58014805b53ee5c912016b18";
        } else {
            // defaultUserId is read first so the userId lookup can fall back to it. Both reads use
            // the same "userId" key, so they end up equal, and language falls back to the skin
            // language.
            defaultUserId = SharedPrefUtil.getString(context, "userId", defaultUserId);
            language = SharedPrefUtil.getString(context, "language", lang);
            userId = SharedPrefUtil.getString(context, "userId", defaultUserId);
        }
    }
}
