/*
 * Feeds a RecyclerView with UgcBean rows: the layout chosen per item also serves as the view type,
 * and that type picks the view holder and the bind routine. Video and image-post rows show the
 * author with a follow button, media scaled to the screen width, and counters read from a local
 * article-state store. Every third row adds follower and invite strips, every fourth row after the
 * first adds trending tags, and each row gets its own tag chips with a "more/less" toggle for long
 * text. Click handlers in the holders call back into the adapter's like, follow and navigation
 * methods or into the host's MoreEvent listener. Shared mutable state (expandedStates,
 * readRecorded, firstLoad, followRetryCount) is kept on the adapter, so it outlives any single row
 * binding.
 */
package com.solvivo.module_mela_list;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.mela.FollowUserData;
import com.solvivo.lib_apidata.cache.mela.FollowerCache;
import com.solvivo.lib_apidata.cache.mela.InviteCache;
import com.solvivo.lib_apidata.cache.mela.InviteUser;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.base.BaseRVAdapter;
import com.solvivo.lib_common.base.BaseViewHolder;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.report.ReportUtils;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.NumberFormatUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.lib_social.share.ShareHelper;
import com.solvivo.lib_social.share.ShareHelper2;
import com.solvivo.lib_social.vidcast.more.menu.DownloadMenu;
import com.solvivo.lib_social.vidcast.more.menu.ShareVideoMenu;
import com.solvivo.lib_video.player.cache.proxy.VideoCacheRegistry;
import com.solvivo.lib_video.player.listener.click.ShareListener;
import com.solvivo.lib_video.player.video.VideoPlayer2;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.lib_video.ui.AnimUtils;
import com.solvivo.lib_video.ui.ExoDefaultTimeBar;
import com.solvivo.operate.widget.OperateViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The layout id returned by getItemLayoutId is treated as the view type throughout:
 * buildViewHolder and bindViewHolder both compare the viewType or holder.getItemViewType()
 * directly with R.layout ids, so a new layout must be added to all three methods together.
 */
public class MelaListAdapter extends BaseRVAdapter<UgcBean, RecyclerView.ViewHolder> {
    private final float imageRatio = 0.65f;
    /**
     * Counts 501 retries for follow requests and is shared by followAuthorVideo and
     * followAuthorPost and by every row. Only a successful follow resets it to 0, so once it
     * reaches 5 no further 501 answer is retried until some follow succeeds.
     */
    private int followRetryCount = 0;
    /**
     * Keyed by adapter position, not by item uuid: true means the long description is shown in
     * full with a "less..." toggle, false or absent means collapsed with "more...". Tag click
     * handlers write it and bindVideoTags/bindPostTags read it when they rebuild the toggle chip.
     */
    private HashMap<Integer, Boolean> expandedStates = new HashMap<>();
    /**
     * Host callbacks. While it is null, taps on share, more, comment and download do nothing, and
     * follow or like taps by users who fail UserUtils.isSpecialUserType() produce no login prompt.
     */
    private MoreEvent moreEventListener;
    /**
     * Measured once in the constructor; bindVideoViewHolder and bindPostViewHolder stretch the
     * media container to this width and scale its height from the cover's aspect ratio.
     */
    private int screenWidth;
    /**
     * Stays true until the delayed auto-play runnable in bindVideoViewHolder runs, which limits
     * auto-play to a single run per adapter instance.
     */
    private boolean firstLoad = true;
    private int spanCount = 4;

    /**
     * Replaced with a new manager each time a row at a position divisible by 3 shows its invite
     * strip, so it only refers to the most recently bound one.
     */
    LinearLayoutManager inviteLayoutManager;

    /**
     * Delegates to the holder's adapter position, which RecyclerView reports as NO_POSITION (-1)
     * while the holder is not bound to a position; callers use the result directly as an index
     * into data.
     */
    public int getViewPosition(RecyclerView.ViewHolder holder){
        return holder.getAdapterPosition();
    }
    /**
     * Like inviteLayoutManager, reassigned on every follower strip bind and so only tracks the
     * latest strip.
     */
    LinearLayoutManager followerLayoutManager;
    /**
     * Keyed by item uuid; marks image posts whose read count this adapter has already incremented,
     * so rebinding the same post while scrolling does not count it again. A null or false entry
     * means the next bind still counts a read.
     */
    private HashMap<String,Boolean> readRecorded = new HashMap<>();

