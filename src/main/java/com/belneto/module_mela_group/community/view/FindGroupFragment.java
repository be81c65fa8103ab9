/*
 * Shows a paged list of groups the user can join and keeps it in step with joins and removals.
 * Rows live in the groups list, which is handed to FindGroupAdapter; loadGroups asks
 * GroupViewModel for a page when online, and the LiveData observers append each page, advance
 * offset and refresh the adapter. When offline, the first page comes from the local group database
 * instead. Bus messages drive changes: a join goes through the view model, and its result removes
 * the row from the list and from the database, while a removal message does both at once.
 */
package com.belneto.module_mela_group.community.view;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.community.viewModel.GroupViewModel;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.countBean;
import com.solvivo.lib_apidata.cache.group.GroupDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.loading.LoadingHelper;
import com.solvivo.lib_common.loading.RetryCallback;
import com.solvivo.lib_common.utils.NetworkUtils;
import com.solvivo.lib_common.utils.UserUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The ARouter route path lets other modules get this fragment by path.
 */
@Route(path = "/module_mela_group/community/view/FindGroupFragment")
public class FindGroupFragment extends BaseFragment {

    private Unbinder unbinder;
    private GroupViewModel viewModel;
    private LoadingHelper loadingHelper;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.sRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    private LinearLayoutManager layoutManager;
    FindGroupAdapter adapter;
    /**
     * The fragment changes this list in place and then calls notifyDataSetChanged, so the adapter
     * built from it shows the change.
     */
    List<GroupBean> groups = new ArrayList<>();
    /**
     * This is the start index of the next page. It grows by pageSize only when a page with items
     * arrives, so after two pages of 5 it is 10.
     */
    private int offset = 0;
    private int pageSize = 5;
    /**
     * These start at -1 and are set by a join message and by the join result. removeJoinedGroup
     * resets joinPosition before it searches the list.
     */
    private int joinPosition = -1;
    private int joinCount = -1;
    private GroupBean joinedGroup;
    /**
     * This guards against registering the observers a second time when the view is created again.
     */
    private boolean observersRegistered = false;

