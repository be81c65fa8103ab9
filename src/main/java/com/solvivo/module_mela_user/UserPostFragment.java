/*
 * Shows a paginated list of posts for the user's pid, with pull-to-refresh and pull-up loading.
 * onCreateView binds the views, obtains UserHomeViewModel, sets userId, registers one observer and
 * builds the adapter over the shared posts list. loadPosts records the refresh type and asks the
 * view model for a page. The observer then saves post states and a DB cache, stores the total
 * under "postTotal", and replaces or appends according to that type. offset tracks where the next
 * pull-up page starts. Bus events remove posts or refresh one row's counters, and onResume either
 * reloads or clears the list.
 */
package com.solvivo.module_mela_user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.CacheDb;
import com.solvivo.lib_apidata.entities.ugcbean.ArticleStateBean;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.utils.FastJsonUtil;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.report.LogReporter;
import com.solvivo.lib_common.user.FacebookLogin;
import com.solvivo.lib_common.user.GoogleLogin;
import com.solvivo.lib_common.user.LoginDialog;
import com.solvivo.lib_common.user.PhoneNumLogin;
import com.solvivo.lib_common.utils.ActivityCleaner;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_social.vidcast.CommentPanel;
import com.solvivo.lib_video.player.video.VideoPlayerManager;
import com.solvivo.module_mela_list.MelaDetailActivity;
import com.solvivo.module_mela_user.viewmodel.UserHomeViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 用户页子界面
 */
@Route(path = "/module_mela_user/UserHomeFragment")
public class UserPostFragment extends BaseFragment {