    /**
     * Registers the host callbacks used by the click handlers in PostViewHolder and
     * VideoViewHolder.
     */
    public void setMoreEventListener(MoreEvent moreEventListener) {
        this.moreEventListener = moreEventListener;
    }
    @Override
    protected int getItemLayoutId(int position) {
        // Item type is checked before atype: "empty" gives the invite placeholder, "banner" the
        // operate layout, then atype 3 gives the image-post layout and anything else the video
        // layout. For example an item with type "video" and atype 3 is drawn as an image post,
        // while type "banner" with atype 3 is still a banner.
        String itemType = data.get(position).getItemType();
        return TextUtils.equals("empty", itemType) ? R.layout.item_empty_view :
                TextUtils.equals("banner", itemType) ? com.solvivo.operate.R.layout.item_operate :
                        data.get(position).getAtype() == 3 ? R.layout.item_vidcast_image_list : R.layout.item_vidcast_list;
    }
    /**
     * The cid given at construction. It is sent with like requests, written into an item's cid
     * before a download, and a tag whose id equals it is not navigated to.
     */
    private int currentTagId;
    /**
     * When non-empty, follow buttons are hidden on every row and first-row auto-play is not
     * scheduled.
     */
    private String pageSource;
    /**
     * Passed through bindPostViewHolder and bindVideoViewHolder as parameters; the follower and
     * invite strips themselves are filled from FollowerCache and InviteCache, not from these
     * lists.
     */
    private List<ContactsUtils.ContactInfo> contactList = new ArrayList<>();
    private List<ContactsUtils.ContactInfo> inviteList = new ArrayList<>();
    /**
     * Forwards to buildViewHolder, which is protected so a subclass can change the type-to-holder
     * mapping.
     */
    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return buildViewHolder(view, viewType);
    }

    protected BaseViewHolder buildViewHolder(View view, int viewType) {
        // Maps view types to holders: the empty placeholder becomes an InviteViewHolder whose
        // whole row is a share-invite button, the contact list layout a showContactViewHolder, the
        // operate layout whatever OperateViewHolder.createOperateViewHolder returns, the image
        // layout a PostViewHolder, and any other type a VideoViewHolder.
        return viewType == R.layout.item_empty_view ? new InviteViewHolder(view) :
                viewType == R.layout.item_contact_list_layout ? new showContactViewHolder(view) :
                        viewType == com.solvivo.operate.R.layout.item_operate ? OperateViewHolder.createOperateViewHolder(view) :
                                viewType == R.layout.item_vidcast_image_list ? new PostViewHolder(view) : new VideoViewHolder(view);
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, UgcBean listItem, int position) {
        // The cast holds for every holder created by buildViewHolder, whose declared return type
        // is BaseViewHolder.
        BaseViewHolder viewHolder=(BaseViewHolder) holder;
        UgcBean item=listItem;
        bindViewHolder(viewHolder,item,position);
    }

    /**
     * tags is stored as tagList and shared by every trending-tag strip; screenWidth is read here
     * only, so a later width change is not picked up by this adapter.
     */
    public MelaListAdapter(Context context, List<UgcBean> itemList, int cid, String pageSource, List<TagChannelItem> tags, List<ContactsUtils.ContactInfo> contactList, List<ContactsUtils.ContactInfo> inviteList) {
        super(context, itemList);
        screenWidth= DensityUtils.getScreenWidth(context);
        this.currentTagId = cid;
        this.pageSource = pageSource;
        this.inviteList =inviteList;
        this.contactList = contactList;
        this.tagList = tags;
    }

    protected void bindViewHolder(BaseViewHolder holder, UgcBean item, int position) {
        // Dispatches on the holder's view type. Placeholder rows bind nothing, since their click
        // handler is set in InviteViewHolder's constructor; banner rows hand the item's operates
        // to the static OperateViewHolder.setData; image and video rows re-read data.get(position)
        // before binding.
        int itemViewType = holder.getItemViewType();
        if (itemViewType != R.layout.item_empty_view) {
            if (itemViewType == com.solvivo.operate.R.layout.item_operate) {
                OperateViewHolder.setData(item.getOperates());
            } else if (itemViewType == R.layout.item_vidcast_image_list) {
                UgcBean imageItem = data.get(position);
                bindPostViewHolder((PostViewHolder) holder, imageItem, position, contactList, inviteList);
            } else if (itemViewType == R.layout.item_vidcast_list) {
                UgcBean videoItem = data.get(position);
                bindVideoViewHolder((VideoViewHolder) holder, videoItem, position, contactList, inviteList);
            }
        }
    }

    /**
     * Fills a video row. It is also called again from the auto-play runnable and from the player's
     * play-click listener, right after they raise the read count, so that the views counter on
     * screen shows the new value.
     */
    private void bindVideoViewHolder(VideoViewHolder videoViewHolder, UgcBean videoItem, int position, List<ContactsUtils.ContactInfo> contactList, List<ContactsUtils.ContactInfo> inviteList) {
        User author = videoItem.getAuthor();
        videoViewHolder.playerContainer.setVisibility(View.VISIBLE);
        if (author != null) {
            String userIcon;
            String userName;
            // For the signed-in user's own items the locally stored avatar and nickname are shown
            // instead of the copies carried in the item.
            if (TextUtils.equals(UserUtils.getPid(), author.getPid())) {
                userIcon = UserUtils.getAvatar();
                userName = UserUtils.getNickname();
            } else {
                userIcon = author.getAvatar();
                userName = author.getNickname();
            }
            ImageLoaderHelper.with(context.getApplicationContext())
                    .loadAvatar(userIcon, videoViewHolder.userIcon, R.mipmap.ic_head);
            videoViewHolder.userName.setText(userName);
            // The locally stored follow record wins over the item's author data: a stored state of
            // "0" shows the button, any other stored value hides it and also writes "1" into the
            // author bean. With no stored record the author's own state decides, and only "0"
            // shows the button. Example: item says "0" but the store says "1", so the button is
            // hidden and the author becomes "1".
            User user = VidcastDbUtils.queryFollowState(context, author.getPid());
            if (!TextUtils.isEmpty(pageSource)) {
                videoViewHolder.followButton.setVisibility(View.GONE);
            } else {
                if (TextUtils.equals(author.getPid(), UserUtils.getPid())){
                    //Myself
                    videoViewHolder.followButton.setVisibility(View.GONE);
                } else {
                    if (user != null){
                        if (TextUtils.equals(user.getFollowState(), "0")){
                            videoViewHolder.followButton.setVisibility(View.VISIBLE);
                        } else {
                            videoViewHolder.followButton.setVisibility(View.GONE);
                            author.setFollowState("1");
                        }
                    } else {
                        if (TextUtils.equals(author.getFollowState(), "0")){
                            videoViewHolder.followButton.setVisibility(View.VISIBLE);
                        } else {
                            videoViewHolder.followButton.setVisibility(View.GONE);
                        }
                    }
                }}}
        String url =videoItem.getPlayUrl();
        // With a null or empty play URL everything below is skipped: cover, player, share
        // listener, counters, strips and tags.
        if (!TextUtils.isEmpty(url)) {
            if (videoItem != null && videoItem.getCovers() != null && videoItem.getCovers().size() > 0) {
                ImageItem coverItem = videoItem.getCovers().get(0);
                int W = coverItem.getW();
                int H = coverItem.getH();
                // Scales the container to full width while keeping the cover's aspect ratio, using
                // integer division. Example: cover 720x1280 on a 1080-pixel screen gives H =
                // 1080*1280/720 = 1920 and W = 1080. When either dimension is 0 the container
                // keeps its current size and the cover is requested with the raw values.
                if (W != 0 && H != 0) {
                    H = screenWidth * H / W;
                    W = screenWidth;
                    ViewGroup.LayoutParams layoutParams = videoViewHolder.playerContainer.getLayoutParams();
                    layoutParams.height = H;
                    layoutParams.width = W;
                    videoViewHolder.playerContainer.setLayoutParams(layoutParams);

                }
                // Load Image
                String covUrl = coverItem.getUrl();
                ImageLoaderHelper.with(context.getApplicationContext())
                        .load(covUrl, videoViewHolder.videoView.getPreviewImage(), W, H, R.mipmap.common_placeholder);

            }
            String hlsUrl;
            // URLs containing an http or https scheme are played through the proxy from
            // VideoCacheRegistry, and the original URL is also handed to the view with
            // setCachePalyUrl; other values are played as given. An empty proxy result falls back
            // to the original URL.
            if (videoItem.getPlayUrl().contains("http://") || videoItem.getPlayUrl().contains("https://")) {
                hlsUrl = VideoCacheRegistry.getInstance(context).getProxyUrl(url);
                videoViewHolder.videoView.setCachePalyUrl(url);
            } else {
                hlsUrl = videoItem.getPlayUrl();
            }
            if (TextUtils.isEmpty(hlsUrl)){
                hlsUrl = url;
            }
            // Set Video Url
            if (!TextUtils.isEmpty(url)) {
                // The player gets the holder's layout position, which can differ from the position
                // argument while adapter updates are pending.
                videoViewHolder.videoPlayer.setPosition(videoViewHolder.getLayoutPosition());
                videoViewHolder.videoPlayer.setPlayUrl(hlsUrl);
                videoViewHolder.videoView.setTitle(videoItem.getContent());
            }
            // Auto-play is considered only for the item at position 0 while firstLoad is still
            // true, and not when the adapter is hosted by MelaFeelingActivity or was given a
            // non-empty pageSource (from other page). The rest of the bind runs either way.
            if (position == 0 && firstLoad && !(context instanceof MelaFeelingActivity) && TextUtils.isEmpty(pageSource)) {
                //first in ,auto play
                videoViewHolder.videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared before the rebind two lines below, because that rebind also sees
                        // position 0; with firstLoad still true it would schedule another
                        // auto-play run.
                        firstLoad = false;
                        // Counts the auto-play as a read in the local store, then rebinds so the
                        // views text shows the incremented count before playback starts from 0.
                        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, data.get(position).getUuid());
                        articleState.setReadCount(articleState.getReadCount() + 1);
                        VidcastDbUtils.saveArticleStateWithState(context, articleState);
                        bindVideoViewHolder(videoViewHolder, data.get(position), position, contactList, inviteList);
                        videoViewHolder.videoPlayer.seekTo(0L);
                        videoViewHolder.videoPlayer.start();
                        ReportUtils.reportVideoPlay(context, data.get(position).getCid(), data.get(position).getUuid(),
                                data.get(position).getAtype(), data.get(position).getSourceId(), data.get(position).getStrategyId(), 1);
                        new LogReporter.LogReporterBuilder().build(context).report("auto_play_viral", "user_open", null);
                    }
                }, 500L);
            }

            // Replaced on every bind so the share callbacks use the item now in this row. Both
            // paths call ShareHelper.share with the same arguments except the last one, 1 or 2,
            // and both cast context to FragmentActivity, so the adapter must be built with such an
            // activity.
            videoViewHolder.videoView.getmClickInfoListener().setShareListener(new ShareListener() {
                @Override
                public void facebookShare() {
                    ShareHelper.share((FragmentActivity) context, videoItem.getUuid(),videoItem.getContent(), videoItem.getAtype(),
                            videoItem.getSourceId(), 1);
                }

                @Override
                public void whatAppShare() {
                    ShareHelper.share((FragmentActivity) context, videoItem.getUuid(), videoItem.getContent(), videoItem.getAtype(),
                            videoItem.getSourceId(), 2);
                }
            });
            // The downloaded copy is looked up by the text after the last "/" under
            // Constants.VIDEO_DOWNLOAD_PATH. Example: a URL ending in "/v/abc.mp4" checks
            // VIDEO_DOWNLOAD_PATH + "abc.mp4"; a URL with no "/" uses the whole string, since
            // lastIndexOf returns -1.
            String videoName = url.substring(url.lastIndexOf("/") + 1);
            String filePath = Constants.VIDEO_DOWNLOAD_PATH + videoName;
            File file = new File(filePath);
            if (file.exists()) {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_download_sucess, videoViewHolder.downloadIcon, R.mipmap.common_placeholder);
            } else {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_download, videoViewHolder.downloadIcon, R.mipmap.common_placeholder);

            }
            // Counters come from the local article-state store rather than the feed item; if no
            // state is found, the counters and like icon are left as they are. Unlike image posts,
            // binding a video row does not raise its read count; only auto-play and the play
            // button do.
            String uuid = videoItem.getUuid();
            ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, uuid);
            if (articleState != null) {
                int comCount = articleState.getCommentCount();
                int downCount = articleState.getDownCount();
                int likeCount = articleState.getLikeCount();
                int readCount = articleState.getReadCount();
                videoViewHolder.commentCount.setText(NumberFormatUtils.formatCompactCount(comCount));
                videoViewHolder.likesCount.setText(NumberFormatUtils.formatCompactCount(likeCount));
                videoViewHolder.downloadCount.setText(NumberFormatUtils.formatCompactCount(downCount));
                String viewsText=context.getResources().getString(R.string.show_views);
                videoViewHolder.hourAgoText.setText(DateUtils.getTimeAgo(context, videoItem.getAddTime()));
                // The show_views resource is used as a format string for the raw read count, while
                // comments, likes and downloads are shown in compact form.
                videoViewHolder.viewsText.setText(String.format(viewsText, readCount));
                boolean likeState = articleState.getLikeState();
                if (likeState) {
                    ImageLoaderHelper.with(context)
                            .load(R.mipmap.ic_like, videoViewHolder.likesIcon);
                } else {
                    ImageLoaderHelper.with(context)
                            .load(R.mipmap.ic_unlike, videoViewHolder.likesIcon);
                }
            }
            // Rows 0, 3, 6 and so on show the strips, read from the caches on every bind with a
            // new layout manager and adapter each time; other rows hide both containers.
            if(position%3==0){
                List<FollowUserData> mContactList = new FollowerCache(context).getInviteUser();
                if (mContactList != null && mContactList.size() > 0) {
                    videoViewHolder.addContainer.setVisibility(View.VISIBLE);
                    followerLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    videoViewHolder.contactRecycler.setLayoutManager(followerLayoutManager);

                    FollowerListAdapter followerListAdapter = new FollowerListAdapter(context, mContactList);
                    videoViewHolder.contactRecycler.setAdapter(followerListAdapter);
                } else {
                    videoViewHolder.addContainer.setVisibility(View.GONE);
                }
                List<InviteUser> mInviteList = new InviteCache(context).getInviteUser();
                if (mInviteList != null && mInviteList.size() > 0) {
                    videoViewHolder.inviteContainer.setVisibility(View.VISIBLE);
                    inviteLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                    videoViewHolder.inviteRecycler.setLayoutManager(inviteLayoutManager);
                    // Offsets the invite strip by row so different rows start at different
                    // contacts. Example with 5 invites: row 0 scrolls to 1, row 3 to 4, row 6 to
                    // (6+1)%5 = 2.
                    if (mInviteList.size() > position + 1) {
                        videoViewHolder.inviteRecycler.scrollToPosition(position + 1);
                    } else {
                        videoViewHolder.inviteRecycler.scrollToPosition((position + 1) % mInviteList.size());
                    }
                    ContactListAdapter inviteListAdapter = new ContactListAdapter(context, mInviteList);
                    videoViewHolder.inviteRecycler.setAdapter(inviteListAdapter);
                } else {
                    videoViewHolder.inviteContainer.setVisibility(View.GONE);
                }
            }else{
                videoViewHolder.inviteContainer.setVisibility(View.GONE);
                videoViewHolder.addContainer.setVisibility(View.GONE);
            }
            // Trending tags appear on rows 4, 8, 12 and so on; row 0 is excluded even though 0 % 4
            // is 0. Rows such as 12 and 24 get both the strips and the trending tags.
            if (position % 4 == 0 && position != 0) {
                bindVideoTrendingTags(videoViewHolder, videoViewHolder.tagFlowList);
            } else {
                videoViewHolder.categoryContainer.setVisibility(View.GONE);
            }
            bindVideoTags(videoViewHolder, videoItem, videoViewHolder.categoryTagLayout);

        }
    }

    /**
     * Builds the chip list for one row from a fresh copy of the item's tag list, so getTagInfoList
     * must not return null, because addAll would throw. With non-empty content the chips are
     * left-aligned and, when the last server tag has no description, the content is inserted at
     * index 0 and, for more than 23 characters, a toggle chip at index 1. Example: tags [A, B],
     * 30-character content, not expanded gives [content, "more...", A, B]. Empty content
     * right-aligns the server tags only.
     */
    private void bindVideoTags(VideoViewHolder videoViewHolder, UgcBean videoItem, TagFlowLayout categoryTagLayout) {
        List<TagChannelItem> tagsInfo = new ArrayList<>();
        tagsInfo.addAll(videoItem.getTagInfoList());
        if (!TextUtils.isEmpty(videoItem.getContent())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.LEFT;
            categoryTagLayout.setLayoutParams(layoutParams);
            TagChannelItem lastTag = null;
            if (tagsInfo != null && tagsInfo.size() > 0) {
                lastTag = tagsInfo.get(tagsInfo.size() - 1);
            }
            if (lastTag == null || TextUtils.isEmpty(lastTag.getDescrion())) {
                TagChannelItem tagContentItem = new TagChannelItem();
                tagContentItem.setDescrion(videoItem.getContent() != null ? videoItem.getContent() : "");
                if (tagsInfo != null) {
                    tagsInfo.add(0, tagContentItem);
                }

                if (videoItem.getContent().length() > 23) {
                    TagChannelItem tagChannelItem = new TagChannelItem();
                    // Chooses the toggle text from the state saved for this adapter position: true
                    // gives "less...", false or no entry gives "more...".
                    if (expandedStates.get(videoViewHolder.getAdapterPosition()) != null && expandedStates.get(videoViewHolder.getAdapterPosition()) == false) {
                        tagChannelItem.setDescrion(context.getResources().getString(R.string.more)+"...");
                    } else if (expandedStates.get(videoViewHolder.getAdapterPosition()) != null && expandedStates.get(videoViewHolder.getAdapterPosition()) == true) {
                        tagChannelItem.setDescrion(context.getResources().getString(R.string.less)+"...");
                    } else {
                        tagChannelItem.setDescrion(context.getResources().getString(R.string.more)+"...");
                    }
                    tagsInfo.add(1, tagChannelItem);
                }
            }
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.RIGHT;
            categoryTagLayout.setLayoutParams(layoutParams);
        }
        if (tagsInfo != null && tagsInfo.size() > 0) {
            categoryTagLayout.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter(tagsInfo) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return bindTagView(parent, position, (TagChannelItem) o);
                }


                // Chips with a localized title show it with the tag icon. Description chips hide
                // the icon: index 1 is the toggle and is drawn grey, and a description over 23
                // characters shows only its first 23 characters while the chip at index 1 reads
                // "more...", otherwise it is shown in full. Example: a 30-character text shows
                // characters 0 to 22 collapsed and all 30 after the toggle reads "less...".
                public View bindTagView(FlowLayout parent, int position, TagChannelItem item) {
                    View tagView = LayoutInflater.from(context).inflate(R.layout.item_detail_tag, null, false);
                    TextView tagText = tagView.findViewById(R.id.tv_ugc_tag);
                    View ivTagView = tagView.findViewById(R.id.iv_ugc_tag);
                    String title = "";
                    // Each listed skin language code selects the matching title getter; any code
                    // not listed falls back to the English title.
                    String lang = LangUtils.getSkinLangCode(context);
                    if (lang.equals("1")) {//hindi
                        title = item.getTitleHindi();
                    } else if (lang.equals("2")) {//marathi
                        title = item.getTitleMarathi();
                    } else if (lang.equals("3")) {//tamilian
                        title = item.getTitleTamil();
                    } else if (lang.equals("5")) {
                        title = item.getTitleTelugu();
                    } else if (lang.equals("7")) {
                        title = item.getTitleGujarati();
                    } else if (lang.equals("8")) {
                        title = item.getTitlePunjabi();
                    } else if (lang.equals("4")) {//bengali
                        title = item.getTitleBenggali();
                    } else if (lang.equals("6")) {
                        title = item.getTitleKannada();
                    } else if (lang.equals("10")) {
                        title = item.getTitleMalayalam();
                    } else if (lang.equals("12")) {
                        title = item.getTitleUrdu();
                    } else {
                        title = item.getTitleEnglish();
                    }
                    if (!TextUtils.isEmpty(title)) {
                        tagText.setText(title);
                        ivTagView.setVisibility(View.VISIBLE);
                    } else {
                        String tagsText = item.getDescrion();
                        if (!TextUtils.isEmpty(tagsText)) {
                            if (position == 1) {
                                tagText.setText(tagsText);
                                tagText.setTextColor(Color.parseColor("#999999"));
                            } else if (tagsText.length() > 23) {
                                // Reads the toggle chip at index 1 to decide between the truncated
                                // and the full description, so the content chip and toggle must
                                // keep indices 0 and 1.
                                TagChannelItem tagChannelItem = tagsInfo.get(1);
                                if (tagChannelItem.getDescrion().equals(context.getResources().getString(R.string.more)+"...")) {
                                    if (!TextUtils.isEmpty(tagsText)) {
                                        tagText.setText(tagsText.substring(0, 23));
                                        tagText.setTextColor(Color.parseColor("#303030"));
                                    } else {
                                        tagText.setText(tagsText);
                                        tagText.setTextColor(Color.parseColor("#303030"));
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(tagsText) && position != 1) {
                                        tagText.setText(tagsText);
                                        tagText.setTextColor(Color.parseColor("#303030"));
                                    } else {
                                        categoryTagLayout.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                if (!TextUtils.isEmpty(tagsText) && position != 1) {
                                    tagText.setText(tagsText);
                                    tagText.setTextColor(Color.parseColor("#303030"));
                                } else {
                                    categoryTagLayout.setVisibility(View.GONE);
                                }

                            }
                        }
                        ivTagView.setVisibility(View.GONE);

                    }

                    return tagView;
                }
            };
            // The chip adapter and click listener are rebuilt on every bind and capture this
            // bind's tagsInfo list and holder.
            categoryTagLayout.setAdapter(tagAdapter);
            categoryTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // -1 means no tag was hit. A click on the toggle at index 1 swaps it between
                    // "more..." and "less...", records the new state in expandedStates, and
                    // redraws through notifyDataChanged. The same click then continues to the
                    // navigation check below, which a server tag at index 1 passes unchanged.
                    if (position != -1) {
                        if (position == 1 && tagsInfo.size() > 1) {
                            if (tagsInfo.get(1).getDescrion() != null && tagsInfo.get(1).getDescrion().equals(context.getResources().getString(R.string.less)+"...")) {
                                tagsInfo.remove(1);
                                TagChannelItem tagChannelItem = new TagChannelItem();
                                tagChannelItem.setDescrion(context.getResources().getString(R.string.more)+"...");
                                expandedStates.put(videoViewHolder.getAdapterPosition(), false);
                                tagsInfo.add(1, tagChannelItem);
                            } else if ((context.getResources().getString(R.string.more)+"...").equals(tagsInfo.get(1).getDescrion())) {
                                tagsInfo.remove(1);
                                TagChannelItem tagChannelItem = new TagChannelItem();
                                tagChannelItem.setDescrion(context.getResources().getString(R.string.less)+"...");
                                expandedStates.put(videoViewHolder.getAdapterPosition(), true);

                                tagsInfo.add(1, tagChannelItem);
                            }

                            // notifyDataChanged makes the layout call getView again for each chip,
                            // so the content chip is truncated or expanded according to the new
                            // toggle text.
                            categoryTagLayout.getAdapter().notifyDataChanged();
                        }

                        // After a toggle this reads the new toggle chip, whose description is
                        // non-empty, so it never navigates.
                        TagChannelItem tagItem = tagsInfo.get(position);
                        String title = "";
                        String lang = LangUtils.getSkinLangCode(context);
                        if (lang.equals("1")) {//hindi
                            title = tagItem.getTitleHindi();
                        } else if (lang.equals("2")) {//marathi
                            title = tagItem.getTitleMarathi();
                        } else if (lang.equals("3")) {//tamilian
                            title = tagItem.getTitleTamil();
                        } else if (lang.equals("5")) {
                            title = tagItem.getTitleTelugu();
                        } else if (lang.equals("7")) {
                            title = tagItem.getTitleGujarati();
                        } else if (lang.equals("8")) {
                            title = tagItem.getTitlePunjabi();
                        } else if (lang.equals("4")) {//bengali
                            title = tagItem.getTitleBenggali();
                        } else if (lang.equals("6")) {
                            title = tagItem.getTitleKannada();
                        } else if (lang.equals("10")) {
                            title = tagItem.getTitleMalayalam();
                        } else if (lang.equals("12")) {
                            title = tagItem.getTitleUrdu();
                        } else {
                            title = tagItem.getTitleEnglish();
                        }
                        // Navigation needs a non-zero tag id different from currentTagId and an
                        // empty description, which excludes the content chip and the toggle. The
                        // localized title is first copied into titleEnglish and showTitle of the
                        // tag object itself, which is the same object held by the item's tag list,
                        // and then the tag list screen opens with the id and the bean.
                        if (tagItem.getId() != 0) {
                            if (currentTagId != tagItem.getId()) {
                                if (TextUtils.isEmpty(tagItem.getDescrion())) {
                                    tagItem.setTitleEnglish(title);
                                    tagItem.setShowTitle(title);
                                    ARouter.getInstance()
                                            .build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                                            .withInt("cid", tagItem.getId())
                                            .withSerializable("tagBean", tagItem)
                                            .navigation();
                                }

                            }
                        }

                    }

                    return false;

                }
            });
        } else {
            categoryTagLayout.setVisibility(View.GONE);
        }
    }
    /**
     * Trending tags given at construction; the trending strips are shown only when it holds more
     * than 2 entries.
     */
    private List<TagChannelItem> tagList = new ArrayList<>();

    /**
     * Shows the trending strip on a video row over the shared tagList. A tag without a localized
     * title hides the whole container when the layout requests that tag's view. Clicks follow the
     * same id, currentTagId and description rules as the row's own chips.
     */
    public void bindVideoTrendingTags(VideoViewHolder videoViewHolder, TagFlowLayout tagFlowList) {
        if (tagList != null && tagList.size()>2) {
            videoViewHolder.categoryContainer.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return bindTagView(parent, position, (TagChannelItem) o);
                }


                public View bindTagView(FlowLayout parent, int position, TagChannelItem item) {
                    View tagView = LayoutInflater.from(context).inflate(R.layout.item_tag_layout, null, false);
                    TextView tagText = tagView.findViewById(R.id.tv_tag);
                    String title = "";
                    String lang = LangUtils.getSkinLangCode(context);
                    if (lang.equals("1")) {//hindi
                        title = item.getTitleHindi();
                    } else if (lang.equals("2")) {//marathi
                        title = item.getTitleMarathi();
                    } else if (lang.equals("3")) {//tamilian
                        title = item.getTitleTamil();
                    } else if (lang.equals("5")) {
                        title = item.getTitleTelugu();
                    } else if (lang.equals("7")) {
                        title = item.getTitleGujarati();
                    } else if (lang.equals("8")) {
                        title = item.getTitlePunjabi();
                    } else if (lang.equals("4")) {//bengali
                        title = item.getTitleBenggali();
                    } else if (lang.equals("6")) {
                        title = item.getTitleKannada();
                    } else if (lang.equals("10")) {
                        title = item.getTitleMalayalam();
                    } else if (lang.equals("12")) {
                        title = item.getTitleUrdu();
                    } else {
                        title = item.getTitleEnglish();
                    }
                    // Hiding the container from inside getView takes effect while the chips are
                    // being laid out, so one untitled trending tag hides the whole strip for this
                    // row.
                    if (!TextUtils.isEmpty(title)) {
                        tagText.setText(title);
                    } else {
                        videoViewHolder.categoryContainer.setVisibility(View.GONE);
                    }

                    return tagView;
                }
            };
            tagFlowList.setAdapter(tagAdapter);
            tagFlowList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (position != -1) {


                        TagChannelItem tagItem = tagList.get(position);
                        String title = "";
                        String lang = LangUtils.getSkinLangCode(context);
                        if (lang.equals("1")) {//hindi
                            title = tagItem.getTitleHindi();
                        } else if (lang.equals("2")) {//marathi
                            title = tagItem.getTitleMarathi();
                        } else if (lang.equals("3")) {//tamilian
                            title = tagItem.getTitleTamil();
                        } else if (lang.equals("5")) {
                            title = tagItem.getTitleTelugu();
                        } else if (lang.equals("7")) {
                            title = tagItem.getTitleGujarati();
                        } else if (lang.equals("8")) {
                            title = tagItem.getTitlePunjabi();
                        } else if (lang.equals("4")) {//bengali
                            title = tagItem.getTitleBenggali();
                        } else if (lang.equals("6")) {
                            title = tagItem.getTitleKannada();
                        } else if (lang.equals("10")) {
                            title = tagItem.getTitleMalayalam();
                        } else if (lang.equals("12")) {
                            title = tagItem.getTitleUrdu();
                        } else {
                            title = tagItem.getTitleEnglish();
                        }
                        if (tagItem.getId() != 0) {
                            if (currentTagId != tagItem.getId()) {
                                if (TextUtils.isEmpty(tagItem.getDescrion())) {
                                    tagItem.setTitleEnglish(title);
                                    tagItem.setShowTitle(title);
                                    ARouter.getInstance()
                                            .build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                                            .withInt("cid", tagItem.getId())
                                            .withSerializable("tagBean", tagItem)
                                            .navigation();
                                }
                            }
                        }

                    }

                    return false;

                }
            });
        } else {
            videoViewHolder.categoryContainer.setVisibility(View.GONE);
        }

    }


    /**
     * Only OperateViewHolder rows have anything to stop; other holder types are ignored.
     */
    public void stopOperateView(BaseViewHolder holder) {
        if (holder instanceof OperateViewHolder) {
            ((OperateViewHolder) holder).onStop();
        }
    }

    /**
     * Counterpart of stopOperateView, called when a row is attached.
     */
    public void startOperateView(BaseViewHolder holder) {
        if (holder instanceof OperateViewHolder) {
            ((OperateViewHolder) holder).onStart();
        }
    }

    /**
     * Starts an operate row when its view is attached and stops it in onViewDetachedFromWindow, so
     * its activity follows the row's visibility on screen.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        startOperateView((BaseViewHolder) holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        stopOperateView((BaseViewHolder) holder);
    }
    /**
     * Opens the author's home screen with the author pid and the row position; the item must carry
     * an author, since getAuthor() is dereferenced directly.
     */
    private void openUserHome(UgcBean imageBean, int position){
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity")
                .withString("authorId", imageBean.getAuthor().getPid())
                .withInt("position",position)
                .navigation();
    }
    /**
     * Acts only when the item is not yet liked. It updates the local state, counter and icon
     * first, then sends the like request; both callbacks are empty, so the local change stands
     * whatever the server answers. An already-liked item is unliked by the caller in
     * VideoViewHolder, not here.
     */
    private void likeVideo(UgcBean videoBean, VideoViewHolder videoViewHolder) {
        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, videoBean.getUuid());
        if (!articleState.getLikeState()) {
            int likeCount = articleState.getLikeCount() + 1;
            videoViewHolder.likesCount.setText(NumberFormatUtils.formatCompactCount(likeCount));
            articleState.setLikeCount(likeCount);
            articleState.setLikeState(true);
            VidcastDbUtils.saveArticleStateWithState(context, articleState);
            ImageLoaderHelper.with(context).load(R.mipmap.ic_like, videoViewHolder.likesIcon);

            ApiClient.getMelaService(context)
                    .getLikeInfo(videoBean.getUuid(), String.valueOf(videoBean.getAtype()), "1", currentTagId,LangUtils.getContentLangCode(context),videoBean.getSourceId(), videoBean.getStrategyId())
                    .enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });

        }
    }
    /**
     * Sends a follow request for the item's author on the io scheduler and handles the answer on
     * the main thread; the author must not be null. Nothing is sent when the author pid is empty.
     */
    private void followAuthorVideo(UgcBean videoBean, VideoViewHolder videoViewHolder) {
        String authorId = videoBean.getAuthor().getPid();
        String followId = UserUtils.getPid();
        if (!TextUtils.isEmpty(authorId)) {
            ApiClient.getMelaService(context).userFollowCreate(followId ,authorId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber() {
                        @Override
                        protected void onResponse(Object obj) {
                            BaseEntity entity = (BaseEntity) obj;
                            handleEntity(entity);
                        }
                        @Override
                        protected void onFailure(Exception e) {
                        }
                        protected void handleEntity(BaseEntity entity){
                            // On success the follow is saved locally and notifyDataSetChanged
                            // rebinds every row, so other rows by the same author read the stored
                            // "1" and hide their follow buttons too.
                            if (entity != null && entity.getStatus() == 200 && entity.isSucc()) {
                                followRetryCount = 0;
                                videoViewHolder.followButton.setVisibility(View.GONE);
                                videoBean.getAuthor().setFollowState("1");
                                ToastUtils.showCenterToast(context,context.getString(R.string.followed));
                                new LogReporter.LogReporterBuilder().build(context).report("s_d_foll", "user_open", null);
                                VidcastDbUtils.saveFollowState(context, authorId, "1");
                                notifyDataSetChanged();
                            } else if (entity != null && entity.getStatus() == 501) {
                                // retry a few times while the server answers 501
                                if (followRetryCount < 5) {
                                    // Each 501 schedules another full request one second later
                                    // through the button's handler. Example: from 0, five 501
                                    // answers raise the counter to 5 and the sixth gets no retry.
                                    followRetryCount++;
                                    videoViewHolder.followButton.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            followAuthorVideo(videoBean, videoViewHolder);
                                        }
                                    }, 1000L);
                                }
                            } else if (entity != null && entity.getStatus() == 502) {
                            }
                        }
                    });
        }
    }

    /**
     * Fills an image-post row much like bindVideoViewHolder, but with the first image as the cover
     * and with the read count raised on bind rather than on play.
     */
    private void bindPostViewHolder(PostViewHolder postViewHolder, UgcBean imageItem, int position, List<ContactsUtils.ContactInfo> contactList, List<ContactsUtils.ContactInfo> inviteList) {
        User author = imageItem.getAuthor();
        postViewHolder.playerContainer.setVisibility(View.VISIBLE);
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
            ImageLoaderHelper.with(context)
                    .loadAvatar(userIcon, postViewHolder.userIcon, R.mipmap.ic_head);
            postViewHolder.userName.setText(userName);
        // As for videos, the follow lookup and button run only for an item that carries an author.
        User user = VidcastDbUtils.queryFollowState(context, author.getPid());
        if (!TextUtils.isEmpty(pageSource)) {
            postViewHolder.followButton.setVisibility(View.GONE);
        } else {
            if (TextUtils.equals(author.getPid(), UserUtils.getPid())){
                //Myself
                postViewHolder.followButton.setVisibility(View.GONE);
            } else {
                if (user != null){
                    if (TextUtils.equals(user.getFollowState(), "0")){
                        postViewHolder.followButton.setVisibility(View.VISIBLE);
                    } else {
                        postViewHolder.followButton.setVisibility(View.GONE);
                        author.setFollowState("1");
                    }
                } else {
                    if (TextUtils.equals(author.getFollowState(), "0")){
                        postViewHolder.followButton.setVisibility(View.VISIBLE);
                    } else {
                        postViewHolder.followButton.setVisibility(View.GONE);
                    }
                }
            }}}

        List<ImageItem> imagesList = imageItem.getImages();
        if (imagesList != null && imagesList.size() > 0) {

            String coverUrl= imagesList.get(0).getUrl();
            int W = imagesList.get(0).getW();
            int H = imagesList.get(0).getH();
            // Same full-width scaling as for videos. Example: a 1080x1080 image on a 720-pixel
            // screen gives H = 720*1080/1080 = 720.
            if(W!=0&&H!=0){
                H = screenWidth * H / W;
                W = screenWidth;
                ViewGroup.LayoutParams layoutParams = postViewHolder.playerContainer.getLayoutParams();
                // Changes the height and width to the specified *pixels*
                layoutParams.height = H;
                layoutParams.width = W;
                postViewHolder.playerContainer.setLayoutParams(layoutParams);
            }
            ImageLoaderHelper.with(context)
                    .load(coverUrl, postViewHolder.coverImage, W, H, R.mipmap.common_placeholder);

        }
        List<ImageItem> imageUrlList = imageItem.getImages();
        if (imageUrlList != null && imageUrlList.size() > 0) {
            String imageUrl =  imageUrlList.get(0).getUrl();
            // Looks for a downloaded copy under the first image's file name, the text after the
            // last "/".
            String videoName = imageUrl.substring(imageUrl.lastIndexOf("/") + 1);
            String filePath = Constants.VIDEO_DOWNLOAD_PATH + videoName;
            File file = new File(filePath);
            if (file.exists()) {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_download_sucess, postViewHolder.downloadIcon, R.mipmap.common_placeholder);
            } else {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_download, postViewHolder.downloadIcon, R.mipmap.common_placeholder);

            }
        }
        String uuid = imageItem.getUuid();
        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, uuid);
        if (articleState != null) {
            int comCount = articleState.getCommentCount();
            int downCount = articleState.getDownCount();
            int likeCount = articleState.getLikeCount();
            int readCount = articleState.getReadCount();
            articleState.getShareCountWhatsApp();
            String viewsText=context.getResources().getString(R.string.show_views);
            // The first bind of a post, or one whose entry is false, counts a read: it saves
            // readCount + 1, reports a view and shows the new count. Example: stored 9 shows 10
            // and saves 10; a later rebind finds true and shows the stored 10. A new adapter
            // instance starts with an empty map and counts again.
            if (readRecorded.get(uuid) == null) {
                int readCountValue = articleState.getReadCount();
                articleState.setReadCount(readCountValue + 1);
                VidcastDbUtils.saveArticleStateWithState(context, articleState);
                ReportUtils.reportVideoPlay(context, data.get(position).getCid(), data.get(position).getUuid(),
                        data.get(position).getAtype(), data.get(position).getSourceId(), data.get(position).getStrategyId(), 1);
                postViewHolder.viewsText.setText(String.format(viewsText, readCountValue + 1));
                readRecorded.put(uuid,true);
            } else if (readRecorded.get(uuid) != null && readRecorded.get(uuid) == false) {
                int readCountValue = articleState.getReadCount();
                articleState.setReadCount(readCountValue + 1);
                VidcastDbUtils.saveArticleStateWithState(context, articleState);
                ReportUtils.reportVideoPlay(context, data.get(position).getCid(), data.get(position).getUuid(),
                        data.get(position).getAtype(), data.get(position).getSourceId(), data.get(position).getStrategyId(), 1);
                postViewHolder.viewsText.setText(String.format(viewsText, readCountValue + 1));
                readRecorded.put(uuid,true);
            } else {
                postViewHolder.viewsText.setText(String.format(viewsText, readCount));
            }
            postViewHolder.commentCount.setText(NumberFormatUtils.formatCompactCount(comCount));
            postViewHolder.likesCount.setText(NumberFormatUtils.formatCompactCount(likeCount));
            postViewHolder.downloadCount.setText(NumberFormatUtils.formatCompactCount(downCount));
            postViewHolder.hourAgoText.setText(DateUtils.getTimeAgo(context, imageItem.getAddTime()));
            boolean likeState = articleState.getLikeState();
            if (likeState) {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_like, postViewHolder.likesIcon);
            } else {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_unlike, postViewHolder.likesIcon);
            }
        }
        // Same strip rules as video rows: rows divisible by 3 show follower and invite strips read
        // from the caches, with the same row-based invite offset.
        if(position%3==0){
            List<FollowUserData> mContactList = new FollowerCache(context).getInviteUser();
            if (mContactList != null && mContactList.size() > 0) {
                postViewHolder.addContainer.setVisibility(View.VISIBLE);
                followerLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                postViewHolder.contactRecycler.setLayoutManager(followerLayoutManager);

                FollowerListAdapter followerListAdapter = new FollowerListAdapter(context, mContactList);
                postViewHolder.contactRecycler.setAdapter(followerListAdapter);
            } else {
                postViewHolder.addContainer.setVisibility(View.GONE);
            }
            List<InviteUser> mInviteList = new InviteCache(context).getInviteUser();
            if (mInviteList != null && mInviteList.size() > 0) {
                postViewHolder.inviteContainer.setVisibility(View.VISIBLE);
                inviteLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                postViewHolder.inviteRecycler.setLayoutManager(inviteLayoutManager);
                if (mInviteList.size() > position + 1) {
                    postViewHolder.inviteRecycler.scrollToPosition(position + 1);
                } else {
                    postViewHolder.inviteRecycler.scrollToPosition((position + 1) % mInviteList.size());
                }
                ContactListAdapter inviteListAdapter = new ContactListAdapter(context, mInviteList);
                postViewHolder.inviteRecycler.setAdapter(inviteListAdapter);
            } else {
                postViewHolder.inviteContainer.setVisibility(View.GONE);
            }
        }else{
            postViewHolder.addContainer.setVisibility(View.GONE);
            postViewHolder.inviteContainer.setVisibility(View.GONE);
        }
        // The row's own chips are bound before the trending strip here, the reverse of the video
        // row order.
        bindPostTags(postViewHolder, imageItem, postViewHolder.categoryTagLayout);
        if (position % 4 == 0 && position != 0) {
            bindPostTrendingTags(postViewHolder, postViewHolder.tagFlowList);
        } else {
            postViewHolder.categoryContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Post-row version of bindVideoTrendingTags; the click handler also logs a "feed_trending_tag"
     * event before the navigation check.
     */
    public void bindPostTrendingTags(PostViewHolder postViewHolder, TagFlowLayout tagFlowList) {
        if (tagList != null && tagList.size()>2) {
            postViewHolder.categoryContainer.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return bindTagView(parent, position, (TagChannelItem) o);
                }


                public View bindTagView(FlowLayout parent, int position, TagChannelItem item) {
                    View tagView = LayoutInflater.from(context).inflate(R.layout.item_tag_layout, null, false);
                    TextView tagText = tagView.findViewById(R.id.tv_tag);
                    String title = "";
                    String lang = LangUtils.getSkinLangCode(context);
                    if (lang.equals("1")) {//hindi
                        title = item.getTitleHindi();
                    } else if (lang.equals("2")) {//marathi
                        title = item.getTitleMarathi();
                    } else if (lang.equals("3")) {//tamilian
                        title = item.getTitleTamil();
                    } else if (lang.equals("5")) {
                        title = item.getTitleTelugu();
                    } else if (lang.equals("7")) {
                        title = item.getTitleGujarati();
                    } else if (lang.equals("8")) {
                        title = item.getTitlePunjabi();
                    } else if (lang.equals("4")) {//bengali
                        title = item.getTitleBenggali();
                    } else if (lang.equals("6")) {
                        title = item.getTitleKannada();
                    } else if (lang.equals("10")) {
                        title = item.getTitleMalayalam();
                    } else if (lang.equals("12")) {
                        title = item.getTitleUrdu();
                    } else {
                        title = item.getTitleEnglish();
                    }
                    if (!TextUtils.isEmpty(title)) {
                        tagText.setText(title);
                    } else {
                        postViewHolder.categoryContainer.setVisibility(View.GONE);
                    }

                    return tagView;
                }
            };
            tagFlowList.setAdapter(tagAdapter);
            tagFlowList.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (position != -1) {
                        new LogReporter.LogReporterBuilder().build(context).report("feed_trending_tag", "user_open", null);


                        TagChannelItem tagItem = tagList.get(position);
                        String title = "";
                        String lang = LangUtils.getSkinLangCode(context);
                        if (lang.equals("1")) {//hindi
                            title = tagItem.getTitleHindi();
                        } else if (lang.equals("2")) {//marathi
                            title = tagItem.getTitleMarathi();
                        } else if (lang.equals("3")) {//tamilian
                            title = tagItem.getTitleTamil();
                        } else if (lang.equals("5")) {
                            title = tagItem.getTitleTelugu();
                        } else if (lang.equals("7")) {
                            title = tagItem.getTitleGujarati();
                        } else if (lang.equals("8")) {
                            title = tagItem.getTitlePunjabi();
                        } else if (lang.equals("4")) {//bengali
                            title = tagItem.getTitleBenggali();
                        } else if (lang.equals("6")) {
                            title = tagItem.getTitleKannada();
                        } else if (lang.equals("10")) {
                            title = tagItem.getTitleMalayalam();
                        } else if (lang.equals("12")) {
                            title = tagItem.getTitleUrdu();
                        } else {
                            title = tagItem.getTitleEnglish();
                        }
                        if (tagItem.getId() != 0) {
                            if (currentTagId != tagItem.getId()) {
                                if (TextUtils.isEmpty(tagItem.getDescrion())) {
                                    tagItem.setTitleEnglish(title);
                                    tagItem.setShowTitle(title);
                                    ARouter.getInstance()
                                            .build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                                            .withInt("cid", tagItem.getId())
                                            .withSerializable("tagBean", tagItem)
                                            .navigation();
                                }
                            }
                        }

                    }

                    return false;

                }
            });
        } else {
            postViewHolder.categoryContainer.setVisibility(View.GONE);
        }

    }


    /**
     * Builds the chips for a post row by the same rules as bindVideoTags: content at index 0 and
     * the toggle at index 1 when the content is longer than 23 characters, with the toggle text
     * taken from expandedStates.
     */
    private void bindPostTags(PostViewHolder postViewHolder, UgcBean imageItem, TagFlowLayout categoryTagLayout) {
        List<TagChannelItem> tagsInfo = new ArrayList<>();
        tagsInfo.addAll(imageItem.getTagInfoList());
        if (!TextUtils.isEmpty(imageItem.getContent())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.LEFT;
            categoryTagLayout.setLayoutParams(layoutParams);
            TagChannelItem lastTag = null;
            if (tagsInfo != null && tagsInfo.size() > 0) {
                lastTag = tagsInfo.get(tagsInfo.size() - 1);
            }
            if (lastTag == null || TextUtils.isEmpty(lastTag.getDescrion())) {
                TagChannelItem tagContentItem = new TagChannelItem();
                tagContentItem.setDescrion(imageItem.getContent() != null ? imageItem.getContent() : "");
                if (tagsInfo != null) {
                    tagsInfo.add(0, tagContentItem);
                }

                if (imageItem.getContent().length() > 23) {
                    TagChannelItem tagChannelItem = new TagChannelItem();
                    if (expandedStates.get(postViewHolder.getAdapterPosition()) != null && expandedStates.get(postViewHolder.getAdapterPosition()) == false) {
                        tagChannelItem.setDescrion(context.getResources().getString(R.string.more)+"...");
                    } else if (expandedStates.get(postViewHolder.getAdapterPosition()) != null && expandedStates.get(postViewHolder.getAdapterPosition()) == true) {
                        tagChannelItem.setDescrion(context.getResources().getString(R.string.less)+"...");
                    } else {
                        tagChannelItem.setDescrion(context.getResources().getString(R.string.more)+"...");
                    }
                    tagsInfo.add(1, tagChannelItem);
                }
            }
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.RIGHT;
            categoryTagLayout.setLayoutParams(layoutParams);
        }
        if (tagsInfo != null && tagsInfo.size() > 0) {
            categoryTagLayout.setVisibility(View.VISIBLE);
            TagAdapter tagAdapter = new TagAdapter(tagsInfo) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    return bindTagView(parent, position, (TagChannelItem) o);
                }


                public View bindTagView(FlowLayout parent, int position, TagChannelItem item) {
                    View tagView = LayoutInflater.from(context).inflate(R.layout.item_detail_tag, null, false);
                    TextView tagText = tagView.findViewById(R.id.tv_ugc_tag);
                    View ivTagView = tagView.findViewById(R.id.iv_ugc_tag);
                    String title = "";
                    String lang = LangUtils.getSkinLangCode(context);
                    if (lang.equals("1")) {//hindi
                        title = item.getTitleHindi();
                    } else if (lang.equals("2")) {//marathi
                        title = item.getTitleMarathi();
                    } else if (lang.equals("3")) {//tamilian
                        title = item.getTitleTamil();
                    } else if (lang.equals("5")) {
                        title = item.getTitleTelugu();
                    } else if (lang.equals("7")) {
                        title = item.getTitleGujarati();
                    } else if (lang.equals("8")) {
                        title = item.getTitlePunjabi();
                    } else if (lang.equals("4")) {//bengali
                        title = item.getTitleBenggali();
                    } else if (lang.equals("6")) {
                        title = item.getTitleKannada();
                    } else if (lang.equals("10")) {
                        title = item.getTitleMalayalam();
                    } else if (lang.equals("12")) {
                        title = item.getTitleUrdu();
                    } else {
                        title = item.getTitleEnglish();
                    }
                    if (!TextUtils.isEmpty(title)) {
                        tagText.setText(title);
                        ivTagView.setVisibility(View.VISIBLE);
                    } else {
                        String tagsText = item.getDescrion();
                        if (!TextUtils.isEmpty(tagsText)) {
                            if (position == 1) {
                                tagText.setText(tagsText);
                                tagText.setTextColor(Color.parseColor("#999999"));
                            } else if (tagsText.length() > 23) {
                                TagChannelItem tagChannelItem = tagsInfo.get(1);
                                if (tagChannelItem.getDescrion().equals(context.getResources().getString(R.string.more)+"...")) {
                                    if (!TextUtils.isEmpty(tagsText)) {
                                        tagText.setText(tagsText.substring(0, 23));
                                        tagText.setTextColor(Color.parseColor("#303030"));
                                    } else {
                                        tagText.setText(tagsText);
                                        tagText.setTextColor(Color.parseColor("#303030"));
                                    }
                                } else {
                                    if (!TextUtils.isEmpty(tagsText) && position != 1) {
                                        tagText.setText(tagsText);
                                        tagText.setTextColor(Color.parseColor("#303030"));
                                    } else {
                                        categoryTagLayout.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                if (!TextUtils.isEmpty(tagsText) && position != 1) {
                                    tagText.setText(tagsText);
                                    tagText.setTextColor(Color.parseColor("#303030"));
                                } else {
                                    categoryTagLayout.setVisibility(View.GONE);
                                }

                            }
                        }
                        ivTagView.setVisibility(View.GONE);

                    }

                    return tagView;
                }
            };
            categoryTagLayout.setAdapter(tagAdapter);
            categoryTagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (position != -1) {
                        new LogReporter.LogReporterBuilder().build(context).report("feed_post_tag", "user_open", null);

                        TagChannelItem tagItem = tagsInfo.get(position);
                        // A click counts as a toggle when the clicked chip's text equals either
                        // toggle label, and the flip then always acts on index 1. Example: tapping
                        // "more..." replaces it with "less...", saves true for this position, and
                        // redraws with the full content.
                        if (!TextUtils.isEmpty(tagItem.getDescrion())) {
                            if (tagItem.getDescrion().equals(context.getResources().getString(R.string.more)+"...") || tagItem.getDescrion().equals(context.getResources().getString(R.string.less)+"...")) {
                                if (tagsInfo.get(1).getDescrion().equals(context.getResources().getString(R.string.less)+"...")) {
                                    tagsInfo.remove(1);
                                    TagChannelItem tagChannelItem = new TagChannelItem();
                                    tagChannelItem.setDescrion(context.getResources().getString(R.string.more)+"...");
                                    expandedStates.put(postViewHolder.getAdapterPosition(), false);
                                    tagsInfo.add(1, tagChannelItem);
                                } else {
                                    tagsInfo.remove(1);
                                    TagChannelItem tagChannelItem = new TagChannelItem();
                                    tagChannelItem.setDescrion(context.getResources().getString(R.string.less)+"...");
                                    expandedStates.put(postViewHolder.getAdapterPosition(), true);

                                    tagsInfo.add(1, tagChannelItem);
                                }

                                categoryTagLayout.getAdapter().notifyDataChanged();

                            }
                        }
                        String title = "";

                        String lang = LangUtils.getSkinLangCode(context);
                        if (lang.equals("1")) {//hindi
                            title = tagItem.getTitleHindi();
                        } else if (lang.equals("2")) {//marathi
                            title = tagItem.getTitleMarathi();
                        } else if (lang.equals("3")) {//tamilian
                            title = tagItem.getTitleTamil();
                        } else if (lang.equals("5")) {
                            title = tagItem.getTitleTelugu();
                        } else if (lang.equals("7")) {
                            title = tagItem.getTitleGujarati();
                        } else if (lang.equals("8")) {
                            title = tagItem.getTitlePunjabi();
                        } else if (lang.equals("4")) {//bengali
                            title = tagItem.getTitleBenggali();
                        } else if (lang.equals("6")) {
                            title = tagItem.getTitleKannada();
                        } else if (lang.equals("10")) {
                            title = tagItem.getTitleMalayalam();
                        } else if (lang.equals("12")) {
                            title = tagItem.getTitleUrdu();
                        } else {
                            title = tagItem.getTitleEnglish();
                        }
                        if (tagItem.getId() != 0) {
                            if (currentTagId != tagItem.getId()) {
                                if (TextUtils.isEmpty(tagItem.getDescrion())) {
                                    tagItem.setTitleEnglish(title);
                                    tagItem.setShowTitle(title);
                                    ARouter.getInstance()
                                            .build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                                            .withInt("cid", tagItem.getId())
                                            .withSerializable("tagBean", tagItem)
                                            .navigation();
                                }

                            }
                        }
                    }

                    return false;

                }
            });
        } else {
            categoryTagLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Same optimistic like as likeVideo for a post row: local state, counter and icon first, then
     * a request whose answer is ignored.
     */
    private void likePost(UgcBean imageBean, PostViewHolder postViewHolder) {
        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, imageBean.getUuid());
        if (!articleState.getLikeState()) {
            int likeCount = articleState.getLikeCount() + 1;
            postViewHolder.likesCount.setText(NumberFormatUtils.formatCompactCount(likeCount));
            articleState.setLikeCount(likeCount);
            articleState.setLikeState(true);
            VidcastDbUtils.saveArticleStateWithState(context, articleState);
            ImageLoaderHelper.with(context).load(R.mipmap.ic_like, postViewHolder.likesIcon);
            ApiClient.getMelaService(context)
                    .getLikeInfo(imageBean.getUuid(), String.valueOf(imageBean.getAtype()), "1", currentTagId,LangUtils.getContentLangCode(context), imageBean.getSourceId(), imageBean.getStrategyId())
                    .enqueue(new Callback<Void>() {
                @Override
                public void onResponse(Call<Void> call, Response<Void> response) {

                }

                @Override
                public void onFailure(Call<Void> call, Throwable t) {

                }
            });
        }

    }
    /**
     * Same follow flow and retry rules as followAuthorVideo, but the request goes through
     * getVidCastService, and a retry repeats followAuthorPost.
     */
    private void followAuthorPost(UgcBean imageBean, PostViewHolder postViewHolder) {
        String authorId = imageBean.getAuthor().getPid();
        String followId = UserUtils.getPid();
        if (!TextUtils.isEmpty(authorId)) {
            ApiClient.getVidCastService(context).userFollowCreate(followId, authorId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DefaultSubscriber() {
                        @Override
                        protected void onResponse(Object obj) {
                            BaseEntity entity = (BaseEntity) obj;
                            handleEntity(entity);
                        }
                        @Override
                        protected void onFailure(Exception e) {
                        }
                        protected void handleEntity(BaseEntity entity){
                            if (entity != null && entity.getStatus() == 200 && entity.isSucc()) {
                                followRetryCount = 0;
                                postViewHolder.followButton.setVisibility(View.GONE);
                                imageBean.getAuthor().setFollowState("1");
                                ToastUtils.showCenterToast(context,context.getString(R.string.followed));
                                new LogReporter.LogReporterBuilder().build(context).report("s_d_foll", "user_open", null);
                                VidcastDbUtils.saveFollowState(context, authorId, "1");
                                notifyDataSetChanged();
                            } else if (entity != null && entity.getStatus() == 501) {
                                // retry a few times while the server answers 501
                                if (followRetryCount < 5) {
                                    followRetryCount++;
                                    postViewHolder.followButton.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            followAuthorPost(imageBean, postViewHolder);
                                        }
                                    }, 1000L);
                                }
                            } else if (entity != null && entity.getStatus() == 502) {
                            }
                        }
                    });
        }
    }

    /**
     * Views are looked up once. Every click handler reads the holder's position at click time, so
     * it stays correct after the row is recycled for another item.
     */
    class PostViewHolder extends BaseViewHolder {
        ImageView userIcon;
        TextView userName;
        TextView followButton;
        ImageView moreButton;
        ImageView coverImage;
        RelativeLayout playerContainer;
        ImageView likesIcon;
        TextView commentCount;
        TextView downloadCount;
        TextView likesCount;
        LinearLayout commentLayout;
        LinearLayout downloadLayout;
        LinearLayout likesLayout;
        Button shareButton;
        TagFlowLayout tagFlowLayout;
        LinearLayout userLayout;
        TextView viewsText;
        TextView hourAgoText;
        TagFlowLayout categoryTagLayout;
        ImageView downloadIcon;
        TagFlowLayout tagFlowList;
        RecyclerView contactRecycler;
        RecyclerView inviteRecycler;
        LinearLayout addContainer;
        LinearLayout inviteContainer;
        RelativeLayout categoryContainer;

        public PostViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            followButton = itemView.findViewById(R.id.user_follow);
            moreButton = itemView.findViewById(R.id.item_more);
            coverImage = itemView.findViewById(R.id.exo_item_img_view);
            playerContainer = itemView.findViewById(R.id.exo_item_player_RL_view);
            likesIcon = itemView.findViewById(R.id.likes_icon);
            commentCount = itemView.findViewById(R.id.comment_size);
            downloadCount = itemView.findViewById(R.id.download_size);
            likesCount = itemView.findViewById(R.id.likes_size);
            commentLayout = itemView.findViewById(R.id.comment_layout);
            downloadLayout = itemView.findViewById(R.id.download_layout);
            likesLayout = itemView.findViewById(R.id.likes_layout);
            shareButton = itemView.findViewById(R.id.btn_share);
            tagFlowLayout = itemView.findViewById(R.id.tag_flow_layout);
            userLayout = itemView.findViewById(R.id.ll_user);
            viewsText = itemView.findViewById(R.id.tv_views);
            hourAgoText = itemView.findViewById(R.id.tv_hour_ago);
            categoryTagLayout = itemView.findViewById(R.id.tag_flow_layout_category);
            downloadIcon = itemView.findViewById(R.id.download_icon);
            tagFlowList = itemView.findViewById(R.id.tag_flow_list);
            contactRecycler = itemView.findViewById(R.id.recycler_view_contact);
            inviteRecycler = itemView.findViewById(R.id.recycler_view_invite);
            addContainer = itemView.findViewById(R.id.rel_add);
            inviteContainer = itemView.findViewById(R.id.rel_invite);
            categoryContainer = itemView.findViewById(R.id.ll_container_category);
            // Logs the tap, then users passing UserUtils.isSpecialUserType() follow the author;
            // everyone else is sent to the host's LoginCallBack, if a listener is set.
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("feed_follow", "user_open", null);
                    if (UserUtils.isSpecialUserType()) {
                        int position = getAdapterPosition();
                        UgcBean imageBean = data.get(position);
                        followAuthorPost(imageBean, PostViewHolder.this);

                    } else {
                        if (moreEventListener != null)
                            moreEventListener.LoginCallBack();
                    }

                }
            });
            // Needs a listener even though the listener itself is not called here. If the package
            // named by ShareHelper2.whatsAppPackage is installed, a ShareVideoMenu opens for this
            // item, otherwise a not-found toast is shown; context must be an Activity.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("share_viral", "user_open", null);
                    if (moreEventListener != null) {
                        if (CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)){
                            int position = getViewPosition(PostViewHolder.this);
                            UgcBean imageBean = data.get(position);
                            new ShareVideoMenu((Activity) context)
                                    .getAction(position)
                                    .action(imageBean);
                        }else{
                            ToastUtils.showCenterToast(context,context.getString(R.string.app_not_found_notification));
                        }
                    }
                }
            });

            // Hands the item and its position to the host's moreClick callback.
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEventListener != null) {
                        int position = getViewPosition(PostViewHolder.this);
                        UgcBean imageBean = data.get(position);
                        moreEventListener.moreClick(imageBean, position);
                    }
                }
            });
            // Opens the author's home screen; unlike the other actions it needs no listener.
            userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    UgcBean imageBean = data.get(position);
                    openUserHome(imageBean,position);
                }
            });
            // Logs the tap and passes the item to the host's commentsClick callback.
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("comment", "user_open", null);
                    if (moreEventListener != null) {
                        int position = getViewPosition(PostViewHolder.this);
                        UgcBean imageBean = data.get(position);
                        moreEventListener.commentsClick(imageBean, position);
                    }
                }
            });
            // Stamps the adapter's currentTagId into the item's cid before opening the download
            // menu, so the stored item keeps that value afterwards.
            downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("download", "user_open", null);
                    if (moreEventListener != null) {
                        int position = getViewPosition(PostViewHolder.this);
                        UgcBean imageBean = data.get(position);
                        imageBean.setCid(String.valueOf(currentTagId));
                        new DownloadMenu((Activity) context)
                                .getAction(position)
                                .action(imageBean);
                    }
                }
            });
            // Toggles the like. Unliking is local only: the count drops by one, is clamped at 0
            // and shown as a plain number, then saved. Example: 1 becomes 0 and shows "0"; 1500
            // shows "1499" until the next bind formats it compactly. Liking goes through likePost,
            // which also calls the server.
            likesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("like", "user_open", null);
                    if (UserUtils.isSpecialUserType()) {
                        int position = getAdapterPosition();
                        UgcBean imageBean = data.get(position);
                        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, imageBean.getUuid());
                        if (articleState.likeState) {
                            articleState.setLikeState(false);
                            int likeCount = articleState.getLikeCount() - 1;
                            if (likeCount > 0) {
                                likesCount.setText("" + likeCount);
                            } else {
                                likesCount.setText("0");
                                likeCount = 0;
                            }
                            articleState.setLikeCount(likeCount);
                            VidcastDbUtils.saveArticleStateWithState(context, articleState);
                            ImageLoaderHelper.with(context)
                                    .load(R.mipmap.ic_unlike, likesIcon);
                        } else {
                            likePost(imageBean, PostViewHolder.this);
                        }
                    } else {
                        if (moreEventListener != null)
                            moreEventListener.LoginCallBack();
                    }

                }
            });

        }
    }

    /**
     * Same view lookups and click handlers as PostViewHolder, plus a player built once per holder
     * that does not start by itself and is started from the play-click listener.
     */
    class VideoViewHolder extends BaseViewHolder {
        ImageView userIcon;
        TextView userName;
        TextView followButton;
        ImageView moreButton;
        VideoPlayerView videoView;
        RelativeLayout playerContainer;
        ImageView likesIcon;
        TextView commentCount;
        TextView downloadCount;
        TextView likesCount;
        LinearLayout commentLayout;
        LinearLayout downloadLayout;
        LinearLayout likesLayout;
        Button shareButton;
        TagFlowLayout tagFlowLayout;
        LinearLayout userLayout;
        TextView viewsText;
        TextView hourAgoText;
        TagFlowLayout categoryTagLayout;
        ImageView downloadIcon;
        RecyclerView contactRecycler;
        RecyclerView inviteRecycler;
        LinearLayout addContainer;
        LinearLayout inviteContainer;
        TagFlowLayout tagFlowList;
        RelativeLayout categoryContainer;
        VideoPlayer2 videoPlayer;
        public VideoViewHolder(View itemView) {
            super(itemView);
            userIcon = itemView.findViewById(R.id.user_icon);
            userName = itemView.findViewById(R.id.user_name);
            followButton = itemView.findViewById(R.id.user_follow);
            moreButton = itemView.findViewById(R.id.item_more);
            videoView = itemView.findViewById(R.id.exo_item_player_view);
            playerContainer = itemView.findViewById(R.id.exo_item_player_RL_view);
            likesIcon = itemView.findViewById(R.id.likes_icon);
            commentCount = itemView.findViewById(R.id.comment_size);
            downloadCount = itemView.findViewById(R.id.download_size);
            likesCount = itemView.findViewById(R.id.likes_size);
            commentLayout = itemView.findViewById(R.id.comment_layout);
            downloadLayout = itemView.findViewById(R.id.download_layout);
            likesLayout = itemView.findViewById(R.id.likes_layout);
            shareButton = itemView.findViewById(R.id.btn_share);
            tagFlowLayout = itemView.findViewById(R.id.tag_flow_layout);
            userLayout = itemView.findViewById(R.id.ll_user);
            viewsText = itemView.findViewById(R.id.tv_views);
            hourAgoText = itemView.findViewById(R.id.tv_hour_ago);
            categoryTagLayout = itemView.findViewById(R.id.tag_flow_layout_category);
            downloadIcon = itemView.findViewById(R.id.download_icon);
            contactRecycler = itemView.findViewById(R.id.recycler_view_contact);
            inviteRecycler = itemView.findViewById(R.id.recycler_view_invite);
            addContainer = itemView.findViewById(R.id.rel_add);
            inviteContainer = itemView.findViewById(R.id.rel_invite);
            tagFlowList = itemView.findViewById(R.id.tag_flow_list);
            categoryContainer = itemView.findViewById(R.id.ll_container_category);
            // The play click counts a read, rebinds the row to show it, restarts playback from 0
            // and reports the play, reading the current adapter position for each lookup.
            videoPlayer = (VideoPlayer2) new VideoPlayerManager.VideoPlayerBuilder(2, videoView).setAutoPlay(false).setPlayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, data.get(getAdapterPosition()).getUuid());
                    articleState.setReadCount(articleState.getReadCount() + 1);
                    VidcastDbUtils.saveArticleStateWithState(context, articleState);
                    bindVideoViewHolder(VideoViewHolder.this, data.get(getAdapterPosition()), getAdapterPosition(), contactList, inviteList);
                    videoPlayer.seekTo(0L);
                    videoPlayer.start();
                    ReportUtils.reportVideoPlay(context, data.get(getAdapterPosition()).getCid(), data.get(getAdapterPosition()).getUuid(),
                            data.get(getAdapterPosition()).getAtype(), data.get(getAdapterPosition()).getSourceId(), data.get(getAdapterPosition()).getStrategyId(), 1);
                    new LogReporter.LogReporterBuilder().build(context).report("play_viral_button", "user_open", null);
                }
            }).setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                // Forwards each player progress update to the view's time bar when it has one.
                @Override
                public void updateProgress(long position, long bufferedPosition, long duration) {
                    ExoDefaultTimeBar exoplayerprogress = videoView.getExoplayerprogress();
                    if (exoplayerprogress != null) {
                        exoplayerprogress.setPosition(position);
                        exoplayerprogress.setBufferedPosition(bufferedPosition);

                        exoplayerprogress.setDuration(duration);
                    }

                }
            }).build();

            // Same follow rules as in PostViewHolder, but calling followAuthorVideo.
            followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("feed_follow", "user_open", null);
                    if (UserUtils.isSpecialUserType()) {
                        int position = getAdapterPosition();
                        UgcBean imageBean = data.get(position);
                        followAuthorVideo(imageBean, VideoViewHolder.this);
                    } else {
                        if (moreEventListener != null)
                            moreEventListener.LoginCallBack();
                    }

                }
            });
            // Same share rules as in PostViewHolder: a listener must be set, and the target app
            // must be installed.
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("share_viral", "user_open", null);
                    if (moreEventListener != null) {
                        if (CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)){
                            int position = getViewPosition(VideoViewHolder.this);
                            UgcBean imageBean = data.get(position);
                            new ShareVideoMenu((Activity) context)
                                    .getAction(position)
                                    .action(imageBean);
                        }else{
                            ToastUtils.showCenterToast(context,context.getString(R.string.app_not_found_notification));
                        }
                    }
                }
            });

            // Passes the item and position to the host's moreClick callback.
            moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEventListener != null) {
                        int position = getViewPosition(VideoViewHolder.this);
                        UgcBean imageBean = data.get(position);
                        moreEventListener.moreClick(imageBean, position);
                    }
                }
            });
            // Opens the author's home screen without checking the listener.
            userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = getAdapterPosition();
                    UgcBean imageBean = data.get(position);
                    openUserHome(imageBean,position);
                }
            });
            // Logs the tap and forwards to commentsClick.
            commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("comment", "user_open", null);
                    if (moreEventListener != null) {
                        int position = getViewPosition(VideoViewHolder.this);
                        UgcBean imageBean = data.get(position);
                        moreEventListener.commentsClick(imageBean, position);
                    }
                }
            });
            // Stamps currentTagId into the item's cid, then opens the download menu for it.
            downloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("download", "user_open", null);
                    if (moreEventListener != null) {
                        int position = getViewPosition(VideoViewHolder.this);
                        UgcBean imageBean = data.get(position);
                        imageBean.setCid(String.valueOf(currentTagId));
                        new DownloadMenu((Activity) context)
                                .getAction(position)
                                .action(imageBean);
                    }
                }
            });
            // Unlike is local with the count clamped at 0; like goes through likeVideo, which also
            // sends the request.
            likesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new LogReporter.LogReporterBuilder().build(context).report("like", "user_open", null);
                    if (UserUtils.isSpecialUserType()) {
                        int position = getAdapterPosition();
                        UgcBean imageBean = data.get(position);
                        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, imageBean.getUuid());
                        if (articleState.likeState) {
                            articleState.setLikeState(false);
                            int likeCount = articleState.getLikeCount() - 1;
                            if (likeCount > 0) {
                                likesCount.setText("" + likeCount);
                            } else {
                                likesCount.setText("0");
                                likeCount = 0;
                            }
                            articleState.setLikeCount(likeCount);
                            VidcastDbUtils.saveArticleStateWithState(context, articleState);
                            ImageLoaderHelper.with(context)
                                    .load(R.mipmap.ic_unlike, likesIcon);
                        } else {
                            likeVideo(imageBean, VideoViewHolder.this);
                        }

                    } else {
                        if (moreEventListener != null)
                            moreEventListener.LoginCallBack();
                    }

                }
            });

        }
    }


    /**
     * Holder for "empty" rows: a tap shares the fixed invite text through the app named by
     * ShareHelper2.whatsAppPackage when it is installed, or shows a not-found toast otherwise, and
     * logs the tap in both cases.
     */
    class InviteViewHolder extends BaseViewHolder {

        public InviteViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)){
                        ShareHelper2.shareTextToWhatsApp(context, ShareHelper2.whatsAppPackage, "http://share.example/invite");
                    }else{
                        ToastUtils.showToast(context,context.getString(R.string.app_not_found_notification));
                    }

                    new LogReporter.LogReporterBuilder().build(context).report("s_f_invite", "user_open", null);

                }


            });
        }
    }

    /**
     * Callbacks the hosting screen provides for comments, the more menu and login prompts; rows
     * call them with the tapped item and its adapter position.
     */
    public interface MoreEvent {
        void commentsClick(UgcBean item, int position);

        void moreClick(UgcBean item, int position);

        void LoginCallBack();
    }
    /**
     * Holds the contact and invite recyclers and their containers for the contact list layout; it
     * only looks them up, and the views are filled elsewhere.
     */
    public class showContactViewHolder extends BaseViewHolder {
        RecyclerView contactRecycler;
        RecyclerView inviteRecycler;
        LinearLayout addContainer;
        LinearLayout inviteContainer;

        public showContactViewHolder(View itemView) {
            super(itemView);
            contactRecycler = itemView.findViewById(R.id.recycler_view_contact);
            inviteRecycler = itemView.findViewById(R.id.recycler_view_invite);
            addContainer = itemView.findViewById(R.id.rel_add);
            inviteContainer = itemView.findViewById(R.id.rel_invite);
        }
    }

}
