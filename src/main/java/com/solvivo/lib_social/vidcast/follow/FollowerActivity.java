/*
 * Shows a refreshable list of either an author's followers or the users the author follows, chosen
 * by the "formType" intent extra: "followres" picks followers, and any other value, including
 * none, picks following. onCreate binds views, gets an activity-scoped FollowViewModel, reads the
 * extras, builds the adapter with the chosen type, then sets up refreshing and observes the view
 * model's followers LiveData. Pull-to-refresh and load-more both call the same load method. Every
 * result reaches the screen only through that observer, which hands it to the adapter and toggles
 * the empty label.
 */
package com.solvivo.lib_social.vidcast.follow;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.solvivo.lib_apidata.entities.follow.Follower;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.R2;
import com.solvivo.lib_social.vidcast.follow.viewmodel.FollowViewModel;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path. Callers are expected to pass "authorId" and "formType"
 * string extras, which initTitle reads.
 */
@Route(path = "/Snaplib_social/FollowActivity")
public class FollowerActivity extends BaseActivity {

    @BindView(R2.id.iv_back)
    ImageView ivBack;
    @BindView(R2.id.tv_title)
    TextView tvTitle;
    @BindView(R2.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R2.id.rc_follow)
    RecyclerView rcFollow;
    private String authorId;
    /**
     * This default is replaced in initTitle by the "formType" extra even when that extra is
     * absent. In that case type becomes null and the following list is used.
     */
    private String type = "followres";
    private FollowViewModel viewModel;
    FollowerAdapter adapter;

    @BindView(R2.id.tv_empty)
    TextView tvEmpty;

    @BindView(R2.id.smartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vidcast_activity_follow);
        ButterKnife.bind(this);
        viewModel = ViewModelProviders.of(this).get(FollowViewModel.class);
        // initTitle must run before setupList, because the adapter copies type when it is built
        // and would otherwise keep the default.
        initTitle();
        setupList();
        initBindings();
        setupRefresh();
        observeFollowers();
    }


    private void observeFollowers() {
        // Observing with this activity as owner ties delivery to its lifecycle. The data arrives
        // as Object and is cast unchecked to List<Follower>.
        viewModel.getFollowers().observe(this, new LifecycleObserver() {
            @Override
            protected void onDataChanged(@Nullable Object data) {
                updateFollowers((List<Follower>) data);
            }

            @Override
            protected void onError(Exception e) {
            }

        });
    }

    // The view model answers only pages with rows, so the empty text shows until the first row comes.
    protected void updateFollowers(@Nullable List<Follower> data) {
        adapter.updateData(data);
        // Checked after the update so the label reflects the adapter's resulting row count.
        tvEmpty.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }


    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    @Override
    protected void onRxEvent(BusMessage message) {

    }

    private void initBindings() {

    }


    private void setupRefresh() {
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(this).setColorSchemeColors(getResources().getColor(R.color.theme)));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                loadFollowers();
                // Closes the indicator right after the request is issued rather than when data
                // arrives. The results come later through the observer.
                mSmartRefreshLayout.finishRefresh();
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more issues the same call as refresh with no page argument, so any paging
                // depends on the view model.
                loadFollowers();
                mSmartRefreshLayout.finishLoadMore();
            }
        });
    }

    private void setupList() {
        List<Follower> listData = new ArrayList<>();
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        rcFollow.setLayoutManager(mLayoutManager);
        adapter = new FollowerAdapter(mContext, listData, type);
        rcFollow.setAdapter(adapter);
    }

    private void initTitle() {
        authorId = getIntent().getStringExtra("authorId");
        type = getIntent().getStringExtra("formType");
        if (TextUtils.equals(type, "followres")) {
            tvTitle.setText(getString(R.string.followers));
            tvEmpty.setText(getString(R.string.no_followers));
        } else {
            tvTitle.setText(getString(R.string.following));
            tvEmpty.setText(getString(R.string.no_following));
        }

    }

    /**
     * Uses the same "followres" test as initTitle, so the title and the loaded list agree.
     * authorId is null if the extra was not passed.
     */
    private void loadFollowers() {
        if (TextUtils.equals(type, "followres")) {
            viewModel.loadFollowers(authorId);
        } else {
            viewModel.loadFollowing(authorId);

        }
    }


    @OnClick(R2.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
