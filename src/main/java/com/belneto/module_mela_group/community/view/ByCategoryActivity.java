/*
 * Shows a paged list of groups for the one category passed in the launching intent. The groups are
 * loaded through GroupViewModel and shown by ByCategoryAdapter in a RecyclerView inside a
 * SmartRefreshLayout. The first autoRefresh leads to loadPage. Each non-empty result from the
 * observed LiveData is appended to the groups list, advances pageOffset by pageSize and refreshes
 * the adapter. LoadingHelper switches the refresh layout between content, empty and error states.
 * finishRefreshLoad closes any running refresh or load-more animation after every result, error or
 * failed network check.
 */
package com.belneto.module_mela_group.community.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.belneto.module_mela_group.community.viewModel.GroupViewModel;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.GroupBean.CategoryGroupBean;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_common.utils.NetworkUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mela_group/community/view/ByCategoryActivity")
public class ByCategoryActivity extends BaseActivity {

    private Unbinder unbinder;

    private GroupViewModel viewModel;

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rv_Group)
    RecyclerView mRecyclerView;
    @BindView(R2.id.sRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.iv_post)
    ImageView tvPost;
    /**
     * Category key sent with every page request; while it is null or empty, loadPage requests
     * nothing.
     */
    private String categoryName;
    /**
     * Set from the code of the most recent join_group bus message.
     */
    private int joinPosition;
    ByCategoryAdapter adapter;
    /**
     * List passed to the adapter at construction; each arriving page is appended here, then the
     * adapter is notified.
     */
    private List<GroupBean> groups = new ArrayList<>();

    /**
     * Offset of the next page to request. It grows only when a non-empty page arrives, so 0 means
     * nothing has loaded yet. With pageSize 5, after two pages it is 10, and the next call is
     * loadGroupsByCategory(categoryName, 10, 5).
     */
    private int pageOffset = 0;
    private int pageSize = 5;
    private LinearLayoutManager layoutManager;

    private LoadingHelper loadingHelper;

    /**
     * Header text; it must be read from the intent before initViews puts it on screen.
     */
    private String categoryTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_group_by_category);

        unbinder = ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);

        // readIntent must run before initViews and initRefresh. Those two use categoryTitle and
        // categoryName, and the first load starts from initRefresh.
        observeData();
        readIntent();
        initViews();
        initRefresh();
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void onRxEvent(BusMessage msg) {
        // Only the join_group tag is handled; any other tag falls through without effect.
        switch (msg.getTag()) {
            case "join_group":
                GroupBean groupBean = (GroupBean) msg.getPayload();
                joinPosition = msg.getCode();
                break;
        }
    }

    public void initViews() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Error, empty and content states are shown over the refresh layout; the retry view gets
        // its click handler here.
        loadingHelper = new LoadingHelper(mSmartRefreshLayout, new RetryCallback() {
            @Override
            public void initErrorView(View retryView) {
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Retry goes through the refresh listener until a page has arrived, and
                        // then requests the next page directly.
                        if (pageOffset == 0) {
                            mSmartRefreshLayout.autoRefresh();
                        } else {
                            loadPage(pageOffset, pageSize);
                        }
                    }
                });
            }
        });
        tvTitle.setText(categoryTitle);
        tvPost.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView.setLayoutManager(layoutManager);
        final DividerItemDecoration decoration = new DividerItemDecoration(mRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        decoration.setDrawable(getResources().getDrawable(R.drawable.bg_line_drawable));
        mRecyclerView.addItemDecoration(decoration);
        // The adapter reads the same groups list that handleGroups appends to.
        adapter = new ByCategoryAdapter(mContext, groups);
        mRecyclerView.setAdapter(adapter);

    }

    public void readIntent() {
        // If the extra is missing, categoryName and categoryTitle stay null. The header is then
        // blank and loadPage sends no request.
        CategoryGroupBean categoryGroupBean = (CategoryGroupBean) getIntent().getSerializableExtra(Constants.CATEGORY_BEAN);
        if (categoryGroupBean != null) {
            categoryName = categoryGroupBean.getName();
            categoryTitle = categoryGroupBean.getTitle();
        }
    }

    public void initRefresh() {
        // Starts the first refresh; the page request itself is made by the onRefresh listener
        // registered below.
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(mContext).setColorSchemeColors(getResources().getColor(com.solvivo.lib_social.R.color.theme)));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-to-refresh requests a page only while nothing has loaded. Once pageOffset
                // is above 0, it just closes the header after 100 ms, and new pages come only from
                // load-more.
                if (pageOffset == 0) {
                    loadPage(pageOffset, pageSize);
                }
                mSmartRefreshLayout.finishRefresh(100);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page at the current offset, so a failed or empty attempt
                // repeats the same offset next time.
                loadPage(pageOffset, pageSize);
            }
        });
    }

    public void observeData() {
        viewModel.getCategoryGroups().observe(this, new LifecycleObserver() {
            @Override
            protected void onDataChanged(@Nullable Object o) {
                // The LiveData delivers a plain Object, which is cast to a list of GroupBean here.
                handleGroups((List<GroupBean>) o);
            }

            protected void handleGroups(@Nullable List<GroupBean> groupBeans) {
                // For a non-empty page, offset 5 with pageSize 5 becomes 10, whatever the number
                // of items returned. A null or empty result shows the empty view only when no page
                // has loaded yet; otherwise the existing list stays.
                if (groupBeans != null && groupBeans.size() > 0) {
                    loadingHelper.showContent();
                    pageOffset += pageSize;
                    groups.addAll(groupBeans);
                    adapter.notifyDataSetChanged();
                } else {
                    if (pageOffset == 0) {
                        loadingHelper.showEmpty();
                    }
                }
                finishRefreshLoad();
            }

            @Override
            protected void onError(Exception e) {
                // Any load error shows the error view, even when earlier pages are already in the
                // list.
                loadingHelper.showError();
                finishRefreshLoad();
            }
        });
    }

    public void loadPage(int offset, int size) {
        // When offline, no request is made. The error view is shown and the animations are closed
        // at once, since no result will arrive to close them.
        if (NetworkUtils.getInstance().isNetworkConnected(mContext)) {
            if (!TextUtils.isEmpty(categoryName)) {
                viewModel.loadGroupsByCategory(categoryName, offset, size);
            }
        } else {
            loadingHelper.showError();
            finishRefreshLoad();
        }
    }

    /**
     * Both the footer and the header are closed after 200 ms, because the caller may have been
     * either a load-more or a refresh.
     */
    private void finishRefreshLoad() {
        mSmartRefreshLayout.finishLoadMore(200);
        mSmartRefreshLayout.finishRefresh(200);
    }
}
