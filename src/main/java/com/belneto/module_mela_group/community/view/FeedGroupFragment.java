/*
 * Shows one group's UGC feed in a pull-to-refresh list, with a second list above it for the user's
 * in-progress posts to that group. Refresh and load-more gestures and reload bus events go through
 * scheduleLoad, which debounces them into requestFeed. ContentViewModel then publishes the feed
 * list and status signals to two LiveData observers, which fill FeedGroupAdapter, the
 * LoadingHelper states and the sliding notice text. Upload bus events add rows to PostManager,
 * start the upload services and track progress; on completion they mark the row, hand the bean to
 * the ViewModel and drop the row after three seconds. Setup order matters: ARouter injection in
 * onCreateView provides groupBean before onActivityCreated runs initViews and then builds the
 * LoadingHelper.
 */
package com.belneto.module_mela_group.community.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.belneto.module_mela_group.community.viewModel.ContentViewModel;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.UgcPostStatusItem;
import com.solvivo.lib_apidata.entities.ugcbean.UgcReviewBean;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBean;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBeanDao;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_common.upload.UgcUpLoadService;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.lib_common.upload.notify.UploadNotifyBuilder;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.utils.ImageUtils;
import com.solvivo.lib_common.widget.recyclerview.CommDecoration;
import com.solvivo.lib_social.vidcast.CommentPanel;
import com.solvivo.lib_social.vidcast.VidcastMorePopup;
import com.solvivo.lib_social.vidcast.more.IMkitMoreMenu;
import com.solvivo.lib_social.vidcast.more.menu.ShareLinkMenu;
import com.solvivo.lib_social.vidcast.more.menu.ShareVideoMenu;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_list.OnDialogShow;
import com.solvivo.module_mela_list.post.PostListAdapter;
import com.solvivo.module_mela_list.post.PostManager;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Registered with ARouter under this path so other modules can build it by route; the Autowired
 * helper class fills groupBean from the "group_bean" argument when inject is called.
 */
@Route(path = "/module_mela_group/community/view/FeedGroupFragment")
public class FeedGroupFragment extends BaseFragment implements OnDialogShow {
    /**
     * Parsed from the "group_bean" argument string by the SerializationService during ARouter
     * inject. It stays null when no such service exists, and groupId then keeps its default of 0.
     */
    @Autowired(name = "group_bean")
    GroupBean groupBean;
    /**
     * Integer form of groupBean.getGroupId(); it keys the cached history, the feed requests and
     * the posted beans passed to the ViewModel. Integer.parseInt throws NumberFormatException if
     * the id is not a plain integer.
     */
    int groupId;

    @BindView(R2.id.first_show_view)
    View first_show_view;

    @BindView(R2.id.post_listView)
    RecyclerView post_listView;

    @BindView(R2.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.mNotify_Text)
    TextView mNotify_Text;
    /**
     * Host context from onAttach; the scroll listener passes it to Glide to pause and resume image
     * loading.
     */
    Context context;
    /**
     * Copied from BaseFragment's mContext in initViews. Services, the database and API calls use
     * it, so they only work after onActivityCreated.
     */
    private Context appContext;
    private LoadingHelper loadingStatus;
    /**
     * Created in onCreate on the main thread, so its delayed runnables (the banner animation and
     * the removal of finished post rows) run on the main thread.
     */
    private MessageHandler handler;
    /**
     * Created by the first scheduleLoad call and reused afterwards, so every load trigger shares
     * one debounce window.
     */
    private rx.subjects.PublishSubject<Integer> refreshSubject;
    private Unbinder unbinder;
    private ContentViewModel contentViewModel;
    private String title;
    private FeedGroupAdapter feedAdapter;
    private LinearLayoutManager layoutManager;


    /**
     * groupBean's add time converted to epoch-millisecond text and sent with each feed request; it
     * is "0" when groupBean or its add time is missing.
     */
    private String addTimeText = "";

    /**
     * Current time in milliseconds, refreshed on every requestFeed call.
     */
    private String requestTimestamp = "";

    /**
     * One of "pulldown", "pullup" or "autorefresh", chosen from the type passed to requestFeed;
     * any other type keeps the previous value, which starts as "".
     */
    String loadType = "";
    /**
     * Feed size at the last non-empty delivery; the difference from the next delivery is shown as
     * the new-items banner.
     */
    private int previousItemCount;
    /**
     * When showLocalOnly is set, empty deliveries and some status signals show a list holding only
     * localBean (or nothing if it is null) instead of the empty or no-network state.
     */
    private UgcBean localBean;
    private boolean showLocalOnly;

    /**
     * Most recent comment panel; onDialogDismiss checks it to close the panel on back.
     */
    private CommentPanel commentPopup;
    /**
     * Starts as UGCVID (1000) and is not reassigned in this class. It forms the "1000" and
     * "tab_refresh1000" bus tags, and it gates the upload-start and progress handlers.
     */
    private int feedType = UGCVID;

