/*
 * Shows a channel's posts in a two-column staggered grid, fed by MelaListViewModel's LiveData.
 * onCreateView reads the arguments and onViewCreated binds the views. onActivityCreated then wires
 * the adapter, the loading states and the refresh callbacks, and asks the view model for the
 * cached page. The first value that reaches either observer ends that history stage and starts an
 * auto-refresh fetch. After that, feed values replace the grid and message values show short
 * notices. Bus events remove disliked posts, raise read counts and trigger refreshes; on channel
 * 1000 they also hand upload progress to PostManager.
 */
package com.solvivo.module_mela_list;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.http.DefaultSubscriber;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_common.utils.ContactsUtils;
import com.solvivo.module_mela_list.post.PostManager;
import com.solvivo.module_mela_list.viewmodel.MelaListViewModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The "viral" tab: a channel's posts as a two-column staggered grid of covers, with pull-down
 * refresh, pull-up load more and long-press dislike. Loads as MelaListFragment does: the cached
 * page first, then the channel's list. On channel 1000 it shows the posts being uploaded above
 * the grid, as MelaListFragment does there.
 */
public class NewStaggeredListFragment extends BaseFragment {

    // Bound by NewStaggeredListFragment_ViewBinding.
    RecyclerView mRecyclerView;
    SmartRefreshLayout mSmartRefreshLayout;
    TextView mNotify_Text;
    View first_show_view;
    RecyclerView post_listView;
    RecyclerView mRecyclerViewMore;
    RecyclerView mRecyclerViewLess;

    private int channelId;
    private boolean showTags;
    private List<ContactsUtils.ContactInfo> contactList = new ArrayList<>();
    private List<ContactsUtils.ContactInfo> userList = new ArrayList<>();
    private MelaListViewModel viewModel;
    private PostManager postManager;
    private NewStaggeredListAdapter adapter;
    private LoadingHelper loadingManager;
    private Unbinder unbinder;
    private final Handler handler = new Handler();
    /**
     * True for pull-down and bus-triggered refreshes and false for load more. Only a refresh
     * scrolls the grid back to the top when the new list arrives.
     */
    private boolean isRefresh = true;
    /**
     * Size of the list last shown, used to count the posts a new list adds. For example, 20 shown
     * and 30 arriving gives a notice of 10.
     */
    private int lastItemCount = 0;
    /** Until the cached page (or its absence) is known; then the channel's list is fetched. */
    private boolean historyPending = true;

