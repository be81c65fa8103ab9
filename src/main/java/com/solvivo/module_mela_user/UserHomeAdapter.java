/*
 * Feeds a RecyclerView on a user profile page. Adapter position 0 is a header with the profile,
 * achievement counters and message badges. Each later position p shows ugcList item p - 1 as a
 * video card, an image card or a no-post placeholder. setUserInfo, setAchieveBean and
 * setFlushMessage store their data and call notifyDataSetChanged, and bindHeader then rebuilds the
 * header from whichever of them is non-null. Card taps go to the host through the MoreEvent
 * callback, while likes, view counts and follow state are written to the local store through
 * VidcastDbUtils and sent to the ApiClient service. Two adapter maps carry state across rebinds:
 * expandedTags for the more/less state of long captions, and readCountedUuids for image posts
 * whose view was already counted.
 */
package com.solvivo.module_mela_user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v4.app.FragmentActivity;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.AchieveBean;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.message.FlushMessageBean;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.report.ReportUtils;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.NumberFormatUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.utils.ViewCaptureUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import com.solvivo.lib_social.message.MessageStatusApi;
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
import com.solvivo.module_mela_user.avatar.AvatarEditPopup;
import com.solvivo.module_mela_user.widget.GradientTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holders are created per view type and filled by the private bind methods. The header holder
 * always wraps the one headerView made in the constructor instead of inflating a new view, which
 * is why every list index is one lower than its adapter position.
 */