    /**
     * postAdapter is built on this store's getBeans() list. The bus handlers and adapter callbacks
     * change rows through that list and then refresh or notify postAdapter.
     */
    private PostManager postStore;
    private PostListAdapter postAdapter;

    /**
     * Views handed over by BaseFragment's onViewCreated2 and onViewReady callbacks; the comment
     * panel and the more popup attach to them.
     */
    private RelativeLayout topContainer, bottomContainer;//ViewRoot

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onViewCreated2(View view) {
        super.onViewCreated2(view);
        // The cast requires the view passed by BaseFragment to be a RelativeLayout.
        topContainer = (RelativeLayout)view;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        bottomContainer = (RelativeLayout) view;
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setTag(String tag) {
        title = tag;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View parent = inflater.inflate(R.layout.fragment_feed_group, container, false);
        // Injection runs here, before onActivityCreated calls initViews and before requestFeed
        // reads groupBean, so the group id is available by then.
        ARouter.getInstance().inject(this);
        // This binding is released in onDestroy. onViewCreated binds the same views again into
        // viewUnbinder, which onDestroyView releases.
        unbinder = ButterKnife.bind(this, parent);
        return parent;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handler = new MessageHandler();
        // ViewModelProviders scopes the ViewModel to this fragment, so the cached feed list
        // survives a configuration change and both observers read the same instance.
        contentViewModel = ViewModelProviders.of(this).get(ContentViewModel.class);
        // Observers are registered with this fragment as owner, so LiveData delivers only while
        // the fragment is at least started, which comes after loadingStatus is built.
        observeViewModel();
    }

    /**
     * Wires two streams. The feed list fills the adapter and the loading states; the status stream
     * picks its action from the value's type (Boolean, String, User or other). Every path ends in
     * finishRefreshing so a running header or footer is closed.
     */
    private void observeViewModel() {
        contentViewModel.getFeedLiveData().observe(this, new LifecycleObserver<List<UgcBean>>() {
            @Override
            protected void onDataChanged(@Nullable List<UgcBean> ugcBeans) {
                if (ugcBeans != null && ugcBeans.size() > 0) {
                    // Example: 10 items last time and 15 now gives "5" and a banner for five new
                    // items; an unchanged size gives "0" and no banner.
                    String count = String.valueOf((ugcBeans.size() - previousItemCount));
                    if (!TextUtils.equals("0", count)) {
                        showNotifyBanner(0, count);
                    }
                    loadingStatus.showContent();
                    feedAdapter.setData(ugcBeans);
                    // Only a pull-down refresh jumps back to the top; load-more keeps the
                    // position. The scroll is posted so it runs after the new data is laid out,
                    // and the null check covers views unbound in the meantime.
                    if (isPullRefresh) {
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecyclerView != null) {
                                    mRecyclerView.scrollToPosition(0);
                                }
                            }
                        });
                    }
                    // Recorded after the banner so the next delivery compares against this size.
                    previousItemCount = ugcBeans.size();
                } else {
                    // An empty or null list shows the local-only bean when that mode is set, and
                    // otherwise the empty page.
                    if (showLocalOnly) {
                        List<UgcBean> localData = new ArrayList<>();
                        if (localBean != null) {
                            localData.add(0, localBean);
                        }
                        feedAdapter.setData(localData);
                    } else {
                        loadingStatus.showEmpty();
                    }
                }
                finishRefreshing();
            }