    @Override
    protected void onBusEvent(BusMessage message) {
        // The code of a "join_group" message is the row index of that group in groups;
        // removeJoinedGroup later looks the joined group up again by groupId.
        switch (message.getTag()) {
            case "join_group":
                GroupBean group = (GroupBean) message.getPayload();
                joinPosition = message.getCode();
                joinedGroup = group;
                joinGroup(group);
                break;
            case "remove_joint_group":
                GroupBean removeGroup = (GroupBean) message.getPayload();
                removeGroup(removeGroup);
                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_find_group, container, false);
        unbinder = ButterKnife.bind(this, view);
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);
        // This registers the LiveData observers. Their bodies use adapter and
        // loadingHelper, which are created by the next two calls.
        if (!observersRegistered) {
            observeViewModel();
            observersRegistered = true;
        }
        initRecyclerView();
        setupRefresh();
        // This requests the first page, since offset is 0 when the view is first created.
        loadGroups(offset, pageSize);
        return view;
    }

    public void initRecyclerView() {
        layoutManager = new LinearLayoutManager(getContext());
        this.mRecyclerView.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this.mRecyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.bg_line_drawable));
        this.mRecyclerView.addItemDecoration(itemDecoration);
        adapter = new FindGroupAdapter(getActivity(), groups);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    public void loadGroups(int offset, int maxSize) {
        if (NetworkUtils.getInstance().isNetworkConnected(getActivity())) {
            // The result does not come back here. It arrives later through the getFindGroups
            // observer.
            viewModel.loadFindGroups(offset, maxSize);
        } else {
            // Offline: fall back to cached groups only for the first page
            if (this.offset == 0) {
                loadLocalGroups();
            }
        }
    }

    public void observeViewModel() {
        viewModel.getFindGroups().observe(this, new LifecycleObserver<List<GroupBean>>() {
            @Override
            protected void onDataChanged(@Nullable List<GroupBean> data) {
                if (data != null && data.size() > 0) {
                    loadingHelper.showContent();
                    // The offset grows by the full page size whatever the page's length, so a page
                    // of 3 items starting at 5 moves offset to 10.
                    offset = offset + pageSize;
                    groups.addAll(data);
                    adapter.notifyDataSetChanged();
                } else if (offset == 0) {
                    loadingHelper.showEmpty();
                }
            }

            @Override
            protected void onError(Exception e) {
                loadingHelper.showError();
            }
        });
        viewModel.getJoinResult().observe(this, new LifecycleObserver<BaseEntity<countBean>>() {
            @Override
            protected void onDataChanged(@Nullable BaseEntity<countBean> data) {
                // A join counts as done only when the status is 200 and isSucc is true. A count
                // above 0 shows the joined message, and otherwise the already-joined message. In
                // both cases the row is then removed.
                if (data != null && data.getStatus() == 200 && data.isSucc()) {
                    joinCount = data.getData().getCount();
                    if (joinCount > 0) {
                        Toast.makeText(getActivity(), getResources().getString(R.string.grp_joint_succesfully), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(getActivity(), getResources().getString(R.string.grp_joint_already), Toast.LENGTH_SHORT).show();
                    }
                    removeJoinedGroup();
                } else {
                    Toast.makeText(getActivity(), "Somthing went wrong", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            protected void onError(Exception e) {
                loadingHelper.showError();
            }
        });
    }

    public void setupRefresh() {
        MaterialHeader materialHeader = new MaterialHeader(getActivity());
        mSmartRefreshLayout.setRefreshHeader(materialHeader.setColorSchemeColors(getResources().getColor(com.solvivo.lib_social.R.color.theme)));
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh clears the list and reloads from the first page.
                offset = 0;
                groups.clear();
                adapter.notifyDataSetChanged();
                loadGroups(offset, pageSize);
                // finishRefresh(1000) ends the refresh animation after a delay, whether or not the
                // load has finished by then.
                refreshLayout.finishRefresh(1000);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadGroups(offset, pageSize);
                // Load-more asks for the page at the current offset, which the page observer
                // advanced.
                refreshLayout.finishLoadMore(1000);
            }
        });
        // LoadingHelper wraps the refresh layout and switches it between the content, empty and
        // error views. It has to exist before any observer callback calls it.
        loadingHelper = new LoadingHelper(mSmartRefreshLayout, new RetryCallback() {
            @Override
            public void initErrorView(View retry) {
                retry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The retry click goes through onRefresh, so it also reloads from the
                        // first page.
                        mSmartRefreshLayout.autoRefresh();
                    }
                });
            }
        });
    }

    public void loadLocalGroups() {
        // Cached groups replace the list instead of being appended, and offset is left unchanged.
        // An empty or null cache shows the error view.
        List<GroupBean> mGroups = new GroupDbUtils(getActivity()).queryGroupList(false);
        if (mGroups != null && mGroups.size() > 0) {
            loadingHelper.showContent();
            groups.clear();
            groups.addAll(mGroups);
            adapter.notifyDataSetChanged();
        } else {
            loadingHelper.showError();
        }
    }

    public void joinGroup(GroupBean group) {
        // The current user's pid is put on the group before it is sent, so the join request
        // carries it.
        group.setPid(UserUtils.getPid());
        if (group != null) {
            viewModel.joinGroup(group);
        }
    }

    public void removeJoinedGroup() {
        // The joined row is located again by groupId, since groups may have changed since the
        // join message.
        joinPosition = -1;
        // The loop condition also checks that joinedGroup is not null, so when no join is recorded
        // the search stops and nothing is removed. The groupId match ignores case and stops at the
        // first hit.
        for (int i = 0; joinedGroup != null && i < groups.size(); i++) {
            if (joinedGroup.getGroupId().equalsIgnoreCase(groups.get(i).getGroupId())) {
                joinPosition = i;
                break;
            }
        }
        if (joinPosition != -1) {
            // The entry is read before removal so that the same object can be deleted from the
            // local database. This keeps the offline fallback from showing the joined group again.
            GroupBean g = groups.get(joinPosition);
            groups.remove(joinPosition);
            adapter.notifyDataSetChanged();
            GroupDbUtils dbUtils = new GroupDbUtils(getActivity());
            dbUtils.deleteGroup(g);
        }
    }

    public void removeGroup(GroupBean group) {
        // The groupId match ignores case and takes the first row found. If no row matches, neither
        // the list nor the database is changed.
        int postion = -1;
        if (groups != null && groups.size() > 0) {
            for (int i = 0; i < groups.size(); i++) {
                GroupBean gb = groups.get(i);
                if (group.getGroupId().equalsIgnoreCase(gb.getGroupId())) {
                    postion = i;
                    break;
                }
            }
        }
        if (postion != -1) {
            groups.remove(postion);
            adapter.notifyDataSetChanged();
            GroupDbUtils dbUtils = new GroupDbUtils(getActivity());
            // The database delete uses the group from the message, not the list entry it matched.
            dbUtils.deleteGroup(group);
        }
    }
}
