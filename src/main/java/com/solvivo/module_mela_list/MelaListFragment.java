/*
 * A fragment that shows a pull-to-refresh, load-more feed of UgcBean items for one channel.
 * onCreate registers LiveData observers on MelaListViewModel, onCreateView reads the arguments,
 * and onActivityCreated builds the list, refresh layout and LoadingHelper; the observers then
 * update the adapter, the loading state and a sliding notice. Pull gestures, retry clicks and bus
 * events go through requestLoad, which throttles them into loadData. loadData picks a request-type
 * string and one of the view model's load methods. Bus events also patch single rows, remove rows,
 * or, on channel 1000, reach PostManager. The shared video player is paused, resumed and released
 * with the fragment's lifecycle.
 */
package com.solvivo.module_mela_list;

import rx.subjects.PublishSubject;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.UgcReviewBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.lib_common.utils.DensityUtils;
import com.solvivo.lib_common.widget.recyclerview.CommDecoration;
import com.solvivo.lib_social.vidcast.CommentPanel;
import com.solvivo.lib_social.vidcast.VidcastMorePopup;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_list.post.PostManager;
import com.solvivo.module_mela_list.service.MyLocationService;
import com.solvivo.module_mela_list.viewmodel.MelaListViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.functions.Action1;

/**
 * Routed through ARouter under this path. It implements OnDialogShow so that the tag, devotional
 * or feeling activity hosting it can call onDialogDismiss.
 */
@Route(path = "/Snapmodule_vidcast_list/VidCastListFragment")
public class MelaListFragment extends BaseFragment implements OnDialogShow {

    /**
     * The feed list. ButterKnife binds it in onViewCreated and unbinds it in onDestroyView, so
     * posted or delayed code must null-check it.
     */
    @BindView(R2.id.fragment_vidcast_list_view)
    RecyclerView mRecyclerView;
    @BindView(R2.id.first_show_view)
    View first_show_view;

    /**
     * Filled by PostManager on channel 1000 only; setUpList hides it on every other channel.
     */
    @BindView(R2.id.post_listView)
    RecyclerView post_listView;

    /**
     * Used only to post the delayed slide-up in showNotify.
     */
    private ListHandler handler;
    /**
     * Set from the base-class hooks onViewCreated2 and onViewReady. Passed, together with
     * bottomContainer, as the host views of CommentPanel and VidcastMorePopup.
     */
    private RelativeLayout topContainer;
    private RelativeLayout bottomContainer;
    /**
     * The most recent comment panel opened from a row; onDialogDismiss inspects it.
     */
    private CommentPanel commentDialog;
    /**
     * Set on the first onPause and never cleared, so every later onResume rebinds the adapter.
     */
    private boolean wasPaused;