            @Override
            protected void onError(Exception e) {
                // A failed load always shows the no-network banner, but shows the error page only
                // when there is no cached list to keep on screen.
                showNotifyBanner(2, getResources().getString(R.string.nonet));
                List<UgcBean> cacheData = contentViewModel.getFeedLiveData().getValue();
                if (cacheData == null || cacheData.size() == 0) {
                    loadingStatus.showError();
                }
                finishRefreshing();
            }
        });
        contentViewModel.getToastLiveData().observe(this, new LifecycleObserver<Object>() {
            @Override
            protected void onDataChanged(@Nullable Object o) {
                List<UgcBean> cacheData = contentViewModel.getFeedLiveData().getValue();
                // A Boolean status counts as a network problem unless local-only mode shows
                // localBean instead.
                if (o instanceof Boolean) {
                    if (showLocalOnly) {
                        List<UgcBean> localData = new ArrayList<>();
                        if (localBean != null) {
                            localData.add(0, localBean);
                        }
                        feedAdapter.setData(localData);
                    } else {
                        showNotifyBanner(2, getResources().getString(R.string.nonet));
                    }
                } else if (o instanceof String) {
                    // With "no data" in local-only mode, localBean is shown and more is requested.
                    // Otherwise autoRefresh triggers onRefresh, which goes through scheduleLoad(0)
                    // and so waits out the one-second debounce.
                    if (o.equals("no data")) {
                        if (mSmartRefreshLayout != null) {
                            if (showLocalOnly) {
                                List<UgcBean> localData = new ArrayList<>();
                                if (localBean != null) {
                                    localData.add(0, localBean);
                                }
                                feedAdapter.setData(localData);
                                feedAdapter.notifyDataSetChanged();
                                mSmartRefreshLayout.autoLoadMore();
                            } else {
                                mSmartRefreshLayout.autoRefresh();
                            }
                        }
                    } else {
                        // Any other string is shown as the no-more-videos banner.
                        showNotifyBanner(1, getResources().getString(R.string.nomore_video));
                    }
                } else if (o instanceof User) {
                    // A User value triggers an immediate "autorefresh" request that bypasses the
                    // debounce.
                    requestFeed(2);
                } else {
                    // Any other value shows the error page only when no cached feed exists.
                    if (cacheData == null || cacheData.size() == 0) {
                        loadingStatus.showError();
                    }
                }
                finishRefreshing();
            }

            @Override
            protected void onError(Exception e) {
                List<UgcBean> cacheData = contentViewModel.getFeedLiveData().getValue();
                if (cacheData == null || cacheData.size() == 0) {
                    loadingStatus.showError();
                }
                finishRefreshing();
            }
        });
    }

    /**
     * Closes both the header and the footer after 200 ms, whichever one started, because the
     * observers do not track which gesture was active.
     */
    private void finishRefreshing() {
        mSmartRefreshLayout.finishRefresh(200);
        mSmartRefreshLayout.finishLoadMore(200);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();
        // loadingStatus is created after initViews, so the views it wraps are already set
        // up.
        loadingStatus = new LoadingHelper(mSmartRefreshLayout, new RetryCallback() {
            @Override
            public void initErrorView(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the error page requests right away with type 2 ("autorefresh"),
                        // not through scheduleLoad.
                        requestFeed(2);
                    }
                });
            }

            @Override
            public void initEmptyView(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The empty page only retries when the UID from CheckUtils does not
                        // contain "temp"; otherwise a tap does nothing.
                        if (!CheckUtils.checkUID(appContext).contains("temp")) {
                            requestFeed(2);
                        }
                    }
                });
            }

            @Override
            public int getEmptyLayoutId() {
                return R.layout.vidcast_empty_layout;
            }
        });
    }

    private Unbinder viewUnbinder;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewUnbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        //解绑buterknife 避免内存泄漏
        viewUnbinder.unbind();
        // The shared player is released as soon as the view goes, so a video playing in this list
        // stops with it.
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            VideoPlayerManager.getInstance().release();
        }
        super.onDestroyView();
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    private boolean isLoadingMore = false;
    /**
     * Set in onPause and never cleared, so every resume after the first pause redraws all rows.
     */
    private boolean wasPaused;

    /**
     * Set by the refresh listener: true for pull-down and false for load-more. It starts true, so
     * the first feed delivery also scrolls to the top.
     */
    private boolean isPullRefresh = true;
    private boolean hasPendingUpload = false;

    /**
     * Handles each bus message in two passes. The switch reacts to list-item actions, then the
     * if-else chain handles reload, scroll and upload tags. Both passes run for every message, and
     * a tag matches at most one branch in each.
     */
    @Override
    protected void onBusEvent(BusMessage event) {


        switch (event.getTag()) {
            case "log_in": {
                //跳转到登录页面 请求码101
                ARouter.getInstance().build("/Snapapp/LoginActivity").navigation(getActivity(), Constants.REQUEST_CODE_LOGIN);
                break;
            }
            case "vid_video_dislike": {
                // For these item actions the payload is the item's bean and the code is its
                // adapter position.
                UgcBean ugcBean = (UgcBean) event.getPayload();
                int position = event.getCode();
                if (ugcBean != null) {
                    fetchHolgadataDis(ugcBean.getUuid(), ugcBean.getAtype() + "", ugcBean.getSourceId());
                    // The item is dropped from the ViewModel's list object as well as from the
                    // adapter, so a later read of the cached value no longer contains it. The
                    // server call runs in the background and its reply is ignored.
                    List<UgcBean> refreshData = contentViewModel.getFeedLiveData().getValue();
                    refreshData.remove(position);
                    feedAdapter.removeItem(position);
                }

                break;
            }
            case "vid_video_delete": {
                UgcBean ugcBean = (UgcBean) event.getPayload();
                int position = event.getCode();
                if (ugcBean != null) {
                    // The server delete runs in the background with its reply ignored; the row is
                    // removed from the adapter and the ViewModel list, and then the whole list is
                    // redrawn.
                    deleteArticle(ugcBean.getUuid(), ugcBean.getAtype() + "", ugcBean.getSourceId());
                    feedAdapter.removeItem(position);
                    List<UgcBean> refreshData = contentViewModel.getFeedLiveData().getValue();
                    refreshData.remove(position);
                    feedAdapter.notifyDataSetChanged();
                }

                break;
            }
            case "vid_video_download_count": {
                UgcBean ugcBean = (UgcBean) event.getPayload();
                int position = event.getCode();
                if (ugcBean != null) {
                    // The new count is read back from the local article-state table and stored on
                    // the bean. It is written straight into the row only if that row is on screen;
                    // an off-screen row picks it up from the bean when it is bound again.
                    ArticleStateBean stateBean = VidcastDbUtils.queryArticleState(getContext(), ugcBean.getUuid());
                    ugcBean.setDownCount(stateBean.downCount);
                    View view = layoutManager.findViewByPosition(position);
                    if (view != null) {
                        TextView downText = (TextView) view.findViewById(R.id.download_size);
                        ImageView downImg = (ImageView) view.findViewById(R.id.download_icon);
                        downText.setText("" + stateBean.downCount);
                        downImg.setImageResource(R.mipmap.ic_download_sucess);
                    }
                }
                break;
            }

            case "vid_video_share_whatsapp_link": {
                UgcBean ugcBean = (UgcBean) event.getPayload();
                int shareWhatsAppPosition = event.getCode();
                if (ugcBean != null) {
                    ArticleStateBean stateBean = VidcastDbUtils.queryArticleState(getContext(), ugcBean.getUuid());
                    // Unlike the count cases, this row is rebound through notifyItemChanged
                    // instead of having its views edited.
                    ugcBean.getShareInfo().setShareCountWhatsApp(stateBean.shareCountWhatsApp);
                    feedAdapter.notifyItemChanged(shareWhatsAppPosition);
                }
                break;
            }
            case "vid_video_comment_count": {
                UgcBean ugcBean = (UgcBean) event.getPayload();
                int position = event.getCode();
                if (ugcBean != null) {
                    ArticleStateBean stateBean = VidcastDbUtils.queryArticleState(getContext(), ugcBean.getUuid());
                    ugcBean.setCommentCount(stateBean.commentCount);
                    View view = layoutManager.findViewByPosition(position);
                    if (view != null) {
                        TextView commentText = (TextView) view.findViewById(R.id.comment_size);
                        commentText.setText("" + stateBean.commentCount);
                    }
                }
                break;
            }
            default:
                break;
        }

        // feedType + "" is "1000", so a tag of "1000" or "tab_refresh1000" reloads this feed.
        // Reloads wait for the debounce, while the jump to the top happens at once.
        if (event.getTag().equals(feedType + "")) {
            scheduleLoad(0);
            mRecyclerView.scrollToPosition(0);
        } else if (event.getTag().equals("bottom_refresh")) {
            // The bottom-bar refresh applies only to the visible fragment and only for code 3.
            if (getUserVisibleHint() && event.getCode() == 3) {
                scheduleLoad(0);
                mRecyclerView.scrollToPosition(0);
            }
        } else if (event.getTag().equals("tab_refresh" + feedType)) {
            scheduleLoad(0);
            mRecyclerView.scrollToPosition(0);
        } else if (event.getTag().equals("back_to_top")) {
            mRecyclerView.smoothScrollToPosition(0);
        } else if (event.getTag().equals("video_upload_complete")) {
            // The message's delay field carries the upload's time key, which identifies its row in
            // postStore.
            final long key = event.getDelay();
            // There is no break, so every row with this key is updated.
            for (int i = 0; i < postStore.getBeans().size(); i++) {
                if (postStore.getBeans().get(i).getUgcPostStatusItem().key == key) {
                    // A non-empty uuid payload means success; an empty or null payload marks the
                    // row failed, redraws it and shows a failure notification.
                    if (!TextUtils.isEmpty((String) event.getPayload())) {
                        String uuid = (String) event.getPayload();
                        postStore.getBeans().get(i).getUgcPostStatusItem().isFailed = false;
                        postStore.getBeans().get(i).getUgcPostStatusItem().postType = UgcPostStatusItem.POST_SUCCESS;
                        postAdapter.refresh();
                        if (TextUtils.isEmpty(uuid)) {
                            return;
                        }
                        // The success row stays visible for three seconds and is then found again
                        // by its time-stamp key and removed. The search repeats because rows may
                        // have shifted; if no row matches, position stays 0.
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int position = 0;
                                for (int j = 0; j < postStore.getBeans().size(); j++) {
                                    if (postStore.getBeans().get(j).getTimeStampKey() == key) {
                                        position = j;
                                    }
                                }
                                postStore.removeItem(position);
                                postAdapter.refresh();
                            }
                        }, 3000);
                        // Hands the finished bean to the ViewModel under this group's id while the
                        // row is still in the list, before the delayed removal runs.
                        contentViewModel.insertPostedBean(groupId, uuid, key, postStore.getBeans().get(i));
                        // The upload service is stopped once no row is still posting.
                        if (postStore.getPostingCount() == 0) {
                            UgcUpLoadService.stop(appContext);
                        }
                        // A new state record for the article is saved locally so later count
                        // lookups by uuid find it.
                        ArticleStateBean articleStateBean = new ArticleStateBean();
                        articleStateBean.uuid = uuid;//文章的uuid
                        VidcastDbUtils.saveArticleStateWithState(appContext, articleStateBean);
                        new UploadNotifyBuilder().context(appContext).uuid(uuid).build().showSuccess();
                    } else {
                        postStore.getBeans().get(i).getUgcPostStatusItem().isFailed = true;
                        postStore.getBeans().get(i).getUgcPostStatusItem().postType = UgcPostStatusItem.POST_FAILED;
                        postAdapter.notifyItemChanged(i);
                        new UploadNotifyBuilder().context(appContext).build().showFailed();
                    }
                }
            }
        } else if (event.getTag().equals("start_upload_video_group")) { //开始上传视频上传中
            // The inner if belongs to this check, so nothing happens unless feedType is UGCVID.
            if (feedType == UGCVID)
                if (event.getPayload() != null) {
                    // The payload is a Bundle with cover, timeKey, videoTime, content and
                    // appCategory; timeKey and videoTime default to 0 when absent.
                    Bundle bundle = (Bundle) event.getPayload();
                    UgcPostStatusItem postStatusItem = new UgcPostStatusItem();
                    postStatusItem.isFailed = false;
                    postStatusItem.mediaPath = bundle.getString("cover");
                    postStatusItem.key = bundle.getLong("timeKey", 0);
                    postStatusItem.videoTime = bundle.getInt("videoTime", 0);
                    postStatusItem.content = bundle.getString("content");
                    postStatusItem.appCategory = bundle.getString("appCategory");
                    postStatusItem.postType = UgcPostStatusItem.POSTING;
                    // A video file gets atype 8 and goes to UgcUpLoadService with a full article
                    // bean. Any other file goes to UploadImageService with only its path, the
                    // number 2 and the key.
                    if (ImageUtils.isVideoFile(postStatusItem.mediaPath)) {
                        postStatusItem.atype = 8;
                    }
                    postStore.addItem(postStatusItem);

                    postAdapter.refresh();

                    if (ImageUtils.isVideoFile(postStatusItem.mediaPath)) {
                        UgcUpLoadArticleBean articleBean = new UgcUpLoadArticleBean();
                        articleBean.setPostSuccess(false);
                        articleBean.setPlayUrl(postStatusItem.mediaPath);
                        articleBean.setTimeKey(postStatusItem.key);
                        articleBean.setAtype(8);
                        articleBean.setContent(postStatusItem.content);
                        articleBean.setAppCategory(postStatusItem.appCategory);
                        // Integer division: a videoTime of 15500 gives 15.
                        articleBean.setVideoTime(postStatusItem.videoTime / 1000);
                        articleBean.setCovers(new ArrayList<ImageItem>());
                        articleBean.setImages(new ArrayList<ImageItem>());
                        articleBean.setOriginPlayUrl(postStatusItem.mediaPath);
                        articleBean.setCid(0);
                        UgcUpLoadService.start(appContext, articleBean);
                    } else {
                        UploadImageService.startUpload(appContext, postStatusItem.mediaPath, 2, Long.valueOf(postStatusItem.key));
                    }
                }


        } else if (event.getTag().equals("refresh_posting_percent")) { //正在上传中的百分比
            if (feedType == UGCVID) {
                int position = 0;
                Long key = event.getDelay();
                // The last row whose key matches receives the progress; with no match, position
                // stays 0.
                for (int i = 0; i < postStore.count(); i++) {
                    if (postStore.getBeans().get(i).getTimeStampKey() == key) {
                        position = i;
                    }
                }
                // The payload must be an Integer; a null payload throws NullPointerException on
                // unboxing.
                int percentage = (Integer) event.getPayload();
                postAdapter.updateProgress(position, percentage);
            }
        } else if (event.getTag().equals("image_upload_complete")) { //图文上传成功
            // Same flow as video completion, except that success also scrolls the feed to the top
            // and the upload service is not stopped here.
            final long key = event.getDelay();
            for (int i = 0; i < postStore.getBeans().size(); i++) {
                if (postStore.getBeans().get(i).getUgcPostStatusItem().key == key) {
                    //成功
                    if (!TextUtils.isEmpty((String) event.getPayload())) {
                        String uuid = (String) event.getPayload();
                        postStore.getBeans().get(i).getUgcPostStatusItem().isFailed = false;
                        postStore.getBeans().get(i).getUgcPostStatusItem().postType = UgcPostStatusItem.POST_SUCCESS;
                        postAdapter.refresh();
                        if (TextUtils.isEmpty(uuid)) {
                            return;
                        }
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                int position = 0;
                                for (int j = 0; j < postStore.getBeans().size(); j++) {
                                    if (postStore.getBeans().get(j).getTimeStampKey() == key) {
                                        position = j;
                                    }
                                }
                                postStore.removeItem(position);
                                postAdapter.refresh();
                            }
                        }, 3000);

                        contentViewModel.insertPostedBean(groupId, uuid, key, postStore.getBeans().get(i));
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecyclerView != null) {
                                    mRecyclerView.scrollToPosition(0);
                                }
                            }
                        });

                        ArticleStateBean articleStateBean = new ArticleStateBean();
                        articleStateBean.uuid = uuid;//文章的uuid
                        VidcastDbUtils.saveArticleStateWithState(appContext, articleStateBean);
                        new UploadNotifyBuilder().context(appContext).uuid(uuid).build().showSuccess();
                    } else {
                        //失败
                        postStore.getBeans().get(i).getUgcPostStatusItem().isFailed = true;
                        postStore.getBeans().get(i).getUgcPostStatusItem().postType = UgcPostStatusItem.POST_FAILED;
                        postAdapter.notifyItemChanged(i);
                        new UploadNotifyBuilder().context(appContext).build().showFailed();
                    }
                }

            }
        } else if (event.getTag().equals("start_upload_image_group")) { //开始上传图文-- group
            // For a cover that is not a video file, the row gets atype 3 and the article bean gets
            // one-item cover and image lists holding the cover path. A video file reaching this
            // branch is added as a row, but no upload starts.
            if (feedType == UGCVID)
                if (event.getPayload() != null) {
                    Bundle bundle = (Bundle) event.getPayload();
                    UgcPostStatusItem postStatusItem = new UgcPostStatusItem();
                    postStatusItem.isFailed = false;
                    postStatusItem.mediaPath = bundle.getString("cover");
                    postStatusItem.key = bundle.getLong("timeKey", 0);
                    postStatusItem.videoTime = bundle.getInt("videoTime", 0);
                    postStatusItem.content = bundle.getString("content");
                    postStatusItem.appCategory = bundle.getString("appCategory");
                    postStatusItem.postType = UgcPostStatusItem.POSTING;
                    if (!ImageUtils.isVideoFile(postStatusItem.mediaPath)) {
                        postStatusItem.atype = 3;
                    }
                    postStore.addItem(postStatusItem);

                    postAdapter.refresh();

                    if (!ImageUtils.isVideoFile(postStatusItem.mediaPath)) {
                        UgcUpLoadArticleBean articleBean = new UgcUpLoadArticleBean();
                        articleBean.setPostSuccess(false);
                        articleBean.setTimeKey(postStatusItem.key);
                        articleBean.setAtype(3);
                        articleBean.setContent(postStatusItem.content);
                        articleBean.setAppCategory(postStatusItem.appCategory);
                        articleBean.setVideoTime(postStatusItem.videoTime / 1000);
                        ImageItem imageItem = new ImageItem();
                        imageItem.setUrl(postStatusItem.mediaPath);
                        ArrayList<ImageItem> imgList = new ArrayList<ImageItem>();
                        imgList.add(imageItem);
                        ArrayList<ImageItem> list = new ArrayList<ImageItem>();
                        list.add(imageItem);
                        articleBean.setCovers(imgList);
                        articleBean.setImages(list);
                        articleBean.setCid(0);
                        UploadImageService.startArticleUpload(appContext, postStatusItem.mediaPath, 3, Long.valueOf(postStatusItem.key), articleBean);
                    }
                }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (contentViewModel.getFeedLiveData().getValue() != null) {
            if (contentViewModel.getFeedLiveData().getValue().size() == 0) {
            }
        }

        if (wasPaused) {
            if (feedAdapter != null) {
                feedAdapter.notifyDataSetChanged();//每次切换回来全部刷新一次
            }
        }
        // onPageStart here pairs with onPageEnd in onPause under the same page name.
        com.umeng.analytics.MobclickAgent.onPageStart("FeedGroupFragment");//统计页面
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            // The shared player is resumed only if one exists; onPause pauses it.
            VideoPlayerManager.getInstance().resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        com.umeng.analytics.MobclickAgent.onPageEnd("FeedGroupFragment");
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            VideoPlayerManager.getInstance().pause(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player gets the new configuration before the fragment does.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    public void initViews() {
        // mContext comes from BaseFragment and must be set by now, since the post store, services
        // and API calls all use appContext.
        appContext = mContext;
        // postStore must exist before setupPostAdapter because the adapter is built on
        // postStore.getBeans().
        postStore = new PostManager(appContext);
        setupRecyclerView();
        // The history is read under the group's id, the one the feed is cached under.
        if (groupBean != null) groupId = Integer.parseInt(groupBean.getGroupId());
        // groupId is still 0 here when groupBean is null.
        contentViewModel.loadHistory(groupId);
        setupPostAdapter();
        setupRefreshLayout();
    }


    private void setupPostAdapter() {
        // The adapter gets post_listView itself as well as the list it shows.
        postAdapter = new PostListAdapter(postStore.getBeans(), post_listView, getContext());
        post_listView.setLayoutManager(new LinearLayoutManager(getContext()));
        postAdapter.setOnPostFinishListener(new PostListAdapter.OnPostFinishListener() {
            @Override
            public void onFailedRetry(final int position) {
                // Retry marks the row as posting again and restarts the upload from the stored
                // article row with the same time key, always through UgcUpLoadService. If no
                // stored row matches, no upload is started.
                postStore.getBeans().get(position).getUgcPostStatusItem().isFailed = false;
                postStore.getBeans().get(position).getUgcPostStatusItem().postType = UgcPostStatusItem.POSTING;
                postAdapter.notifyItemChanged(position);
                UgcPostStatusItem postStatusItem = postStore.getBeans().get(position).getUgcPostStatusItem();
                List<UgcUpLoadArticleBean> lists = DBHelper.getDaoSession(appContext).getUgcUpLoadArticleBeanDao().queryBuilder()
                        .where(UgcUpLoadArticleBeanDao.Properties.TimeKey.eq(postStatusItem.key))
                        .limit(1)
                        .list();
                if (lists != null && lists.size() > 0) {
                    UgcUpLoadService.start(appContext, lists.get(0));
                }
            }

            @Override
            public void onFailedClose(int position) {
                // The row is removed from the backing list itself, then the whole adapter is
                // redrawn.
                postStore.getBeans().remove(position);
                postAdapter.notifyDataSetChanged();
            }

            @Override
            public void onShare(int position, String uuid, String content, int atype, int sourceId) {
                // Builds a bare UgcBean from the callback values so the link-share menu can act on
                // it; the row position is passed to getAction.
                IMkitMoreMenu action = new ShareLinkMenu(getActivity());
                UgcBean ugcBean = new UgcBean();
                ugcBean.setUuid(uuid);
                ugcBean.setContent(content);
                ugcBean.setAtype(atype);
                ugcBean.setSourceId(sourceId);
                action.getAction(position).action(ugcBean);
            }

            @Override
            public void onWhatsApp(int position) {
                // The WhatsApp share uses the stored row bean directly instead of building a new
                // one.
                UgcBean ugcBean = postStore.getBeans().get(position);
                new ShareVideoMenu(getActivity()).getAction(position).action(ugcBean);
            }
        });
        post_listView.setAdapter(postAdapter);
    }

    private void setupRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext())
                .setColorSchemeColors(getResources().getColor(R.color.theme)));
        // Both gestures go through the debounce. isPullRefresh is set first so the feed observer
        // knows whether to scroll to the top.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                isPullRefresh = false;
                scheduleLoad(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isPullRefresh = true;
                scheduleLoad(0);
            }
        });
    }

    private void setupRecyclerView() {
        // The adapter starts with an empty list; the feed observer replaces it through setData.
        List<UgcBean> list = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        feedAdapter = new FeedGroupAdapter(getActivity(), list);
        mRecyclerView.setAdapter(feedAdapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        CommDecoration itemDecoration = new CommDecoration(getContext(), LinearLayoutManager.VERTICAL);
        // A 4 dp gap between items, converted to pixels for the current density.
        itemDecoration.setmHeight(DensityUtils.dp2px(getContext(), 4f));
        mRecyclerView.addItemDecoration(itemDecoration);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Image loads are paused while the list is dragged or settling and resumed when it
                // comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(context).resumeRequests();
                } else {
                    Glide.with(context).pauseRequests();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
        feedAdapter.setMoreEvent(new FeedGroupAdapter.MoreEvent() {
            @Override
            public void commentsClick(UgcBean ugcBean, int position) {
                // A new panel is built on each click and remembered in commentPopup so that back
                // handling can close it; loadComments is called with 1.
                commentPopup = new CommentPanel(getActivity(), topContainer, bottomContainer, position);
                commentPopup.setUgcBean(ugcBean);
                commentPopup.loadComments(ugcBean, 1);
            }

            @Override
            public void moreClick(UgcBean ugcBean, int position) {
                // A new more popup is built on each click, anchored to the same two containers.
                VidcastMorePopup popup = new VidcastMorePopup(getContext(), topContainer, position, bottomContainer);
                popup.setUgcBean(ugcBean);
                popup.show();
            }

            @Override
            public void LoginCallBack() {
                // Same login route and request code as the "log_in" bus event.
                ARouter.getInstance().build("/Snapapp/LoginActivity").navigation(getActivity(), Constants.REQUEST_CODE_LOGIN);
            }
        });
    }

    /**
     * Builds the request parameters from groupBean and hands them to the ViewModel. Results arrive
     * through the feed and status observers, not as a return value.
     */
    private void requestFeed(int type) {
        if (groupBean != null) {
            groupId = Integer.parseInt(groupBean.getGroupId());
        }

        if (groupBean != null && groupBean.getAddTime() != null) {
            addTimeText = String.valueOf(groupBean.getAddTime());
            try {
                // A "dd-MM-yyyy" text becomes its epoch milliseconds. If parsing fails, the
                // exception is printed and addTimeText keeps the unparsed text.
                addTimeText = parseDateToMillis(addTimeText);
            } catch (Exception e) {
                e.printStackTrace();
            }
            requestTimestamp = String.valueOf(System.currentTimeMillis());
        } else {
            addTimeText = "0";
            requestTimestamp = String.valueOf(System.currentTimeMillis());
        }

        // Type 0 comes from pull-down and bus reloads, 1 from load-more, and 2 from the error and
        // empty pages and from a User status.
        if (type == 0) {
            loadType = "pulldown";
        } else if (type == 1) {
            loadType = "pullup";
        } else if (type == 2) {
            loadType = "autorefresh";
        }

        contentViewModel.loadFeed(loadType, groupId, addTimeText, requestTimestamp);
    }

    /**
     * Example: a refresh at 0 ms and a load-more at 300 ms deliver only requestFeed(1), at 1300
     * ms. RxJava's debounce without a scheduler argument emits on the computation scheduler, so
     * requestFeed runs off the main thread.
     */
    private void scheduleLoad(int type) {
        if (refreshSubject == null) {
            refreshSubject = rx.subjects.PublishSubject.create();
            refreshSubject.debounce(1000L, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer type) {
                            requestFeed(type);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }
        refreshSubject.onNext(type);
    }

    /**
     * Sends the dislike for one article with the fixed "0" argument, this fragment's feedType and
     * the content language code. The request runs on the io scheduler and its result is ignored.
     */
    private void fetchHolgadataDis(String uuid, String atype, int sid) {
        ApiClient.getGroupService(appContext)
                .getHolgadataDis(uuid, "0", feedType, atype, sid, LangUtils.getContentLangCode(appContext))
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    protected void onResponse(String s) {
                    }

                    @Override
                    protected void onFailure(Exception e) {

                    }
                });
    }

    /**
     * Deletes the article on the server with the content language code; the list has already been
     * updated locally, so the reply is not used.
     */
    private void deleteArticle(String uuid, String atype, int sid) {
        ApiClient.getGroupService(appContext)
                .deleteUgcArticle(uuid, LangUtils.getContentLangCode(appContext), atype, sid)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity<UgcReviewBean>>() {
                    @Override
                    protected void onResponse(BaseEntity<UgcReviewBean> baseEntity) {
                    }

                    @Override
                    protected void onFailure(Exception e) {

                    }
                });
    }

    /**
     * Type 0 formats appendText as a count into ss_pattern_update_video, so it must be a decimal
     * integer string or Integer.valueOf throws. Any other type shows the text as it is.
     */
    private void showNotifyBanner(int type, String appendText) {
        // Slides the text upward by one full height of itself (from 0 to -1 relative to self).
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        animation.setDuration(500);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mNotify_Text.setVisibility(View.INVISIBLE);
            }
        });
        mNotify_Text.setVisibility(View.VISIBLE);
        if (type == 0) {
            mNotify_Text.setText(String.format(getString(R.string.ss_pattern_update_video), Integer.valueOf(appendText)));
        } else {
            mNotify_Text.setText(appendText);
        }
        // Timeline: the text is visible at 0 ms, the slide starts at 500 ms, and it ends and hides
        // the view at 1000 ms. The null check covers views unbound before the delay ends.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mNotify_Text != null) {
                    mNotify_Text.startAnimation(animation);
                }
            }
        }, 500);
    }

    @Override
    public boolean onDialogDismiss() {
        // Returns false after hiding a visible comment panel and emptying its container, and true
        // when there was no visible panel to close.
        if (commentPopup != null && commentPopup.rootView.getVisibility() == View.VISIBLE) {
            commentPopup.container.removeAllViews();
            commentPopup.rootView.setVisibility(View.GONE);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Static, so it keeps no reference to the fragment; handleMessage adds nothing, and the
     * handler is only used to post delayed runnables.
     */
    private static class MessageHandler extends Handler {
        public MessageHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the onCreateView binding; onDestroyView has already released the second one.
        if (unbinder != null) {
            unbinder.unbind();//解除绑定
        }
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            // The player is released here as well if one is still current at destruction.
            VideoPlayerManager.getInstance().release();
        }
    }

    public String parseDateToMillis(String time) throws ParseException {
        // SimpleDateFormat uses the default locale and time zone and is lenient, so an
        // out-of-range month such as 13 rolls over instead of failing. Text that does not start
        // with the pattern throws ParseException.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date = sdf.parse(time);
        return "" + date.getTime();
    }


    /**
     * The feed type value for this fragment; feedType starts with it.
     */
    private static final int UGCVID = 1000;

}
