/*
 * Shows the current user's groups in a pull-to-refresh list, loading pages through a
 * GroupViewModel and reacting to app-wide bus messages. onCreateView binds the views, registers
 * the two LiveData observers once, sets up the list, click and refresh handlers, then requests a
 * page. Pages are requested with the offset field. The paging observer appends non-empty results
 * and advances the offset, while the other observer replaces the list wholesale. Without
 * connectivity, only a first-page request falls back to a separate view-model load, and empty
 * results switch to a create-group prompt and post a "find_group_tab" bus message.
 */
package com.belneto.module_mela_group.community.view;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.belneto.module_mela_group.community.viewModel.GroupViewModel;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_common.utils.NetworkUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.solvivo.lib_social.share.ShareHelper2;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Loading starts from onCreateView, because loadData is left empty.
 */
@Route(path = "/module_mela_group/community/view/MyGroupFragment")
public class MyGroupFragment extends BaseFragment {

    private LinearLayoutManager layoutManager;
    @BindView(R2.id.rv_Group)
    RecyclerView mRecyclerView;
    @BindView(R2.id.sRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R2.id.ll_create_layout)
    LinearLayout llCreateLayout;
    @BindView(R2.id.rel_grp_create)
    RelativeLayout rlCreate;
    private Unbinder unbinder;
    private LoadingHelper loadingManager;
    private GroupViewModel viewModel;
    //adapter
    MyGroupAdapter adapter;
    /**
     * offset counts rows already received and grows by pageSize after each non-empty page, while
     * refresh resets it to 0. With pageSize 5, three full pages move it 0, 5, 10, 15.
     */
    private int offset = 0, pageSize = 5;
    private List<GroupBean> groupList = new ArrayList<>();
    /**
     * Keeps the LiveData from being observed a second time when onCreateView runs again for the
     * same fragment instance, since the observers are tied to the fragment's lifecycle, not the
     * view's.
     */
    private boolean observersRegistered = false;

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onBusEvent(BusMessage event) {
        // Only the "share_link" tag acts; its extra is taken as the group id placed in the shared
        // link.
        switch (event.getTag()) {

            case "share_link":
                shareGroupLink(event.getExtra());
                break;
            case "refresh_group_tab":
                break;
            case "Leave_group":

                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_my_group, container, false);
        unbinder = ButterKnife.bind(this, view);


        // Scoped to this fragment, so the same view model and its LiveData outlive a recreated
        // view.
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        if (!observersRegistered) {
            initObservers();
            observersRegistered = true;
        }
        initRecyclerView();
        initListener();
        initRefresh();


        // Uses the current offset field, which is 0 on first creation but keeps its advanced value
        // if the view is recreated.
        loadGroups(offset, pageSize);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void initRecyclerView() {

        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        //add divider

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.bg_line_drawable));
        mRecyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter is created over groupList, the same list the observers append to and clear.
        adapter = new MyGroupAdapter(getActivity(), groupList);
        mRecyclerView.setAdapter(adapter);
    }

    public void initListener() {

        rlCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the group-creation screen through its ARouter path.
                ARouter.getInstance().build("/module_mela_group/community/view/CreateGroupActivity").navigation();
            }
        });
    }


    public void initRefresh() {
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getActivity()).setColorSchemeColors(getResources().getColor(com.solvivo.lib_social.R.color.theme)));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {


            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh starts again from the first page.
                offset = 0;
                if (offset == 0) {
                    // Clearing before the reload keeps the first page from being appended after
                    // stale rows.
                    groupList.clear();
                    adapter.notifyDataSetChanged();
                    loadGroups(offset, pageSize);
                }
                // finishRefresh(1000) ends the header animation after a 1000 ms delay, independent
                // of when the data arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The footer also closes after 1000 ms. The page requested uses the offset
                // advanced by the last non-empty page.
                refreshLayout.finishLoadMore(1000);
                loadGroups(offset, pageSize);
            }
        });
        // Wraps the refresh layout so the helper can swap in content or an error view. Tapping the
        // error view calls autoRefresh, which runs the onRefresh listener above and restarts from
        // page one.
        loadingManager = new LoadingHelper(mSmartRefreshLayout, new RetryCallback() {
            @Override
            public void initErrorView(View retryView) {
                retryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mSmartRefreshLayout.autoRefresh();
                    }
                });
            }

        });

    }

    public void initObservers() {

        viewModel.getGroups().observe(this, new LifecycleObserver() {
            @Override
            protected void onDataChanged(@Nullable Object data) {
                // The observer receives an untyped value, so it is cast to a group list; a value
                // of another type would throw ClassCastException.
                handleGroups((List<GroupBean>) data);

            }

            protected void handleGroups(@Nullable List<GroupBean> groupData) {

                // A non-empty page advances offset by pageSize, e.g. from 5 to 10, before
                // appending. An empty page after the first one changes nothing and leaves the list
                // as it is. An empty first page shows the create prompt and posts
                // "find_group_tab".
                if (groupData != null && groupData.size() > 0) {
                    hideCreateLayout();
                    loadingManager.showContent();
                    offset = offset + pageSize;

                    groupList.addAll(groupData);
                    adapter.notifyDataSetChanged();
                } else if (offset == 0) {
                    showCreateLayout();
                    RxBus.getInstance().post(new BusMessage("find_group_tab"));
                }
            }

            @Override
            protected void onError(Exception e) {
                loadingManager.showError();
            }
        });
        viewModel.getUserGroups().observe(this, new LifecycleObserver() {
            @Override
            protected void onDataChanged(@Nullable Object data) {
                handleUserGroups((List<GroupBean>) data);
            }

            protected void handleUserGroups(@Nullable List<GroupBean> userGroupList) {
                // Unlike handleGroups, a non-empty result replaces content: groupList is cleared
                // and the adapter receives the new list through updateData. A null or empty result
                // shows the error view and posts "find_group_tab".
                if (userGroupList != null && userGroupList.size() > 0) {
                    hideCreateLayout();
                    groupList.clear();
                    loadingManager.showContent();
                    adapter.updateData(userGroupList);
                    adapter.notifyDataSetChanged();

                } else {
                    loadingManager.showError();
                    RxBus.getInstance().post(new BusMessage("find_group_tab"));
                }
            }

            @Override
            protected void onError(Exception e) {
                loadingManager.showError();
            }
        });
    }

    public void loadGroups(int offset, int pageSize) {

        // Online requests go to the view model's paged load. Offline, only a first-page request
        // falls back to loadUserGroups, so later pages do nothing without a network. this.offset
        // reads the field, because the parameter of the same name shadows it.
        if (NetworkUtils.getInstance().isNetworkConnected(getActivity())) {
            viewModel.loadUserGroups(offset, pageSize);


        } else {
            if (this.offset == 0)
                loadUserGroups();
        }
    }

    public void loadUserGroups() {

        // The user's groups are the cached rows marked as theirs, of any category.
        viewModel.loadGroups(true, null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Bindings are released here, in onDestroy. unbind nulls the view fields, which is why the
        // create-layout helpers check for null.
        if (unbinder != null)
            unbinder.unbind();
    }

    public void shareGroupLink(String groupId) {
        String shareURL = "https://links.example/?link=https://group/?groupId=" + groupId + "&apn=status.video.free&amv=1.0.1&afl=https://play.google.com/store/apps/details?id=status.video.free&hl=en";
        // The send intent is pinned to the WhatsApp package, so it is only fired after checking
        // that the app is installed. Otherwise a toast reports it missing.
        if (CheckUtils.isAppInstalled(getActivity(), ShareHelper2.whatsAppPackage)) {
            Intent whatsappIntent = new Intent();
            whatsappIntent.setPackage("com.whatsapp");
            whatsappIntent.setType("text/plain");
            whatsappIntent.setAction(Intent.ACTION_SEND);
            whatsappIntent.putExtra(Intent.EXTRA_TEXT, shareURL);

            startActivity(whatsappIntent);

        } else {
            Toast.makeText(activity, getResources().getString(R.string.app_not_found_notification), Toast.LENGTH_SHORT).show();

        }
    }

    public void showCreateLayout() {
        // Changes visibility only when it differs, and does nothing once the bindings have been
        // cleared.
        if (llCreateLayout != null && llCreateLayout.getVisibility() == View.GONE) {
            llCreateLayout.setVisibility(View.VISIBLE);

        }
    }

    public void hideCreateLayout() {
        if (llCreateLayout != null && llCreateLayout.getVisibility() == View.VISIBLE) {
            llCreateLayout.setVisibility(View.GONE);

        }
    }

}