    @BindView(R2.id.layout_refresh_layout)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R2.id.notify_text)
    TextView mNotify_Text;

    private MelaListAdapter adapter;

    /**
     * Overwritten in onCreateView by the "mCid" argument. 1000 selects the post list and the
     * PostManager bus forwarding.
     */
    private int channelId = 1000;
    private String mediaType;
    /**
     * True for pull-down and false for load-more. The feed observer reads it to decide whether to
     * jump back to the top. It starts true, so the first delivery also scrolls to the top.
     */
    private boolean isRefresh = true;//是否是下拉刷新
    private boolean showTags = false;
    private boolean showCategory = false;
    /**
     * Set by loadData and passed to the view model. A type other than 0, 1 or 2 leaves the
     * previous value in place.
     */
    private String requestType;//此接口类型，下拉刷新，上拉加载，自动加载
    /**
     * From the "type" argument. Empty or null selects the category feed with plain request types.
     * Any other value selects the follow feed with "/follow/" request types.
     */
    private String listType; //视频列表类型
    /**
     * Both contact lists are replaced by the arguments in onCreateView and handed to the adapter.
     */
    private List<ContactsUtils.ContactInfo> contactList = new ArrayList<>();
    private List<ContactsUtils.ContactInfo> userList = new ArrayList<>();
    private MelaListViewModel viewModel;

    private PostManager postManager;

    private LinearLayoutManager layoutManager;

    /**
     * Copied from the base class's mContext in setUpList. Used for uid checks, API calls and
     * starting the location service.
     */
    private Context activityContext;
    /**
     * Kept from onAttach. In follow mode, loadData needs it to report pull events and returns
     * without loading when it is null.
     */
    private Context attachedContext;
    private Unbinder unbinder;


    /**
     * Size of the previous non-empty feed delivery. The difference is shown as the new-item count,
     * for example 10 then 25 gives "15".
     */
    private int lastItemCount = 0;

    /**
     * Created lazily on the first requestLoad and reused afterwards.
     */
    private PublishSubject<Integer> refreshSubject;
    /**
     * Created in onActivityCreated. It switches the refresh layout between the content, empty and
     * error views.
     */
    private LoadingHelper loadingManager;

    /**
     * The bean reaches viewModel.pendingBeans only if it is set before onCreate. A later call only
     * changes the single-item list shown while pendingVisible is true.
     */
    public void setPendingBean(UgcBean pendingBean) {
        this.pendingBean = pendingBean;
    }

    private UgcBean pendingBean;
    /**
     * When true, an empty feed or a Boolean/"no data" message shows pendingBean alone. This
     * replaces the empty view or the no-network notice.
     */
    private boolean pendingVisible;
    /**
     * Replaced by the "tagList" argument. newInstance never puts that key, so for fragments built
     * there it becomes null.
     */
    private List<TagChannelItem> tagList = new ArrayList<>();
    private TagChannelItem tagChannel;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept separately because loadData's analytics reports need a context that is set on
        // attach.
        attachedContext = context;
    }

    @Override
    public void onViewCreated2(View view) {
        super.onViewCreated2(view);
        // The view must be a RelativeLayout, or this cast throws.
        topContainer = (RelativeLayout) view;
    }

    @Override
    public void onViewReady(View view) {
        super.onViewReady(view);
        // Same precondition as onViewCreated2: the view must be a RelativeLayout, or the cast
        // throws.
        bottomContainer = (RelativeLayout) view;
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void setTag(String tag) {
        this.mediaType = tag;
    }

    /**
     * isTag is stored as "forceLoad", which onCreateView does not read. Both contact lists must be
     * Serializable implementations such as ArrayList, or the casts throw.
     */
    public static MelaListFragment newInstance(int mCid, boolean isTag, boolean showTagsFragment, TagChannelItem tagBean, List<ContactsUtils.ContactInfo> contactList, List<ContactsUtils.ContactInfo> userList) {
        MelaListFragment fragment = new MelaListFragment();
        Bundle args = new Bundle();
        args.putInt("mCid", mCid);
        args.putBoolean("forceLoad", isTag);
        args.putBoolean("showTagsFragment", showTagsFragment);
        args.putSerializable("tagBean", tagBean);
        args.putSerializable("contactList", (Serializable) contactList);
        args.putSerializable("userList", (Serializable) userList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Arguments must be present. Keys missing from the bundle give 0, false or null, for
        // example "type" and "showCategoryFragment", which newInstance does not set.
        Bundle bundle = getArguments();
        channelId = bundle.getInt("mCid");
        showTags = bundle.getBoolean("showTagsFragment");
        showCategory = bundle.getBoolean("showCategoryFragment");
        listType = bundle.getString("type");
        tagChannel = (TagChannelItem) bundle.getSerializable("tagBean");
        tagList = (List<TagChannelItem>) bundle.getSerializable("tagList");
        contactList = (List<ContactsUtils.ContactInfo>) bundle.getSerializable("contactList");
        userList = (List<ContactsUtils.ContactInfo>) bundle.getSerializable("userList");
        View contentView = inflater.inflate(R.layout.fragment_vidcast_list, container, false);
        // Registers as the dialog listener only when hosted by one of these three activities. Any
        // other host registers nothing.
        if (getActivity() instanceof MelaTagListActivity) {
            ((MelaTagListActivity) getActivity()).setDialogListener(this);
        } else if (getActivity() instanceof MelaDevotionalActivity) {
            ((MelaDevotionalActivity) getActivity()).setDialogShowListener(this);
        } else if (getActivity() instanceof MelaFeelingActivity) {
            ((MelaFeelingActivity) getActivity()).setDialogListener(this);
        }
        return contentView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument Handler binds to the looper of the calling thread. onCreate runs on the
        // main thread, so delayed runnables touch views there.
        handler = new ListHandler();
        // The view model must exist before observeViewModel, which observes it.
        viewModel = ViewModelProviders.of(this).get(MelaListViewModel.class);
        observeViewModel();

    }

    private void observeViewModel() {

        // Only a bean set through setPendingBean before onCreate is handed to the view model.
        if (pendingBean != null) {
            viewModel.pendingBeans.add(pendingBean);
        }

        viewModel.getFeedList().observe(this, new LifecycleObserver<List<UgcBean>>() {
            @Override
            protected void onDataChanged(@Nullable List<UgcBean> data) {
                // Example: 25 items after a previous 10 gives num "15" and a "new videos" notice.
                // An unchanged size gives "0", and no notice is shown.
                if (data != null && data.size() > 0) {
                    String num = String.valueOf(data.size() - lastItemCount);
                    if (!TextUtils.equals("0", num))
                        showNotify(0, num);
                    loadingManager.showContent();
                    adapter.updateData(data);
                    if (isRefresh) {
                        // Posted so the jump runs after the adapter update is laid out. The view
                        // may be unbound by then, hence the null check.
                        mRecyclerView.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mRecyclerView != null)
                                    mRecyclerView.scrollToPosition(0);
                            }
                        });
                    }
                    lastItemCount = data.size();
                } else if (pendingVisible) {
                    List<UgcBean> pendingBeans = new ArrayList<>();
                    if (pendingBean != null) {
                        pendingBeans.add(0, pendingBean);
                    }
                    adapter.updateData(pendingBeans);
                } else {
                    loadingManager.showEmpty();
                }
                // Every delivery, whether content, pending or empty, stops both refresh
                // indicators.
                finishRefresh();
            }

            @Override
            protected void onError(Exception e) {
                // Type 2 shows the text as it is. The error page replaces the list only when
                // nothing is displayed yet.
                showNotify(2, getResources().getString(R.string.nonet));
                List<UgcBean> dataList = viewModel.getFeedList().getValue();
                if (dataList == null || dataList.size() == 0) {
                    loadingManager.showError();
                }
                finishRefresh();
            }
        });

        // The view model reports status through differently typed values, each handled below. A
        // Boolean gives the pending item or a no-network notice. "no data" triggers load-more or
        // refresh. Any other string gives a no-more-videos notice. A User runs an auto-refresh.
        // Anything else shows the error page when the list is empty.
        viewModel.getMessageState().observe(this, new LifecycleObserver<Object>() {
            @Override
            protected void onDataChanged(@Nullable Object data) {
                List<UgcBean> dataList = viewModel.getFeedList().getValue();
                if (data instanceof Boolean) {
                    if (pendingVisible) {
                        List<UgcBean> pendingBeans = new ArrayList<>();
                        if (pendingBean != null) {
                            pendingBeans.add(0, pendingBean);
                        }
                        adapter.updateData(pendingBeans);
                    } else {
                        showNotify(2, getResources().getString(R.string.nonet));
                    }
                } else if (data instanceof String) {
                    if (data.equals("no data")) {
                        if (mSmartRefreshLayout != null) {
                            if (pendingVisible) {
                                List<UgcBean> pendingBeans = new ArrayList<>();
                                if (pendingBean != null) {
                                    pendingBeans.add(0, pendingBean);
                                }
                                adapter.updateData(pendingBeans);
                                adapter.notifyDataSetChanged();
                                // autoLoadMore fires the load-more listener, so requestLoad(1)
                                // runs with isRefresh false. autoRefresh below fires onRefresh,
                                // which calls requestLoad(0).
                                mSmartRefreshLayout.autoLoadMore();
                            } else {
                                mSmartRefreshLayout.autoRefresh();
                            }
                        }
                    } else {
                        showNotify(1, getResources().getString(R.string.nomore_video));
                    }
                } else if (data instanceof User) {
                    // Arrives after loadUserInfo. It calls loadData directly, so the one-second
                    // throttle in requestLoad does not apply.
                    loadData(2);
                } else {
                    if (dataList == null || dataList.size() == 0) {
                        loadingManager.showError();
                    }
                }
                finishRefresh();
            }

            @Override
            protected void onError(Exception e) {
                List<UgcBean> dataList = viewModel.getFeedList().getValue();
                if (dataList == null || dataList.size() == 0) {
                    loadingManager.showError();
                }
                finishRefresh();
            }
        });
    }

    /**
     * Both indicators are ended, each after 200 ms, because callers do not track which gesture
     * started the load.
     */
    private void finishRefresh() {
        mSmartRefreshLayout.finishRefresh(200);
        mSmartRefreshLayout.finishLoadMore(200);
    }

    /**
     * Views are bound in onViewCreated, which runs before this method, so setUpList can use
     * them. The observers registered in onCreate use loadingManager. They are tied to this
     * fragment's lifecycle, so they deliver only once it is started, which is after loadingManager
     * is set here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUpList();
        // The error view's retry calls loadData(2) directly. The empty view's retry first fetches
        // user info when the uid contains "temp".
        loadingManager = new LoadingHelper(mSmartRefreshLayout, new RetryCallback() {
            @Override
            public void initErrorView(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        loadData(2);
                    }
                });
            }

            @Override
            public void initEmptyView(View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String uid = CheckUtils.checkUID(activityContext);
                        if (uid.contains("temp")) {
                            viewModel.loadUserInfo();
                        } else {
                            loadData(2);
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

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onDestroyView() {
        // Unbinding happens before super. The shared player is released only if one is active, so
        // playback does not outlive the bound views.
        unbinder.unbind();
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            VideoPlayerManager.getInstance().release();
        }
        super.onDestroyView();
    }

    @Override
    protected boolean isSupportRxBus() {
        // Opting in here makes the base class deliver bus messages to onBusEvent.
        return true;
    }

    @Override
    protected void onBusEvent(BusMessage message) {
        // The switch handles per-item and login tags. The if-chain below runs for every message,
        // including the ones handled in the switch. On channel 1000, its final branch forwards any
        // tag it did not match.
        switch (message.getTag()) {
            // With no break, "logout" falls into the next case. In follow mode it clears the kept
            // banner and then requests an auto-refresh.
            case "logout": {
                if (!TextUtils.isEmpty(listType)) {
                    viewModel.clearKeepBanner();
                }
            }
            case "LOGIN_SUCCESS": {
                if (!TextUtils.isEmpty(listType))
                    requestLoad(2);
                break;
            }
            case "log_in": {
                ARouter.getInstance()
                        .build("/Snapapp/LoginActivity")
                        .navigation(getActivity(), Constants.REQUEST_CODE_LOGIN);
                break;
            }
            // The message code is the row position. The view model's list and the adapter must
            // stay in the same order, because the same index is removed from both. The server
            // call's result is ignored.
            case "vid_video_dislike": {
                UgcBean bean = (UgcBean) message.getPayload();
                int position = message.getCode();
                if (bean != null) {
                    fetchHolgadata(bean.getUuid(), bean.getAtype() + "", bean.getSourceId());
                    viewModel.getFeedList().getValue().remove(position);
                    adapter.removeItem(position);
                }
                break;
            }
            // The row is removed from the adapter first, then from the view model's list. A full
            // rebind follows so the positions of later rows are refreshed.
            case "vid_video_delete": {
                UgcBean bean = (UgcBean) message.getPayload();
                int position = message.getCode();
                if (bean != null) {
                    deleteArticle(bean.getUuid(), bean.getAtype() + "", bean.getSourceId());
                    adapter.removeItem(position);
                    viewModel.getFeedList().getValue().remove(position);
                    adapter.notifyDataSetChanged();
                }
                break;
            }
            case "vid_video_download_count": {
                UgcBean bean = (UgcBean) message.getPayload();
                int position = message.getCode();
                if (bean != null) {
                    // Reads the stored counts for this uuid and copies them into the payload bean,
                    // which is the object the adapter holds.
                    ArticleStateBean vidcastDBEntity = VidcastDbUtils.queryArticleState(getContext(), bean.getUuid());
                    bean.setDownCount(vidcastDBEntity.downCount);
                    View view = layoutManager.findViewByPosition(position);
                    // A row off screen has no view, so it is marked changed and picks up the new
                    // count when it is rebound. The break here leaves the switch.
                    if (view == null) {
                        adapter.notifyItemChanged(position);
                        break;
                    }

                    TextView download_size = view.findViewById(R.id.download_size);
                    ImageView download_icon = view.findViewById(R.id.download_icon);
                    download_size.setText(vidcastDBEntity.downCount + "");
                    download_icon.setImageResource(R.mipmap.ic_download_sucess);
                }
                break;
            }
            case "vid_video_share_whatsapp_link": {
                UgcBean bean = (UgcBean) message.getPayload();
                int position = message.getCode();
                if (bean != null) {
                    ArticleStateBean vidcastDBEntity = VidcastDbUtils.queryArticleState(getContext(), bean.getUuid());
                    // Sharing always rebinds the row rather than patching its views, so the new
                    // count shows whether or not the row is visible.
                    bean.getShareInfo().setShareCountWhatsApp(vidcastDBEntity.shareCountWhatsApp);
                    adapter.notifyItemChanged(position);
                }
                break;
            }
            case "vid_video_comment_count": {
                UgcBean bean = (UgcBean) message.getPayload();
                int position = message.getCode();
                if (bean != null) {
                    ArticleStateBean vidcastDBEntity = VidcastDbUtils.queryArticleState(getContext(), bean.getUuid());
                    bean.setCommentCount(vidcastDBEntity.commentCount);
                    View view = layoutManager.findViewByPosition(position);
                    if (view == null) {
                        adapter.notifyItemChanged(position);
                        break;
                    }
                    TextView comment_size = view.findViewById(R.id.comment_size);
                    comment_size.setText(vidcastDBEntity.commentCount + "");
                }
                break;
            }

        }

        // A tag equal to the channel id, for example "1000", reloads this channel and jumps to the
        // top.
        if (message.getTag().equals(channelId + "")) {
            requestLoad(0);
            mRecyclerView.scrollToPosition(0);
        } else if (message.getTag().equals("bottom_refresh")) {
            // The bottom-tab refresh applies only while this fragment is visible to the user and
            // the code is 3.
            if (getUserVisibleHint() && message.getCode() == 3) {
                requestLoad(0);
                mRecyclerView.scrollToPosition(0);
            }
        } else if (message.getTag().equals("tab_refresh" + channelId)) {
            requestLoad(0);
            mRecyclerView.scrollToPosition(0);
        } else if (message.getTag().equals("back_to_top")) {
            mRecyclerView.smoothScrollToPosition(0);
        } else if (channelId == 1000) {
            // Only channel 1000, the default channelId, has a post list. Other channels hide
            // post_listView in setUpList.
            postManager.onBusEvent(message, (uuid, timeKey, bean) -> viewModel.prependUploadedArticle(channelId, uuid, timeKey, bean));
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (viewModel.getFeedList().getValue() != null && viewModel.getFeedList().getValue().size() == 0) {
        }
        // After any earlier pause, all rows are rebound on return.
        if (wasPaused && adapter != null) {
            adapter.notifyDataSetChanged();
        }
        // Page analytics begin here and end in onPause, bracketing each visible period.
        MobclickAgent.onPageStart("MelaListFragment");
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            VideoPlayerManager.getInstance().resume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        wasPaused = true;
        MobclickAgent.onPageEnd("MelaListFragment");
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            VideoPlayerManager.getInstance().pause(true);
        }
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player is told about the configuration change before the fragment handles it.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    public void setUpList() {
        // Called from onActivityCreated, after ButterKnife has bound the views. mContext comes
        // from the base class.
        activityContext = mContext;
        // 进来就开始搞起事件队列
        postManager = new PostManager(activityContext);
        // The location service is started on every call.
        activityContext.startService(new Intent(activityContext, MyLocationService.class));
        // The adapter must exist before loadHistory, because whatever the view model posts reaches
        // the feed observer, which calls adapter.updateData.
        initRecyclerView();
        viewModel.loadHistory(channelId);
        if (channelId == 1000) {
            postManager.showIn(post_listView, getActivity());
        } else {
            post_listView.setVisibility(View.GONE);
        }
        initRefreshLayout();

    }


    private void initRefreshLayout() {
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R
                .color.theme)));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Set before the request so that the resulting feed delivery does not jump to the
                // top. onRefresh sets it back to true.
                isRefresh = false;
                requestLoad(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                isRefresh = true;
                requestLoad(0);

            }
        });
    }

    private void initRecyclerView() {
        List<UgcBean> dataList = new ArrayList<>();
        // The adapter starts with an empty list. Later data arrives only through updateData.
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MelaListAdapter(getActivity(), dataList, channelId, listType, tagList, contactList, userList);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        CommDecoration commDecoration = new CommDecoration(getContext(), LinearLayoutManager.VERTICAL);
        // Gives rows 4 dp of vertical spacing.
        commDecoration.setmHeight(DensityUtils.dp2px(getContext(), 4.0F));
        mRecyclerView.addItemDecoration(commDecoration);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // 滚动时暂停图片加载，停止后恢复
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // Image loads resume only when scrolling has stopped.
                        Glide.with(MelaListFragment.this).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                        Glide.with(MelaListFragment.this).pauseRequests();
                        break;
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        adapter.setMoreEventListener(new MelaListAdapter.MoreEvent() {
            @Override
            public void commentsClick(UgcBean bean, int position) {
                // The panel is kept in commentDialog so that onDialogDismiss can close it.
                commentDialog = new CommentPanel(getActivity(), topContainer, bottomContainer, position);
                commentDialog.setUgcBean(bean);
                commentDialog.loadComments(bean, 1);
            }

            @Override
            public void moreClick(UgcBean bean, int position) {
                VidcastMorePopup popup = new VidcastMorePopup(getContext(), topContainer, position, bottomContainer);
                popup.setUgcBean(bean);
                popup.show();
            }

            @Override
            public void LoginCallBack() {
                ARouter.getInstance().build("/Snapapp/LoginActivity")
                        .navigation(getActivity(), Constants.REQUEST_CODE_LOGIN);
            }
        });


    }

    /**
     * Maps type 0, 1 and 2 to pull-down, pull-up and auto-refresh. In follow mode each string gets
     * a "/follow/" prefix. Example: a non-empty listType with type 1 gives "/follow/pullup",
     * reports "follow_feed_pull_up" and calls loadFollowList.
     */
    private void loadData(int type) {
        if (TextUtils.isEmpty(listType)) {
            if (type == 0) {
                requestType = "pulldown";
            } else if (type == 1) {
                requestType = "pullup";
            } else if (type == 2) {
                requestType = "autorefresh";
            }
        } else {
            if (type == 0) {
                requestType = "/follow/pulldown";
                // Returns before loading when the fragment is not attached, so no request is sent.
                if(attachedContext == null){
                    return;
                }
                new LogReporter.LogReporterBuilder().build(attachedContext).report("follow_feed_pull_down", "user_open", null);
            } else if (type == 1) {
                requestType = "/follow/pullup";
                if(attachedContext == null){
                    return;
                }
                new LogReporter.LogReporterBuilder().build(attachedContext).report("follow_feed_pull_up", "user_open", null);
            } else if (type == 2) {
                requestType = "/follow/autorefresh";
            }
        }
        String uid = CheckUtils.checkUID(activityContext);
        // A uid containing "temp" loads user info instead of the feed. The User it produces
        // reaches the message observer, which calls loadData(2).
        if (uid.contains("temp")) {
            viewModel.loadUserInfo();
        } else {
            // showTags wins over showCategory. Without either flag, an empty listType loads the
            // category list and a non-empty one loads the follow list.
            if (showTags) {
                viewModel.loadTagList(requestType, channelId);
            } else if (showCategory) {
                viewModel.loadCategoryList(requestType, channelId);
            } else {
                if (TextUtils.isEmpty(listType)) {
                    viewModel.loadCategoryList(requestType, channelId);
                } else {
                    viewModel.loadFollowList(requestType, channelId);
                }

            }
        }

    }

    // 合并 1 秒内的连续加载请求
    private void requestLoad(int type) {
        // throttleFirst lets the first value through and drops every value, of any type, that
        // arrives in the next 1000 ms. Example: a pull-down at 0 ms followed by a load-more at 400
        // ms loads only type 0.
        if (refreshSubject == null) {
            refreshSubject = PublishSubject.create();
            refreshSubject.throttleFirst(1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Action1<Integer>() {
                        @Override
                        public void call(Integer type) {
                            loadData(type);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {

                        }
                    });
        }

        refreshSubject.onNext(type);

    }

    private void fetchHolgadata(String uuid, String atypeStr, int statref) {
        // Runs on the io scheduler and delivers on the main thread. Both the response and any
        // failure are ignored, so the caller removes the row regardless.
        ApiClient.getMelaService(activityContext).getHolgadataDis(uuid, "0", channelId, atypeStr, statref, LangUtils.getContentLangCode(activityContext))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<String>() {
                    @Override
                    protected void onResponse(String data) {

                    }

                    @Override
                    protected void onFailure(Exception e) {

                    }
                });
    }

    private void deleteArticle(String uuid, String atypeStr, int statref) {
        // Same threading as fetchHolgadata. The outcome is ignored, and the row is removed locally
        // whatever the server answers.
        ApiClient.getMelaService(activityContext).deleteUgcArticle(uuid, LangUtils.getContentLangCode(activityContext), atypeStr, statref)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultSubscriber<BaseEntity<UgcReviewBean>>() {
                    @Override
                    protected void onResponse(BaseEntity<UgcReviewBean> data) {
                    }

                    @Override
                    protected void onFailure(Exception e) {

                    }
                });
    }

    /**
     * Type 0 expects a decimal integer in text and formats it into the update pattern;
     * Integer.valueOf throws on anything else. Other types show the text as it is.
     */
    private void showNotify(final int type, final String text) {
        // Moves the notice upward by its own height, a y-delta of -1.0 relative to itself, over
        // 500 ms. When the animation ends, the notice becomes invisible.
        final TranslateAnimation slideUpAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation
                .RELATIVE_TO_SELF, -1.0f);
        slideUpAnimation.setDuration(500);
        slideUpAnimation.setAnimationListener(new Animation.AnimationListener() {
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
            mNotify_Text.setText(String.format(getString(R.string.ss_pattern_update_video), Integer.valueOf(text)));
        } else {
            mNotify_Text.setText(text);
        }

        //先显示0.5再隐藏
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The view may be unbound during the 500 ms delay.
                if (mNotify_Text != null)
                    mNotify_Text.startAnimation(slideUpAnimation);
            }
        }, 500);
    }

    /**
     * Declared static, so the handler itself keeps no reference to the fragment. It adds no
     * message handling and serves only postDelayed.
     */
    private static class ListHandler extends Handler {
        public ListHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    @Override
    public boolean onDialogDismiss() {
        // Returns false after hiding an open comment panel and clearing its container. Returns
        // true when there was no visible panel to close.
        if (commentDialog != null && commentDialog.rootView.getVisibility() == View.VISIBLE) {
            commentDialog.container.removeAllViews();
            commentDialog.rootView.setVisibility(View.GONE);
            return false;
        }
        return true;
    }

    /**
     * Affects only how later empty deliveries and Boolean or "no data" messages are shown.
     */
    public void setPendingVisible(boolean pendingVisible) {
        this.pendingVisible = pendingVisible;
    }

}
