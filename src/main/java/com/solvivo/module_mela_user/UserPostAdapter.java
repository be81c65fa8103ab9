/*
 * Shows a user's posts in a RecyclerView as three kinds of row, picked from each item: an empty
 * placeholder, a video post or an image post. A bound row shows the author, a preview stretched to
 * screen width with its height taken from the cover's aspect ratio, and counters read from the
 * locally stored state of the post. It also shows chips built from the server tags plus the post
 * text, with a more/less toggle for long text. Each holder wires its own clicks. Liking updates
 * the stored state, and only a new like is also sent to the server. Comment, share and download
 * taps go to the MoreEvent host, the more icon posts on RxBus, and a tap on the image opens the
 * detail view. Two maps are shared across rows: expandStates, keyed by adapter position, and
 * readUuids, which counts an image post's view once per uuid. setMoreEvent must be called before
 * most taps do anything, and setPid decides whether rows use the logged-in user's own avatar and
 * name.
 */
package com.solvivo.module_mela_user;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.ImageLoader.ImageLoaderHelper;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.report.ReportUtils;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 *  主页adapter
 */
public class UserPostAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View types returned by getItemViewType. An item whose type string is "empty" gets 1002,
     * atype 3 gets 1003, atype 8 gets 1000, and any other atype gets 0. onCreateViewHolder gives
     * type 0 the video layout, but onBindViewHolder binds data only for 1000 and 1003.
     */
    private int TYPE_VIDEO = 1000;
    private int TYPE_EMPTY = 1002;
    private int TYPE_IMAGE = 1003;
    /**
     * Used for inflation, string resources and image loading. Download and share taps cast it to
     * Activity, and the share listener casts it to FragmentActivity, so those taps need an
     * activity context.
     */
    private Context context;

    /**
     * Holds the caller's list itself, not a copy. Holders index it by position when a tap happens,
     * so any change to the list must be followed by the matching notify call.
     */
    private List<UgcBean> beans;

    /**
     * Id of the profile being shown. When it equals the logged-in user's pid, rows show that
     * user's locally stored avatar and nickname instead of the author's.
     */
    private String pid;
    /**
     * Read once in the constructor. Previews are set to this width, and their height is scaled
     * from the cover's width-to-height ratio.
     */
    private int screenWidth;
    /**
     * Expand state of the post text, keyed by adapter position. True means the full text with a
     * "less..." toggle. False or absent means the text is cut to 23 characters with a "more..."
     * toggle. Because the key is the position, the state does not move with an item if the list is
     * reordered.
     */
    private HashMap<Integer, Boolean> expandStates = new HashMap<>();

    /**
     * Host callbacks. While this is null, taps on more, comments, download, share and the image do
     * nothing, and a like tap from a logged-out user is dropped.
     */
    private UserPostAdapter.MoreEvent moreEvent;
    /**
     * Uuids of image posts whose view bindImageItem has already counted. An entry is added only
     * after the read count has been saved and reported.
     */
    private HashMap<String, Boolean> readUuids = new HashMap<>();

    public UserPostAdapter(Context context, List<UgcBean> beans) {
        this.context = context;
        this.beans = beans;
        screenWidth = DensityUtils.getScreenWidth(context);
    }

    /**
     * Call before the list is bound, because both bind methods compare this value with the
     * logged-in pid.
     */
    public void setPid(String pid) {
        this.pid = pid;
    }
    /**
     * Sets the host that receives comment, download, share, detail and login callbacks from the
     * row holders.
     */
    public void setMoreEvent(MoreEvent mMoreEvent) {
        this.moreEvent = mMoreEvent;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Any type other than empty or image, including type 0, gets the video layout and a
        // UserHomeViewHolder.
        if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_no_post, parent, false);
            holder = new UserPostAdapter.NoPostViewHolder(view);
        }else if (viewType == TYPE_IMAGE) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_vidcast_image_list, parent, false);
            holder = new UserPostAdapter.UserHomeImageViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_user_vidcast_list, parent, false);
            holder = new UserPostAdapter.UserHomeViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in order: an "empty" item type wins over any atype, then atype 3 means image,
        // atype 8 means video, and anything else is 0. For example, item type "post" with atype 8
        // gives 1000. getItemType must not return null, because equals is called on it.
        return beans.get(position).getItemType().equals("empty") ? TYPE_EMPTY : beans.get(position).getAtype() == 3 ? TYPE_IMAGE : beans.get(position).getAtype() == 8? TYPE_VIDEO : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The instanceof checks guard the casts, so a holder of the other class is skipped instead
        // of failing.
        int viewType = getItemViewType(position);
        // Empty rows and type-0 rows keep their inflated layout with no data bound.
        if (viewType != TYPE_EMPTY) {
            if (viewType == TYPE_VIDEO) {
                if (holder instanceof UserHomeViewHolder) {
                    UserHomeViewHolder viewHolder = (UserHomeViewHolder) holder;
                    UgcBean bean = beans.get(position);
                    bindVideoItem(viewHolder,bean,position);
                }
            } else if (viewType == TYPE_IMAGE) {
                if (holder instanceof UserHomeImageViewHolder) {
                    UserHomeImageViewHolder viewHolder = (UserHomeImageViewHolder) holder;
                    bindImageItem(viewHolder,position);
                }
            }
        }
    }


    /**
     * Fills a video row. It sets the author header, the preview size and cover, the player source
     * through the cache proxy, the share targets, the download icon, the counters and the chips.
     * Everything after the header runs only when the play URL is non-empty. A video with no URL
     * therefore keeps whatever the recycled holder last showed, tags included.
     */
    private void bindVideoItem(UserHomeViewHolder holder, UgcBean bean, int position) {
        User user = bean.getAuthor();
        if (user != null) {
            String nickname = user.getNickname();
            String avatar = null;
            // On the user's own profile, the stored avatar is used, falling back to the author's
            // avatar when the stored one is empty. The stored nickname is shown. When the author
            // is null, the header is left as it was.
            if (TextUtils.equals(pid, UserUtils.getPid())) {
                avatar = TextUtils.isEmpty(UserUtils.getAvatar()) ? user.getAvatar() : UserUtils.getAvatar();
                holder.tvUserName.setText(UserUtils.getNickname());
            } else {
                avatar = user.getAvatar();
                holder.tvUserName.setText(nickname);
            }
            ImageLoaderHelper.with(context)
                    .loadAvatar(avatar, holder.ivUserIcon, R.mipmap.ic_head);
        }
        String videoUrl = bean.getPlayUrl();
        if (!TextUtils.isEmpty(videoUrl)) {
            // Only the first cover is used, for both the preview size and the preview image.
            List<ImageItem> covers = bean.getCovers();
            if (covers != null && covers.size() > 0) {
                ImageItem imageItem = covers.get(0);
                int w = imageItem.getW();
                int h = imageItem.getH();
                //动态设置视频播放器的高度
                if (w != 0 && h != 0) {
                    // The height follows the cover's aspect ratio at full screen width. For
                    // example, a 720x1280 cover on a screen 1080 pixels wide gives 1280*1080/720 =
                    // 1920. If either side of the cover is zero, the layout keeps its previous
                    // size.
                    int height = h * screenWidth / w;
                    int width = screenWidth;
                    ViewGroup.LayoutParams linearParams = holder.rl_PreviewLayout.getLayoutParams();
                    linearParams.height = height;
                    linearParams.width = width;
                    holder.rl_PreviewLayout.setLayoutParams(linearParams);
                }
                String imageCover = imageItem.getUrl();

                ImageLoaderHelper.with(context)
                        .load(imageCover, holder.videoPlayer.getPreviewImage(), 0, 0, R.color.white_f1);
            }
            //视频缓存使用
            holder.videoPlayer.setCachePalyUrl(videoUrl);
            // Plays through the local cache proxy when the registry returns a URL for this video.
            // Otherwise the original URL is streamed.
            String videoCacheFilePath = VideoCacheRegistry.getInstance(context).getProxyUrl(videoUrl);
            if (TextUtils.isEmpty(videoCacheFilePath)) {
                videoCacheFilePath = videoUrl;
            }
            // The player is given this row's layout position at bind time.
            holder.player.setPosition(holder.getLayoutPosition());
            holder.player.setPlayUrl(videoCacheFilePath);
            holder.videoPlayer.setTitle(bean.getContent());
            //视频界面分享点击事件
            holder.videoPlayer.getmClickInfoListener().setShareListener(new ShareListener() {
                @Override
                public void facebookShare() {
                    //facebook 分享
                    ShareHelper.share(((FragmentActivity) context), bean.getUuid(), bean.getContent(), bean.getAtype(), bean.getSourceId(), 1);
                }

                @Override
                public void whatAppShare() {
                    //Whats App 分享
                    ShareHelper.share(((FragmentActivity) context), bean.getUuid(), bean.getContent(), bean.getAtype(), bean.getSourceId(), 2);
                }
            });
            //判断文件是否存在
            String substring = videoUrl.substring(videoUrl.lastIndexOf("/") + 1);
            String mediaPath = Constants.VIDEO_DOWNLOAD_PATH + substring;
            if (new File(mediaPath).exists()) {
                //视频是否已经下载Icon
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_download_sucess, holder.download_icon, R.mipmap.common_placeholder);
            } else {
                //下载Icon
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_download, holder.download_icon, R.mipmap.common_placeholder);
            }

            String uuid = bean.getUuid();
            // The counters, time label and like icon all come from the stored state for this uuid.
            // If no state is stored, they keep the recycled holder's previous values. Binding a
            // video row never changes its read count; only the play click does.
            ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, uuid);
            if (articleStateBean != null) {
                int commit = articleStateBean.getCommentCount();
                int likes = articleStateBean.getLikeCount();
                int downCount = articleStateBean.getDownCount();
                int readCount = articleStateBean.getReadCount();
                articleStateBean.getShareCountWhatsApp();

                // Comment, like and download counts go through compact formatting.
                holder.tvCommentSize.setText(NumberFormatUtils.formatCompactCount(commit));
                holder.tvLikesSize.setText(NumberFormatUtils.formatCompactCount(likes));
                holder.tvDownloadSize.setText(NumberFormatUtils.formatCompactCount(downCount));
                String showView = context.getResources().getString(R.string.show_views);
                // The read count is not compact-formatted; it is inserted raw into the show_views
                // format string.
                String formatStringNum = String.format(showView, readCount);
                holder.tv_views.setText(formatStringNum);

                String timeAgo = DateUtils.getTimeAgo(context, bean.getAddTime());
                holder.tv_hour_ago.setText(timeAgo);

                //对应的状态
                boolean likeState = articleStateBean.getLikeState();
                //点赞
                if (likeState) {
                    ImageLoaderHelper.with(context)
                            .load(R.mipmap.ic_like, holder.ivLikesIcon);
                } else {
                    ImageLoaderHelper.with(context)
                            .load(R.mipmap.ic_unlike, holder.ivLikesIcon);
                }
            }
            // Chips are rebuilt on every bind from the bean and expandStates, so toggle edits made
            // to an earlier chip list are discarded.
            bindVideoTags(holder, bean);
        }
    }

    /**
     * Builds this row's chip list: a copy of the post's tags, optionally preceded by the post text
     * and a toggle chip at index 1. getTagInfoList must not return null, because addAll throws on
     * null.
     */
    private void bindVideoTags(UserHomeViewHolder holder, UgcBean bean) {
        List<TagChannelItem> tagList = new ArrayList<>();
        tagList.addAll(bean.getTagInfoList());
        // When there is post text, the chip row is left-aligned with weight 1. When there is none,
        // it is right-aligned and shows only the server tags.
        if (!TextUtils.isEmpty(bean.getContent())) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.weight = 1;
            linearParams.gravity = Gravity.LEFT;
            holder.tagFlowLayout.setLayoutParams(linearParams);
            //判断是不是手动添加的描述
            TagChannelItem tagChannelItem = null;
            // The text chip is prepended only when there are no tags or the last tag has no
            // description. A list that already ends with a described chip does not get the post
            // text added again.
            if (tagList != null && tagList.size() > 0) {
                tagChannelItem = tagList.get(tagList.size() - 1);
            }

            if (tagChannelItem == null || TextUtils.isEmpty(tagChannelItem.getDescrion())) {
                TagChannelItem contentTag = new TagChannelItem();
                contentTag.setDescrion(bean.getContent() != null ? bean.getContent() : "");
                if (tagList != null) {
                    tagList.add(0, contentTag);
                }
                // Text longer than 23 characters gets a toggle chip at index 1. Its label comes
                // from this row's entry in expandStates, defaulting to "more..." when none is
                // stored. For example, 30 characters of text plus two server tags gives [text,
                // more..., tag1, tag2].
                if (bean.getContent().length() > 23) {
                    TagChannelItem item2 = new TagChannelItem();
                    if (expandStates.get(holder.getAdapterPosition()) != null && !expandStates.get(holder.getAdapterPosition())) {
                        item2.setDescrion(context.getResources().getString(R.string.more) + "...");
                    } else if (expandStates.get(holder.getAdapterPosition()) != null && expandStates.get(holder.getAdapterPosition())) {
                        item2.setDescrion(context.getResources().getString(R.string.less) + "...");
                    } else {
                        item2.setDescrion(context.getResources().getString(R.string.more) + "...");
                    }

                    tagList.add(1, item2);
                }
            }
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.weight = 1;
            linearParams.gravity = Gravity.RIGHT;
            holder.tagFlowLayout.setLayoutParams(linearParams);
        }

        if (tagList != null && tagList.size() > 0) {
            // Shown again here because a recycled holder may have been hidden by the no-tags
            // branch further down.
            holder.tagFlowLayout.setVisibility(View.VISIBLE);
            // Chip views are built from tagList whenever the adapter is set or notified. The
            // toggle handler below therefore only needs to edit tagList and notify.
            holder.tagFlowLayout.setAdapter(new TagAdapter<TagChannelItem>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, TagChannelItem s) {
                    return createView(parent, position, s);
                }

                protected View createView(FlowLayout parent, int position, TagChannelItem s) {
                    View mTagLayout = LayoutInflater.from(context).inflate(R.layout.user_home_tag, null, false);
                    TextView tv = mTagLayout.findViewById(R.id.tv_ugc_tag);
                    View ivTag = mTagLayout.findViewById(R.id.iv_ugc_tag);

                    // Picks the tag title for the skin language code; any unlisted code falls back
                    // to English. getSkinLangCode must not return null, because equals is called
                    // on its result.
                    String sl = LangUtils.getSkinLangCode(context);
                    String showTitle = "";
                    if (sl.equals("1")) {
                        showTitle = s.getTitleHindi();
                    } else if (sl.equals("2")) {
                        showTitle = s.getTitleMarathi();
                    } else if (sl.equals("3")) {
                        showTitle = s.getTitleTamil();
                    } else if (sl.equals("5")) {
                        showTitle = s.getTitleTelugu();
                    } else if (sl.equals("7")) {
                        showTitle = s.getTitleGujarati();
                    } else if (sl.equals("8")) {
                        showTitle = s.getTitlePunjabi();
                    } else if (sl.equals("4")) {
                        showTitle = s.getTitleBenggali();
                    } else if (sl.equals("6")) {
                        showTitle = s.getTitleKannada();
                    } else if (sl.equals("10")) {
                        showTitle = s.getTitleMalayalam();
                    } else if (sl.equals("12")) {
                        showTitle = s.getTitleUrdu();
                    } else {
                        showTitle = s.getTitleEnglish();
                    }

                    // A non-empty localized title marks a server tag, which is shown with its tag
                    // icon.
                    if (!TextUtils.isEmpty(showTitle)) {
                        tv.setText(showTitle);
                        ivTag.setVisibility(View.VISIBLE);
                    } else {
                        String title = s.getDescrion();
                        if (!TextUtils.isEmpty(title)) {
                            // Any chip at index 1 that has a description is drawn grey. When the
                            // post text is long, that chip is the toggle.
                            if (position == 1) {
                                tv.setText(title);
                                tv.setTextColor(Color.parseColor("#999999"));
                            } else if (title.length() > 23 && tagList.size() > 1 && (context.getResources().getString(R.string.more) + "...").equals(tagList.get(1).getDescrion())) {
                                if (!TextUtils.isEmpty(title)) {
                                    tv.setText(title.substring(0, 23));
                                    tv.setTextColor(Color.parseColor("#303030"));
                                } else {
                                    tv.setText(title);
                                    tv.setTextColor(Color.parseColor("#303030"));
                                }
                            } else if (TextUtils.isEmpty(title) || position == 1) {
                                holder.tagFlowLayout.setVisibility(View.GONE);
                            } else {
                                tv.setText(title);
                                tv.setTextColor(Color.parseColor("#303030"));
                            }
                        }
                        // Chips drawn from a description never show the tag icon.
                        ivTag.setVisibility(View.GONE);
                    }

                    return mTagLayout;
                }
            });
            // Chip taps do one of two things: the toggle expands or collapses the text, and a
            // server tag opens its tag list screen.
            holder.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The item is read before the toggle edit below. A tap on the toggle therefore
                    // holds the old toggle item, and its non-empty description stops it from
                    // navigating.
                    TagChannelItem item = tagList.get(position);
                    String sl = LangUtils.getSkinLangCode(context);
                    // A tap on index 1 while it holds a toggle label swaps that chip for the
                    // opposite label. The new state is stored under this row's adapter position so
                    // later binds keep it. The flow layout is then notified so the text chip is
                    // redrawn either cut or in full.
                    if (position == 1 && (TextUtils.equals(tagList.get(1).getDescrion(), context.getResources().getString(R.string.more) + "...")
                            || TextUtils.equals(tagList.get(1).getDescrion(), context.getResources().getString(R.string.less) + "..."))) {
                        if (tagList.get(1).getDescrion().equals(context.getResources().getString(R.string.less) + "...")) {
                            tagList.remove(1);
                            TagChannelItem item2 = new TagChannelItem();
                            item2.setDescrion(context.getResources().getString(R.string.more) + "...");
                            expandStates.put(holder.getAdapterPosition(), false);
                            tagList.add(1, item2);
                        } else {
                            tagList.remove(1);
                            TagChannelItem item2 = new TagChannelItem();
                            item2.setDescrion(context.getResources().getString(R.string.less) + "...");
                            expandStates.put(holder.getAdapterPosition(), true);
                            tagList.add(1, item2);
                        }
                        holder.tagFlowLayout.getAdapter().notifyDataChanged();
                    }
                    String showTitle = "";
                    if (sl.equals("1")) {
                        showTitle = item.getTitleHindi();
                    } else if (sl.equals("2")) {
                        showTitle = item.getTitleMarathi();
                    } else if (sl.equals("3")) {
                        showTitle = item.getTitleTamil();
                    } else if (sl.equals("5")) {
                        showTitle = item.getTitleTelugu();
                    } else if (sl.equals("7")) {
                        showTitle = item.getTitleGujarati();
                    } else if (sl.equals("8")) {
                        showTitle = item.getTitlePunjabi();
                    } else if (sl.equals("4")) {
                        showTitle = item.getTitleBenggali();
                    } else if (sl.equals("6")) {
                        showTitle = item.getTitleKannada();
                    } else if (sl.equals("10")) {
                        showTitle = item.getTitleMalayalam();
                    } else if (sl.equals("12")) {
                        showTitle = item.getTitleUrdu();
                    } else {
                        showTitle = item.getTitleEnglish();
                    }


                    // Only chips without a description, meaning server tags, open the tag list
                    // screen. The localized title is first written into the item's English and
                    // show titles, then the item is passed with its id as "cid".
                    if (TextUtils.isEmpty(item.getDescrion())) {
                        item.setTitleEnglish(showTitle);
                        item.setShowTitle(showTitle);
                        ARouter.getInstance()
                                .build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                                .withInt("cid", item.getId())
                                .withSerializable("tagBean", item)
                                .navigation();
                    }
                    return false;
                }
            });
        } else {
            // No chips: the row is hidden so a recycled holder does not show another post's tags.
            holder.tagFlowLayout.setVisibility(View.GONE);
        }
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beans == null ? 0 : beans.size();
    }


    /**
     * Holder for the placeholder row produced when an item's type is "empty".
     */
    class NoPostViewHolder extends RecyclerView.ViewHolder {

        public NoPostViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.equals(pid, UserUtils.getPid())) {
                    }
                }
            });
        }
    }

    /**
     * Like path for video rows, called from the like tap when the stored state says the post is
     * not liked. It expects a stored state for the uuid, because the result is used without a null
     * check. It updates the count, the stored state, the database and the icon first, and only
     * then calls the server.
     */
    private void likeVideo(UgcBean bean, UserPostAdapter.UserHomeViewHolder holder) {
        ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, bean.getUuid());
        boolean likeState = articleStateBean.getLikeState();
        if (!likeState) {
            int likeCount = articleStateBean.getLikeCount();
            likeCount++;
            // For example, 41 likes becomes 42, shown in compact form and saved with the like
            // state set to true.
            holder.tvLikesSize.setText(NumberFormatUtils.formatCompactCount(likeCount));
            articleStateBean.setLikeCount(likeCount);
            articleStateBean.setLikeState(true);
            VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
            ImageLoaderHelper.with(context)
                    .load(R.mipmap.ic_like, holder.ivLikesIcon);
            int id;
            try {
                // A cid that is not an integer, such as "abc", is sent as 0 and the like still
                // goes ahead.
                id = Integer.parseInt(bean.getCid());
            } catch (Exception e) {
                id = 0;
                e.printStackTrace();
            }
            // The result is ignored. A failed request leaves the local like in place and is not
            // retried.
            ApiClient.getMelaService(context).getLikeInfo(bean.getUuid(), String.valueOf(bean.getAtype()), "1", id, LangUtils.getContentLangCode(context),bean.getSourceId(),bean.getStrategyId()).enqueue(new Callback<Void>() {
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
     * Fills an image row in the same way as bindVideoItem, but without the play-URL check, with no
     * player, and with a view counted the first time each uuid is bound here.
     */
    private void bindImageItem(UserHomeImageViewHolder holder, int position) {
        UgcBean bean = beans.get(position);
        User user = bean.getAuthor();
        if (user != null) {
            String nickname = user.getNickname();
            String avatar = null;
            if (TextUtils.equals(pid, UserUtils.getPid())) {
                avatar = TextUtils.isEmpty(UserUtils.getAvatar()) ? user.getAvatar() : UserUtils.getAvatar();
                holder.tvUserName.setText(UserUtils.getNickname());
            } else {
                avatar = user.getAvatar();
                holder.tvUserName.setText(nickname);
            }
            ImageLoaderHelper.with(context)
                    .loadAvatar(avatar, holder.ivUserIcon, R.mipmap.ic_head);
        }
        List<ImageItem> covers = bean.getCovers();
        if (covers != null && covers.size() > 0) {
            ImageItem imageItem = covers.get(0);
            int w = imageItem.getW();
            int h = imageItem.getH();
            //动态设置图片播放的高度
            if (w != 0 && h != 0) {
                // Uses the same aspect scaling as video rows. The scaled size then replaces w and
                // h, so the cover is requested at display size, for example 1080x1920 for a
                // 720x1280 cover on a screen 1080 wide. If either side is zero, the raw values are
                // passed on unchanged.
                int height = h * screenWidth / w;
                int width = screenWidth;
                ViewGroup.LayoutParams linearParams = holder.rl_PreviewLayout.getLayoutParams();
                linearParams.height = height;
                linearParams.width = width;
                holder.rl_PreviewLayout.setLayoutParams(linearParams);
                w = width;
                h = height;
            }
            String imageCover = imageItem.getUrl();
            ImageLoaderHelper.with(context)
                    .load(imageCover, holder.mExoImageView, w, h, R.mipmap.common_placeholder);
        }

        // When the post has images, the first image is loaded into the same view after the cover.
        List<ImageItem> images = bean.getImages();
        if (images != null && images.size() > 0) {
            String imageCover = images.get(0).getUrl();
            ImageLoaderHelper.with(context)
                    .load(imageCover, holder.mExoImageView, R.mipmap.common_placeholder);
        }
        // The download icon is derived from the first image's file name, in the same way as for
        // video rows. Posts with no images leave the icon as the recycled holder had it.
        if (images != null && images.size() > 0) {
            String imageCover = images.get(0).getUrl();
            String substring = imageCover.substring(imageCover.lastIndexOf("/") + 1);
            String mediaPath = Constants.VIDEO_DOWNLOAD_PATH + substring;
            if (new File(mediaPath).exists()) {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_download_sucess, holder.download_icon, R.mipmap.common_placeholder);
            } else {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_download, holder.download_icon, R.mipmap.common_placeholder);
            }
        }


        String uuid = bean.getUuid();
        ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, uuid);


        // If no state is stored, the counters, view count, time label and like icon are not
        // updated.
        if (articleStateBean != null) {
            int commit = articleStateBean.getCommentCount();
            int likes = articleStateBean.getLikeCount();
            int downCount = articleStateBean.getDownCount();
            int readCount = articleStateBean.getReadCount();
            articleStateBean.getShareCountWhatsApp();

            holder.tvCommentSize.setText(NumberFormatUtils.formatCompactCount(commit));
            holder.tvLikesSize.setText(NumberFormatUtils.formatCompactCount(likes));
            holder.tvDownloadSize.setText(NumberFormatUtils.formatCompactCount(downCount));

            String showView = context.getResources().getString(R.string.show_views);

            // count a view only once per uuid while this adapter lives
            if (readUuids.get(uuid) == null) {
                // First bind of this uuid: the read count is incremented, saved and reported as a
                // play before it is shown. Scrolling away and back then shows the stored count
                // without counting again.
                int readCount2 = articleStateBean.getReadCount();
                readCount2++;
                articleStateBean.setReadCount(readCount2);
                VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
                ReportUtils.reportVideoPlay(context, beans.get(position).getCid(), beans.get(position).getUuid(), beans.get(position).getAtype(), beans.get(position).getSourceId(), beans.get(position).getStrategyId(), 1);
                holder.tv_views.setText(String.format(showView, readCount2));
                readUuids.put(uuid, true);
            } else if (readUuids.get(uuid) != null && !readUuids.get(uuid)) {
                int readCount2 = articleStateBean.getReadCount();
                readCount2++;
                articleStateBean.setReadCount(readCount2);
                VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
                ReportUtils.reportVideoPlay(context, beans.get(position).getCid(), beans.get(position).getUuid(), beans.get(position).getAtype(), beans.get(position).getSourceId(), beans.get(position).getStrategyId(), 1);
                holder.tv_views.setText(String.format(showView, readCount2));
                readUuids.put(uuid, true);
            } else {
                // Already counted: the stored read count is shown unchanged.
                holder.tv_views.setText(String.format(showView, readCount));
            }

            // The time label is set only when stored state exists, so a post without state keeps
            // the recycled holder's label.
            String timeAgo = DateUtils.getTimeAgo(context, bean.getAddTime());
            holder.tv_hour_ago.setText(timeAgo);

            //对应的状态
            boolean likeState = articleStateBean.getLikeState();
            //点赞
            if (likeState) {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_like, holder.ivLikesIcon);
            } else {
                ImageLoaderHelper.with(context)
                        .load(R.mipmap.ic_unlike, holder.ivLikesIcon);
            }
        }

        // Chips are built last and do not depend on whether stored state exists.
        bindImageTags(holder, bean);
    }

    /**
     * Builds chips for image rows in the same way as bindVideoTags. The click handler differs only
     * in the order of its steps, and opens the same targets.
     */
    private void bindImageTags(UserHomeImageViewHolder holder, UgcBean bean) {
        List<TagChannelItem> tagList = new ArrayList<>();
        tagList.addAll(bean.getTagInfoList());
        if (!TextUtils.isEmpty(bean.getContent())) {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.weight = 1;
            linearParams.gravity = Gravity.LEFT;
            holder.tagFlowLayout.setLayoutParams(linearParams);
            //判断是不是手动添加的描述
            TagChannelItem tagChannelItem = null;
            if (tagList != null && tagList.size() > 0) {
                tagChannelItem = tagList.get(tagList.size() - 1);
            }

            if (tagChannelItem == null || TextUtils.isEmpty(tagChannelItem.getDescrion())) {
                TagChannelItem contentTag = new TagChannelItem();
                contentTag.setDescrion(bean.getContent() != null ? bean.getContent() : "");
                if (tagList != null) {
                    tagList.add(0, contentTag);
                }
                if (bean.getContent().length() > 23) {
                    TagChannelItem item2 = new TagChannelItem();
                    if (expandStates.get(holder.getAdapterPosition()) != null && !expandStates.get(holder.getAdapterPosition())) {
                        item2.setDescrion(context.getResources().getString(R.string.more) + "...");
                    } else if (expandStates.get(holder.getAdapterPosition()) != null && expandStates.get(holder.getAdapterPosition())) {
                        item2.setDescrion(context.getResources().getString(R.string.less) + "...");
                    } else {
                        item2.setDescrion(context.getResources().getString(R.string.more) + "...");
                    }

                    tagList.add(1, item2);
                }
            }
        } else {
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.weight = 1;
            linearParams.gravity = Gravity.RIGHT;
            holder.tagFlowLayout.setLayoutParams(linearParams);
        }

        // An empty chip list hides the whole flow layout instead of leaving an empty row.
        if (tagList != null && tagList.size() > 0) {
            holder.tagFlowLayout.setVisibility(View.VISIBLE);
            holder.tagFlowLayout.setAdapter(new TagAdapter<TagChannelItem>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, TagChannelItem s) {
                    return createView(parent, position, s);
                }

                protected View createView(FlowLayout parent, int position, TagChannelItem s) {
                    View mTagLayout = LayoutInflater.from(context).inflate(R.layout.user_home_tag, null, false);
                    TextView tv = mTagLayout.findViewById(R.id.tv_ugc_tag);
                    View ivTag = mTagLayout.findViewById(R.id.iv_ugc_tag);

                    String sl = LangUtils.getSkinLangCode(context);
                    String showTitle = "";
                    if (sl.equals("1")) {
                        showTitle = s.getTitleHindi();
                    } else if (sl.equals("2")) {
                        showTitle = s.getTitleMarathi();
                    } else if (sl.equals("3")) {
                        showTitle = s.getTitleTamil();
                    } else if (sl.equals("5")) {
                        showTitle = s.getTitleTelugu();
                    } else if (sl.equals("7")) {
                        showTitle = s.getTitleGujarati();
                    } else if (sl.equals("8")) {
                        showTitle = s.getTitlePunjabi();
                    } else if (sl.equals("4")) {
                        showTitle = s.getTitleBenggali();
                    } else if (sl.equals("6")) {
                        showTitle = s.getTitleKannada();
                    } else if (sl.equals("10")) {
                        showTitle = s.getTitleMalayalam();
                    } else if (sl.equals("12")) {
                        showTitle = s.getTitleUrdu();
                    } else {
                        showTitle = s.getTitleEnglish();
                    }

                    if (!TextUtils.isEmpty(showTitle)) {
                        tv.setText(showTitle);
                        ivTag.setVisibility(View.VISIBLE);
                    } else {
                        String title = s.getDescrion();
                        if (!TextUtils.isEmpty(title)) {
                            if (position == 1) {
                                tv.setText(title);
                                tv.setTextColor(Color.parseColor("#999999"));
                            } else if (title.length() > 23 && tagList.size() > 1 && (context.getResources().getString(R.string.more) + "...").equals(tagList.get(1).getDescrion())) {
                                if (!TextUtils.isEmpty(title)) {
                                    tv.setText(title.substring(0, 23));
                                    tv.setTextColor(Color.parseColor("#303030"));
                                } else {
                                    tv.setText(title);
                                    tv.setTextColor(Color.parseColor("#303030"));
                                }
                            } else if (TextUtils.isEmpty(title) || position == 1) {
                                holder.tagFlowLayout.setVisibility(View.GONE);
                            } else {
                                tv.setText(title);
                                tv.setTextColor(Color.parseColor("#303030"));
                            }
                        }
                        ivTag.setVisibility(View.GONE);
                    }

                    return mTagLayout;
                }
            });
            holder.tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // The item is read before any toggle edit, so a tap on the toggle never
                    // navigates.
                    TagChannelItem item = tagList.get(position);
                    String sl = LangUtils.getSkinLangCode(context);
                    String showTitle = "";
                    if (sl.equals("1")) {
                        showTitle = item.getTitleHindi();
                    } else if (sl.equals("2")) {
                        showTitle = item.getTitleMarathi();
                    } else if (sl.equals("3")) {
                        showTitle = item.getTitleTamil();
                    } else if (sl.equals("5")) {
                        showTitle = item.getTitleTelugu();
                    } else if (sl.equals("7")) {
                        showTitle = item.getTitleGujarati();
                    } else if (sl.equals("8")) {
                        showTitle = item.getTitlePunjabi();
                    } else if (sl.equals("4")) {
                        showTitle = item.getTitleBenggali();
                    } else if (sl.equals("6")) {
                        showTitle = item.getTitleKannada();
                    } else if (sl.equals("10")) {
                        showTitle = item.getTitleMalayalam();
                    } else if (sl.equals("12")) {
                        showTitle = item.getTitleUrdu();
                    } else {
                        showTitle = item.getTitleEnglish();
                    }


                    // Same toggle handling as video rows: index 1 flips between "more..." and
                    // "less...", the state goes into expandStates under this row's adapter
                    // position, and the chips are redrawn.
                    if (position == 1 && (TextUtils.equals(tagList.get(1).getDescrion(), context.getResources().getString(R.string.more) + "...")
                            || TextUtils.equals(tagList.get(1).getDescrion(), context.getResources().getString(R.string.less) + "..."))) {
                        if (tagList.get(1).getDescrion().equals(context.getResources().getString(R.string.less) + "...")) {
                            tagList.remove(1);
                            TagChannelItem item2 = new TagChannelItem();
                            item2.setDescrion(context.getResources().getString(R.string.more) + "...");
                            expandStates.put(holder.getAdapterPosition(), false);
                            tagList.add(1, item2);
                        } else {
                            tagList.remove(1);
                            TagChannelItem item2 = new TagChannelItem();
                            item2.setDescrion(context.getResources().getString(R.string.less) + "...");
                            expandStates.put(holder.getAdapterPosition(), true);
                            tagList.add(1, item2);
                        }
                        holder.tagFlowLayout.getAdapter().notifyDataChanged();
                    }

                    // Only server tags, which have no description, open the tag list screen,
                    // carrying their id and the localized title.
                    if (TextUtils.isEmpty(item.getDescrion())) {
                        item.setTitleEnglish(showTitle);
                        item.setShowTitle(showTitle);
                        ARouter.getInstance()
                                .build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                                .withInt("cid", item.getId())
                                .withSerializable("tagBean", item)
                                .navigation();
                    }
                    return false;
                }
            });
        } else {
            holder.tagFlowLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Like path for image rows, the same as likeVideo. It expects stored state, acts only when the
     * post is not yet liked, updates the count and icon locally, then posts to the server and
     * ignores the result.
     */
    private void likeImage(UgcBean bean, UserPostAdapter.UserHomeImageViewHolder holder) {
        ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, bean.getUuid());
        boolean likeState = articleStateBean.getLikeState();
        if (!likeState) {
            int likeCount = articleStateBean.getLikeCount();
            likeCount++;
            holder.tvLikesSize.setText(NumberFormatUtils.formatCompactCount(likeCount));
            articleStateBean.setLikeCount(likeCount);
            articleStateBean.setLikeState(true);
            VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
            ImageLoaderHelper.with(context)
                    .load(R.mipmap.ic_like, holder.ivLikesIcon);
            int id;
            try {
                id = Integer.parseInt(bean.getCid());
            } catch (Exception e) {
                id = 0;
                e.printStackTrace();
            }
            ApiClient.getMelaService(context).getLikeInfo(bean.getUuid(), String.valueOf(bean.getAtype()), "1", id, LangUtils.getContentLangCode(context),bean.getSourceId(),bean.getStrategyId()).enqueue(new Callback<Void>() {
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
     * Callbacks the hosting screen implements. Row taps in this adapter call LoginCallBack,
     * openDetail, commentsClick, shareClick and downloadClick.
     */
    public interface MoreEvent {
        void LoginCallBack();

        /**
         * Receives the whole bean list and the tapped position when an image is tapped.
         */
        void openDetail(List<UgcBean> list, int position);

        //评论 点击事件
        void commentsClick(UgcBean item, int position);

        void shareClick(UgcBean item, int position);

        void downloadClick(UgcBean item, int position);

        void moreClick(UgcBean item, int position);
    }
    /**
     * Holder for video rows. ButterKnife fills its view fields, and it owns the VideoPlayer2 that
     * plays the row's video.
     */
    public class UserHomeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.user_name)
        TextView tvUserName;
        @BindView(R.id.item_more)
        ImageView ivItemMore;
        @BindView(R.id.comment_size)
        TextView tvCommentSize;
        @BindView(R.id.comment_layout)
        LinearLayout llCommentLayout;
        @BindView(R.id.download_icon)
        ImageView download_icon;
        @BindView(R.id.download_size)
        TextView tvDownloadSize;
        @BindView(R.id.download_layout)
        LinearLayout llDownloadLayout;
        @BindView(R.id.likes_icon)
        ImageView ivLikesIcon;
        @BindView(R.id.likes_size)
        TextView tvLikesSize;
        @BindView(R.id.likes_layout)
        LinearLayout llLikesLayout;
        @BindView(R.id.exo_item_player_view)
        VideoPlayerView videoPlayer;
        @BindView(R.id.exo_item_player_RL_view)
        RelativeLayout rl_PreviewLayout;
        @BindView(R.id.tv_views)
        TextView tv_views;
        @BindView(R.id.tv_hour_ago)
        TextView tv_hour_ago;
        @BindView(R.id.user_follow)
        TextView tv_user_follow;

        @BindView(R.id.ll_user)
        LinearLayout llUser;
        @BindView(R.id.tag_flow_layout_category)
        TagFlowLayout tagFlowLayout;
        @BindView(R.id.btn_share)
        Button llShareLayout;

        /**
         * Built once per holder in the constructor. bindVideoItem only sets its position and play
         * URL on each bind.
         */
        VideoPlayer2 player;

        public UserHomeViewHolder(View view) {
            super(view);
            // Must run before the player is built, because the builder is handed the videoPlayer
            // field that this call fills.
            ButterKnife.bind(this, view);
            // Autoplay is off, so playback starts only from the play click below.
            player = (VideoPlayer2) new VideoPlayerManager.VideoPlayerBuilder(2, videoPlayer)
                    .setAutoPlay(false)
                    .setPlayClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //获取当前视频播放的对象
                            ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, beans.get(getAdapterPosition()).getUuid());
                            int readCount = articleStateBean.getReadCount();
                            readCount++;
                            articleStateBean.setReadCount(readCount);
                            VidcastDbUtils.saveArticleStateWithState(context, articleStateBean);
                            // Rebinding also resets the player's source and the share listener
                            // from the current bean.
                            bindVideoItem(UserHomeViewHolder.this, beans.get(getAdapterPosition()), getAdapterPosition());
                            player.seekTo(0L);
                            player.start();
                            ReportUtils.reportVideoPlay(context, beans.get(getAdapterPosition()).getCid(), beans.get(getAdapterPosition()).getUuid(), beans.get(getAdapterPosition()).getAtype(), beans.get(getAdapterPosition()).getSourceId(), beans.get(getAdapterPosition()).getStrategyId(), 1);
                        }
                    })
                    .setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                        @Override
                        public void updateProgress(long position, long bufferedPosition, long duration) {
                            // Copies playback position, buffered position and duration into the
                            // player's time bar, when it has one.
                            ExoDefaultTimeBar exo_progress = videoPlayer.getExoplayerprogress();
                            if (exo_progress != null) {
                                exo_progress.setPosition(position);
                                exo_progress.setBufferedPosition(bufferedPosition);
                                exo_progress.setDuration(duration);
                            }
                        }
                    })
                    .build();

            llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            //不显示 关注功能
            tv_user_follow.setVisibility(View.GONE);
            ivItemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A host must be set, but it is not called. The tap posts a "more_item"
                    // message with the position and the bean on RxBus instead.
                    if (moreEvent != null) {
                        int layoutPosition = getLayoutPosition();
                        // The layout position can be -1 or out of range while the list is
                        // changing; such taps are ignored.
                        if (layoutPosition >= 0 && layoutPosition < beans.size()) {
                            UgcBean item = beans.get(layoutPosition);
                            RxBus.getInstance().post(new BusMessage("more_item", layoutPosition, item));
                        }
                    }
                }
            });
            llCommentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreEvent != null) {
                        int layoutPosition = getLayoutPosition();
                        if (layoutPosition >= 0 && layoutPosition < beans.size()) {
                            UgcBean item = beans.get(layoutPosition);
                            moreEvent.commentsClick(item, layoutPosition);
                        }
                    }
                }
            });
            llDownloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreEvent != null) {
                        // Download uses the adapter position, while comments and share use the
                        // layout position; each is range-checked. The download menu action runs
                        // first, then the host is told.
                        int position = getAdapterPosition();
                        if (position >= 0 && position < beans.size()) {
                            UgcBean item = beans.get(position);
                            new DownloadMenu((Activity) context).getAction(position).action(item);
                            moreEvent.downloadClick(item, position);
                        }
                    }
                }
            });
            llShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreEvent != null) {
                        // Sharing needs WhatsApp to be installed. Otherwise only a toast is shown
                        // and the host is not called.
                        boolean isInstalled = CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage);
                        if (isInstalled) {
                            int position = getLayoutPosition();
                            if (position >= 0 && position < beans.size()) {
                                UgcBean item = beans.get(position);
                                new ShareVideoMenu((Activity) context).getAction(position).action(item);
                                moreEvent.shareClick(item, position);
                            }
                        } else {
                            ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
                        }
                    }
                }
            });
            llLikesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap from a logged-out user goes to the host's login callback. A tap from a
                    // logged-in user toggles the like.
                    boolean isLogin = UserUtils.isLogin();
                    if (isLogin) {
                        int position = getLayoutPosition();
                        if (position >= 0 && position < beans.size()) {
                            UgcBean bean = beans.get(position);
                            // Expects stored state for the uuid, because likeState is read without
                            // a null check.
                            ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, bean.getUuid());
                            //如果点赞过
                            if (articleStateBean.likeState) {
                                //取消点击
                                articleStateBean.setLikeState(false);
                                // Unliking is local only; no server call is made. The count is
                                // decremented and clamped at zero. A positive count is shown as a
                                // plain number without compact formatting, and zero is shown as
                                // blank. For example, 1 like becomes 0 and the label empties.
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
                                ImageLoaderHelper.with(context)
                                        .load(R.mipmap.ic_unlike, ivLikesIcon);


                            } else {
                                // Not liked yet: likeVideo increments the count, saves it and
                                // notifies the server.
                                likeVideo(bean, UserHomeViewHolder.this);
                            }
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
     * Holder for image rows. It has the same controls as the video holder, but a static ImageView
     * replaces the player and no player is built.
     */
    public class UserHomeImageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.user_icon)
        ImageView ivUserIcon;
        @BindView(R.id.user_name)
        TextView tvUserName;
        @BindView(R.id.item_more)
        ImageView ivItemMore;
        @BindView(R.id.comment_size)
        TextView tvCommentSize;
        @BindView(R.id.comment_layout)
        LinearLayout llCommentLayout;
        @BindView(R.id.download_icon)
        ImageView download_icon;
        @BindView(R.id.download_size)
        TextView tvDownloadSize;
        @BindView(R.id.download_layout)
        LinearLayout llDownloadLayout;
        @BindView(R.id.likes_icon)
        ImageView ivLikesIcon;
        @BindView(R.id.likes_size)
        TextView tvLikesSize;
        @BindView(R.id.likes_layout)
        LinearLayout llLikesLayout;
        @BindView(R.id.exo_item_img_view)
        ImageView mExoImageView;
        @BindView(R.id.exo_item_player_RL_view)
        RelativeLayout rl_PreviewLayout;
        @BindView(R.id.tv_views)
        TextView tv_views;
        @BindView(R.id.tv_hour_ago)
        TextView tv_hour_ago;
        @BindView(R.id.user_follow)
        TextView tv_user_follow;

        @BindView(R.id.ll_user)
        LinearLayout llUser;
        @BindView(R.id.tag_flow_layout_category)
        TagFlowLayout tagFlowLayout;
        @BindView(R.id.btn_share)
        Button llShareLayout;

        public UserHomeImageViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // a tap on the picture opens the posts in the detail pager at this one
            mExoImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreEvent != null && getLayoutPosition() >= 0) {
                        moreEvent.openDetail(beans, getLayoutPosition());
                    }
                }
            });

            llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            //不显示 关注功能
            tv_user_follow.setVisibility(View.GONE);
            // Takes the same RxBus route as the video row's more icon, and also only when a host
            // is set.
            ivItemMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreEvent != null) {
                        int layoutPosition = getLayoutPosition();
                        if (layoutPosition >= 0 && layoutPosition < beans.size()) {
                            UgcBean item = beans.get(layoutPosition);
                            RxBus.getInstance().post(new BusMessage("more_item", layoutPosition, item));
                        }
                    }
                }
            });
            llCommentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreEvent != null) {
                        int layoutPosition = getLayoutPosition();
                        if (layoutPosition >= 0 && layoutPosition < beans.size()) {
                            UgcBean item = beans.get(layoutPosition);
                            moreEvent.commentsClick(item, layoutPosition);
                        }
                    }
                }
            });
            llDownloadLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (moreEvent != null) {
                        // Download uses the adapter position and the other taps use the layout
                        // position. The menu action runs before the host callback.
                        int position = getAdapterPosition();
                        if (position >= 0 && position < beans.size()) {
                            UgcBean item = beans.get(position);
                            new DownloadMenu((Activity) context).getAction(position).action(item);

                            moreEvent.downloadClick(item, position);
                        }
                    }
                }
            });
            llShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (moreEvent != null) {
                        // Without WhatsApp installed, only a toast is shown.
                        boolean isInstalled = CheckUtils.isAppInstalled(context, ShareHelper2.whatsAppPackage);
                        if (isInstalled) {
                            int position = getLayoutPosition();
                            if (position >= 0 && position < beans.size()) {
                                UgcBean item = beans.get(position);
                                new ShareVideoMenu((Activity) context).getAction(position).action(item);
                                moreEvent.shareClick(item, position);
                            }
                        } else {
                            ToastUtils.showCenterToast(context, context.getString(R.string.app_not_found_notification));
                        }
                    }
                }
            });
            llLikesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same like and unlike flow as video rows. likeImage handles a new like, and
                    // unliking stays local with the count clamped at zero.
                    boolean isLogin = UserUtils.isLogin();
                    if (isLogin) {
                        int position = getLayoutPosition();
                        if (position >= 0 && position < beans.size()) {
                            UgcBean bean = beans.get(position);
                            ArticleStateBean articleStateBean = VidcastDbUtils.queryArticleState(context, bean.getUuid());
                            //如果点赞过
                            if (articleStateBean.likeState) {
                                //取消点击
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
                                ImageLoaderHelper.with(context)
                                        .load(R.mipmap.ic_unlike, ivLikesIcon);


                            } else {
                                likeImage(bean, UserHomeImageViewHolder.this);
                            }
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
}