    /**
     * The contact lists are cast to Serializable before they go into the Bundle, so the lists
     * passed in must be serializable implementations such as ArrayList.
     */
    public static NewStaggeredListFragment newInstance(int mCid, boolean forceLoad, boolean showTagsFragment,
                                                       List<ContactsUtils.ContactInfo> contactList, List<ContactsUtils.ContactInfo> userList) {
        NewStaggeredListFragment fragment = new NewStaggeredListFragment();
        Bundle args = new Bundle();
        args.putInt("mCid", mCid);
        args.putBoolean("forceLoad", forceLoad);
        args.putBoolean("showTagsFragment", showTagsFragment);
        args.putSerializable("contactList", (Serializable) contactList);
        args.putSerializable("userList", (Serializable) userList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getArguments is read here without a null check, so the fragment has to be created
        // through newInstance.
        Bundle bundle = getArguments();
        channelId = bundle.getInt("mCid");
        showTags = bundle.getBoolean("showTagsFragment");
        contactList = (List<ContactsUtils.ContactInfo>) bundle.getSerializable("contactList");
        userList = (List<ContactsUtils.ContactInfo>) bundle.getSerializable("userList");
        return inflater.inflate(R.layout.fragment_vidcast_list, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The annotated view fields stay null until this bind runs. unbinder is kept so
        // onDestroyView can release them.
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The home channel's page holds the posts being uploaded from the post editor.
        postManager = new PostManager(mContext);
        if (channelId == 1000) {
            postManager.showIn(post_listView, getActivity());
        } else {
            post_listView.setVisibility(View.GONE);
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter starts with an empty list; every later list reaches it through updateData in
        // the feed observer.
        adapter = new NewStaggeredListAdapter(new ArrayList<UgcBean>(), getContext(), 0, layoutManager, contactList, userList);
        mRecyclerView.setAdapter(adapter);
        // Both the error view and the empty view retry with an auto-refresh fetch.
        loadingManager = new LoadingHelper(mSmartRefreshLayout, new RetryCallback() {
            @Override
            public void initErrorView(View view) {
                view.setOnClickListener(v -> loadData(2));
            }

            @Override
            public void initEmptyView(View view) {
                view.setOnClickListener(v -> loadData(2));
            }

            @Override
            public int getEmptyLayoutId() {
                return R.layout.vidcast_empty_layout;
            }
        });
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.theme)));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load more leaves isRefresh false, so appended posts do not jump the grid back to
                // the top.
                isRefresh = false;
                loadData(1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData(0);
            }
        });

        viewModel = ViewModelProviders.of(this).get(MelaListViewModel.class);
        // Observers are tied to the fragment's lifecycle, not the view's. If onActivityCreated
        // runs again for the same instance, removing them first keeps a second observer from being
        // added.
        viewModel.getFeedList().removeObservers(this);
        viewModel.getFeedList().observe(this, new LifecycleObserver<List<UgcBean>>() {
            @Override
            protected void onDataChanged(@Nullable List<UgcBean> data) {
                // For a non-empty list the notice shows the difference from the last list. The
                // content view is shown and the grid's data is replaced.
                if (data != null && data.size() > 0) {
                    int added = data.size() - lastItemCount;
                    if (added != 0) showNotify(String.format(getString(R.string.ss_pattern_update_video), added));
                    loadingManager.showContent();
                    adapter.updateData(data);
                    if (isRefresh) mRecyclerView.scrollToPosition(0);
                    lastItemCount = data.size();
                } else {
                    // Both a null list and an empty list show the empty view.
                    loadingManager.showEmpty();
                }
                finishRefresh();
                // Once the cached page arrives, this starts the network fetch. On every later call
                // afterHistory does nothing.
                afterHistory();
            }

            @Override
            protected void onError(Exception e) {
                loadingManager.showError();
                finishRefresh();
            }
        });
        // true is a failed request, a String the missing cache or an empty page, a User the answer
        // to loadUserInfo.
        viewModel.getMessageState().removeObservers(this);
        viewModel.getMessageState().observe(this, new LifecycleObserver<Object>() {
            @Override
            protected void onDataChanged(@Nullable Object data) {
                // The current feed is read so the error view only replaces the grid when nothing
                // is shown.
                List<UgcBean> dataList = viewModel.getFeedList().getValue();
                // While the history stage is pending, any message only ends it and starts the
                // fetch, with no notice. That includes the String that reports a missing cache.
                if (historyPending) {
                    afterHistory();
                } else if (data instanceof Boolean) {
                    showNotify(getString(R.string.nonet));
                    if (dataList == null || dataList.size() == 0) loadingManager.showError();
                } else if (data instanceof String) {
                    showNotify(getString(R.string.nomore_video));
                } else if (data instanceof User) {
                    loadData(2);
                }
                finishRefresh();
            }

            @Override
            protected void onError(Exception e) {
                finishRefresh();
            }
        });
        // Starts the sequence. The answer for the cached page, through either observer, calls
        // afterHistory.
        viewModel.loadHistory(channelId);
    }

    /**
     * Left empty: loading here goes through loadData(int), started by afterHistory, the refresh
     * callbacks, the retry views and bus events.
     */
    @Override
    protected void loadData() {
    }

    /**
     * Runs the first network fetch once per fragment instance, because historyPending is never set
     * back to true.
     */
    private void afterHistory() {
        if (historyPending) {
            historyPending = false;
            loadData(2);
        }
    }

    /** 0 pull-down, 1 pull-up, 2 auto-refresh. */
    private void loadData(int type) {
        // Any type other than 0 or 1 becomes "autorefresh".
        String requestType = type == 0 ? "pulldown" : type == 1 ? "pullup" : "autorefresh";
        // A uid containing "temp" fetches user info instead of a list. Otherwise showTags chooses
        // the tag list over the category list for the channel.
        if (CheckUtils.checkUID(getContext()).contains("temp")) {
            viewModel.loadUserInfo();
        } else if (showTags) {
            viewModel.loadTagList(requestType, channelId);
        } else {
            viewModel.loadCategoryList(requestType, channelId);
        }
    }

    private void finishRefresh() {
        // The layout field is checked because callbacks can arrive when it is null. Both finish
        // calls are made because the same answer may close either a refresh or a load more.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh(200);
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }

    /**
     * The notice stays visible for 1.5 s. The hide is posted on the fragment's handler, so
     * onDestroyView can drop it, and it checks the view again before touching it.
     */
    private void showNotify(String text) {
        mNotify_Text.setText(text);
        mNotify_Text.setVisibility(View.VISIBLE);
        handler.postDelayed(() -> {
            if (mNotify_Text != null) mNotify_Text.setVisibility(View.INVISIBLE);
        }, 1500);
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onBusEvent(BusMessage message) {
        String tag = message.getTag();
        // The dislike is sent to the server with empty handlers, and the post is removed locally
        // at once. The index comes from the message code and is range-checked. lastItemCount
        // follows the removal, so 20 shown, one disliked, then 20 returned gives a notice of 1.
        if ("vid_video_dislike".equals(tag) && message.getPayload() instanceof UgcBean) {
            UgcBean bean = (UgcBean) message.getPayload();
            int position = message.getCode();
            ApiClient.getMelaService(getContext()).getHolgadataDis(bean.getUuid(), "0", channelId, bean.getAtype() + "", bean.getSourceId(), LangUtils.getContentLangCode(getContext()))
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
            List<UgcBean> feed = viewModel.getFeedList().getValue();
            if (feed != null && position >= 0 && position < feed.size()) {
                feed.remove(position);
                adapter.removeItem(position);
                lastItemCount = feed.size();
            }
        } else if ("VIDEO_READ".equals(tag)) {
            int position = message.getCode();
            List<UgcBean> feed = viewModel.getFeedList().getValue();
            // Stale or out-of-range positions are ignored. The stored read count is increased by
            // one, saved back and the row is redrawn.
            if (feed != null && position >= 0 && position < feed.size()) {
                UgcBean bean = feed.get(position);
                bean.setReadCount(VidcastDbUtils.queryArticleState(getContext(), bean.getUuid()).getReadCount() + 1);
                VidcastDbUtils.saveArticleState(getContext(), bean);
                adapter.notifyItemChanged(position);
            }
        } else if (tag.equals(channelId + "") || tag.equals("tab_refresh" + channelId)) {
            isRefresh = true;
            loadData(0);
        } else if (channelId == 1000) {
            postManager.onBusEvent(message, (uuid, timeKey, bean) -> viewModel.prependUploadedArticle(channelId, uuid, timeKey, bean));
        }
    }

    @Override
    public void onDestroyView() {
        // Pending notice hides are dropped before the views are unbound.
        handler.removeCallbacksAndMessages(null);
        unbinder.unbind();
        super.onDestroyView();
    }
}