public class UserHomeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These ids are what getItemViewType returns, and they only need to differ from each other. An
     * item whose atype is neither 3 nor 8 gets 0, which onCreateViewHolder sends to its last
     * branch, inflating the video layout.
     */
    private int viewTypeVideo = 1000;
    private int viewTypeHeader = 1001;
    private int viewTypeEmpty = 1002;
    private int viewTypeImage = 1003;
    private Context context;
    private final float coverRatio = 0.65f;
    /**
     * Held by reference from the constructor, so changes the caller makes to the list show after a
     * notify. Index i appears at adapter position i + 1, and a null list counts as empty.
     */
    private java.util.List<UgcBean> ugcList;
    /**
     * achieveBean, userInfo and flushMessage start null and are filled by their setters.
     * bindHeader checks each for null and leaves the views it owns untouched until the value
     * arrives.
     */
    private AchieveBean achieveBean;
    private UserInfoResult userInfo;
    private FlushMessageBean flushMessage;
    /**
     * Compared with UserUtils.getPid() at bind and click time. When equal, cards show the
     * logged-in user's stored avatar and nickname instead of the author fields of each post, and
     * taps on the no-post placeholder reach onEmptyClick.
     */
    private String pageUserId;
    /**
     * Host callback for card and header actions. Every handler that uses it checks for null first,
     * so with no callback set those taps do nothing; liking and following by a special user type
     * do not need it.
     */
    private MoreEvent moreEvent;
    /** Set when the header's background popup opens; UserHomeActivity crops a pick only then. */
    boolean pickingBackground;
    /**
     * Read once in the constructor. Every preview whose cover size is known is stretched to this
     * width, with its height scaled to keep the cover's aspect ratio.
     */
    private int screenWidth;
    /**
     * Set only by addHeaderView and never cleared here. While it is non-null, getItemCount adds
     * one and isHeaderPosition treats position 0 as the header.
     */
    private View headerView;
    /**
     * Counts consecutive 501 replies that toggleFollow has retried. It is shared by all follow
     * taps and reset to 0 only by a successful reply. With maxFollowRetries at 5, a sixth 501 in a
     * row is not retried.
     */
    private int followRetryCount = 0;
    private int maxFollowRetries = 5;
    /**
     * Keyed by adapter position, not by post. True means the long caption is expanded and the
     * toggle chip reads less...; false or no entry means the caption is cut to 23 characters and
     * the chip reads more.... A post that moves to another position takes the state stored for its
     * new position.
     */
    private HashMap<Integer, Boolean> expandedTags = new HashMap<>();

    /**
     * Stores the id without a notify, so cards already bound keep their author row until they are
     * bound again.
     */
    public void setPageUserId(String pageUserId) {
        this.pageUserId = pageUserId;
    }

    public void setMoreEvent(MoreEvent moreEvent) {
        this.moreEvent = moreEvent;
    }

    /**
     * Keyed by post uuid and kept for the adapter's lifetime. The first time bindImageItem binds a
     * post it adds one view and stores true here, so scrolling away and back does not count that
     * post again. Entries are never removed, and a new adapter starts counting afresh.
     */
    private HashMap<String, Boolean> readCountedUuids = new HashMap<>();

    /**
     * The list may be null or empty. The header is installed here, so position 0 is the header
     * before any data arrives.
     */
    public UserHomeAdapter(Context context, java.util.List<UgcBean> ugcList) {
        this.context = context;
        this.ugcList = ugcList;
        screenWidth = DensityUtils.getScreenWidth(context);
        // Inflated with no parent, so the root's XML layout params are not applied; addHeaderView
        // sets match-parent width and wrap-content height instead.
        addHeaderView(LayoutInflater.from(context).inflate(R.layout.item_user_head, null, false));
    }

    /**
     * Rebinds every item, not only the header, so the cards are also refreshed and read their
     * counters again from the local store.
     */
    public void setAchieveBean(AchieveBean achieveBean) {
        this.achieveBean = achieveBean;
        notifyDataSetChanged();
    }

    /**
     * Besides the profile fields, this refreshes the ownership-dependent parts of the header, such
     * as whether the edit or the follow button is visible.
     */
    public void setUserInfo(UserInfoResult userInfo) {
        this.userInfo = userInfo;
        notifyDataSetChanged();
    }

    public void setFlushMessage(FlushMessageBean flushMessage) {
        this.flushMessage = flushMessage;
        // Rebinds the header so its badge shows the new message count.
        notifyDataSetChanged();
    }

    /**
     * Each time RecyclerView asks for a header holder, the header branch reuses headerView and
     * binds a fresh UserHeadViewHolder to the same views. The other layouts are inflated against
     * parent without attaching, because RecyclerView attaches them itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        if (viewType == viewTypeHeader) {
            viewHolder = new UserHeadViewHolder(headerView);
        } else if (viewType == viewTypeEmpty) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_no_post, parent, false);
            viewHolder = new NoPostViewHolder(view);
        } else if (viewType == viewTypeImage) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_vidcast_image_list, parent, false);
            viewHolder = new UserHomeImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_vidcast_list, parent, false);
            viewHolder = new UserHomeViewHolder(view);
        }

        return viewHolder;
    }

    /**
     * With a header, position 0 is the header. Otherwise the item at position - 1 decides: an item
     * type of "empty" wins over atype, then atype 3 gives an image card and 8 a video card.
     * Example: position 4 reads ugcList.get(3). getItemType() is compared with equals, so each
     * item must carry a non-null item type.
     */
    @Override
    public int getItemViewType(int position) {
        return isHeaderPosition(position) ? viewTypeHeader : ugcList.get(position - 1).getItemType().equals("empty") ? viewTypeEmpty :
                ugcList.get(position - 1).getAtype() == 3 ? viewTypeImage :
                        ugcList.get(position - 1).getAtype() == 8 ? viewTypeVideo :
                                0;
    }

    /**
     * The type is worked out again from position, and each branch checks the holder class, so a
     * holder of the wrong class is left unbound instead of failing on a cast.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        if (itemViewType == viewTypeHeader) {
            if (holder instanceof UserHeadViewHolder) {
                bindHeader((UserHeadViewHolder) holder);
            }
        } else if (itemViewType == viewTypeEmpty) {
            // the empty view needs no binding
        } else if (itemViewType == viewTypeVideo) {
            if (holder instanceof UserHomeViewHolder) {
                // The bean is resolved here at position - 1, while bindImageItem resolves it
                // itself from the position it is given.
                UgcBean bean = ugcList.get(position - 1);
                bindVideoItem((UserHomeViewHolder) holder, bean, position);
            }
        } else if (itemViewType == viewTypeImage) {
            if (holder instanceof UserHomeImageViewHolder) {
                bindImageItem((UserHomeImageViewHolder) holder, position);
            }
        }
    }

    /**
     * Each data source has its own block, so the header can be partly filled, for example showing
     * achievement counts before setUserInfo is called. Views owned by a block whose data is still
     * null keep what they showed last. The update badge and post count are recomputed on every
     * bind because they come from static or stored values.
     */
    private void bindHeader(UserHeadViewHolder holder) {
        if (userInfo != null) {
            // Glide uses the same default background as placeholder and as error image, so a
            // missing or failing background URL still shows the default picture.
            Glide.with(context).load(userInfo.background)
                    .apply(new RequestOptions().placeholder(R.mipmap.ic_user_background)
                            .error(R.mipmap.ic_user_background))
                    .into(holder.ivBackground);
            if (TextUtils.isEmpty(userInfo.description)) {
                holder.tvUserDec.setVisibility(View.GONE);
            } else {
                holder.tvUserDec.setVisibility(View.VISIBLE);
                holder.tvUserDec.setText(userInfo.description);
            }

            if (TextUtils.isEmpty(userInfo.nickname)) {
                holder.tvUserNikName.setVisibility(View.GONE);
            } else {
                holder.tvUserNikName.setVisibility(View.VISIBLE);
                holder.tvUserNikName.setText(userInfo.nickname);
            }

            // Gender 1 shows the girl icon and 2 the boy icon; any other value hides the icon.
            if (userInfo.gender == 1) {
                holder.ivGender.setVisibility(View.VISIBLE);
                holder.ivGender.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_girl));
            } else if (userInfo.gender == 2) {
                holder.ivGender.setVisibility(View.VISIBLE);
                holder.ivGender.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_boy));
            } else {
                holder.ivGender.setVisibility(View.GONE);
            }

            // An empty avatar skips the load, so ivHead keeps its previous image or the layout
            // default.
            if (!TextUtils.isEmpty(userInfo.avatar)) {
                ImageLoaderHelper.with(context).loadAvatar(userInfo.avatar, holder.ivHead);
                // Only on the logged-in user's own profile, and only when an avatar is present,
                // the avatar and nickname are written to shared preferences under "avatar" and
                // "nickname". The nickname is written even when it is empty.
                if (TextUtils.equals(userInfo.getPid(), UserUtils.getPid())) {
                    SharedPrefUtil.saveString(context, "avatar", userInfo.avatar);
                    SharedPrefUtil.saveString(context, "nickname", userInfo.nickname);
                }
            }
            holder.tvFollowresCount.setText(NumberFormatUtils.formatCompactCountSimple(userInfo.follower));
            holder.tvFollowingCount.setText(NumberFormatUtils.formatCompactCountSimple(userInfo.following));

            // On the own profile the edit, notification and post views are shown and the follow
            // button is hidden; any other profile shows only the follow button. TextUtils.equals
            // treats two nulls as equal, so with no logged-in pid and no pid in userInfo the
            // own-profile layout is shown.
            if (TextUtils.equals(UserUtils.getPid(), userInfo.getPid())) {
                holder.tvEdit.setVisibility(View.VISIBLE);
                holder.tvFollow.setVisibility(View.GONE);
                holder.llUserNotfi.setVisibility(View.VISIBLE);
                holder.ivPost.setVisibility(View.VISIBLE);
            } else {
                holder.ivPost.setVisibility(View.GONE);
                holder.tvEdit.setVisibility(View.GONE);
                holder.llUserNotfi.setVisibility(View.GONE);
                holder.tvFollow.setVisibility(View.VISIBLE);
                String followStatus = userInfo.getFollowStatus();
                // Only "0" shows the blue Follow state; "1", "2", empty and null all show
                // Following. This matches toggleFollow, which sends a follow on "0" and a cancel
                // on "1" or "2".
                if (!TextUtils.isEmpty(followStatus) && TextUtils.equals(followStatus, "0")) {
                    holder.tvFollow.setBackgroundResource(R.drawable.vidcast_shape_follower_bule_bg);
                    holder.tvFollow.setText(context.getString(R.string.follow));
                } else {
                    holder.tvFollow.setBackgroundResource(R.drawable.vidcast_shape_follower_bg);
                    holder.tvFollow.setText(context.getString(R.string.following));
                }
            }

        }

        // The achievement counters use the simple compact format, while the two badges below use
        // formatCompactCount.
        if (achieveBean != null) {
            holder.tvUserReadViews.setText(NumberFormatUtils.formatCompactCountSimple(achieveBean.getReadCount()));

            holder.tvUserLove.setText(NumberFormatUtils.formatCompactCountSimple(achieveBean.getLikeCount()));

            holder.tvUserShareCount.setText(NumberFormatUtils.formatCompactCountSimple(achieveBean.getShareCount()));

            holder.tvUserDownload.setText(NumberFormatUtils.formatCompactCountSimple(achieveBean.getDownCount()));
        }

        // A count of 0 hides the badge. While flushMessage is null the badge keeps its previous
        // visibility.
        if (flushMessage != null) {
            int pushMsgCount = flushMessage.count;
            if (pushMsgCount == 0) {
                holder.tvMsgCount.setVisibility(View.GONE);
            } else {
                holder.tvMsgCount.setVisibility(View.VISIBLE);
                holder.tvMsgCount.setText(NumberFormatUtils.formatCompactCount(pushMsgCount));
            }
        }

        // Constants.NEW_UPDATES is a shared static read only here, so a change to it shows only
        // after the next header bind. The else-if condition is the exact opposite of the if, so
        // one of the two branches always runs.
        if (Constants.NEW_UPDATES == 0) {
            holder.tvStatusCount.setVisibility(View.GONE);
        } else if (Constants.NEW_UPDATES != 0) {
            holder.tvStatusCount.setVisibility(View.VISIBLE);
            holder.tvStatusCount.setText(NumberFormatUtils.formatCompactCount(Constants.NEW_UPDATES));
        }

        // The post total is read from UserUtils with no user id, not from userInfo. Example: a
        // total of 12 gives the post string followed by "(12)", and a total of 0 hides the label.
        int postCount = UserUtils.getPostTotal();
        if (postCount == 0) {
            holder.tvUserPostCount.setVisibility(View.GONE);
        } else {
            holder.tvUserPostCount.setVisibility(View.VISIBLE);
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(context.getString(R.string.post))
                    .append("(").append(postCount).append(")");
            holder.tvUserPostCount.setText(stringBuffer.toString());
        }
    }

    // 绑定vidcast视频
    private void bindVideoItem(UserHomeViewHolder holder, UgcBean bean, int position) {
        // Fills a video card. The author row is filled whenever the post has an author. The
        // preview size, player URL, share actions, download icon, counters and tags are set only
        // when the post has a play URL, so a recycled card for a post without one keeps the
        // previous post's values in those views.
        String iconUrl = "";
        List<ImageItem> covers;
        User user = bean.getAuthor();
        if (user != null) {
            String nickname = user.getNickname();
            // On the logged-in user's own page the card shows the stored avatar and the stored
            // nickname, falling back to the author's avatar when the stored one is empty. Other
            // pages use the author fields carried by each post.
            if (TextUtils.equals(pageUserId, UserUtils.getPid())) {
                iconUrl = TextUtils.isEmpty(UserUtils.getAvatar()) ? user.getAvatar() : UserUtils.getAvatar();
                holder.tvUserName.setText(UserUtils.getNickname());
            } else {
                iconUrl = user.getAvatar();
                holder.tvUserName.setText(nickname);
            }
            ImageLoaderHelper.with(context).loadAvatar(iconUrl, holder.ivUserIcon,
                    R.mipmap.ic_head);
        }
        String playUrl = bean.getPlayUrl();
        if (!TextUtils.isEmpty(playUrl)) {
            covers = bean.getCovers();
            if (covers != null && covers.size() > 0) {
                ImageItem imageItem = covers.get(0);
                int imgW = imageItem.getW();
                int imgH = imageItem.getH();
                if (imgW != 0 && imgH != 0) {
                    // The height is scaled to keep the cover's aspect ratio at screen width,
                    // multiplying before dividing so that integer division loses less. Example: a
                    // 720 x 1280 cover on a 1080 px screen gives 1280 * 1080 / 720 = 1920. A zero
                    // width or height skips the resize, which also avoids dividing by zero, and
                    // the preview keeps its previous size.
                    int showHeight = imgH * screenWidth / imgW;
                    ViewGroup.LayoutParams lp = holder.rl_PreviewLayout.getLayoutParams();
                    lp.height = showHeight;
                    lp.width = screenWidth;
                    holder.rl_PreviewLayout.setLayoutParams(lp);
                }
                String coverUrl = imageItem.getUrl();
                // The cover is requested with a 0 x 0 size and white_f1 as its placeholder.
                ImageLoaderHelper.with(context).load(coverUrl,
                        holder.videoPlayer.getPreviewImage(),
                        0, 0, R.color.white_f1);
            }

            // The player view keeps the original URL. playerHelper gets the cache proxy URL when
            // VideoCacheRegistry returns a non-empty one, and the original URL otherwise.
            holder.videoPlayer.setCachePalyUrl(playUrl);
            String cachePlayUrl = VideoCacheRegistry.getInstance(context).getProxyUrl(playUrl);
            boolean isCache = !TextUtils.isEmpty(cachePlayUrl);
            String PlayUrl = null;
            if (isCache) {
                PlayUrl = cachePlayUrl;
            } else {
                PlayUrl = playUrl;
            }

            // The layout position at bind time is given to the player helper; the play click
            // rebinds the card, which sets it again.
            holder.playerHelper.setPosition(holder.getLayoutPosition());
            holder.playerHelper.setPlayUrl(PlayUrl);
            holder.videoPlayer.setTitle(bean.getContent());
            // A new listener is set on every bind, so the bean it captures always matches the
            // card. The last share argument is 1 from facebookShare and 2 from whatAppShare. The
            // context must be a FragmentActivity, or the cast throws when a share button is used.
            holder.videoPlayer.getmClickInfoListener().setShareListener(new ShareListener() {
                @Override
                public void facebookShare() {
                    ShareHelper.share((FragmentActivity) context, bean.getUuid(), bean.getContent(), bean.getAtype(), bean.getSourceId(), 1);
                }

                @Override
                public void whatAppShare() {
                    ShareHelper.share((FragmentActivity) context, bean.getUuid(), bean.getContent(), bean.getAtype(), bean.getSourceId(), 2);
                }
            });

            // The file name is everything after the last slash; for example ".../clips/a1.mp4"
            // gives "a1.mp4". A URL with no slash gives the whole string, because lastIndexOf
            // returns -1. The icon shows the downloaded state when that name exists under
            // VIDEO_DOWNLOAD_PATH.
            String fileName = playUrl.substring(playUrl.lastIndexOf("/") + 1);
            String filePath = Constants.VIDEO_DOWNLOAD_PATH + fileName;
            File temp = new File(filePath);
            if (temp.exists()) {
                ImageLoaderHelper.with(context).load(R.mipmap.ic_download_sucess, holder.download_icon, R.mipmap.common_placeholder);
            } else {
                ImageLoaderHelper.with(context).load(R.mipmap.ic_download, holder.download_icon, R.mipmap.common_placeholder);
            }

            String uuid = bean.getUuid();
            // Counters and like state come from the local article state for this uuid, not from
            // the post. With no stored state, the counter views keep whatever they showed before.
            ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, uuid);

            if (articleStateBean != null) {
                int commentCount = articleStateBean.getCommentCount();
                int LikeCount = articleStateBean.getLikeCount();
                int download = articleStateBean.getDownCount();
                int Views = articleStateBean.getReadCount();
                int shareCountWhatsApp = articleStateBean.getShareCountWhatsApp();

                holder.tvCommentSize.setText(NumberFormatUtils.formatCompactCount(commentCount));
                holder.tvLikesSize.setText(NumberFormatUtils.formatCompactCount(LikeCount));
                holder.tvDownloadSize.setText(NumberFormatUtils.formatCompactCount(download));
                String show_views = context.getResources().getString(R.string.show_views);
                holder.tv_views.setText(String.format(show_views, Views));
                // addTime must parse as a long, or Long.valueOf throws NumberFormatException
                // during binding.
                holder.tv_hour_ago.setText(DateUtils.getTimeAgo(context, Long.valueOf(bean.getAddTime())));
                if (articleStateBean.getLikeState()) {
                    ImageLoaderHelper.with(context).load(R.mipmap.ic_like, holder.ivLikesIcon);
                } else {
                    ImageLoaderHelper.with(context).load(R.mipmap.ic_unlike, holder.ivLikesIcon);

                }
            }
            // Tags are bound only inside the play URL branch, so a post without a play URL keeps
            // the previous chips.
            bindVideoTags(holder, bean);
        }

    }

    /**
     * Builds a new chip list for the card on each bind: the post's tags, plus the caption and
     * possibly a toggle. The caption is added as a description chip at index 0 when it is
     * non-empty and the last tag has no description. Captions over 23 characters also get a
     * more/less toggle chip at index 1. Example: a 30-character caption with tags [A, B] gives
     * [caption, more..., A, B]; an 18-character caption gives [caption, A, B].
     */
    private void bindVideoTags(UserHomeViewHolder holder, UgcBean bean) {
        List<TagChannelItem> tags = new ArrayList<>();
        // addAll copies only references, so the chips are the post's own TagChannelItem objects,
        // and changes made in the click handler below stay on the post. getTagInfoList() must not
        // return null, because addAll throws on a null collection.
        tags.addAll(bean.getTagInfoList());
        // With a caption the chip row is placed left with weight 1; with no caption it is placed
        // right.
        if (!TextUtils.isEmpty(bean.getContent())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.LEFT;
            holder.tagFlowLayout.setLayoutParams(layoutParams);
            TagChannelItem lastTagChannelItem = null;
            if (tags != null && tags.size() > 0) {
                lastTagChannelItem = tags.get(tags.size() - 1);
            }
            // The caption chip is added only when the last tag has no description. If the last tag
            // already carries one, neither a caption chip nor a toggle chip is added.
            if (lastTagChannelItem == null || TextUtils.isEmpty(lastTagChannelItem.getDescrion())) {
                TagChannelItem descTagChannelItem = new TagChannelItem();
                descTagChannelItem.setDescrion(bean.getContent() != null ? bean.getContent() : "");
                if (tags != null) {
                    tags.add(0, descTagChannelItem);
                }
                // 23 is the same cut that is used when the caption chip is drawn. The toggle's
                // label comes from expandedTags for this holder's adapter position: true gives
                // less..., and false or no entry gives more....
                if (bean.getContent().length() > 23) {
                    TagChannelItem moreTagChannelItem = new TagChannelItem();
                    if (expandedTags.get(holder.getAdapterPosition()) != null && expandedTags.get(holder.getAdapterPosition()) == false) {
                        moreTagChannelItem.setDescrion(context.getResources().getString(R.string.more) + "...");
                    } else if (expandedTags.get(holder.getAdapterPosition()) != null && expandedTags.get(holder.getAdapterPosition()) == true) {
                        moreTagChannelItem.setDescrion(context.getResources().getString(R.string.less) + "...");
                    } else {
                        moreTagChannelItem.setDescrion(context.getResources().getString(R.string.more) + "...");
                    }
                    tags.add(1, moreTagChannelItem);
                }
            }
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.RIGHT;
            holder.tagFlowLayout.setLayoutParams(layoutParams);
        }
        if (tags != null && tags.size() > 0) {
            holder.tagFlowLayout.setVisibility(View.VISIBLE);
            // TagAdapter asks getView for each chip, and bindTagView inflates a fresh
            // user_home_tag view every time, with no reuse.
            holder.tagFlowLayout.setAdapter(new TagAdapter(tags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TagChannelItem tagChannelItem = (TagChannelItem) o;
                    return bindTagView(parent, position, tagChannelItem);
                }

                public View bindTagView(FlowLayout parent, final int position, final TagChannelItem tagChannelItem) {
                    View item = LayoutInflater.from(context).inflate(R.layout.user_home_tag, null, false);
                    TextView tagLabel = item.findViewById(R.id.tv_ugc_tag);
                    View tagIcon = item.findViewById(R.id.iv_ugc_tag);
                    // The skin language code selects which title getter is used, and any code not
                    // listed falls back to the English title. The same chain appears in the click
                    // handler below, so the two must change together.
                    String langCode = LangUtils.getSkinLangCode(context);
                    String title = null;
                    if (langCode.equals("1")) {
                        title = tagChannelItem.getTitleHindi();
                    } else if (langCode.equals("2")) {
                        title = tagChannelItem.getTitleMarathi();
                    } else if (langCode.equals("3")) {
                        title = tagChannelItem.getTitleTamil();
                    } else if (langCode.equals("5")) {
                        title = tagChannelItem.getTitleTelugu();
                    } else if (langCode.equals("7")) {
                        title = tagChannelItem.getTitleGujarati();
                    } else if (langCode.equals("8")) {
                        title = tagChannelItem.getTitlePunjabi();
                    } else if (langCode.equals("4")) {
                        title = tagChannelItem.getTitleBenggali();
                    } else if (langCode.equals("6")) {
                        title = tagChannelItem.getTitleKannada();
                    } else if (langCode.equals("10")) {
                        title = tagChannelItem.getTitleMalayalam();
                    } else if (langCode.equals("12")) {
                        title = tagChannelItem.getTitleUrdu();
                    } else {
                        title = tagChannelItem.getTitleEnglish();
                    }
                    // A chip that has a title in the chosen language is drawn as a tag with its
                    // icon. A chip without one is drawn as plain text from its description, with
                    // no icon.
                    if (!TextUtils.isEmpty(title)) {
                        tagLabel.setText(title);
                        tagIcon.setVisibility(View.VISIBLE);
                    } else {
                        String descrion = tagChannelItem.getDescrion();
                        if (!TextUtils.isEmpty(descrion)) {
                            // A description chip at index 1 is drawn in grey; when a toggle was
                            // added, that chip is the toggle.
                            if (position == 1) {
                                tagLabel.setText(descrion);
                                tagLabel.setTextColor(Color.parseColor("#999999"));
                            } else {
                                // The caption is cut to its first 23 characters only while the
                                // toggle at index 1 reads more...; once it reads less..., the full
                                // caption is drawn. Example: a 30-character caption shows
                                // characters 0 to 22 until the toggle is tapped.
                                if (descrion.length() > 23 && tags.size() > 1 &&
                                        (context.getResources().getString(R.string.more) + "...").equals(tags.get(1).getDescrion())) {
                                    if (!TextUtils.isEmpty(descrion)) {
                                        tagLabel.setText(descrion.substring(0, 23));
                                        tagLabel.setTextColor(Color.parseColor("#303030"));
                                    } else {
                                        tagLabel.setText(descrion);
                                        tagLabel.setTextColor(Color.parseColor("#303030"));
                                    }
                                } else if (!TextUtils.isEmpty(descrion) && position != 1) {
                                    tagLabel.setText(descrion);
                                    tagLabel.setTextColor(Color.parseColor("#303030"));
                                } else {
                                    holder.tagFlowLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                        tagIcon.setVisibility(View.GONE);
                    }
                    return item;
                }
            });

            // Click positions index the same tags list the adapter draws from, so the two stay in
            // step after the toggle swap below.
            holder.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Read before the swap, so a tap on the toggle holds the old toggle item. That
                    // item has a description and therefore never triggers the navigation at the
                    // end.
                    TagChannelItem tagChannelItem = tags.get(position);
                    String langCode = LangUtils.getSkinLangCode(context);
                    // A tap on the toggle replaces index 1 with a chip carrying the opposite label
                    // and records the new state in expandedTags under the holder's adapter
                    // position. notifyDataChanged then redraws the chips, so the caption is cut or
                    // shown in full. Example: tapping more... stores true, and the caption chip
                    // shows all 30 characters next to less....
                    if (position == 1 && (TextUtils.equals(tags.get(1).getDescrion(), context.getResources().getString(R.string.more) + "...")
                            || TextUtils.equals(tags.get(1).getDescrion(), context.getResources().getString(R.string.less) + "..."))) {
                        if (tags.get(1).getDescrion().equals(context.getResources().getString(R.string.less) + "...")) {
                            tags.remove(1);
                            TagChannelItem moreTagChannelItem = new TagChannelItem();
                            moreTagChannelItem.setDescrion(context.getResources().getString(R.string.more) + "...");
                            expandedTags.put(holder.getAdapterPosition(), false);
                            tags.add(1, moreTagChannelItem);
                        } else {
                            tags.remove(1);
                            TagChannelItem moreTagChannelItem = new TagChannelItem();
                            moreTagChannelItem.setDescrion(context.getResources().getString(R.string.less) + "...");
                            expandedTags.put(holder.getAdapterPosition(), true);
                            tags.add(1, moreTagChannelItem);
                        }
                        holder.tagFlowLayout.getAdapter().notifyDataChanged();
                    }

                    String title = null;
                    if (langCode.equals("1")) {
                        title = tagChannelItem.getTitleHindi();
                    } else if (langCode.equals("2")) {
                        title = tagChannelItem.getTitleMarathi();
                    } else if (langCode.equals("3")) {
                        title = tagChannelItem.getTitleTamil();
                    } else if (langCode.equals("5")) {
                        title = tagChannelItem.getTitleTelugu();
                    } else if (langCode.equals("7")) {
                        title = tagChannelItem.getTitleGujarati();
                    } else if (langCode.equals("8")) {
                        title = tagChannelItem.getTitlePunjabi();
                    } else if (langCode.equals("4")) {
                        title = tagChannelItem.getTitleBenggali();
                    } else if (langCode.equals("6")) {
                        title = tagChannelItem.getTitleKannada();
                    } else if (langCode.equals("10")) {
                        title = tagChannelItem.getTitleMalayalam();
                    } else if (langCode.equals("12")) {
                        title = tagChannelItem.getTitleUrdu();
                    } else {
                        title = tagChannelItem.getTitleEnglish();
                    }
                    // Only chips with an empty description open VidCastTagListActivity; the
                    // caption and toggle chips always carry one. The localized title is first
                    // copied into titleEnglish and showTitle, then the screen gets the tag id as
                    // cid and the item as tagBean. Because the item is shared with the post, the
                    // copied title stays on it.
                    if (TextUtils.isEmpty(tagChannelItem.getDescrion())) {
                        tagChannelItem.setTitleEnglish(title);
                        tagChannelItem.setShowTitle(title);
                        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity").withInt("cid", tagChannelItem.getId()).withSerializable("tagBean", tagChannelItem).navigation();
                    }
                    return false;
                }
            });

        } else {
            holder.tagFlowLayout.setVisibility(View.GONE);
        }
    }

    private void onEmptyClick() {

    }

    @Override
    public int getItemCount() {
        // Example: five posts give six items, the header plus five, and a null list gives one
        // while headerView is set.
        int count = (ugcList == null) ? 0 : ugcList.size();
        return headerView == null ? count : count + 1;
    }

    /**
     * Likes a video card, but only when the stored state is not yet liked. It raises the stored
     * count by one, shows the new count and the liked icon at once, saves the state, and then
     * sends the like to the service. queryArticleState must return a state for this uuid, since
     * the result is used without a null check.
     */
    private void likeVideo(UgcBean bean, UserHomeViewHolder holder) {
        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, bean.getUuid());
        if (!articleState.getLikeState()) {
            int likeCount = articleState.getLikeCount() + 1;
            holder.tvLikesSize.setText(NumberFormatUtils.formatCompactCount(likeCount));
            articleState.setLikeCount(likeCount);
            articleState.setLikeState(true);

            VidcastDbUtils.saveArticleStateWithState(context, articleState);
            ImageLoaderHelper.with(context).load(R.mipmap.ic_like, holder.ivLikesIcon);
            // A cid that does not parse as an int is sent as 0 after its stack trace is printed.
            int cid = 0;
            try {
                cid = Integer.parseInt(bean.getCid());
            } catch (Exception e) {
                e.printStackTrace();

            }
            // The request is queued asynchronously and both callbacks are empty, so the local
            // liked state and count stay as set above whatever the service replies.
            ApiClient.getMelaService(context)
                    .getLikeInfo(bean.getUuid(),
                            String.valueOf(bean.getAtype()),
                            "1", cid,
                            LangUtils.getContentLangCode(context),
                            bean.getSourceId(),
                            bean.getStrategyId())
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
     * Holder for video cards. The constructor binds views with ButterKnife, builds the player
     * helper and sets every click handler once. The handlers look up the post from the holder's
     * current position when tapped, so a recycled holder acts on the post it currently shows.
     */
    public class UserHomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_user)
        LinearLayout llUser;
        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_follow)
        TextView tv_user_follow;
        @BindView(R.id.iv_item_more)
        ImageView ivItemMore;
        @BindView(R.id.tv_tag_layout)
        TagFlowLayout tagFlowLayout;
        @BindView(R.id.download_icon)
        ImageView download_icon;
        @BindView(R.id.rl_PreviewLayout)
        RelativeLayout rl_PreviewLayout;
        @BindView(R.id.videoplayer)
        VideoPlayerView videoPlayer;
        @BindView(R.id.tv_hour_ago_1)
        TextView tv_hour_ago;
        @BindView(R.id.tv_views)
        TextView tv_views;
        @BindView(R.id.llCommentLayout)
        LinearLayout llCommentLayout;
        @BindView(R.id.llLikesLayout)
        LinearLayout llLikesLayout;
        @BindView(R.id.llShareLayout)
        Button llShareLayout;
        @BindView(R.id.ivLikesIcon)
        ImageView ivLikesIcon;
        @BindView(R.id.tvCommentSize)
        TextView tvCommentSize;
        @BindView(R.id.tvLikesSize)
        TextView tvLikesSize;
        @BindView(R.id.llDownloadLayout)
        LinearLayout llDownloadLayout;

        @BindView(R.id.tvDownloadSize)
        TextView tvDownloadSize;

        VideoPlayer2 playerHelper;

        public UserHomeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Built with auto play off, so playback starts only through the play click below; the
            // builder's result is cast to VideoPlayer2.
            playerHelper = (VideoPlayer2) new VideoPlayerManager.VideoPlayerBuilder(2, videoPlayer)
                    .setAutoPlay(false)
                    .setPlayClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The play click raises the stored read count by one and rebinds the
                            // card, so the views line shows the new count and the player gets its
                            // URL again. It then restarts playback from 0 and reports the play.
                            // The post is at adapter position - 1, and its stored state must exist
                            // because it is used without a null check.
                            ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, ugcList.get(getAdapterPosition() - 1).getUuid());
                            articleState.setReadCount(articleState.getReadCount() + 1);
                            VidcastDbUtils.saveArticleStateWithState(context, articleState);
                            bindVideoItem(UserHomeViewHolder.this, ugcList.get(getAdapterPosition() - 1), getAdapterPosition() - 1);
                            playerHelper.seekTo(0L);
                            playerHelper.start();
                            ReportUtils.reportVideoPlay(context, ugcList.get(getAdapterPosition() - 1).getCid(), ugcList.get(getAdapterPosition() - 1).getUuid(), ugcList.get(getAdapterPosition() - 1).getAtype(), ugcList.get(getAdapterPosition() - 1).getSourceId(), ugcList.get(getAdapterPosition() - 1).getStrategyId(), 1);
                        }
                    })
                    .setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                        @Override
                        public void updateProgress(long position, long bufferedPosition, long duration) {
                            // Progress updates are copied to the time bar when the player view has
                            // one.
                            ExoDefaultTimeBar exoplayerpprogress = UserHomeViewHolder.this.videoPlayer.getExoplayerprogress();
                            if (exoplayerpprogress != null) {
                                exoplayerpprogress.setPosition(position);
                                exoplayerpprogress.setBufferedPosition(bufferedPosition);
                                exoplayerpprogress.setDuration(duration);
                            }
                        }
                    })
                    .build();

            llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The follow label is hidden on every card of this page.
            tv_user_follow.setVisibility(View.GONE);
            ivItemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEvent != null) {
                        // moreClick receives the list index, layout position - 1, so the header's
                        // position 0 becomes -1 and is rejected.
                        int pos = getLayoutPosition() - 1;
                        if (pos < 0 || pos > ugcList.size()) {
                            return;
                        }
                        final UgcBean bean = ugcList.get(pos);
                        moreEvent.moreClick(bean, pos);
                    }
                }
            });

            llCommentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEvent != null) {
                        // Unlike moreClick, commentsClick receives the adapter position while the
                        // post is read at pos - 1, so implementers of MoreEvent must allow for the
                        // offset.
                        int pos = getLayoutPosition();
                        if (pos < 0 || pos > ugcList.size()) {
                            return;
                        }
                        final UgcBean bean = ugcList.get(pos - 1);
                        moreEvent.commentsClick(bean, pos);
                    }
                }
            });
            llDownloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEvent != null) {
                        // The download menu action for this post runs first, then downloadClick is
                        // called with the adapter position; the post is at pos - 1. context must
                        // be an Activity for the cast.
                        int pos = getAdapterPosition();
                        if (pos < 0 || pos > ugcList.size()) {
                            return;
                        }
                        final UgcBean bean = ugcList.get(pos - 1);
                        new DownloadMenu((Activity) context).getAction(pos).action(bean);
                        moreEvent.downloadClick(bean, pos);
                    }
                }
            });
            llShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEvent != null) {
                        // Sharing needs the app named by ShareHelper2.whatsAppPackage. Without
                        // it only a toast is shown and shareClick is not called.
                        if (CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)) {
                            // The adapter position, as the download passes it: the bean is at pos - 1.
                            int pos = getAdapterPosition();
                            // pos < 1 rejects the header and RecyclerView's NO_POSITION value of
                            // -1 before the list is read.
                            if (pos < 1 || pos > ugcList.size()) {
                                return;
                            }
                            final UgcBean bean = ugcList.get(pos - 1);
                            new ShareVideoMenu((Activity) context).getAction(pos).action(bean);
                            moreEvent.shareClick(bean, pos);
                        } else {
                            ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
                        }
                    }
                }
            });
            llLikesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Liking needs UserUtils.isSpecialUserType() to be true; otherwise the host is
                    // asked to log in through LoginCallBack.
                    if (UserUtils.isSpecialUserType()) {
                        int pos = getLayoutPosition() - 1;
                        if (pos < 0 || pos > ugcList.size()) {
                            return;
                        }
                        final UgcBean bean = ugcList.get(pos);
                        ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, bean.getUuid());
                        // Unliking is local only, and no request is sent. The count drops by one
                        // but never below 0, and the label shows the plain number, or nothing at
                        // 0. Example: a count of 1 becomes 0, the label is cleared and 0 is saved.
                        if (articleStateBean.likeState) {
                            articleStateBean.setLikeState(false);
                            int likeCount = articleStateBean.getLikeCount() - 1;
                            if (likeCount > 0) {
                                tvLikesSize.setText("" + likeCount);
                            } else {
                                tvLikesSize.setText("");
                                likeCount = 0;
                            }
                            articleStateBean.setLikeCount(likeCount);
                            articleStateBean.setLikeState(false);
                            VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
                            ImageLoaderHelper.with(context).load(R.mipmap.ic_unlike, ivLikesIcon);
                        } else {
                            // The post is not yet liked, so likeVideo raises the count and sends
                            // the like.
                            likeVideo(bean, UserHomeViewHolder.this);
                        }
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
     * Holder for image cards, with the same row of actions as the video card. The differences are
     * that a tap on the picture opens the detail pager and that a like goes through likeImage.
     */
    public class UserHomeImageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_user)
        LinearLayout llUser;
        @BindView(R.id.iv_user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.tv_user_name)
        TextView tvUserName;
        @BindView(R.id.tv_user_follow)
        TextView tv_user_follow;
        @BindView(R.id.iv_item_more)
        ImageView ivItemMore;

        @BindView(R.id.rl_PreviewLayout)
        RelativeLayout rl_PreviewLayout;

        @BindView(R.id.cv_ExoImageView)
        ImageView mExoImageView;
        @BindView(R.id.tv_tag_layout)
        TagFlowLayout tagFlowLayout;

        @BindView(R.id.download_icon)
        ImageView download_icon;
        @BindView(R.id.tv_hour_ago_1)
        TextView tv_hour_ago;
        @BindView(R.id.tv_views)
        TextView tv_views;
        @BindView(R.id.llCommentLayout)
        LinearLayout llCommentLayout;
        @BindView(R.id.llLikesLayout)
        LinearLayout llLikesLayout;
        @BindView(R.id.llShareLayout)
        Button llShareLayout;
        @BindView(R.id.ivLikesIcon)
        ImageView ivLikesIcon;
        @BindView(R.id.tvCommentSize)
        TextView tvCommentSize;
        @BindView(R.id.tvLikesSize)
        TextView tvLikesSize;
        @BindView(R.id.llDownloadLayout)
        LinearLayout llDownloadLayout;

        @BindView(R.id.tvDownloadSize)
        TextView tvDownloadSize;

        public UserHomeImageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // a tap on the picture opens the posts in the detail pager at this one
            mExoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition() > 0 keeps out the header and NO_POSITION. openDetail
                    // gets the whole list and the list index.
                    if (moreEvent != null && getLayoutPosition() > 0) {
                        moreEvent.openDetail(ugcList, getLayoutPosition() - 1);
                    }
                }
            });
            llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            tv_user_follow.setVisibility(View.GONE);

            ivItemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEvent != null) {
                        // As on the video card, moreClick gets the list index, and the header's -1
                        // is rejected.
                        int pos = getLayoutPosition() - 1;
                        if (pos < 0 || pos > ugcList.size()) {
                            return;
                        }
                        final UgcBean bean = ugcList.get(pos);
                        moreEvent.moreClick(bean, pos);
                    }
                }
            });

            llCommentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEvent != null) {
                        // As on the video card, commentsClick gets the adapter position, with the
                        // post at pos - 1.
                        int pos = getLayoutPosition();
                        if (pos < 0 || pos > ugcList.size()) {
                            return;
                        }
                        final UgcBean bean = ugcList.get(pos - 1);
                        moreEvent.commentsClick(bean, pos);
                    }
                }
            });
            llDownloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEvent != null) {
                        // Same order as on the video card: the download menu action runs first,
                        // then downloadClick is called with the adapter position.
                        int pos = getAdapterPosition();
                        if (pos < 0 || pos > ugcList.size()) {
                            return;
                        }
                        final UgcBean bean = ugcList.get(pos - 1);
                        new DownloadMenu((Activity) context).getAction(pos).action(bean);
                        moreEvent.downloadClick(bean, pos);
                    }
                }
            });
            llShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (moreEvent != null) {
                        // Same rules as the video card's share button: without the package only a
                        // toast appears, and otherwise the share menu runs for the post at pos - 1
                        // before shareClick gets pos.
                        if (CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)) {
                            int pos = getAdapterPosition();
                            if (pos < 1 || pos > ugcList.size()) {
                                return;
                            }
                            final UgcBean bean = ugcList.get(pos - 1);
                            new ShareVideoMenu((Activity) context).getAction(pos).action(bean);
                            moreEvent.shareClick(bean, pos);
                        } else {
                            ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
                        }
                    }
                }
            });
            llLikesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Same like flow as on the video card: unliking stays local, and liking goes
                    // through likeImage.
                    if (UserUtils.isSpecialUserType()) {
                        int pos = getLayoutPosition() - 1;
                        if (pos < 0 || pos > ugcList.size()) {
                            return;
                        }
                        final UgcBean bean = ugcList.get(pos);
                        ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, bean.getUuid());
                        if (articleStateBean.likeState) {
                            articleStateBean.setLikeState(false);
                            int likeCount = articleStateBean.getLikeCount() - 1;
                            if (likeCount > 0) {
                                tvLikesSize.setText("" + likeCount);
                            } else {
                                tvLikesSize.setText("");
                                likeCount = 0;
                            }
                            articleStateBean.setLikeCount(likeCount);
                            articleStateBean.setLikeState(false);
                            VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
                            ImageLoaderHelper.with(context).load(R.mipmap.ic_unlike, ivLikesIcon);
                        } else {
                            likeImage(bean, UserHomeImageViewHolder.this);
                        }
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
     * Works like likeVideo. Only an unliked post is liked; the count rises by one locally and on
     * screen, the state is saved, and the like is sent with a cid of 0 when the post's cid does
     * not parse. Replies are ignored.
     */
    private void likeImage(UgcBean bean, UserHomeImageViewHolder holder) {
        ArticleStateBean articleState = VidcastDbUtils.queryArticleState(context, bean.getUuid());

        if (!articleState.getLikeState()) {
            int likeCount = articleState.getLikeCount() + 1;
            holder.tvLikesSize.setText(NumberFormatUtils.formatCompactCount(likeCount));
            articleState.setLikeCount(likeCount);
            articleState.setLikeState(true);

            VidcastDbUtils.saveArticleStateWithState(context, articleState);
            ImageLoaderHelper.with(context).load(R.mipmap.ic_like, holder.ivLikesIcon);
            int cid = 0;
            try {
                cid = Integer.parseInt(bean.getCid());
            } catch (Exception e) {
                e.printStackTrace();
            }
            ApiClient.getMelaService(context)
                    .getLikeInfo(bean.getUuid(),
                            String.valueOf(bean.getAtype()),
                            "1", cid,
                            LangUtils.getContentLangCode(context),
                            bean.getSourceId(),
                            bean.getStrategyId())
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
     * Fills an image card from the post at position - 1: the author row, the preview size from the
     * first cover, the picture from the first image, the download icon, the counters, a one-time
     * view count and the tag chips. Unlike in bindVideoItem, the counters and tags do not depend
     * on a play URL.
     */
    private void bindImageItem(UserHomeImageViewHolder holder, int position) {
        final UgcBean bean = ugcList.get(position - 1);
        User user = bean.getAuthor();
        String iconUrl = "";
        List<ImageItem> covers;

        if (user != null) {
            String nickname = user.getNickname();
            if (TextUtils.equals(pageUserId, UserUtils.getPid())) {
                iconUrl = TextUtils.isEmpty(UserUtils.getAvatar()) ? user.getAvatar() : UserUtils.getAvatar();
                holder.tvUserName.setText(UserUtils.getNickname());
            } else {
                iconUrl = user.getAvatar();
                holder.tvUserName.setText(nickname);
            }
            ImageLoaderHelper.with(context).loadAvatar(iconUrl, holder.ivUserIcon,
                    R.mipmap.ic_head);
        }
        covers = bean.getCovers();
        if (covers != null && covers.size() > 0) {
            ImageItem imageItem = covers.get(0);
            int imgW = imageItem.getW();
            int imgH = imageItem.getH();
            // The load size starts at the cover's own size and becomes the scaled screen-width
            // size when both sides are known. Example: a 600 x 800 cover on a 1080 px screen gives
            // a height of 800 * 1080 / 600 = 1440, so 1080 x 1440 is requested. A cover with a
            // zero side is requested at its raw values.
            int videoWidth = imgW;
            int videoHeight = imgH;
            if (imgW != 0 && imgH != 0) {
                videoHeight = imgH * screenWidth / imgW;
                videoWidth = screenWidth;
                ViewGroup.LayoutParams lp = holder.rl_PreviewLayout.getLayoutParams();
                lp.height = videoHeight;
                lp.width = videoWidth;
                holder.rl_PreviewLayout.setLayoutParams(lp);
            }
            String coverUrl = imageItem.getUrl();
            ImageLoaderHelper.with(context).load(coverUrl, holder.mExoImageView, videoWidth, videoHeight, R.mipmap.common_placeholder);
        }
        // When the post has images, the first one is loaded into the same view after the cover
        // request, with the same placeholder and no explicit size.
        List<ImageItem> ugcBeanImages = bean.getImages();
        if (ugcBeanImages != null && ugcBeanImages.size() > 0) {
            String imageUrl = ugcBeanImages.get(0).getUrl();
            ImageLoaderHelper.with(context).load(imageUrl, holder.mExoImageView,
                    R.mipmap.common_placeholder);
        }

        // The downloaded check uses the first image's URL, cut after its last slash as for videos.
        // A post with no images leaves the download icon as it was.
        if (ugcBeanImages != null && ugcBeanImages.size() > 0) {
            String playUrl = ugcBeanImages.get(0).getUrl();
            String fileName = playUrl.substring(playUrl.lastIndexOf("/") + 1);
            String filePath = Constants.VIDEO_DOWNLOAD_PATH + fileName;
            File temp = new File(filePath);
            if (temp.exists()) {
                ImageLoaderHelper.with(context).load(R.mipmap.ic_download_sucess, holder.download_icon, R.mipmap.common_placeholder);
            } else {
                ImageLoaderHelper.with(context).load(R.mipmap.ic_download, holder.download_icon, R.mipmap.common_placeholder);
            }
        }

        String uuid = bean.getUuid();
        ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, uuid);

        // With no stored state for the uuid, the counters keep their old text and no view is
        // counted.
        if (articleStateBean != null) {
            int commentCount = articleStateBean.getCommentCount();
            int LikeCount = articleStateBean.getLikeCount();
            int download = articleStateBean.getDownCount();
            int Views = articleStateBean.getReadCount();
            int shareCountWhatsApp = articleStateBean.getShareCountWhatsApp();

            holder.tvCommentSize.setText(NumberFormatUtils.formatCompactCount(commentCount));
            holder.tvLikesSize.setText(NumberFormatUtils.formatCompactCount(LikeCount));
            holder.tvDownloadSize.setText(NumberFormatUtils.formatCompactCount(download));
            // A uuid with no entry in readCountedUuids, or one stored as false, counts a view: one
            // is added to the stored read count, which is saved, a play is reported, the new
            // number is shown, and true is stored. A uuid already stored as true only shows the
            // stored count. Example: a stored 41 on first bind is shown and saved as 42, and a
            // later bind reads 42 and shows 42.
            String show_views = context.getResources().getString(R.string.show_views);
            // 阅读量
            if (readCountedUuids.get(uuid) == null) {
                Views = articleStateBean.getReadCount();
                articleStateBean.setReadCount(Views + 1);
                VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
                ReportUtils.reportVideoPlay(context, ugcList.get(position - 1).getCid(), ugcList.get(position - 1).getUuid(), ugcList.get(position - 1).getAtype(), ugcList.get(position - 1).getSourceId(), ugcList.get(position - 1).getStrategyId(), 1);
                holder.tv_views.setText(String.format(show_views, Views + 1));
                readCountedUuids.put(uuid, true);
            } else if (readCountedUuids.get(uuid) != null && !readCountedUuids.get(uuid)) {
                Views = articleStateBean.getReadCount();
                articleStateBean.setReadCount(Views + 1);
                VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
                ReportUtils.reportVideoPlay(context, ugcList.get(position - 1).getCid(), ugcList.get(position - 1).getUuid(), ugcList.get(position - 1).getAtype(), ugcList.get(position - 1).getSourceId(), ugcList.get(position - 1).getStrategyId(), 1);
                holder.tv_views.setText(String.format(show_views, Views + 1));
                readCountedUuids.put(uuid, true);
            } else {
                holder.tv_views.setText(String.format(show_views, Views));
            }
            // As on video cards, addTime must be a number string, or Long.valueOf throws.
            holder.tv_hour_ago.setText(DateUtils.getTimeAgo(context, Long.valueOf(bean.getAddTime())));

            if (articleStateBean.getLikeState()) {
                ImageLoaderHelper.with(context).load(R.mipmap.ic_like, holder.ivLikesIcon);
            } else {
                ImageLoaderHelper.with(context).load(R.mipmap.ic_unlike, holder.ivLikesIcon);
            }
        }
        // Tag chips are bound for every image card, whether or not it has images.
        bindImageTags(holder, bean);
    }

    /**
     * Builds and wires the chip row of an image card the same way bindVideoTags does for video
     * cards. It uses the same 23-character cut, the toggle at index 1 and expandedTags keyed by
     * adapter position. The only difference is that the click handler resolves the localized title
     * before it handles the toggle.
     */
    private void bindImageTags(UserHomeImageViewHolder holder, UgcBean bean) {
        List<TagChannelItem> tags = new ArrayList<>();
        tags.addAll(bean.getTagInfoList());
        if (!TextUtils.isEmpty(bean.getContent())) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.LEFT;
            holder.tagFlowLayout.setLayoutParams(layoutParams);
            TagChannelItem lastTagChannelItem = null;
            if (tags != null && tags.size() > 0) {
                lastTagChannelItem = tags.get(tags.size() - 1);
            }
            if (lastTagChannelItem == null || TextUtils.isEmpty(lastTagChannelItem.getDescrion())) {
                TagChannelItem descTagChannelItem = new TagChannelItem();
                descTagChannelItem.setDescrion(bean.getContent() != null ? bean.getContent() : "");
                if (tags != null) {
                    tags.add(0, descTagChannelItem);
                }
                if (bean.getContent().length() > 23) {
                    TagChannelItem moreTagChannelItem = new TagChannelItem();
                    if (expandedTags.get(holder.getAdapterPosition()) != null && expandedTags.get(holder.getAdapterPosition()) == false) {
                        moreTagChannelItem.setDescrion(context.getResources().getString(R.string.more) + "...");
                    } else if (expandedTags.get(holder.getAdapterPosition()) != null && expandedTags.get(holder.getAdapterPosition()) == true) {
                        moreTagChannelItem.setDescrion(context.getResources().getString(R.string.less) + "...");
                    } else {
                        moreTagChannelItem.setDescrion(context.getResources().getString(R.string.more) + "...");
                    }
                    tags.add(1, moreTagChannelItem);
                }
            }
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.weight = 1;
            layoutParams.gravity = Gravity.RIGHT;
            holder.tagFlowLayout.setLayoutParams(layoutParams);
        }
        if (tags != null && tags.size() > 0) {
            holder.tagFlowLayout.setVisibility(View.VISIBLE);
            holder.tagFlowLayout.setAdapter(new TagAdapter(tags) {
                @Override
                public View getView(FlowLayout parent, int position, Object o) {
                    TagChannelItem tagChannelItem = (TagChannelItem) o;
                    return bindTagView(parent, position, tagChannelItem);
                }

                public View bindTagView(FlowLayout parent, final int position, final TagChannelItem tagChannelItem) {
                    View item = LayoutInflater.from(context).inflate(R.layout.user_home_tag, null, false);
                    TextView tagLabel = item.findViewById(R.id.tv_ugc_tag);
                    View tagIcon = item.findViewById(R.id.iv_ugc_tag);
                    String langCode = LangUtils.getSkinLangCode(context);
                    String title = null;
                    if (langCode.equals("1")) {
                        title = tagChannelItem.getTitleHindi();
                    } else if (langCode.equals("2")) {
                        title = tagChannelItem.getTitleMarathi();
                    } else if (langCode.equals("3")) {
                        title = tagChannelItem.getTitleTamil();
                    } else if (langCode.equals("5")) {
                        title = tagChannelItem.getTitleTelugu();
                    } else if (langCode.equals("7")) {
                        title = tagChannelItem.getTitleGujarati();
                    } else if (langCode.equals("8")) {
                        title = tagChannelItem.getTitlePunjabi();
                    } else if (langCode.equals("4")) {
                        title = tagChannelItem.getTitleBenggali();
                    } else if (langCode.equals("6")) {
                        title = tagChannelItem.getTitleKannada();
                    } else if (langCode.equals("10")) {
                        title = tagChannelItem.getTitleMalayalam();
                    } else if (langCode.equals("12")) {
                        title = tagChannelItem.getTitleUrdu();
                    } else {
                        title = tagChannelItem.getTitleEnglish();
                    }
                    if (!TextUtils.isEmpty(title)) {
                        tagLabel.setText(title);
                        tagIcon.setVisibility(View.VISIBLE);
                    } else {
                        String descrion = tagChannelItem.getDescrion();
                        if (!TextUtils.isEmpty(descrion)) {
                            if (position == 1) {
                                tagLabel.setText(descrion);
                                tagLabel.setTextColor(Color.parseColor("#999999"));
                            } else {
                                if (descrion.length() > 23 && tags.size() > 1 &&
                                        (context.getResources().getString(R.string.more) + "...").equals(tags.get(1).getDescrion())) {
                                    if (!TextUtils.isEmpty(descrion)) {
                                        tagLabel.setText(descrion.substring(0, 23));
                                        tagLabel.setTextColor(Color.parseColor("#303030"));
                                    } else {
                                        tagLabel.setText(descrion);
                                        tagLabel.setTextColor(Color.parseColor("#303030"));
                                    }
                                } else if (!TextUtils.isEmpty(descrion) && position != 1) {
                                    tagLabel.setText(descrion);
                                    tagLabel.setTextColor(Color.parseColor("#303030"));
                                } else {
                                    holder.tagFlowLayout.setVisibility(View.GONE);
                                }
                            }
                        }
                        tagIcon.setVisibility(View.GONE);
                    }
                    return item;
                }
            });

            holder.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // Read before a toggle swap, so a tap on the toggle holds the old toggle item,
                    // whose description stops the navigation below.
                    TagChannelItem tagChannelItem = tags.get(position);
                    String langCode = LangUtils.getSkinLangCode(context);
                    String title = null;
                    if (langCode.equals("1")) {
                        title = tagChannelItem.getTitleHindi();
                    } else if (langCode.equals("2")) {
                        title = tagChannelItem.getTitleMarathi();
                    } else if (langCode.equals("3")) {
                        title = tagChannelItem.getTitleTamil();
                    } else if (langCode.equals("5")) {
                        title = tagChannelItem.getTitleTelugu();
                    } else if (langCode.equals("7")) {
                        title = tagChannelItem.getTitleGujarati();
                    } else if (langCode.equals("8")) {
                        title = tagChannelItem.getTitlePunjabi();
                    } else if (langCode.equals("4")) {
                        title = tagChannelItem.getTitleBenggali();
                    } else if (langCode.equals("6")) {
                        title = tagChannelItem.getTitleKannada();
                    } else if (langCode.equals("10")) {
                        title = tagChannelItem.getTitleMalayalam();
                    } else if (langCode.equals("12")) {
                        title = tagChannelItem.getTitleUrdu();
                    } else {
                        title = tagChannelItem.getTitleEnglish();
                    }

                    // Same toggle as on video cards: index 1 is swapped for the opposite label,
                    // expandedTags records the new state, and the chips are redrawn.
                    if (position == 1 && (TextUtils.equals(tags.get(1).getDescrion(), context.getResources().getString(R.string.more) + "...")
                            || TextUtils.equals(tags.get(1).getDescrion(), context.getResources().getString(R.string.less) + "..."))) {
                        if (tags.get(1).getDescrion().equals(context.getResources().getString(R.string.less) + "...")) {
                            tags.remove(1);
                            TagChannelItem moreTagChannelItem = new TagChannelItem();
                            moreTagChannelItem.setDescrion(context.getResources().getString(R.string.more) + "...");
                            expandedTags.put(holder.getAdapterPosition(), false);
                            tags.add(1, moreTagChannelItem);
                        } else {
                            tags.remove(1);
                            TagChannelItem moreTagChannelItem = new TagChannelItem();
                            moreTagChannelItem.setDescrion(context.getResources().getString(R.string.less) + "...");
                            expandedTags.put(holder.getAdapterPosition(), true);
                            tags.add(1, moreTagChannelItem);
                        }
                        holder.tagFlowLayout.getAdapter().notifyDataChanged();
                    }

                    // Only chips with an empty description open the tag list screen, after the
                    // localized title has been copied into the shared item.
                    if (TextUtils.isEmpty(tagChannelItem.getDescrion())) {
                        tagChannelItem.setTitleEnglish(title);
                        tagChannelItem.setShowTitle(title);
                        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity").withInt("cid", tagChannelItem.getId()).withSerializable("tagBean", tagChannelItem).navigation();
                    }
                    return false;
                }
            });

        } else {
            holder.tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Placeholder shown for an item whose type is "empty". A tap reaches onEmptyClick only on the
     * logged-in user's own page.
     */
    class NoPostViewHolder extends RecyclerView.ViewHolder {
        public NoPostViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (TextUtils.equals(pageUserId, UserUtils.getPid())) {
                        onEmptyClick();
                    }
                }
            });
        }
    }

    /**
     * Implemented by the host. The position arguments differ by method: moreClick and openDetail
     * get the index in the list, while commentsClick, shareClick and downloadClick get the adapter
     * position, which is one higher because of the header. LoginCallBack is called when a like or
     * a follow is tried while UserUtils.isSpecialUserType() is false.
     */
    public interface MoreEvent {
        void moreClick(UgcBean bean, int position);

        void commentsClick(UgcBean bean, int position);

        void shareClick(UgcBean bean, int position);

        void LoginCallBack();

        void downloadClick(UgcBean bean, int position);

        void openDetail(List<UgcBean> list, int position);
    }

    /**
     * 判断是否是头部0
     *
     * @param position
     * @return
     */
    private boolean isHeaderPosition(int position) {
        // Only position 0, and only while headerView is set, counts as the header.
        return hasHeaderView() && position == 0;
    }

    /**
     * Installs the header only once; later calls are ignored while one is set. The constructor
     * calls this before the adapter can be attached, so the insert notice reaches no observer at
     * that point.
     */
    public void addHeaderView(View headerView) {
        if (!hasHeaderView()) {
            // A view inflated without a parent has no layout params, so match-parent width and
            // wrap-content height are set here.
            headerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            this.headerView = headerView; // 赋值头部
            notifyItemInserted(0); // 插入头部数据
        }
    }

    private boolean hasHeaderView() {
        return headerView != null;
    }

    /**
     * Holder for the header. It binds the header views and sets their click handlers once. The
     * handlers read userInfo and achieveBean from the adapter at click time, so they act on the
     * latest data passed to the setters.
     */
    public class UserHeadViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.iv_gender)
        ImageView ivGender;
        @BindView(R.id.tv_user_nikName)
        TextView tvUserNikName;
        @BindView(R.id.tv_user_dec)
        TextView tvUserDec;

        @BindView(R.id.tv_followres_count)
        TextView tvFollowresCount;
        @BindView(R.id.ll_following)
        LinearLayout llFollowing;
        @BindView(R.id.tv_following_count)
        TextView tvFollowingCount;
        @BindView(R.id.ll_followres)
        LinearLayout llFollowres;

        @BindView(R.id.tv_user_read_views)
        TextView tvUserReadViews;
        @BindView(R.id.tv_user_love)
        TextView tvUserLove;
        @BindView(R.id.tv_user_share_count)
        TextView tvUserShareCount;

        @BindView(R.id.ll_user_downloads)
        LinearLayout llUserDownloads;
        @BindView(R.id.v_user_line)
        View vUserLine;

        @BindView(R.id.tv_user_download)
        TextView tvUserDownload;
        @BindView(R.id.iv_background)
        ImageView ivBackground;
        @BindView(R.id.ll_background)
        RelativeLayout llBackground;
        @BindView(R.id.rl_user)
        RelativeLayout rlUser;
        @BindView(R.id.tv_msg_count)
        TextView tvMsgCount;
        @BindView(R.id.tv_status_count)
        TextView tvStatusCount;

        @BindView(R.id.clRoot)
        ConstraintLayout clRoot;

        @BindView(R.id.ll_user_shou_notification)
        LinearLayout llUserNotifications;
        @BindView(R.id.ll_user_count)
        LinearLayout llUserCounts;
        @BindView(R.id.ll_user_share)
        LinearLayout llUserShare;

        @BindView(R.id.ll_user_status_panel)
        LinearLayout llUserStatusPanel;
        @BindView(R.id.rl_edit)
        RelativeLayout rlEdit;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.ll_user_notfi)
        LinearLayout llUserNotfi;
        @BindView(R.id.iv_post)
        ImageView ivPost;
        @BindView(R.id.tv_follow)
        TextView tvFollow;
        @BindView(R.id.tv_user_post_count)
        TextView tvUserPostCount;
        @BindView(R.id.tv_followres)
        TextView tvFollowres;
        @BindView(R.id.tv_following)
        TextView tvFollowing;
        @BindView(R.id.guideline_h)
        Guideline guidelineH;

        public UserHeadViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            ivHead.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Editing through the head picture is allowed only on the own profile. The
                    // edit screen is started with sourceType.
                    if (userInfo != null && TextUtils.equals(userInfo.getPid(), UserUtils.getPid())) {
                        ARouter.getInstance().build("/Snapmodule_vidcast_user/EditUserInfoActivity")
                                .withParcelable("UserInfoResult", userInfo).
                                navigation((Activity) context, UserHomeActivity.sourceType);
                    }
                }
            });

            // Opens the message screen, then resets the message count through MessageStatusApi;
            // the header badge is not rebound here.
            llUserNotifications.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/Snaplib_social/MessageActivity").navigation();
                    MessageStatusApi.resetMessageCount(context);
                }
            });

            // Reports the open event, then opens the status screen with type "detail" and
            // Video_Download "true".
            llUserDownloads.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new LogReporter.LogReporterBuilder().build(context)
                            .report("s_s_dow", "user_open", null);
                    ARouter.getInstance().build("/Snapstatus/statusvidactivity").
                            withString("type", "detail").withString("Video_Download", "true").navigation();
                }
            });

            // Opens the same status screen route with no extras, then reports the open event.
            llUserStatusPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/Snapstatus/statusvidactivity").navigation();
                    new LogReporter.LogReporterBuilder().build(context)
                            .report("up_h_st", "user_open", null);

                }
            });

            // Builds a share card off screen from the share_card layout and fills it with the
            // achievement counts and, when userInfo is set, the profile fields. The card is
            // captured to a file and shared only after Glide delivers the avatar, so the picture
            // is already drawn when the capture runs. Without the package named by
            // ShareHelper2.whatsAppPackage, only a toast is shown.
            llUserShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage)) {
                        ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
                    } else {
                        View share_item = LayoutInflater.from(context).inflate(R.layout.share_card, null, false);
                        GradientTextView tvPostsCount = share_item.findViewById(R.id.tv_posts);
                        tvPostsCount.setGradientColors("#711304", "#0072D0", "#F9BB00", "#FF3E34", 3, 15);
                        tvPostsCount.setShadowStyle(2, 0, 2, "#000000");
                        TextView tv_user_read_views = share_item.findViewById(R.id.tv_user_read_views);
                        TextView tv_user_love = share_item.findViewById(R.id.tv_user_love);
                        TextView tvShareCount = share_item.findViewById(R.id.tv_user_share_count);
                        TextView tvDownloadCount = share_item.findViewById(R.id.tv_user_download);
                        if (achieveBean != null) {
                            tv_user_read_views.setText(NumberFormatUtils.formatCompactCountSimple(achieveBean.getReadCount()));
                            tv_user_love.setText(NumberFormatUtils.formatCompactCountSimple(achieveBean.getLikeCount()));
                            tvShareCount.setText(NumberFormatUtils.formatCompactCountSimple(achieveBean.getShareCount()));
                            tvDownloadCount.setText(NumberFormatUtils.formatCompactCountSimple(achieveBean.getDownCount()));
                        }
                        TextView tvFollowers = share_item.findViewById(R.id.tv_Followers);
                        TextView tvShareNikName = share_item.findViewById(R.id.tv_user_nikName);
                        TextView tvShareDec = share_item.findViewById(R.id.tv_share_dec);
                        ImageView ivShareHead = share_item.findViewById(R.id.iv_head);
                        ImageView ivGender = share_item.findViewById(R.id.iv_gender);
                        if (userInfo != null) {
                            // The post count comes from UserUtils.getPostTotal(), as it does in
                            // the header.
                            tvPostsCount.setText(NumberFormatUtils.formatCompactCountSimple(UserUtils.getPostTotal()));
                            tvFollowers.setText(NumberFormatUtils.formatCompactCountSimple(userInfo.follower));
                            tvShareNikName.setText(userInfo.nickname);
                            tvShareDec.setText(userInfo.description);
                            if (userInfo.gender == 1) {
                                ivGender.setVisibility(View.VISIBLE);
                                ivGender.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_girl));
                            } else if (userInfo.gender == 2) {
                                ivGender.setVisibility(View.VISIBLE);
                                ivGender.setImageDrawable(context.getResources().getDrawable(R.mipmap.ic_boy));
                            } else {
                                ivGender.setVisibility(View.GONE);
                            }
                            // With no avatar, the placeholder resource goes through the same
                            // circle-cropped Glide path, so capture and sharing happen in one
                            // callback either way. If the Glide load fails, onResourceReady is not
                            // called, and nothing is captured or shared.
                            if (!TextUtils.isEmpty(userInfo.avatar)) {
                                Glide.with(context).asDrawable().load(userInfo.avatar)
                                        .apply(new RequestOptions().circleCrop()
                                                .placeholder(R.mipmap.ic_head)
                                                .error(R.mipmap.ic_head)).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        ivShareHead.setImageDrawable(resource);
                                        // Captures share_item, which was never added to a window,
                                        // and passes the file path with the profile's uid and pid
                                        // to CardShareHelper.
                                        String path = ViewCaptureUtils.captureToFile(share_item);
                                        CardShareHelper.shareCard(context, path, userInfo.getUid(), userInfo.getPid());
                                    }
                                });
                            } else {
                                Glide.with(context).asDrawable().load(R.mipmap.ic_place_holder)
                                        .apply(new RequestOptions().circleCrop()
                                                .placeholder(R.mipmap.ic_head)
                                                .error(R.mipmap.ic_head)).into(new SimpleTarget<Drawable>() {
                                    @Override
                                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                        ivShareHead.setImageDrawable(resource);
                                        String path = ViewCaptureUtils.captureToFile(share_item);
                                        CardShareHelper.shareCard(context, path, userInfo.getUid(), userInfo.getPid());
                                    }
                                });
                            }
                        } else {
                            ViewCaptureUtils.captureToFile(share_item);
                        }
                    }
                }
            });

            // Only on the own profile. pickingBackground is set before the popup opens, so it is
            // already true when a picked image comes back. The popup is given the label
            // "BACKGROUNGD".
            ivBackground.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String pid = UserUtils.getPid();
                    if (userInfo != null && TextUtils.equals(userInfo.getPid(), pid)) {
                        pickingBackground = true;
                        new AvatarEditPopup(context, "BACKGROUNGD").show();
                    }
                }
            });

            // For a special user type, taps toggle the follow state using the current userInfo,
            // and nothing happens while userInfo is null. Other users are sent to LoginCallBack.
            tvFollow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (UserUtils.isSpecialUserType()) {
                        if (userInfo != null) {
                            toggleFollow(UserHeadViewHolder.this, userInfo);
                        }
                    } else {
                        if (moreEvent != null) {
                            moreEvent.LoginCallBack();
                        }
                    }
                }
            });

            // Opens the same edit screen as the head picture, without an ownership check;
            // bindHeader shows this button only on the own profile.
            tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ARouter.getInstance().build("/Snapmodule_vidcast_user/EditUserInfoActivity")
                            .withParcelable("UserInfoResult", userInfo).
                            navigation((Activity) context, UserHomeActivity.sourceType);
                }
            });
            // Both counters open the same follow screen, with formType "followres" or "following".
            llFollowres.setOnClickListener(new FollowClickListener("followres"));
            llFollowing.setOnClickListener(new FollowClickListener("following"));
        }
    }

    /**
     * Opens the follow list of the shown profile. formType picks which list, and the profile pid
     * is sent under the "authorId" extra. Does nothing before userInfo is set.
     */
    public class FollowClickListener implements View.OnClickListener {
        private String formType;

        public FollowClickListener(String formType) {
            this.formType = formType;
        }

        @Override
        public void onClick(View view) {
            if (userInfo != null) {
                String authorId = userInfo.getAuthorId();
                String pid = userInfo.getPid();
                ARouter.getInstance().build("/Snaplib_social/FollowActivity").withString("formType", formType).withString("authorId", pid).navigation(context);
            }
        }
    }

    /**
     * 取消或添加关注
     */
    private void toggleFollow(final UserHeadViewHolder holder, final UserInfoResult info) {
        // Sends a follow when the shown status is "0" and a cancel when it is "1" or "2", with the
        // logged-in pid as the first id and the profile pid as the second. Any other status, or an
        // empty id on either side, sends nothing. The profile pid is read from the userInfo field,
        // and both callers pass that same object as info.
        String followStatus = info.getFollowStatus();
        String uid = UserUtils.getPid();
        String pid = userInfo.getPid();
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(pid)) {
            Observable<BaseEntity> observable = null;
            if (TextUtils.equals("0", followStatus)) {
                // 添加关注
                observable = ApiClient.getMelaService(context).userFollowCreate(uid, pid);
                new LogReporter.LogReporterBuilder().build(context).report("s_h_foll", "user_open", null);
            } else if (TextUtils.equals("1", followStatus)) {
                // 取消关注
                observable = ApiClient.getMelaService(context).userFollowCancel(uid, pid);
                new LogReporter.LogReporterBuilder().build(context).report("s_c_foll", "user_open", null);
            } else if (TextUtils.equals("2", followStatus)) {
                // 取消关注
                observable = ApiClient.getMelaService(context).userFollowCancel(uid, pid);
                new LogReporter.LogReporterBuilder().build(context).report("s_c_foll", "user_open", null);
            }
            if (observable != null) {
                // The request runs on the io scheduler and its reply is handled on the main
                // thread, where the button and count views are changed.
                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new DefaultSubscriber() {
                            @Override
                            protected void onResponse(Object response) {
                                BaseEntity baseEntity = (BaseEntity) response;
                                onEntity(baseEntity);
                            }

                            protected void onEntity(final BaseEntity entity) {
                                // Success needs status 200 and isSucc(). The branch follows the
                                // status held before the request. "0" becomes "1", with one more
                                // follower and the Following style. "1" or "2" becomes "0", with
                                // one fewer follower, never below 0, and the Follow style.
                                // Example: status "0" with 99 followers gives "1" and 100. The
                                // final status is saved for the profile pid with saveFollowState.
                                if (entity != null && entity.getStatus() == 200 && entity.isSucc()) {
                                    String mStatus = userInfo.getFollowStatus();
                                    userInfo.setFollowStatus(mStatus);
                                    // A success ends any run of 501 retries, so the next 501 may
                                    // again be retried up to five times.
                                    followRetryCount = 0;
                                    if (TextUtils.equals("0", mStatus)) {
                                        holder.tvFollow.setBackgroundResource(R.drawable.vidcast_shape_follower_bg);
                                        holder.tvFollow.setText(context.getString(R.string.following));
                                        int follower = userInfo.getFollower() + 1;
                                        userInfo.setFollower(follower);
                                        holder.tvFollowresCount.setText(NumberFormatUtils.formatCompactCount(follower));
                                        userInfo.setFollowStatus("1");
                                    } else if (TextUtils.equals("1", mStatus) || TextUtils.equals("2", mStatus)) {
                                        userInfo.setFollowStatus("0");
                                        holder.tvFollow.setBackgroundResource(R.drawable.vidcast_shape_follower_bule_bg);
                                        holder.tvFollow.setText(context.getString(R.string.follow));
                                        int follower = userInfo.getFollower() - 1 >= 0 ? userInfo.getFollower() - 1 : 0;
                                        userInfo.setFollower(follower);
                                        holder.tvFollowresCount.setText(NumberFormatUtils.formatCompactCount(follower));
                                    }
                                    VidcastDbUtils.saveFollowState(context, info.getPid(), userInfo.getFollowStatus());
                                } else if (entity != null && entity.getStatus() == 501) {
                                    if (followRetryCount < maxFollowRetries) {
                                        followRetryCount = followRetryCount + 1;
                                        holder.llFollowing.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Restoring the status sent before the 501 makes
                                                // the retried toggleFollow send the same request
                                                // again.
                                                userInfo.setFollowStatus(followStatus);
                                                toggleFollow(holder, userInfo);
                                            }
                                        }, 1000L);
                                    }
                                } else if (entity != null && entity.getStatus() == 502) {

                                }
                            }

                            // A failed request leaves the button, the follower count and the
                            // stored status unchanged.
                            @Override
                            protected void onFailure(Exception e) {
                            }
                        });
            }
        }

    }

}
