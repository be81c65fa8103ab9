/*
 * Binds a feed of user posts into a RecyclerView. Each post gets either a video row or an image
 * row, chosen by its atype. Each row is filled with the author header, a follow button, counts,
 * tags and a download-state icon. Counts, like state and follow state are read from local storage
 * through VidcastDbUtils and written back there; several actions save first and then rebind, so
 * the rebind reads the new values. Like and follow requests go through ApiClient, while comment,
 * more and login requests go to the host through MoreEvent. The adapter also holds per-row tag
 * expansion, per-post read marking, a one-time auto-play flag and a follow retry counter.
 */
package com.belneto.module_mela_group.community.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.belneto.module_mela_group.R;
import com.solvivo.lib_apidata.Constants;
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
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_common.utils.DateUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.NumberFormatUtils;
import com.solvivo.lib_common.utils.ToastUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_common.utils.ViewCaptureUtils;
import com.solvivo.lib_common.widget.flowlayout.FlowLayout;
import com.solvivo.lib_common.widget.flowlayout.TagAdapter;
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
import com.solvivo.module_mela_list.ShareCardHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Extends BaseRVAdapter and reads its data list and context fields; bindItem and createViewHolder
 * are the hooks it fills in, and both forward to methods below.
 */
public class FeedGroupAdapter extends BaseRVAdapter {
    /**
     * Screen width in pixels, read once in the constructor. Every cover, in rows and in the share
     * card, is scaled to this width while keeping its aspect ratio.
     */
    private int screenWidth;
    private final float imageRatio = 0.65F;
    /**
     * Expansion state of long post text, keyed by adapter position rather than by post. True shows
     * the full text with a "less..." toggle; false or a missing entry shows the first 23
     * characters with "more...". Because the key is the position, the state follows the row slot.
     */
    private HashMap<Integer, Boolean> tagExpandedMap;
    /**
     * Uuids of posts whose image row has already added one to the stored read count. An entry of
     * true stops later binds from counting the same post again while this adapter instance lives.
     */
    private HashMap<String, Boolean> readCountedMap;
    /**
     * Host callbacks, null until setMoreEvent is called. While it is null, taps on comment, more
     * and share do nothing, and follow or like taps from a user without access go nowhere.
     */
    private MoreEvent moreEvent;
    private List<TagChannelItem> tagList = new ArrayList();
    /**
     * Compared with a tapped tag's id: a tag with the same id does not open a tag list. The value
     * is also sent with every like request.
     */
    private int channelId;
    /**
     * When non-empty, every row hides its follow button, whatever the stored or post follow state.
     */
    private String profileUserId;
    /**
     * Retries spent on follow replies with status 501. Video and image rows share this counter,
     * and only a successful follow resets it to zero.
     */
    private int followRetryCount = 0;
    /**
     * True until the first row's delayed auto-play has run. The runnable clears it before it
     * rebinds, so the rebind does not schedule a second auto-play.
     */
    private boolean autoPlayPending = true;

    /**
     * Reads the screen width once here, so a later change in width is not picked up by this
     * adapter. Both maps start empty: no row starts expanded and no post starts counted.
     */
    public FeedGroupAdapter(Context context, List data) {
        super(context, data);
        this.screenWidth = DensityUtils.getScreenWidth(context);
        this.tagExpandedMap = new HashMap();
        this.readCountedMap = new HashMap();
    }

    /** Shows a copy of the list: the fragment trims its own list and the rows apart. */
    public void setData(List list) {
        this.data = new ArrayList(list);
        // Rebinds every visible row. For image rows this can count a read for any visible post
        // whose uuid is not yet in readCountedMap.
        notifyDataSetChanged();
    }

    /**
     * Listeners read this field when a tap happens, not at bind time, so rows bound earlier use
     * the new value.
     */
    public void setMoreEvent(FeedGroupAdapter.MoreEvent moreEvent) {
        this.moreEvent = moreEvent;
    }

    @Override
    protected int getItemLayoutId(int position) {
        // Posts with atype 8 get the video layout, and every other atype gets the image layout.
        // createHolder compares the view type with the video layout id, so the layout and the
        // holder always agree.
        return ((UgcBean)this.data.get(position)).getAtype() == 8 ? R.layout.item_feed_video : R.layout.item_feed_image;
    }

    protected BaseViewHolder createHolder(View view, int viewType) {
        // Any view type other than the video layout id yields an ImageHolder, including the image
        // layout used for unknown atypes.
        return viewType == R.layout.item_feed_video ? new FeedGroupAdapter.VideoHolder(view) : new FeedGroupAdapter.ImageHolder(view);
    }

    protected void bindFeedItem(BaseViewHolder holder, UgcBean data, int position) {
        // The dispatch reads atype from the adapter list at position, not from the data argument.
        // Atype 3 binds an image row and 8 a video row; any other atype gets an image holder from
        // getItemLayoutId but is not bound here. The casts hold because the holder type came from
        // the same atype.
        int atype = ((UgcBean)this.data.get(position)).getAtype();
        if (atype == 3) {
            this.bindImageItem((FeedGroupAdapter.ImageHolder)holder, data, position);
        } else if (atype == 8) {
            this.bindVideoItem((FeedGroupAdapter.VideoHolder)holder, data, position);
        }

    }