    /**
     * Handed as they are to LoginDialog when the adapter asks for a login.
     */
    protected FacebookLogin facebookLogin;
    protected GoogleLogin googleLogin;
    protected PhoneNumLogin phoneNumLogin;

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.rl_comment_view)
    RelativeLayout rlCommentView;
    @BindView(R.id.ll_content)
    RelativeLayout llContent;
    /**
     * Kept so bus handlers can find the on-screen row view for a position.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Set from UserUtils.getPid in initUserId and again in onResume; when empty, loadPosts makes
     * no request.
     */
    private String userId;

    /**
     * Start index of the next pull-up page. Example: after an auto refresh offset is 30, a pull-up
     * asks for 30..59, and that response moves it to 60.
     */
    private int offset = 0;
    private int pageSize = 30;
    private UserPostAdapter postAdapter;

    /**
     * The one list the adapter renders; it is changed in place and may hold a single "empty"
     * placeholder item.
     */
    private List<UgcBean> posts = new ArrayList<>();
    private UserHomeViewModel viewModel;

    private CommentPanel commentPanel;
    /**
     * Written by loadPosts before each request and read when the response arrives to choose
     * between replacing and appending.
     */
    String refreshType = "";

    @Override
    protected void loadData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: the view model must exist before observeViewModel observes it, and
        // initUserId sets userId, which initRecyclerView then hands to the adapter.
        View view = inflater.inflate(R.layout.fragment_user_home, container, false);
        ButterKnife.bind(this, view);
        // Scoped to this fragment, so the same view model and its LiveData outlive a recreated
        // view.
        viewModel = ViewModelProviders.of(this).get(UserHomeViewModel.class);
        initUserId();
        observeViewModel();
        initRecyclerView();
        initRefresh();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void observeViewModel() {
        // Observed with the fragment as lifecycle owner, so responses arrive only while it is
        // active and the observer is dropped on destroy. A recreated view keeps that one observer.
        if (viewModel.getUgcPage().hasObservers()) {
            return;
        }
        viewModel.getUgcPage().observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object value) {
                // Unchecked cast; the LiveData carries the page response for the posts request.
                handleResponse((BaseEntity<Page<UgcBean>>) value);
            }

            public void handleResponse(@Nullable BaseEntity<Page<UgcBean>> entity) {
                // A null entity, null data or empty page changes nothing, but the placeholder
                // check and the finish calls below still run.
                if (entity != null && entity.getData() != null && entity.getData().bean != null
                        && entity.getData().bean.size() > 0) {
                    // Advances by pageSize rather than by the items received, so a page of 12
                    // still moves offset by 30.
                    offset += pageSize;
                    List<UgcBean> ugcBeans = entity.getData().bean;
                    saveArticleStates(ugcBeans);

                    int total = entity.getData().total;
                    // The server total is stored under "postTotal", reset to 0 when the list ends
                    // up empty and on destroy, and lowered by one on dislike or delete events.
                    SharedPrefUtil.saveInt(getActivity(), "postTotal", total);

                    //缓存在DB中  缓存
                    CacheDb cache = new CacheDb();
                    // Only this page is cached, keyed by UserUtils.getUid rather than by userId.
                    cache.setCacheJson(FastJsonUtil.bean2Json(ugcBeans));
                    cache.setUid(UserUtils.getUid());
                    VidcastDbUtils.saveCache(getActivity(), cache);


                    // An auto refresh (resume or pull-down) replaces the list, while pull-up appends to it.
                    if (refreshType.equalsIgnoreCase("autorefresh_post") && posts != null) {
                        // paging goes on after this first page
                        offset = pageSize;
                        // Clearing and notifying before addAll drops the old rows, so a refresh
                        // shows just the new first page.
                        posts.clear();
                        postAdapter.notifyDataSetChanged();
                    }
                    posts.addAll(ugcBeans);
                }
                // With no posts, load-more is switched off and an item of type "empty" takes
                // position 0.
                if (posts.size() == 0) {
                    SharedPrefUtil.saveInt(getActivity(), "postTotal", 0);
                    mSmartRefreshLayout.setEnableLoadMore(false);
                    UgcBean ugcBean = new UgcBean();
                    ugcBean.setItemType("empty");
                    posts.add(0, ugcBean);
                } else {
                    mSmartRefreshLayout.setEnableLoadMore(true);
                    UgcBean ugcBean = posts.get(0);
                    // The placeholder is removed once real posts follow it; a lone placeholder
                    // stays because of the size check.
                    if (posts.size() > 1 && TextUtils.equals((ugcBean.getItemType()), "empty")) {
                        posts.remove(0);
                    }
                }
                postAdapter.notifyDataSetChanged();
                if (mSmartRefreshLayout != null) {
                    // Both finish calls run because the response does not record which gesture
                    // started the request; each ends after 200 ms.
                    mSmartRefreshLayout.finishRefresh(200);
                    mSmartRefreshLayout.finishLoadMore(200);
                }
            }
        });
    }

    /**
     * Only asks the view model to send the dislike; the caller removes the row itself.
     */
    private void dislikePost(String uuid, String atype, int sourceId) {
        viewModel.dislikeVideo(uuid, atype, sourceId);
    }

    private void initUserId() {
        userId = UserUtils.getPid();
        // userId was just set from getPid, so at this call the comparison is equal and "p_page_0"
        // is reported.
        reportOpen();
    }

    private void reportOpen() {
        if (!TextUtils.equals(userId, UserUtils.getPid())) {
            //点击别人的userHome页
            new LogReporter.LogReporterBuilder()
                    .build(getActivity())
                    .report("p_page_1", "user_open", null);

        } else {
            //自己的头像页面
            new LogReporter.LogReporterBuilder()
                    .build(getActivity())
                    .report("p_page_0", "user_open", null);
        }
    }

    private void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter gets the posts list itself, so later changes appear after
        // notifyDataSetChanged.
        postAdapter = new UserPostAdapter(getActivity(), posts);
        postAdapter.setPid(userId);
        mRecyclerView.setAdapter(postAdapter);

        postAdapter.setMoreEvent(new UserPostAdapter.MoreEvent() {
            @Override
            public void moreClick(UgcBean item, int position) {

            }

            @Override
            public void shareClick(UgcBean item, int position) {

            }

            @Override
            public void commentsClick(UgcBean mDatas, int positon) {
                // Each click builds a new panel inside rlCommentView over llContent and loads
                // comment page 1 for that post.
                commentPanel = new CommentPanel(getActivity(), rlCommentView, llContent, positon);
                commentPanel.setUgcBean(mDatas);
                commentPanel.loadComments(mDatas, 1);
            }

            @Override
            public void downloadClick(UgcBean mDatas, int positon) {
            }

            @Override
            public void LoginCallBack() {
                // The dialog is built with the three login helpers and is not kept.
                new LoginDialog(facebookLogin, googleLogin, phoneNumLogin, getActivity());
            }

            @Override
            public void openDetail(List<UgcBean> beans, int position) {

                // The list is serialized on the io scheduler and saved under "jsodetail" before
                // the detail screen opens; if serializing throws, onNext never fires and nothing
                // opens.
                Observable.create(new Observable.OnSubscribe<String>() {
                    @Override
                    public void call(Subscriber<? super String> subscriber) {
                        try {
                            String json = FastJsonUtil.bean2Json(beans);
                            SharedPrefUtil.saveString(getActivity(), "jsodetail", json);
                            subscriber.onNext(json);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<String>() {
                            @Override
                            public void call(String s) {
                                Intent intent = new Intent(getActivity(), MelaDetailActivity.class);
                                intent.putExtra("comefrom", "detailuhome");
                                intent.putExtra("position", position);
                                // The current offset and the fixed cid "900" travel with the
                                // tapped position.
                                intent.putExtra("pagefrom", offset);
                                String itype = String.valueOf(900);
                                intent.putExtra("cid", itype);
                                startActivity(intent);
                            }
                        });

            }
        });
    }


    private void initRefresh() {
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(R.color.theme)));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadPosts("pullup_post");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down uses the auto-refresh type, so it also replaces the list from offset
                // 0.
                loadPosts("autorefresh_post");
            }
        });
    }

    /**
     * With no userId, no request is made, and the layout gets the same finishRefresh(200) and
     * finishLoadMore(200) calls that follow a response.
     */
    private void loadPosts(String refreshType) {
        if (TextUtils.isEmpty(userId)) {
            if (mSmartRefreshLayout != null) {
                mSmartRefreshLayout.finishRefresh(200);
                mSmartRefreshLayout.finishLoadMore(200);
            }
        } else {
            this.refreshType = refreshType;
            if (this.refreshType.equalsIgnoreCase("autorefresh_post")) {
                // Auto refresh always requests offset 0 and a literal size of 30, equal to the
                // default pageSize.
                viewModel.loadUserHomeData(userId, 0, 30);
            } else if (this.refreshType.equalsIgnoreCase("pullup_post")) {
                viewModel.loadUserHomeData(userId, offset, pageSize);
            } else if (this.refreshType.equalsIgnoreCase("pulldown_post")) {
                viewModel.loadUserHomeData(userId, offset, pageSize);
            }
        }
    }

    private void saveArticleStates(List<UgcBean> ugcBeans) {
        // Each post's state is written to the DB so bus handlers can later read counts back
        // through queryArticleState.
        for (int i = 0; i < ugcBeans.size(); i++) {
            UgcBean ugcBean = ugcBeans.get(i);
            Log.e("tag", "点赞的状态---------->>>" + ugcBean.isLiked());
            VidcastDbUtils.saveArticleState(getActivity(), ugcBean);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A special user type reloads from offset 0 and resumes any current player; otherwise the
        // list is emptied and offset reset without a request.
        if (UserUtils.isSpecialUserType() || posts == null) {
            userId = UserUtils.getPid();
            loadPosts("autorefresh_post");
            if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
                VideoPlayerManager.getInstance().resume();
            }
        } else {
            offset = 0;
            posts.clear();
            postAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The player is paused whenever the fragment leaves the foreground, matching the resume
        // call in onResume.
        if (VideoPlayerManager.getInstance().getCurrentPlayer() != null) {
            VideoPlayerManager.getInstance().pause(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The player manager gets the new configuration before the superclass handles it.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SharedPrefUtil.saveInt(getActivity(), "postTotal", 0);
        ActivityCleaner.getInstance().removeActivity(getActivity());
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onBusEvent(BusMessage message) {
        switch (message.getTag()) {
            case "vid_video_dislike":
                UgcBean entity = (UgcBean) message.getPayload();
                // indexOf relies on UgcBean equality, so only a payload found in this list
                // triggers the request and removal.
                if (posts.indexOf(entity) != -1) {
                    dislikePost(entity.getUuid(), entity.getAtype() + "", entity.getSourceId());
                    posts.remove(entity);
                    postAdapter.notifyDataSetChanged();
                    // The stored total is floored at zero; for example 0 - 1 = -1 is saved as 0.
                    int total = UserUtils.getPostTotal() - 1;
                    if (total < 0) {
                        total = 0;
                    }
                    SharedPrefUtil.saveInt(getActivity(), "postTotal", total);
                }
                break;
            case "vid_video_comment_count":
                if (posts != null && posts.size() != 0) {
                    // The message code is used as the index into posts, and the count is read from
                    // the DB state instead of the payload.
                    int positionComment = message.getCode();
                    UgcBean bean = posts.get(positionComment);
                    UgcBean payload = (UgcBean) message.getPayload();
                    ArticleStateBean query = VidcastDbUtils.queryArticleState(getActivity(), payload.getUuid());
                    bean.setCommentCount(query.commentCount);
                    View childAt = layoutManager.findViewByPosition(positionComment);
                    // the row is only laid out while it is on screen
                    if (childAt != null) {
                        // The visible TextView is set directly, so the list is not rebound;
                        // off-screen rows rely on the bean value updated above.
                        TextView tvCommentSize = (TextView) childAt.findViewById(com.solvivo.module_mela_list.R.id.comment_size);
                        tvCommentSize.setText(query.commentCount + "");
                    }
                }
                break;

            case "vid_video_delete":
                UgcBean entityDelete = (UgcBean) message.getPayload();
                if (posts.indexOf(entityDelete) != -1) {
                    // Same floored decrement as for a dislike, but done before the delete request
                    // is sent.
                    int total = UserUtils.getPostTotal() - 1;
                    if (total < 0) {
                        total = 0;
                    }
                    SharedPrefUtil.saveInt(getActivity(), "postTotal", total);
                    deletePost(entityDelete.getUuid(), entityDelete.getAtype() + "", entityDelete.getSourceId());
                    posts.remove(entityDelete);
                    postAdapter.notifyDataSetChanged();
                }
                break;
            case "vid_video_download_count":
                if (posts != null && posts.size() != 0) {
                    int positionShared = message.getCode();
                    UgcBean bean = posts.get(positionShared);
                    UgcBean payload = (UgcBean) message.getPayload();
                    ArticleStateBean query = VidcastDbUtils.queryArticleState(getActivity(), payload.getUuid());
                    bean.setDownCount(query.downCount);

                    View childAt = layoutManager.findViewByPosition(positionShared);
                    if (childAt != null) {
                        TextView tvDownSize = (TextView) childAt.findViewById(com.solvivo.module_mela_list.R.id.download_size);
                        ImageView download_icon = (ImageView) childAt.findViewById(R.id.download_icon);

                        // Only a row on screen gets the success icon and new count; the bean's
                        // downCount is updated either way.
                        download_icon.setImageResource(R.mipmap.ic_download_sucess);
                        tvDownSize.setText(query.downCount + "");
                    }
                }
                break;
            case "vid_video_share_whatsapp_link":
                if (posts != null && posts.size() != 0) {
                    int positionShared = message.getCode();
                    UgcBean bean = posts.get(positionShared);
                    UgcBean payload = (UgcBean) message.getPayload();
                    ArticleStateBean query = VidcastDbUtils.queryArticleState(getActivity(), payload.getUuid());
                    // The WhatsApp share count comes from the DB state, and the whole list is
                    // notified rather than one row.
                    bean.getShareInfo().setShareCountWhatsApp(query.shareCountWhatsApp);
                    postAdapter.notifyDataSetChanged();
                }
                break;
            case "update_post_profile":
                // Calling onResume runs the same reload-or-clear choice without a lifecycle
                // change.
                onResume();
                break;
            default:
                break;
        }
    }

    /**
     * Only asks the view model to delete; the bus handler updates the list and the stored total.
     */
    private void deletePost(String uuid, String atype, int sourceId) {
        viewModel.deleteUgcArticle(uuid, atype, sourceId);
    }
}
