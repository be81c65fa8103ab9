/*
 * Lists the members of one group and lets a member be removed. onCreateView binds the views, gets
 * the GroupViewModel and injects groupBean through ARouter. It then registers the view-model
 * observers once, reads groupId, builds the list and starts an automatic refresh. Each refresh
 * asks the view model for members while the network is connected, or reads the local group cache
 * otherwise. Both paths refill the members list in place for the adapter. A "remove_member" bus
 * message stores the chosen member and calls leaveUser; a successful result then deletes that
 * member from the cache.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.belneto.module_mela_group.R;
import com.belneto.module_mela_group.R2;
import com.belneto.module_mela_group.community.viewModel.GroupViewModel;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.GroupBean.MemberBean;
import com.solvivo.lib_apidata.cache.group.GroupDbUtils;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.http.LifecycleObserver;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.utils.NetworkUtils;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/module_mela_group/community/view/MemberGroupFragment")
public class MemberGroupFragment extends BaseFragment {

    @BindView(R2.id.rv_member)
    RecyclerView mRecyclerView;

    @BindView(R2.id.sRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Set by ARouter injection from the "group_bean" argument. It stays null when no
     * SerializationService exists, and then removeMember does nothing.
     */
    @Autowired(name = "group_bean")
    GroupBean groupBean;

    private LinearLayoutManager layoutManager;
    /**
     * This is the same list instance the adapter displays. It is refilled with clear and addAll,
     * never reassigned, so the adapter keeps seeing the current rows.
     */
    private List<MemberBean> members;
    MemberGroupAdapter adapter;
    private Unbinder unbinder;
    private GroupViewModel viewModel;
    private boolean firstLoad = true;
    /**
     * Empty until readGroupId finds a groupBean. refreshMembers skips the network load while it is
     * empty.
     */
    private String groupId = "";
    /**
     * Written by each "remove_member" message and read later by deleteSelectedMember. If a second
     * request arrives before the first result, the later member is the one deleted from the cache.
     */
    private MemberBean selectedMember;
    /**
     * Keeps observeViewModel from adding a second pair of observers if onCreateView runs again on
     * the same instance. A second pair would handle each result twice.
     */
    private boolean observersRegistered = false;

    /**
     * loadData is empty. Members are loaded through the refresh listener set up in setupRefresh.
     */
    @Override
    protected boolean isSupportRxBus() {
        return true;
    }

    @Override
    protected void loadData() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // Binding must happen before initRecyclerView and setupRefresh, which both use the bound
        // views.
        View view = inflater.inflate(R.layout.fragment_member_group, container, false);

        // Views must be bound first, because initRecyclerView and setupRefresh both use the bound
        // views.
        unbinder = ButterKnife.bind(this, view);

        // ViewModelProviders.of(this) scopes the view model to this fragment. The same instance
        // comes back on later calls for as long as the fragment lives.
        viewModel = ViewModelProviders.of(this).get(GroupViewModel.class);

        // Injection must come before readGroupId, which reads groupBean to set groupId.
        ARouter.getInstance().inject(this);
        if (!observersRegistered) {
            observeViewModel();
            observersRegistered = true;
        }

        // groupId must be read before the refresh starts, because refreshMembers depends on it.
        readGroupId();
        // The list and adapter must exist before any refresh, because refreshMembers and
        // onMembersLoaded write into members and notify the adapter.
        initRecyclerView();

        setupRefresh();

        return view;
    }

    private void setupRefresh() {
        // autoRefresh starts a refresh without a user pull, which leads to the onRefresh handler
        // below for the first load.
        mSmartRefreshLayout.autoRefresh();
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.theme)));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                refreshMembers();

                // The header closes after 1000 ms whether or not the data has arrived. Network
                // results come back separately through the observer in observeViewModel.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    public void initRecyclerView() {
        members = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration itemDecoration = new DividerItemDecoration(mRecyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getContext().getResources().getDrawable(R.drawable.bg_line_drawable));
        mRecyclerView.addItemDecoration(itemDecoration);

        // The adapter receives the members list itself, which is why later loads change it in
        // place.
        adapter = new MemberGroupAdapter(getActivity(), members);
        mRecyclerView.setAdapter(adapter);
    }

    public void readGroupId() {
        if (groupBean != null) {
            groupId = groupBean.getGroupId();
        }
    }

    @Override
    protected void onBusEvent(BusMessage msg) {
        switch (msg.getTag()) {
            case "remove_member": {

                // The payload must be a MemberBean. It is stored before the request so that
                // onLeaveResult can later delete the same member from the cache.
                selectedMember = (MemberBean) msg.getPayload();

                // getPid supplies the id. An empty id is ignored by removeMember.
                removeMember(selectedMember.getPid());
            }
            break;
        }
    }

    public void observeViewModel() {

        // Observing with this fragment as owner ties delivery to its lifecycle. The entity is cast
        // to a List of members. Errors reach onError, which does nothing.
        viewModel.getMembers().observe(this, new LifecycleObserver() {
            @Override
            protected void onDataChanged(@Nullable Object entity) {

                onMembersLoaded((List) entity);
            }

            @Override
            protected void onError(Exception error) {

            }
        });

        viewModel.getLeaveUserResult().observe(this, new LifecycleObserver() {
            @Override
            protected void onDataChanged(@Nullable Object entity) {
                onLeaveResult((BaseEntity) entity);
            }

            @Override
            protected void onError(Exception error) {

            }
        });


    }

    protected void onLeaveResult(@Nullable BaseEntity result) {
        // Success needs a non-null result, status 200 and isSucc true. Any other result shows the
        // failure toast and leaves the cache alone.
        if (result != null && result.getStatus() == 200 && result.isSucc()) {
            Toast.makeText(getActivity(), "Leave member successfully", Toast.LENGTH_SHORT).show();
            // Only the cached member is deleted here; members and the adapter are left as they
            // are.
            deleteSelectedMember();
        } else {
            Toast.makeText(getActivity(), "Somthing went wrong", Toast.LENGTH_SHORT).show();
        }
    }

    protected void onMembersLoaded(@Nullable List<MemberBean> list) {

        // A null or empty list leaves the shown rows in place rather than clearing them.
        if (list != null && list.size() > 0) {

            members.clear();
            members.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    public void refreshMembers() {
        // Connected with an empty groupId, nothing is loaded. Offline, the cache is queried
        // whatever groupId holds.
        if (NetworkUtils.getInstance().isNetworkConnected(getActivity())) {
            if (!TextUtils.isEmpty(groupId)) {
                viewModel.loadMembers(groupId);
            }
        } else {
            loadMembersFromCache();
        }
    }

    public void loadMembersFromCache() {

        GroupDbUtils dbUtils = new GroupDbUtils(getActivity());

        // Cached rows replace the shown list only when the query returns at least one member.
        List<MemberBean> list = dbUtils.queryMemberCache(groupId);

        if (list != null && list.size() > 0) {
            members.clear();
            members.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // unbinder is null if onCreateView never ran, so this check avoids calling unbind on null.
        if (unbinder != null) {
            unbinder.unbind();
        }

    }

    public void removeMember(String id) {
        // Both groupBean and a non-empty id are required; otherwise the request is dropped without
        // feedback.
        if (groupBean != null && !TextUtils.isEmpty(id)) {
            viewModel.leaveUser(groupBean, id);
        }
    }

    public void deleteSelectedMember() {
        // selectedMember is null until a "remove_member" message arrives, so no cache delete
        // happens before then.
        if (selectedMember != null) {
            GroupDbUtils dbUtils = new GroupDbUtils(getActivity());
            dbUtils.deleteMember(selectedMember);
        }
    }
}
