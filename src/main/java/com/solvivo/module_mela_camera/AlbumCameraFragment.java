/*
 * Shows device media in a three-column grid where up to three items can be picked, then hands the
 * pick to the feedback post screen. initLoader builds a CameraConfig capped at three items and
 * starts paging media through RxLoaderCallBack. Each page arrives in initData, is appended to
 * mediaList, and the adapter is notified. The adapter reports selection changes, which toggle the
 * Next button and update the "n/3" counter. Load-more requests the next page from loadOffset,
 * while pull-to-refresh only closes its header.
 */
package com.solvivo.module_mela_camera;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fennevik.camera.utils.CameraConfig;
import com.fennevik.camera.utils.RxLoaderCallBack;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela_camera.adapter.AlbumCameraAdapter;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class AlbumCameraFragment extends BaseFragment {
    @BindView(R2.id.recview) RecyclerView recview;
    @BindView(R2.id.ivBack) ImageView ivBack;
    @BindView(R2.id.tv_current_size) TextView tvCurrentSize;
    @BindView(R2.id.tv_next) TextView tvNext;
    @BindView(R2.id.sRefreshLayout) SmartRefreshLayout mSmartRefreshLayout;
    private List<CameraMedia> mediaList = new ArrayList<>();
    /**
     * Each delivered page advances loadOffset by this amount, whatever number of items the page
     * actually held.
     */
    int pageSize = 20;
    /**
     * Offset passed to the next load-more: 0 for the first page, 20 after one page, 40 after two.
     */
    int loadOffset = 0;
    Unbinder unbinder;
    RxLoaderCallBack rxLoaderCallBack;
    private AlbumCameraAdapter adapter;
    private CameraConfig cameraConfig;
    @Override
    protected void loadData() {
        // Order matters. initLoader builds cameraConfig before the adapter is created with it, and
        // the adapter must exist before bindListeners sets its click listener.
        initLoader();
        setupRecyclerView();
        bindListeners();
        setupRefresh();
    }

    /**
     * Set up the grid and its adapter
     */
    private void setupRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(),3);
        recview.setLayoutManager(layoutManager);
        adapter = new AlbumCameraAdapter(getContext(), mediaList, cameraConfig);
        recview.setAdapter(adapter);
    }

    /**
     * Bind all Listeners into views
     */
    private void bindListeners() {
        tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    // Passes the Constants.CAMERAMEDIAS collection along with three empty strings,
                    // then closes the hosting activity; the null check covers a click after the
                    // fragment has detached.
                    RouteNavigator.openFeedbackPost(Constants.CAMERAMEDIAS,"","","");
                    getActivity().finish();
                }
            }
        });

        adapter.setItemClickListener(new AlbumCameraAdapter.ItemClick() {
            @Override
            public void onSelectionChanged(List<CameraMedia> list) {
                // Any selection enables Next in blue; an empty selection disables it and greys the
                // text.
                if (list.size() > 0){
                    tvNext.setEnabled(true);
                    tvNext.setTextColor(Color.parseColor("#2196f3"));
                }else {
                    tvNext.setEnabled(false);
                    tvNext.setTextColor(getResources().getColor(R.color.translucent_99_cc));
                }
                // The counter shows the selection size over the limit, so two picks give "2/3".
                tvCurrentSize.setText(list.size() + "/" + cameraConfig.maxNum);
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
    }

    @Override
    protected boolean isSupportRxBus() {
        return false;
    }



    // ========== extra stuff ===========

    @Override
    protected void onBusEvent(BusMessage message) {

    }

    /**
     * init all data
     */
    private void initLoader() {
        cameraConfig = new CameraConfig.Builder(getContext(), 1)
                .showImg(true)
                .maxNum(3).build();
        // The counter's first value comes from the size of Constants.CAMERAMEDIAS, not from the
        // adapter, so entries already in that collection are counted before any tap.
        tvCurrentSize.setText(Constants.CAMERAMEDIAS.size() + "/" +  cameraConfig.maxNum);
        rxLoaderCallBack = new RxLoaderCallBack(getContext(),cameraConfig);
        // Requests the first page at offset 0; the callback registered below receives that page
        // and every later one.
        rxLoaderCallBack.loadData(0);
        rxLoaderCallBack.setOnLoadInitData(new RxLoaderCallBack.LoadCallBack() {
            @Override
            public void initData(List<CameraMedia> dataList) {
                // Incremented before the list changes, so the next onLoadMore asks for the
                // following page even if this one was short or empty.
                loadOffset += pageSize;
                // On the first page, an entry of type 3 with no other fields set is placed at
                // position 0, ahead of the loaded media.
                if (mediaList.isEmpty()) {
                    CameraMedia media = new CameraMedia();
                    media.setType(3);
                    mediaList.add(0, media);
                }
                finishRefreshing();
                mediaList.addAll(dataList);

                // initData can arrive before setupRecyclerView has created the adapter; the rows
                // are still appended to mediaList, which the adapter is later built with.
                if (adapter != null){
                    adapter.notifyDataSetChanged();
                }

            }

            @Override
            public void finishData() {
                // The loader's other completion path; it only stops the refresh and load-more
                // animations and leaves the list alone.
                finishRefreshing();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null root, the layout's own root layout params are not resolved against a parent.
        View view = inflater.inflate(R.layout.fragment_album_camera, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view, which is why finishRefreshing checks for null when a loader
        // callback arrives later.
        unbinder.unbind();
    }

    //*********************刷新加载****************
    public void setupRefresh() {
        mSmartRefreshLayout.setRefreshHeader(new MaterialHeader(getContext()).setColorSchemeColors(getResources().getColor(R.color.theme)));
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                if (rxLoaderCallBack != null){
                     rxLoaderCallBack.loadData(loadOffset);
                }
            }
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Pull-to-refresh does not reload the list; it just closes the header at once.
                refreshlayout.finishRefresh();
            }
        });

    }

    /**
     * stop current refreshing
     */
    private void finishRefreshing() {
        if (mSmartRefreshLayout != null) {
            // Both animations are closed after a 200 ms delay, since the same callback serves the
            // first load and load-more.
            mSmartRefreshLayout.finishRefresh(200);
            mSmartRefreshLayout.finishLoadMore(200);
        }
    }
}