    /**
     * Fills a video row: author header and follow button, player size and cover, the play URL,
     * share and download icons, stored counts and tags. It never changes the read count itself;
     * the play click and the first-row auto-play add to it and then call back in here, so the new
     * number shows.
     */
    private void bindVideoItem(FeedGroupAdapter.VideoHolder holder, UgcBean data, int position) {
        User author = data.getAuthor();
        // The player container is forced visible on every bind, so a recycled row never keeps a
        // hidden container.
        holder.playerContainer.setVisibility(View.VISIBLE);
        String avatar;
        String nickname;
        if (author != null) {
            avatar = author.getAvatar();
            nickname = author.getNickname();
            // On the signed-in user's own posts, the avatar and nickname come from UserUtils
            // instead of the post, so own posts show the locally stored profile.
            if (TextUtils.equals(UserUtils.getPid(), author.getPid())) {
                avatar = UserUtils.getAvatar();
                nickname = UserUtils.getNickname();
            }

            // The avatar load uses the application context and falls back to the default head
            // image.
            ImageLoaderHelper.with(this.context.getApplicationContext()).loadAvatar(avatar, holder.userIcon, R.mipmap.ic_head);
            holder.userName.setText(nickname);
            // The follow button is decided in this order. It is hidden on a profile feed and
            // hidden on the user's own posts. Otherwise a locally stored follow state wins over
            // the post's own state. Only a state of "0" shows the button. A stored state other
            // than "0" also writes "1" into the author object, so later code on this bean sees it
            // as followed.
            User localUserFollow = VidcastDbUtils.queryFollowState(this.context, author.getPid());
            if (! TextUtils.isEmpty(this.profileUserId)) {
                holder.followButton.setVisibility(View.GONE);
            } else if (TextUtils.equals(author.getPid(), UserUtils.getPid())) {
                holder.followButton.setVisibility(View.GONE);
            } else if (localUserFollow != null) {
                if (TextUtils.equals(localUserFollow.getFollowState(), "0")) {
                    holder.followButton.setVisibility(View.VISIBLE);
                } else {
                    holder.followButton.setVisibility(View.GONE);
                    author.setFollowState("1");
                }
            } else if (TextUtils.equals(author.getFollowState(), "0")) {
                holder.followButton.setVisibility(View.VISIBLE);
            } else {
                holder.followButton.setVisibility(View.GONE);
            }
        }

        // Everything below, including counts and tags, is skipped for a post with an empty play
        // URL, so such a row keeps whatever a recycled holder showed before.
        String playUrl = data.getPlayUrl();
        if (! TextUtils.isEmpty(playUrl)) {
            int height;
            int width;
            // Cover scaling uses height = screenWidth * h / w in integer math. With a 1080-pixel
            // screen and a 720 by 1280 cover, the container becomes 1080 by 1920. If either size
            // is 0, the container keeps its layout size and the cover load receives the raw sizes.
            if (data != null && data.getCovers() != null && data.getCovers().size() > 0) {
                ImageItem item = data.getCovers().get(0);
                width = item.getW();
                height = item.getH();
                if (width != 0 && height != 0) {
                    height = this.screenWidth * height / width;
                    width = this.screenWidth;
                    ViewGroup.LayoutParams params = holder.playerContainer.getLayoutParams();
                    params.height = height;
                    params.width = width;
                    holder.playerContainer.setLayoutParams(params);
                }

                String coverUrl = item.getUrl();
                // The cover goes into the player's preview image, so it shows until playback
                // starts.
                ImageLoaderHelper.with(this.context.getApplicationContext()).load(coverUrl, holder.videoView.getPreviewImage(), width, height, R.mipmap.common_placeholder);
            }

            String realUrl;
            // Network URLs are played through the VideoCacheRegistry proxy, and the original URL
            // is also given to the view as its cache URL. Any other value, such as a local path,
            // is played as it is.
            if (data.getPlayUrl().contains("http://") || data.getPlayUrl().contains("https://")) {
                realUrl = VideoCacheRegistry.getInstance(this.context).getProxyUrl(playUrl);
                holder.videoView.setCachePalyUrl(playUrl);
            } else {
                realUrl = data.getPlayUrl();
            }

            // If the proxy returns an empty URL, playback falls back to the original play URL.
            if (TextUtils.isEmpty(realUrl)) {
                realUrl = playUrl;
            }

            if (! TextUtils.isEmpty(playUrl)) {
                // The player stores the holder's layout position together with the URL and takes
                // the post text as its title.
                holder.videoPlayer.setPosition(holder.getLayoutPosition());
                holder.videoPlayer.setPlayUrl(realUrl);
                holder.videoView.setTitle(data.getContent());
            }

            // The first item starts playing on its own once, shortly after it is bound.
            if (position == 0 && this.autoPlayPending) {
                holder.videoView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Cleared first, so the bindVideoItem call below sees false and posts no
                        // second auto-play, even though it runs for position 0.
                        FeedGroupAdapter.this.autoPlayPending = false;
                        // The read count is saved before the rebind, because the rebind reads it
                        // back from VidcastDbUtils to fill the views text. A stored count of 41 shows
                        // 42 after this step.
                        ArticleStateBean state = VidcastDbUtils.queryArticleState(FeedGroupAdapter.this.context, ((UgcBean)FeedGroupAdapter.this.data.get(position)).getUuid());
                        state.setReadCount(state.getReadCount() + 1);
                        VidcastDbUtils.saveArticleStateWithState(FeedGroupAdapter.this.context, state);
                        FeedGroupAdapter.this.bindVideoItem(holder, (UgcBean)FeedGroupAdapter.this.data.get(position), position);
                        // Playback restarts from zero instead of resuming where an earlier bind
                        // left the player.
                        holder.videoPlayer.seekTo(0L);
                        holder.videoPlayer.start();
                        // The play report reads the post again from the adapter list at position 0
                        // when the runnable runs, half a second after binding, and then logs an
                        // auto_play_viral event.
                        ReportUtils.reportVideoPlay(FeedGroupAdapter.this.context, ((UgcBean)FeedGroupAdapter.this.data.get(position)).getCid(), ((UgcBean)FeedGroupAdapter.this.data.get(position)).getUuid(), ((UgcBean)FeedGroupAdapter.this.data.get(position)).getAtype(), ((UgcBean)FeedGroupAdapter.this.data.get(position)).getSourceId(), ((UgcBean)FeedGroupAdapter.this.data.get(position)).getStrategyId(), 1);
                        LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                        report.report("auto_play_viral", "user_open", null);
                    }
                }, 500L);
            }

            // The player's share buttons are wired here on every bind. Both call ShareHelper.share
            // with the same post fields and differ only in the last argument, 1 or 2.
            holder.videoView.getmClickInfoListener().setShareListener(new ShareListener() {
                @Override
                public void facebookShare() {
                    ShareHelper.share((FragmentActivity)FeedGroupAdapter.this.context, data.getUuid(), data.getContent(), data.getAtype(), data.getSourceId(), 1);
                }

                @Override
                public void whatAppShare() {
                    ShareHelper.share((FragmentActivity)FeedGroupAdapter.this.context, data.getUuid(), data.getContent(), data.getAtype(), data.getSourceId(), 2);
                }
            });
            // The download icon depends on whether a file named after the last path segment of the
            // play URL exists under the download folder. For a URL ending in /clips/a1.mp4 the
            // file checked is a1.mp4. With no slash, lastIndexOf gives -1 and the whole URL
            // becomes the file name.
            int lastPos = playUrl.lastIndexOf("/");
            String fileName = playUrl.substring(lastPos + 1);
            String realPath = Constants.VIDEO_DOWNLOAD_PATH + fileName;
            File file = new File(realPath);
            if (file.exists()) {
                ImageLoaderHelper.with(this.context).load(R.mipmap.ic_download_sucess, holder.shareIcon, R.mipmap.common_placeholder);
            } else {
                ImageLoaderHelper.with(this.context).load(R.mipmap.ic_download, holder.shareIcon, R.mipmap.common_placeholder);
            }

            String uuid = data.getUuid();
            // Counts come from local storage, not from the post object. With no stored state, the
            // count texts, age text and like icon keep what the recycled row showed before.
            ArticleStateBean localState = VidcastDbUtils.queryArticleState(this.context, uuid);
            if (localState != null) {
                int commentCount = localState.getCommentCount();
                int likeCount = localState.getLikeCount();
                int shareCount = localState.getDownCount();
                // width is reused here to hold the read count for the views text; the cover sizing
                // above is already done.
                width = localState.getReadCount();
                // Comment, like and share counts are shown in compact form; the share count comes
                // from the stored download count.
                holder.commentCount.setText(NumberFormatUtils.formatCompactCount(commentCount));
                holder.likeCount.setText(NumberFormatUtils.formatCompactCount(likeCount));
                holder.shareCount.setText(NumberFormatUtils.formatCompactCount(shareCount));
                String showViews = this.context.getResources().getString(R.string.show_views);
                holder.hourAgoText.setText(DateUtils.getTimeAgo(this.context, Long.valueOf(data.getAddTime())));
                // show_views is a format string filled with the stored read count, so a count of
                // 42 shows as 42 views in that string's wording.
                holder.viewsText.setText(String.format(showViews, width));
                // The like icon follows the stored like flag, so a like made on another screen
                // shows here after a rebind.
                if (localState.getLikeState()) {
                    ImageLoaderHelper.with(this.context).load(R.mipmap.ic_like, holder.likeIcon);
                } else {
                    ImageLoaderHelper.with(this.context).load(R.mipmap.ic_unlike, holder.likeIcon);
                }
            }

            // Tags are rebuilt on every bind, so a toggle's state has to live in tagExpandedMap to
            // survive a rebind.
            this.bindVideoTags(holder, data, holder.categoryTagLayout);
        }

    }

    /**
     * Builds the tag row for a video post from a fresh copy of its tag list. The post text and a
     * more/less toggle may be put in front of the tags. Then a new TagAdapter and click listener
     * are set; both capture the same list, so edits made by the click listener show after
     * notifyDataChanged.
     */
    private void bindVideoTags(final FeedGroupAdapter.VideoHolder holder, final UgcBean item, TagFlowLayout mTagFlowContentLayout) {
        List tags = new ArrayList();
        tags.addAll(item.getTagInfoList());
        TagChannelItem lastTag = null;
        if (! TextUtils.isEmpty(item.getContent())) {
            // With post text, tags line up from the left.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0F;
            params.gravity = Gravity.LEFT;
            mTagFlowContentLayout.setLayoutParams(params);
            if (tags != null && tags.size() > 0) {
                // Only the last server tag is checked: if it carries a description, the post text
                // is not put in front of the tags.
                lastTag = (TagChannelItem)tags.get(tags.size() - 1);
            }

            // The post text goes first as a tag; long text gets a "more"/"less" toggle tag right after it.
            if (lastTag == null || TextUtils.isEmpty(lastTag.getDescrion())) {
                TagChannelItem tag = new TagChannelItem();
                tag.setDescrion(item.getContent() != null ? item.getContent() : "");
                if (tags != null) {
                    tags.add(0, tag);
                }

                // Text longer than 23 characters gets the toggle at index 1. With no entry in
                // tagExpandedMap, or an entry of false, the toggle reads "more..."; true makes it
                // "less...". A 30-character text on a fresh row starts collapsed.
                if (item.getContent().length() > 23) {
                    TagChannelItem tagSeemore = new TagChannelItem();
                    if (this.tagExpandedMap.get(holder.getAdapterPosition()) != null && !this.tagExpandedMap.get(holder.getAdapterPosition())) {
                        tagSeemore.setDescrion(this.context.getResources().getString(R.string.more) + "...");
                    } else if (this.tagExpandedMap.get(holder.getAdapterPosition()) != null && this.tagExpandedMap.get(holder.getAdapterPosition())) {
                        tagSeemore.setDescrion(this.context.getResources().getString(R.string.less) + "...");
                    } else {
                        tagSeemore.setDescrion(this.context.getResources().getString(R.string.more) + "...");
                    }

                    tags.add(1, tagSeemore);
                }
            }
        } else {
            // With no post text, only the tags show, aligned to the right.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1.0F;
            params.gravity = Gravity.RIGHT;
            mTagFlowContentLayout.setLayoutParams(params);
        }

        // With no server tags and no post text the list is empty, and the whole tag row is hidden.
        if (tags != null && tags.size() > 0) {
            mTagFlowContentLayout.setVisibility(View.VISIBLE);
            mTagFlowContentLayout.setAdapter(new TagAdapter<TagChannelItem>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, TagChannelItem item) {
                    return this.buildTagView(parent, position, item);
                }

                public View buildTagView(FlowLayout parent, int position, TagChannelItem item) {
                    // Each tag view is inflated without a parent, so the flow layout supplies its
                    // layout params.
                    View view = LayoutInflater.from(FeedGroupAdapter.this.context).inflate(R.layout.item_detail_tag, null, false);
                    TextView tagLabel = (TextView)view.findViewById(R.id.tv_ugc_tag);
                    View tagIcon = view.findViewById(R.id.iv_ugc_tag);
                    // Tag names follow the skin language code. Each listed code selects the
                    // matching title getter, and any other code uses the English title.
                    String curLan = LangUtils.getSkinLangCode(FeedGroupAdapter.this.context);
                    String tagName;
                    if (curLan.equals("1")) {
                        tagName = item.getTitleHindi();
                    } else if (curLan.equals("2")) {
                        tagName = item.getTitleMarathi();
                    } else if (curLan.equals("3")) {
                        tagName = item.getTitleTamil();
                    } else if (curLan.equals("5")) {
                        tagName = item.getTitleTelugu();
                    } else if (curLan.equals("7")) {
                        tagName = item.getTitleGujarati();
                    } else if (curLan.equals("8")) {
                        tagName = item.getTitlePunjabi();
                    } else if (curLan.equals("4")) {
                        tagName = item.getTitleBenggali();
                    } else if (curLan.equals("6")) {
                        tagName = item.getTitleKannada();
                    } else if (curLan.equals("10")) {
                        tagName = item.getTitleMalayalam();
                    } else if (curLan.equals("12")) {
                        tagName = item.getTitleUrdu();
                    } else {
                        tagName = item.getTitleEnglish();
                    }

                    // A tag with a localized name shows that name with the tag icon. The post text
                    // and toggle entries have no titles, so they fall through to their description
                    // and show without the icon.
                    if (! TextUtils.isEmpty(tagName)) {
                        tagLabel.setText(tagName);
                        tagIcon.setVisibility(View.VISIBLE);
                    } else {
                        String desc = item.getDescrion();
                        if (! TextUtils.isEmpty(desc)) {
                            // Index 1 is where the toggle sits, and it is drawn in grey.
                            if (position == 1) {
                                tagLabel.setText(desc);
                                tagLabel.setTextColor(Color.parseColor("#999999"));
                            } else if (desc.length() > 23 && tags.size() > 1 && (FeedGroupAdapter.this.context.getResources().getString(R.string.more) + "...").equals(((TagChannelItem)tags.get(1)).getDescrion())) {
                                if (! TextUtils.isEmpty(desc)) {
                                    tagLabel.setText(desc.substring(0, 23));
                                    tagLabel.setTextColor(Color.parseColor("#303030"));
                                } else {
                                    tagLabel.setText(desc);
                                    tagLabel.setTextColor(Color.parseColor("#303030"));
                                }
                            } else if (! TextUtils.isEmpty(desc) && position != 1) {
                                tagLabel.setText(desc);
                                tagLabel.setTextColor(Color.parseColor("#303030"));
                            } else {
                                mTagFlowContentLayout.setVisibility(View.GONE);
                            }
                        }

                        tagIcon.setVisibility(View.GONE);
                    }

                    return view;
                }
            });
            mTagFlowContentLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // -1 is ignored; all other positions index into the captured tag list.
                    if (position != -1) {
                        // In the video row, a tap at index 1 flips the toggle whenever the list
                        // has at least two entries and the second has a description. "less..."
                        // becomes "more..." and the row is marked collapsed; anything else becomes
                        // "less..." and the row is marked expanded. The entry is replaced, not
                        // edited, and notifyDataChanged redraws from the changed list.
                        if (position == 1 && tags.size() > 1) {
                            TagChannelItem tag;
                            if (((TagChannelItem)tags.get(1)).getDescrion() != null && ((TagChannelItem)tags.get(1)).getDescrion().equals(FeedGroupAdapter.this.context.getResources().getString(R.string.less) + "...")) {
                                tags.remove(1);
                                tag = new TagChannelItem();
                                tag.setDescrion(FeedGroupAdapter.this.context.getResources().getString(R.string.more) + "...");
                                FeedGroupAdapter.this.tagExpandedMap.put(holder.getAdapterPosition(), false);
                                tags.add(1, tag);
                            } else if (((TagChannelItem)tags.get(1)).getDescrion() != null) {
                                tags.remove(1);
                                tag = new TagChannelItem();
                                tag.setDescrion(FeedGroupAdapter.this.context.getResources().getString(R.string.less) + "...");
                                FeedGroupAdapter.this.tagExpandedMap.put(holder.getAdapterPosition(), true);
                                tags.add(1, tag);
                            }

                            mTagFlowContentLayout.getAdapter().notifyDataChanged();
                        }

                        // The tapped tag is read after any toggle edit, so a tap at index 1 gets
                        // the new toggle entry. That entry has a description and so never
                        // navigates.
                        TagChannelItem clickedTag = (TagChannelItem)tags.get(position);
                        // The same language-code-to-title mapping as in the tag view picks the
                        // name that is passed on.
                        String curLan = LangUtils.getSkinLangCode(FeedGroupAdapter.this.context);
                        String tagName;
                        if (curLan.equals("1")) {
                            tagName = clickedTag.getTitleHindi();
                        } else if (curLan.equals("2")) {
                            tagName = clickedTag.getTitleMarathi();
                        } else if (curLan.equals("3")) {
                            tagName = clickedTag.getTitleTamil();
                        } else if (curLan.equals("5")) {
                            tagName = clickedTag.getTitleTelugu();
                        } else if (curLan.equals("7")) {
                            tagName = clickedTag.getTitleGujarati();
                        } else if (curLan.equals("8")) {
                            tagName = clickedTag.getTitlePunjabi();
                        } else if (curLan.equals("4")) {
                            tagName = clickedTag.getTitleBenggali();
                        } else if (curLan.equals("6")) {
                            tagName = clickedTag.getTitleKannada();
                        } else if (curLan.equals("10")) {
                            tagName = clickedTag.getTitleMalayalam();
                        } else if (curLan.equals("12")) {
                            tagName = clickedTag.getTitleUrdu();
                        } else {
                            tagName = clickedTag.getTitleEnglish();
                        }

                        // Only real tags open a tag list: the id must be nonzero and different
                        // from channelId, and the description must be empty, which rules out the
                        // post text and toggle entries. The localized name is copied into the
                        // English and shown titles before the tag is passed on, so the next screen
                        // shows the name the user tapped.
                        if (clickedTag.getId() != 0 && FeedGroupAdapter.this.channelId != clickedTag.getId() && TextUtils.isEmpty(clickedTag.getDescrion())) {
                            clickedTag.setTitleEnglish(tagName);
                            clickedTag.setShowTitle(tagName);
                            ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity").withInt("cid", clickedTag.getId()).withSerializable("tagBean", clickedTag).navigation();
                        }
                    }

                    return false;
                }
            });
        } else {
            mTagFlowContentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Opens the author's home screen with the author pid and the row position. The author must be
     * non-null here, because its pid is read without a check.
     */
    private void openAuthorHome(UgcBean data, int position) {
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", data.getAuthor().getPid()).withInt("position", position).navigation();
    }

    /**
     * Likes only when the stored state is not yet liked. The count, like flag and icon are updated
     * and saved first, then the like request is queued with empty callbacks, so a failed request
     * leaves the local like in place. A stored count of 9 shows 10 at once.
     */
    private void likeVideo(final UgcBean data, final FeedGroupAdapter.VideoHolder holder) {
        // The stored state is used without a null check, so a post reaching this method needs
        // saved state.
        ArticleStateBean localState = VidcastDbUtils.queryArticleState(this.context, data.getUuid());
        if (! localState.getLikeState()) {
            int likeCount = localState.getLikeCount() + 1;
            holder.likeCount.setText(NumberFormatUtils.formatCompactCount(likeCount));
            localState.setLikeCount(likeCount);
            localState.setLikeState(true);
            VidcastDbUtils.saveArticleStateWithState(this.context, localState);
            ImageLoaderHelper.with(this.context).load(R.mipmap.ic_like, holder.likeIcon);
            // The request carries the post uuid, its atype as text, a fixed "1", channelId, the
            // content language code, the source id and the strategy id.
            Call getLike = ApiClient.getGroupService(this.context).getLikeInfo(data.getUuid(), String.valueOf(data.getAtype()), "1", this.channelId, LangUtils.getContentLangCode(this.context), data.getSourceId(), data.getStrategyId());
            getLike.enqueue(new Callback<Void>() {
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
     * Sends a follow request for the post's author on an io thread and handles the reply on the
     * main thread, which lets handleEntity change views. An empty author pid sends nothing; the
     * request pairs the signed-in pid with the author pid.
     */
    private void followVideoAuthor(final UgcBean data, final FeedGroupAdapter.VideoHolder holder) {
        final String passivePid = data.getAuthor().getPid();
        final String pid = UserUtils.getPid();
        if (! TextUtils.isEmpty(passivePid)) {
            ApiClient.getGroupService(this.context).userFollowCreate(pid, passivePid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
                @Override
                protected void onResponse(Object response) {
                    this.handleEntity((BaseEntity)(response));
                }

                @Override
                protected void onFailure(Exception e) {
                }

                protected void handleEntity(BaseEntity entity) {
                    // Success needs both status 200 and isSucc. The button is then hidden at once
                    // and the author object is marked followed before the wider rebind below.
                    if (entity != null && entity.getStatus() == 200 && entity.isSucc()) {
                        FeedGroupAdapter.this.followRetryCount = 0;
                        holder.followButton.setVisibility(View.GONE);
                        data.getAuthor().setFollowState("1");
                        ToastUtils.showCenterToast(FeedGroupAdapter.this.context, FeedGroupAdapter.this.context.getString(R.string.followed));
                        LogReporter reporter = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                        // The toast and the s_d_foll event come only on success; failures and
                        // other statuses show nothing.
                        reporter.report("s_d_foll", "user_open", null);
                        // The follow is saved locally before notifyDataSetChanged. Every row
                        // rebinds, and each one reads its follow state from VidcastDbUtils, so other
                        // posts by the same author hide their button too.
                        VidcastDbUtils.saveFollowState(FeedGroupAdapter.this.context, passivePid, "1");
                        FeedGroupAdapter.this.notifyDataSetChanged();
                    } else if (entity != null && entity.getStatus() == 501) {
                        // Retry up to five times, one second apart.
                        if (FeedGroupAdapter.this.followRetryCount < 5) {
                            FeedGroupAdapter.this.followRetryCount++;
                            // The retry is posted on the follow button, so it runs on the main
                            // thread one second later with the same post and holder. Five 501
                            // replies in a row use up the counter, and further 501 replies get no
                            // retry until a follow succeeds and resets it.
                            holder.followButton.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FeedGroupAdapter.this.followVideoAuthor(data, holder);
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
     * Fills an image row the same way as a video row, but with the cover in an ImageView instead
     * of a player. Unlike the video row, binding an image row is what counts a read: the first
     * bind of each post in this adapter adds one to the stored read count and reports a play.
     */
    private void bindImageItem(final FeedGroupAdapter.ImageHolder holder, final UgcBean data, final int position) {
        User author = data.getAuthor();
        holder.playerContainer.setVisibility(View.VISIBLE);
        String avatar;
        String nickname;
        if (author != null) {
            avatar = author.getAvatar();
            nickname = author.getNickname();
            // Own posts show the locally stored profile, as in the video row.
            if (TextUtils.equals(UserUtils.getPid(), author.getPid())) {
                avatar = UserUtils.getAvatar();
                nickname = UserUtils.getNickname();
            }

            ImageLoaderHelper.with(this.context).loadAvatar(avatar, holder.userIcon, R.mipmap.ic_head);
            holder.userName.setText(nickname);

        // The follow rules match the video row: profile feed, own post, stored state, then the
        // post's state. Only "0" shows the button. This block is still inside the author check, so
        // a post without an author skips it.
        User localUserFollow = VidcastDbUtils.queryFollowState(this.context, author.getPid());
        if (! TextUtils.isEmpty(this.profileUserId)) {
            holder.followButton.setVisibility(View.GONE);
        } else if (TextUtils.equals(author.getPid(), UserUtils.getPid())) {
            holder.followButton.setVisibility(View.GONE);
        } else if (localUserFollow != null) {
            if (TextUtils.equals(localUserFollow.getFollowState(), "0")) {
                holder.followButton.setVisibility(View.VISIBLE);
            } else {
                holder.followButton.setVisibility(View.GONE);
                author.setFollowState("1");
            }
        } else if (TextUtils.equals(author.getFollowState(), "0")) {
            holder.followButton.setVisibility(View.VISIBLE);
        } else {
            holder.followButton.setVisibility(View.GONE);
        }
        }

        int width;
        int height;
        // The cover is scaled to screen width as in the video row. A 1080-pixel screen and a 1200
        // by 900 cover give 1080 by 810. A zero size leaves the container unchanged.
        if (data != null && data.getCovers() != null && data.getCovers().size() > 0) {
            ImageItem scoverBean = data.getCovers().get(0);
            width = scoverBean.getW();
            height = scoverBean.getH();
            if (width != 0 && height != 0) {
                height = this.screenWidth * height / width;
                width = this.screenWidth;
                ViewGroup.LayoutParams params = holder.playerContainer.getLayoutParams();
                params.height = height;
                params.width = width;
                holder.playerContainer.setLayoutParams(params);
            }

            String url = scoverBean.getUrl();
            // The cover loads into the row's ImageView at the scaled size, with the common
            // placeholder while it loads.
            ImageLoaderHelper.with(this.context).load(url, holder.coverImage, width, height, R.mipmap.common_placeholder);
        }

        // The download icon checks for a file named after the last path segment of the first image
        // URL. It stays as it was when the post has no images.
        List<ImageItem> images = data.getImages();
        if (images != null && images.size() > 0) {
            ImageItem image = images.get(0);
            String url2 = image.getUrl();
            int lastPos = url2.lastIndexOf("/");
            String fileName = url2.substring(lastPos + 1);
            String realPath = Constants.VIDEO_DOWNLOAD_PATH + fileName;
            File file = new File(realPath);
            if (file.exists()) {
                ImageLoaderHelper.with(this.context).load(R.mipmap.ic_download_sucess, holder.shareIcon, R.mipmap.common_placeholder);
            } else {
                ImageLoaderHelper.with(this.context).load(R.mipmap.ic_download, holder.shareIcon, R.mipmap.common_placeholder);
            }
        }

        String uuid = data.getUuid();
        ArticleStateBean localState = VidcastDbUtils.queryArticleState(this.context, uuid);
        if (localState != null) {
            int commentCount = localState.getCommentCount();
            int likeCount = localState.getLikeCount();
            int shareCount = localState.getDownCount();
            // height is reused to hold the stored read count for rows that are already counted.
            height = localState.getReadCount();
            localState.getShareCountWhatsApp();
            String showViews = this.context.getResources().getString(R.string.show_views);
            int viewCount;
            // Each post is counted as read only once while this adapter lives.
            if (this.readCountedMap.get(uuid) == null) {
                // A stored count of 41 is saved as 42, the views text shows 42, and the uuid is
                // marked, so the next bind shows the stored 42 without adding to it.
                viewCount = localState.getReadCount();
                localState.setReadCount(viewCount + 1);
                VidcastDbUtils.saveArticleStateWithState(this.context, localState);
                // The play report reads the post from the adapter list at this position, with cid,
                // uuid, atype, source id and strategy id.
                ReportUtils.reportVideoPlay(this.context, ((UgcBean)this.data.get(position)).getCid(), ((UgcBean)this.data.get(position)).getUuid(), ((UgcBean)this.data.get(position)).getAtype(), ((UgcBean)this.data.get(position)).getSourceId(), ((UgcBean)this.data.get(position)).getStrategyId(), 1);
                holder.viewsText.setText(String.format(showViews, viewCount + 1));
                this.readCountedMap.put(uuid, true);
            } else if (this.readCountedMap.get(uuid) != null && !this.readCountedMap.get(uuid)) {
                viewCount = localState.getReadCount();
                localState.setReadCount(viewCount + 1);
                VidcastDbUtils.saveArticleStateWithState(this.context, localState);
                ReportUtils.reportVideoPlay(this.context, ((UgcBean)this.data.get(position)).getCid(), ((UgcBean)this.data.get(position)).getUuid(), ((UgcBean)this.data.get(position)).getAtype(), ((UgcBean)this.data.get(position)).getSourceId(), ((UgcBean)this.data.get(position)).getStrategyId(), 1);
                holder.viewsText.setText(String.format(showViews, viewCount + 1));
                this.readCountedMap.put(uuid, true);
            } else {
                // For a post already counted, the stored count is shown as it is.
                holder.viewsText.setText(String.format(showViews, height));
            }

            // The counts use compact formatting, as in the video row; the share count comes from
            // the stored download count.
            holder.commentCount.setText(NumberFormatUtils.formatCompactCount(commentCount));
            holder.likeCount.setText(NumberFormatUtils.formatCompactCount(likeCount));
            holder.shareCount.setText(NumberFormatUtils.formatCompactCount(shareCount));
            // The post age text comes from DateUtils.getTimeAgo on the post's add time.
            holder.hourAgoText.setText(DateUtils.getTimeAgo(this.context, Long.valueOf(data.getAddTime())));
            if (localState.getLikeState()) {
                ImageLoaderHelper.with(this.context).load(R.mipmap.ic_like, holder.likeIcon);
            } else {
                ImageLoaderHelper.with(this.context).load(R.mipmap.ic_unlike, holder.likeIcon);
            }
        }

        // Tags are rebuilt here on every bind, so expansion survives only through tagExpandedMap.
        this.bindImageTags(holder, data, holder.categoryTagLayout);
    }

    /**
     * Builds the same tag row as bindVideoTags. The difference is the click listener: it toggles
     * only when the tapped entry reads "more..." or "less...", and it logs feed_post_tag for every
     * tap that has a position.
     */
    private void bindImageTags(final FeedGroupAdapter.ImageHolder holder, final UgcBean item, TagFlowLayout mTagFlowContentLayout) {
        List tags = new ArrayList();
        tags.addAll(item.getTagInfoList());
        TagChannelItem lastTag = null;
        if (! TextUtils.isEmpty(item.getContent())) {
            // Left gravity applies when post text is present.
            LinearLayout.LayoutParams tagWordParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tagWordParams.weight = 1.0F;
            tagWordParams.gravity = Gravity.LEFT;
            // The tag row takes all spare width with weight 1, so gravity decides which side the
            // tags sit on.
            mTagFlowContentLayout.setLayoutParams(tagWordParams);
            if (tags != null && tags.size() > 0) {
                lastTag = (TagChannelItem)tags.get(tags.size() - 1);
            }

            // The post text goes first as a tag; long text gets a "more"/"less" toggle tag right after it.
            if (lastTag == null || TextUtils.isEmpty(lastTag.getDescrion())) {
                TagChannelItem tag = new TagChannelItem();
                tag.setDescrion(item.getContent() != null ? item.getContent() : "");
                if (tags != null) {
                    tags.add(0, tag);
                }

                // Text longer than 23 characters gets the toggle at index 1. It starts as
                // "more..." unless this row position is marked expanded.
                if (item.getContent().length() > 23) {
                    TagChannelItem tagSeemore = new TagChannelItem();
                    if (this.tagExpandedMap.get(holder.getAdapterPosition()) != null && !this.tagExpandedMap.get(holder.getAdapterPosition())) {
                        tagSeemore.setDescrion(this.context.getResources().getString(R.string.more) + "...");
                    } else if (this.tagExpandedMap.get(holder.getAdapterPosition()) != null && this.tagExpandedMap.get(holder.getAdapterPosition())) {
                        tagSeemore.setDescrion(this.context.getResources().getString(R.string.less) + "...");
                    } else {
                        tagSeemore.setDescrion(this.context.getResources().getString(R.string.more) + "...");
                    }

                    tags.add(1, tagSeemore);
                }
            }
        } else {
            // Without post text, the tags sit at the right.
            LinearLayout.LayoutParams tagWordParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tagWordParams.weight = 1.0F;
            tagWordParams.gravity = Gravity.RIGHT;
            mTagFlowContentLayout.setLayoutParams(tagWordParams);
        }

        // An empty list hides the whole tag row.
        if (tags != null && tags.size() > 0) {
            mTagFlowContentLayout.setVisibility(View.VISIBLE);
            mTagFlowContentLayout.setAdapter(new TagAdapter<TagChannelItem>(tags) {
                @Override
                public View getView(FlowLayout parent, int position, TagChannelItem item) {
                    return this.buildTagView(parent, position, item);
                }

                public View buildTagView(FlowLayout parent, int position, TagChannelItem item) {
                    View view = LayoutInflater.from(FeedGroupAdapter.this.context).inflate(R.layout.item_detail_tag, null, false);
                    TextView tagLabel = (TextView)view.findViewById(R.id.tv_ugc_tag);
                    View tagIcon = view.findViewById(R.id.iv_ugc_tag);
                    // Each listed skin language code picks its title getter; any other code uses
                    // the English title.
                    String curLan = LangUtils.getSkinLangCode(FeedGroupAdapter.this.context);
                    String tagName;
                    if (curLan.equals("1")) {
                        tagName = item.getTitleHindi();
                    } else if (curLan.equals("2")) {
                        tagName = item.getTitleMarathi();
                    } else if (curLan.equals("3")) {
                        tagName = item.getTitleTamil();
                    } else if (curLan.equals("5")) {
                        tagName = item.getTitleTelugu();
                    } else if (curLan.equals("7")) {
                        tagName = item.getTitleGujarati();
                    } else if (curLan.equals("8")) {
                        tagName = item.getTitlePunjabi();
                    } else if (curLan.equals("4")) {
                        tagName = item.getTitleBenggali();
                    } else if (curLan.equals("6")) {
                        tagName = item.getTitleKannada();
                    } else if (curLan.equals("10")) {
                        tagName = item.getTitleMalayalam();
                    } else if (curLan.equals("12")) {
                        tagName = item.getTitleUrdu();
                    } else {
                        tagName = item.getTitleEnglish();
                    }

                    // Tags with a localized name show it with the icon; entries made from post
                    // text show their description without it.
                    if (! TextUtils.isEmpty(tagName)) {
                        tagLabel.setText(tagName);
                        tagIcon.setVisibility(View.VISIBLE);
                    } else {
                        String desc = item.getDescrion();
                        if (! TextUtils.isEmpty(desc)) {
                            // The toggle at index 1 is drawn in grey.
                            if (position == 1) {
                                tagLabel.setText(desc);
                                tagLabel.setTextColor(Color.parseColor("#999999"));
                            } else if (desc.length() > 23 && tags.size() > 1 && (FeedGroupAdapter.this.context.getResources().getString(R.string.more) + "...").equals(((TagChannelItem)tags.get(1)).getDescrion())) {
                                if (! TextUtils.isEmpty(desc)) {
                                    tagLabel.setText(desc.substring(0, 23));
                                    tagLabel.setTextColor(Color.parseColor("#303030"));
                                } else {
                                    tagLabel.setText(desc);
                                    tagLabel.setTextColor(Color.parseColor("#303030"));
                                }
                            } else if (! TextUtils.isEmpty(desc) && position != 1) {
                                tagLabel.setText(desc);
                                tagLabel.setTextColor(Color.parseColor("#303030"));
                            } else {
                                mTagFlowContentLayout.setVisibility(View.GONE);
                            }
                        }

                        tagIcon.setVisibility(View.GONE);
                    }

                    return view;
                }
            });
            mTagFlowContentLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    if (position != -1) {
                        // The event is logged before any check of which tag was tapped.
                        LogReporter reporter = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                        reporter.report("feed_post_tag", "user_open", null);
                        TagChannelItem tag = (TagChannelItem)tags.get(position);
                        // The toggle is recognized by its text, compared with the more and less
                        // strings followed by "...". The entry at index 1 is then replaced and
                        // this row position is marked collapsed or expanded.
                        if (! TextUtils.isEmpty(tag.getDescrion()) && (tag.getDescrion().equals(FeedGroupAdapter.this.context.getResources().getString(R.string.more) + "...") || tag.getDescrion().equals(FeedGroupAdapter.this.context.getResources().getString(R.string.less) + "..."))) {
                            TagChannelItem tagSeemore;
                            if (((TagChannelItem)tags.get(1)).getDescrion().equals(FeedGroupAdapter.this.context.getResources().getString(R.string.less) + "...")) {
                                tags.remove(1);
                                tagSeemore = new TagChannelItem();
                                tagSeemore.setDescrion(FeedGroupAdapter.this.context.getResources().getString(R.string.more) + "...");
                                FeedGroupAdapter.this.tagExpandedMap.put(holder.getAdapterPosition(), false);
                                tags.add(1, tagSeemore);
                            } else {
                                tags.remove(1);
                                tagSeemore = new TagChannelItem();
                                tagSeemore.setDescrion(FeedGroupAdapter.this.context.getResources().getString(R.string.less) + "...");
                                FeedGroupAdapter.this.tagExpandedMap.put(holder.getAdapterPosition(), true);
                                tags.add(1, tagSeemore);
                            }

                            mTagFlowContentLayout.getAdapter().notifyDataChanged();
                        }

                        // The localized name is chosen by the same language-code mapping as the
                        // tag view.
                        String curLan = LangUtils.getSkinLangCode(FeedGroupAdapter.this.context);
                        String tagName;
                        if (curLan.equals("1")) {
                            tagName = tag.getTitleHindi();
                        } else if (curLan.equals("2")) {
                            tagName = tag.getTitleMarathi();
                        } else if (curLan.equals("3")) {
                            tagName = tag.getTitleTamil();
                        } else if (curLan.equals("5")) {
                            tagName = tag.getTitleTelugu();
                        } else if (curLan.equals("7")) {
                            tagName = tag.getTitleGujarati();
                        } else if (curLan.equals("8")) {
                            tagName = tag.getTitlePunjabi();
                        } else if (curLan.equals("4")) {
                            tagName = tag.getTitleBenggali();
                        } else if (curLan.equals("6")) {
                            tagName = tag.getTitleKannada();
                        } else if (curLan.equals("10")) {
                            tagName = tag.getTitleMalayalam();
                        } else if (curLan.equals("12")) {
                            tagName = tag.getTitleUrdu();
                        } else {
                            tagName = tag.getTitleEnglish();
                        }

                        // Only tags with a nonzero id, an id other than channelId and no
                        // description open the tag list, carrying the localized name in both title
                        // fields.
                        if (tag.getId() != 0 && FeedGroupAdapter.this.channelId != tag.getId() && TextUtils.isEmpty(tag.getDescrion())) {
                            tag.setTitleEnglish(tagName);
                            tag.setShowTitle(tagName);
                            ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity").withInt("cid", tag.getId()).withSerializable("tagBean", tag).navigation();
                        }
                    }

                    return false;
                }
            });
        } else {
            mTagFlowContentLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Image-row version of likeVideo. It takes effect only when the stored state is not yet liked,
     * updates and saves locally first, then queues the request with empty callbacks; a stored 9
     * becomes 10.
     */
    private void likeImage(final UgcBean data, final FeedGroupAdapter.ImageHolder holder) {
        ArticleStateBean localState = VidcastDbUtils.queryArticleState(this.context, data.getUuid());
        if (! localState.getLikeState()) {
            int likeCount = localState.getLikeCount() + 1;
            holder.likeCount.setText(NumberFormatUtils.formatCompactCount(likeCount));
            localState.setLikeCount(likeCount);
            localState.setLikeState(true);
            VidcastDbUtils.saveArticleStateWithState(this.context, localState);
            ImageLoaderHelper.with(this.context).load(R.mipmap.ic_like, holder.likeIcon);
            // The request fields are the same as in likeVideo.
            Call getLike = ApiClient.getGroupService(this.context).getLikeInfo(data.getUuid(), String.valueOf(data.getAtype()), "1", this.channelId, LangUtils.getContentLangCode(this.context), data.getSourceId(), data.getStrategyId());
            getLike.enqueue(new Callback<Void>() {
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
     * Same flow as followVideoAuthor for image rows. It shares followRetryCount, so retries spent
     * on one kind of row reduce those left for the other.
     */
    private void followImageAuthor(final UgcBean data, final FeedGroupAdapter.ImageHolder holder) {
        final String passivePid = data.getAuthor().getPid();
        final String pid = UserUtils.getPid();
        if (! TextUtils.isEmpty(passivePid)) {
            ApiClient.getGroupService(this.context).userFollowCreate(pid, passivePid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new DefaultSubscriber() {
                @Override
                protected void onResponse(Object response) {
                    this.handleEntity((BaseEntity)response);
                }

                protected void handleEntity(BaseEntity entity) {
                    // On success the button is hidden, the author is marked followed, a toast and
                    // the s_d_foll event follow, and the follow is saved before the rebind.
                    if (entity != null && entity.getStatus() == 200 && entity.isSucc()) {
                        FeedGroupAdapter.this.followRetryCount = 0;
                        holder.followButton.setVisibility(View.GONE);
                        data.getAuthor().setFollowState("1");
                        ToastUtils.showCenterToast(FeedGroupAdapter.this.context, FeedGroupAdapter.this.context.getString(R.string.followed));
                        LogReporter reporter = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                        reporter.report("s_d_foll", "user_open", null);
                        // Saving before notifyDataSetChanged matters here too. Rebinding rows read
                        // follow state from VidcastDbUtils, so all rows by this author drop the
                        // button.
                        VidcastDbUtils.saveFollowState(FeedGroupAdapter.this.context, passivePid, "1");
                        FeedGroupAdapter.this.notifyDataSetChanged();
                    } else if (entity != null && entity.getStatus() == 501) {
                        // Retry up to five times, one second apart.
                        if (FeedGroupAdapter.this.followRetryCount < 5) {
                            FeedGroupAdapter.this.followRetryCount++;
                            // A 501 reply retries one second later on the main thread, until the
                            // shared counter reaches five.
                            holder.followButton.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    FeedGroupAdapter.this.followImageAuthor(data, holder);
                                }
                            }, 1000L);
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
     * Builds a share card off screen from the post's author and first cover, waits for the cover
     * to load, captures the card to a file and hands it to ShareCardHelper.shareCard2 with the
     * author pid and uid. Without WhatsApp installed only a toast shows; without covers nothing is
     * shared.
     */
    public void shareFeedCard(UgcBean data) {
        if (! CheckUtils.isAppInstalled(this.context, ShareHelper2.whatsAppPackage)) {
            ToastUtils.showCenterToast(this.context, this.context.getString(R.string.app_not_found_notification));
        } else {
            // The card is inflated with no parent and is not added to any window in this method.
            View shareFeedView = LayoutInflater.from(this.context).inflate(R.layout.share_feed_card, (ViewGroup)null, false);
            ImageView iconImage = (ImageView)shareFeedView.findViewById(R.id.img_user_icon);
            TextView nameText = (TextView)shareFeedView.findViewById(R.id.tv_user_name);
            final ImageView imgPost = (ImageView)shareFeedView.findViewById(R.id.img_post);
            final RelativeLayout contentView = (RelativeLayout)shareFeedView.findViewById(R.id.rel_container);
            if (data != null && data.getCovers() != null && data.getCovers().size() > 0) {
                String coverUrl = data.getCovers().get(0).getUrl();
                // The author is read without a check, so a post with covers must have an author
                // here.
                User author = data.getAuthor();
                String avatar = author.getAvatar();
                String nickName = author.getNickname();
                final String uid = author.getUid();
                final String pid = author.getPid();
                nameText.setText(nickName);
                ImageLoaderHelper.with(this.context.getApplicationContext()).load(avatar, iconImage, R.mipmap.ic_place_holder);
                ImageItem item = data.getCovers().get(0);
                int width = item.getW();
                int height = item.getH();
                if (width != 0 && height != 0) {
                    // The same aspect scaling as the rows, written as h * screenWidth / w. The
                    // product and the division are the same, so both forms give the same pixel
                    // height.
                    height = height * this.screenWidth / width;
                    width = this.screenWidth;
                    ViewGroup.LayoutParams params = contentView.getLayoutParams();
                    params.height = height;
                    params.width = width;
                    contentView.setLayoutParams(params);
                }

                // Once the cover is loaded, the card view is captured and shared as an image.
                Glide.with(this.context).asDrawable().load(coverUrl).apply((new RequestOptions()).placeholder(R.mipmap.common_placeholder).error(R.mipmap.common_placeholder).override(width, height)).into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        this.applyDrawable(resource, transition);
                    }

                    private void applyDrawable(Drawable drawable, Transition<? super Drawable> transition) {
                        imgPost.setImageDrawable(drawable);
                        // The capture happens after the drawable is set, so the saved image
                        // includes the cover. Only onResourceReady is overridden, so a failed load
                        // shares nothing.
                        String shotPath = ViewCaptureUtils.captureToFile(shareFeedView);
                        ShareCardHelper.shareCard2(FeedGroupAdapter.this.context, shotPath, pid, uid);
                    }
                });
            }

        }
    }

    /**
     * Returns RecyclerView's adapter position for the holder, which is -1 (NO_POSITION) while the
     * holder has no current position.
     */
    public int getHolderPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition();
    }

    @Override
    protected void bindItem(RecyclerView.ViewHolder holder, Object item, int position) {
        this.bindFeedItem((BaseViewHolder)holder, (UgcBean)item, position);
    }

    @Override
    protected RecyclerView.ViewHolder createViewHolder(View view, int viewType) {
        return this.createHolder(view, viewType);
    }

    /**
     * Host callbacks for taps the adapter does not handle itself: comments, the more button, and
     * follow or like taps from a user who fails UserUtils.isSpecialUserType.
     */
    public interface MoreEvent {
        void commentsClick(UgcBean bean, int position);

        void moreClick(UgcBean bean, int position);

        void LoginCallBack();
    }

    /**
     * Holds the views of a video row and sets their listeners once, when the holder is created.
     * Each listener reads the current adapter position at tap time, so a recycled holder acts on
     * the post it now shows.
     */
    class VideoHolder extends BaseViewHolder {
        ImageView userIcon;
        TextView userName;
        TextView followButton;
        ImageView moreButton;
        RelativeLayout playerContainer;
        ImageView likeIcon;
        TextView shareCount;
        TextView commentCount;
        TextView likeCount;
        TagFlowLayout tagFlowLayout;
        TextView viewsText;
        TextView hourAgoText;
        LinearLayout reportLayout;
        TagFlowLayout tagListLayout;
        ImageView shareIcon;
        VideoPlayerView videoView;
        VideoPlayer2 videoPlayer;
        LinearLayout commentLayout;
        LinearLayout shareLayout;
        LinearLayout likeLayout;
        LinearLayout userLayout;
        TagFlowLayout categoryTagLayout;

        public VideoHolder(View itemView) {
            super(itemView);
            this.userIcon = (ImageView)itemView.findViewById(R.id.user_icon);
            this.userName = (TextView)itemView.findViewById(R.id.user_name);
            this.followButton = (TextView)itemView.findViewById(R.id.user_follow);
            this.moreButton = (ImageView)itemView.findViewById(R.id.item_more);
            this.videoView = (VideoPlayerView)itemView.findViewById(R.id.exo_item_player_view);
            this.playerContainer = (RelativeLayout)itemView.findViewById(R.id.exo_item_player_RL_view);
            this.likeIcon = (ImageView)itemView.findViewById(R.id.likes_icon);
            this.commentCount = (TextView)itemView.findViewById(R.id.comment_size);
            this.shareCount = (TextView)itemView.findViewById(R.id.share_size);
            this.likeCount = (TextView)itemView.findViewById(R.id.likes_size);
            this.commentLayout = (LinearLayout)itemView.findViewById(R.id.comment_layout);
            this.shareLayout = (LinearLayout)itemView.findViewById(R.id.share_layout);
            this.likeLayout = (LinearLayout)itemView.findViewById(R.id.likes_layout);
            this.tagFlowLayout = (TagFlowLayout)itemView.findViewById(R.id.tag_flow_layout);
            this.userLayout = (LinearLayout)itemView.findViewById(R.id.ll_user);
            this.viewsText = (TextView)itemView.findViewById(R.id.tv_views);
            this.hourAgoText = (TextView)itemView.findViewById(R.id.tv_hour_ago);
            this.categoryTagLayout = (TagFlowLayout)itemView.findViewById(R.id.tag_flow_layout_category);
            this.shareIcon = (ImageView)itemView.findViewById(R.id.share_icon);
            this.reportLayout = (LinearLayout)itemView.findViewById(R.id.report_layout);
            this.tagListLayout = (TagFlowLayout)itemView.findViewById(R.id.tag_flow_list);
            // The player is built with auto-play off, so playback starts only from the play click
            // or the first-row auto-play runnable.
            this.videoPlayer = (VideoPlayer2)(new VideoPlayerManager.VideoPlayerBuilder(2, this.videoView)).setAutoPlay(false).setPlayClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Play click: add one to the stored read count and save it, rebind the row so
                    // the views text shows the new value, then restart from zero and report the
                    // play. A stored 41 shows 42. The stored state is read without a null check.
                    ArticleStateBean localState = VidcastDbUtils.queryArticleState(FeedGroupAdapter.this.context, ((UgcBean)FeedGroupAdapter.this.data.get(VideoHolder.this.getAdapterPosition())).getUuid());
                    int viewCount = localState.getReadCount();
                    localState.setReadCount(viewCount + 1);
                    VidcastDbUtils.saveArticleStateWithState(FeedGroupAdapter.this.context, localState);
                    FeedGroupAdapter.this.bindFeedItem(VideoHolder.this, (UgcBean)FeedGroupAdapter.this.data.get(VideoHolder.this.getAdapterPosition()), VideoHolder.this.getAdapterPosition());
                    VideoHolder.this.videoPlayer.seekTo(0L);
                    VideoHolder.this.videoPlayer.start();
                    ReportUtils.reportVideoPlay(FeedGroupAdapter.this.context, ((UgcBean)FeedGroupAdapter.this.data.get(VideoHolder.this.getAdapterPosition())).getCid(), ((UgcBean)FeedGroupAdapter.this.data.get(VideoHolder.this.getAdapterPosition())).getUuid(), ((UgcBean)FeedGroupAdapter.this.data.get(VideoHolder.this.getAdapterPosition())).getAtype(), ((UgcBean)FeedGroupAdapter.this.data.get(VideoHolder.this.getAdapterPosition())).getSourceId(), ((UgcBean)FeedGroupAdapter.this.data.get(VideoHolder.this.getAdapterPosition())).getStrategyId(), 1);
                    LogReporter reporter = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    reporter.report("play_viral_button", "user_open", null);
                }
            }).setUpdateProgressListener(new AnimUtils.UpdateProgressListener() {
                @Override
                public void updateProgress(long position, long bufferedPosition, long duration) {
                    // Progress updates are copied into the time bar only when the view has one.
                    ExoDefaultTimeBar mExoPlayerProgress = VideoHolder.this.videoView.getExoplayerprogress();
                    if (mExoPlayerProgress != null) {
                        mExoPlayerProgress.setPosition(position);
                        mExoPlayerProgress.setBufferedPosition(bufferedPosition);
                        mExoPlayerProgress.setDuration(duration);
                    }

                }
            }).build();
            this.userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the author home for the post the row shows now.
                    int position = VideoHolder.this.getAdapterPosition();
                    UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                    FeedGroupAdapter.this.openAuthorHome(data, position);
                }
            });
            this.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The more button reaches the host only when moreEvent is set, with the post
                    // and its current position.
                    if (FeedGroupAdapter.this.moreEvent != null) {
                        int position = FeedGroupAdapter.this.getHolderPosition(VideoHolder.this);
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        FeedGroupAdapter.this.moreEvent.moreClick(data, position);
                    }

                }
            });
            this.reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = FeedGroupAdapter.this.getHolderPosition(VideoHolder.this);
                    UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                    // Opens the report screen with the post uuid, its atype and source id as text,
                    // and its cid.
                    RouteNavigator.openReport(true, data.getUuid(), String.valueOf(data.getAtype()), String.valueOf(data.getSourceId()), String.valueOf(data.getSourceId()), data.getCid());
                }
            });
            this.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    // The comment event is logged even when no host is set.
                    report.report("comment", "user_open", null);
                    if (FeedGroupAdapter.this.moreEvent != null) {
                        int position = FeedGroupAdapter.this.getHolderPosition(VideoHolder.this);
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        FeedGroupAdapter.this.moreEvent.commentsClick(data, position);
                    }

                }
            });
            this.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    report.report("share_viral", "user_open", null);
                    // Sharing needs moreEvent to be set, and then WhatsApp must be installed;
                    // otherwise a toast shows and nothing else happens. The share menu action for
                    // the row position runs first, then shareFeedCard builds and shares the card
                    // image, checking WhatsApp again.
                    if (FeedGroupAdapter.this.moreEvent != null) {
                        if (! CheckUtils.isAppInstalled(FeedGroupAdapter.this.context, ShareHelper2.whatsAppPackage)) {
                            ToastUtils.showCenterToast(FeedGroupAdapter.this.context, FeedGroupAdapter.this.context.getString(R.string.app_not_found_notification));
                            return;
                        }

                        int position = FeedGroupAdapter.this.getHolderPosition(VideoHolder.this);
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        new ShareVideoMenu((Activity)FeedGroupAdapter.this.context).getAction(position).action(data);
                        FeedGroupAdapter.this.shareFeedCard(data);
                    }

                }
            });
            this.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    report.report("feed_follow", "user_open", null);
                    // Only users who pass UserUtils.isSpecialUserType can follow. Other users are
                    // sent to the host's login callback when moreEvent is set.
                    if (UserUtils.isSpecialUserType()) {
                        int position = VideoHolder.this.getAdapterPosition();
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        FeedGroupAdapter.this.followVideoAuthor(data, VideoHolder.this);
                    } else if (FeedGroupAdapter.this.moreEvent != null) {
                        FeedGroupAdapter.this.moreEvent.LoginCallBack();
                    }

                }
            });
            this.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    report.report("like", "user_open", null);
                    if (UserUtils.isSpecialUserType()) {
                        int position = VideoHolder.this.getAdapterPosition();
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        ArticleStateBean localState = VidcastDbUtils.queryArticleState(FeedGroupAdapter.this.context, data.getUuid());
                        // Tapping a liked post unlikes it locally: the flag is cleared, the count
                        // drops by one with a floor of zero, and the state is saved, with no
                        // request sent here. A count of 1 or 0 shows "0". Tapping a post that is
                        // not liked goes to likeVideo.
                        if (localState.likeState) {
                            localState.setLikeState(false);
                            int likeCount = localState.getLikeCount() - 1;
                            if (likeCount > 0) {
                                // The count after an unlike is shown as a plain number, while
                                // binding and likeVideo use formatCompactCount.
                                VideoHolder.this.likeCount.setText("" + likeCount);
                            } else {
                                likeCount = 0;
                                VideoHolder.this.likeCount.setText("0");
                            }

                            localState.setLikeCount(likeCount);
                            VidcastDbUtils.saveArticleStateWithState(FeedGroupAdapter.this.context, localState);
                            ImageLoaderHelper.with(FeedGroupAdapter.this.context).load(R.mipmap.ic_unlike, VideoHolder.this.likeIcon);
                        } else {
                            FeedGroupAdapter.this.likeVideo(data, VideoHolder.this);
                        }
                    } else if (FeedGroupAdapter.this.moreEvent != null) {
                        FeedGroupAdapter.this.moreEvent.LoginCallBack();
                    }

                }
            });
        }
    }

    /**
     * Image-row counterpart of VideoHolder, with a cover ImageView and no player. Its listeners
     * match VideoHolder's, except that they call the image follow and like methods.
     */
    class ImageHolder extends BaseViewHolder {
        ImageView userIcon;
        TextView userName;
        TextView followButton;
        ImageView moreButton;
        RelativeLayout playerContainer;
        ImageView coverImage;
        ImageView likeIcon;
        TextView commentCount;
        TextView shareCount;
        TextView likeCount;
        TagFlowLayout tagFlowLayout;
        TagFlowLayout tagListLayout;
        TextView viewsText;
        TextView hourAgoText;
        ImageView shareIcon;
        LinearLayout reportLayout;
        LinearLayout commentLayout;
        LinearLayout shareLayout;
        LinearLayout likeLayout;
        LinearLayout userLayout;
        TagFlowLayout categoryTagLayout;

        public ImageHolder(View itemView) {
            super(itemView);
            this.userIcon = (ImageView)itemView.findViewById(R.id.user_icon);
            this.userName = (TextView)itemView.findViewById(R.id.user_name);
            this.followButton = (TextView)itemView.findViewById(R.id.user_follow);
            this.moreButton = (ImageView)itemView.findViewById(R.id.item_more);
            this.coverImage = (ImageView)itemView.findViewById(R.id.exo_item_img_view);
            this.playerContainer = (RelativeLayout)itemView.findViewById(R.id.exo_item_player_RL_view);
            this.likeIcon = (ImageView)itemView.findViewById(R.id.likes_icon);
            this.commentCount = (TextView)itemView.findViewById(R.id.comment_size);
            this.shareCount = (TextView)itemView.findViewById(R.id.share_size);
            this.likeCount = (TextView)itemView.findViewById(R.id.likes_size);
            this.commentLayout = (LinearLayout)itemView.findViewById(R.id.comment_layout);
            this.shareLayout = (LinearLayout)itemView.findViewById(R.id.share_layout);
            this.likeLayout = (LinearLayout)itemView.findViewById(R.id.likes_layout);
            this.tagFlowLayout = (TagFlowLayout)itemView.findViewById(R.id.tag_flow_layout);
            this.userLayout = (LinearLayout)itemView.findViewById(R.id.ll_user);
            this.viewsText = (TextView)itemView.findViewById(R.id.tv_views);
            this.hourAgoText = (TextView)itemView.findViewById(R.id.tv_hour_ago);
            this.categoryTagLayout = (TagFlowLayout)itemView.findViewById(R.id.tag_flow_layout_category);
            this.shareIcon = (ImageView)itemView.findViewById(R.id.share_icon);
            this.tagListLayout = (TagFlowLayout)itemView.findViewById(R.id.tag_flow_list);
            this.reportLayout = (LinearLayout)itemView.findViewById(R.id.report_layout);
            this.userLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time, so the author shown matches the row's
                    // current post.
                    int position = ImageHolder.this.getAdapterPosition();
                    UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                    FeedGroupAdapter.this.openAuthorHome(data, position);
                }
            });
            this.moreButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (FeedGroupAdapter.this.moreEvent != null) {
                        int position = FeedGroupAdapter.this.getHolderPosition(ImageHolder.this);
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        FeedGroupAdapter.this.moreEvent.moreClick(data, position);
                    }

                }
            });
            this.reportLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = FeedGroupAdapter.this.getHolderPosition(ImageHolder.this);
                    UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                    // Opens the report screen with the same fields as the video row.
                    RouteNavigator.openReport(true, data.getUuid(), String.valueOf(data.getAtype()), String.valueOf(data.getSourceId()), String.valueOf(data.getSourceId()), data.getCid());
                }
            });
            this.commentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    report.report("comment", "user_open", null);
                    if (FeedGroupAdapter.this.moreEvent != null) {
                        int position = FeedGroupAdapter.this.getHolderPosition(ImageHolder.this);
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        FeedGroupAdapter.this.moreEvent.commentsClick(data, position);
                    }

                }
            });
            this.shareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    report.report("share_viral", "user_open", null);
                    // Sharing works as in the video row: it needs a host and WhatsApp, then runs
                    // the share menu action and the card share.
                    if (FeedGroupAdapter.this.moreEvent != null) {
                        if (! CheckUtils.isAppInstalled(FeedGroupAdapter.this.context, ShareHelper2.whatsAppPackage)) {
                            ToastUtils.showCenterToast(FeedGroupAdapter.this.context, FeedGroupAdapter.this.context.getString(R.string.app_not_found_notification));
                            return;
                        }

                        int position = FeedGroupAdapter.this.getHolderPosition(ImageHolder.this);
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        new ShareVideoMenu((Activity)FeedGroupAdapter.this.context).getAction(position).action(data);
                        FeedGroupAdapter.this.shareFeedCard(data);
                    }

                }
            });
            this.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    report.report("feed_follow", "user_open", null);
                    // Only users who pass isSpecialUserType follow; other users go to the host's
                    // login callback when one is set.
                    if (UserUtils.isSpecialUserType()) {
                        int position = ImageHolder.this.getAdapterPosition();
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        FeedGroupAdapter.this.followImageAuthor(data, ImageHolder.this);
                    } else if (FeedGroupAdapter.this.moreEvent != null) {
                        FeedGroupAdapter.this.moreEvent.LoginCallBack();
                    }

                }
            });
            this.likeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogReporter report = (new LogReporter.LogReporterBuilder()).build(FeedGroupAdapter.this.context);
                    report.report("like", "user_open", null);
                    if (UserUtils.isSpecialUserType()) {
                        int position = ImageHolder.this.getAdapterPosition();
                        UgcBean data = (UgcBean)FeedGroupAdapter.this.data.get(position);
                        ArticleStateBean localState = VidcastDbUtils.queryArticleState(FeedGroupAdapter.this.context, data.getUuid());
                        // Unliking is local only, with the count floored at zero and shown as a
                        // plain number. Liking goes to likeImage.
                        if (localState.likeState) {
                            localState.setLikeState(false);
                            int likeCount = localState.getLikeCount() - 1;
                            if (likeCount > 0) {
                                ImageHolder.this.likeCount.setText("" + likeCount);
                            } else {
                                likeCount = 0;
                                ImageHolder.this.likeCount.setText("0");
                            }

                            localState.setLikeCount(likeCount);
                            VidcastDbUtils.saveArticleStateWithState(FeedGroupAdapter.this.context, localState);
                            ImageLoaderHelper.with(FeedGroupAdapter.this.context).load(R.mipmap.ic_unlike, ImageHolder.this.likeIcon);
                        } else {
                            FeedGroupAdapter.this.likeImage(data, ImageHolder.this);
                        }
                    } else if (FeedGroupAdapter.this.moreEvent != null) {
                        FeedGroupAdapter.this.moreEvent.LoginCallBack();
                    }

                }
            });
        }
    }
}
