/*
 * Lets the user pick one image from a three-column media grid and routes it according to the
 * "from" argument set by AlbumActivity. initLoader reads that argument and starts paging images
 * through RxLoaderCallBack. Each page is appended to mediaList and the adapter is notified.
 * Tapping an item wraps it in a one-element list, posts it on RxBus or opens the user-info editor,
 * then closes the activity. Load-more asks for the next page from loadOffset, while
 * pull-to-refresh only closes its header.
 */
package com.solvivo.module_mela_camera;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennevik.camera.utils.CameraConfig;
import com.fennevik.camera.utils.RxLoaderCallBack;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela_camera.adapter.AlbumAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AlbumProfileFragment extends BaseFragment {
    @BindView(R2.id.iv_back) ImageView ivBack;
    @BindView(R2.id.recview) RecyclerView recview;
    @BindView(R2.id.sRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    private List<CameraMedia> mediaList = new ArrayList<>();
    /**
     * The simple class name, "AlbumProfileFragment", passed to AlbumAdapter as this host's label.
     */
    private String fragmentName = getClass().getSimpleName();
    /**
     * loadOffset grows by pageSize for each delivered page: 0 for the first request, then 20, 40
     * and so on.
     */
    int pageSize = 20, loadOffset = 0;
    Unbinder unbinder;
    RxLoaderCallBack rxLoaderCallBack;
    private AlbumAdapter adapter;

    // enter page needed parameter
    private String from;

    // ========== Base methods ===========

    /**
     * Init all your dates to views
     */
    @Override
    protected void loadData() {
        // initLoader must run first: it reads "from" from the arguments before any item click can
        // use it.
        initLoader();
        initRecyclerView();
        setupClickListeners();
        setupRefresh();
    }

    // ========== required methods ===========

    /**
     * init all events
     */
    private void setupClickListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().finish();
            }
        });
    }

    /**
     * init recycler view
     */
    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        recview.setLayoutManager(layoutManager);
        adapter = new AlbumAdapter(getContext(), mediaList, fragmentName);
        recview.setAdapter(adapter);

        adapter.setItemClickListener(new AlbumAdapter.ItemClick() {
            @Override
            public void onItemClick(int position, int type) {
                // position indexes mediaList directly; unlike the camera grid, no placeholder
                // entry is inserted at the front here.
                CameraMedia media = mediaList.get(position);
                ArrayList<CameraMedia> selectImages = new ArrayList<>();
                // Receivers get a list even though a single image is picked.
                selectImages.add(media);
                // Each from value maps to one target: "BACKGROUNGD" posts crop_background,
                // "group_profile" posts group_crop_profile, and "AVATAR" opens the user-info
                // editor. Any other value, null included, sends nothing but still closes the
                // screen.
                if (TextUtils.equals(from, "BACKGROUNGD")) {
                    RxBus.getInstance().post(new BusMessage("crop_background", selectImages));
                }else if (TextUtils.equals(from, "group_profile")) {
                    RxBus.getInstance().post(new BusMessage("group_crop_profile", selectImages));
                } else if (TextUtils.equals(from, "AVATAR")) {
                    RouteNavigator.openEditUserInfo(selectImages);
                }
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    // ========== Overrides ===========

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }

    // ========== extra stuff ===========

    @Override
    protected void onBusEvent(BusMessage message) {
    }

    private void initLoader(){
        from = getArguments().getString("from");
        // Image-only config; unlike the camera grid it sets no maxNum, and each tap uses just one
        // item.
        CameraConfig cameraConfig = new CameraConfig.Builder(getContext(), 1)
                .showImg(true).build();
        rxLoaderCallBack = new RxLoaderCallBack(getContext(),cameraConfig);
        rxLoaderCallBack.loadData(0);
        rxLoaderCallBack.setOnLoadInitData(new RxLoaderCallBack.LoadCallBack() {
            @Override public void initData(List<CameraMedia> dataList) {
                // Advanced before appending, so the next load-more requests the following page
                // even when this one was short.
                loadOffset = loadOffset + pageSize;
                mediaList.addAll(dataList);
                finishRefreshing();
                // The first page can land before initRecyclerView creates the adapter; its rows
                // stay in mediaList, which the adapter is built with.
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }
            }

            @Override public void finishData() {
                finishRefreshing();
            }
        });
    }

    @Nullable @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_album_profile, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound views, after which finishRefreshing's null check keeps late loader
        // callbacks from touching the refresh layout.
        unbinder.unbind();
    }

    //*********************刷新加载****************
    public void setupRefresh() {
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.theme)));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (rxLoaderCallBack != null){
                    rxLoaderCallBack.loadData(loadOffset);
                }
            }
            @Override public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh does not reload; it closes the header immediately.
                refreshlayout.finishRefresh();
            }
        });

    }

    /**
     * stop current refreshing
     */
    private void finishRefreshing() {
        if (mSmartRefreshLayout != null) {
            // Stops both animations after 200 ms, since one callback serves both the first load
            // and load-more.
            mSmartRefreshLayout.finishRefresh(200);
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }
}
