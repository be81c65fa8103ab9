/*
 * Loads tab data on a one-thread executor and hands the results to callbacks that subclasses
 * override. onViewCreated must run first: it builds the executor, stores the subclass from
 * getCurrentFragment and wires the swipe listener. Both refresh and a swipe choose a loader by the
 * runtime type of currentFragment. SavedFragment and DownloadVidFragment queue a SavedDataRunnable
 * over savedPath, and StatusFragment queues a StatusDataRunnable. Results come back through
 * onSavedDataLoaded or onStatusDataLoaded, which do nothing here. onDestroyView shuts the executor
 * down.
 */
package com.dorderia.status.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.dorderia.status.R;
import com.dorderia.status.data.WebViewEvents;
import com.dorderia.status.model.StatusSettings;
import com.dorderia.status.widget.FileHandleThreadFactory;
import com.dorderia.status.widget.SavedDataRunnable;
import com.dorderia.status.widget.StatusDataRunnable;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseFragment;
import com.solvivo.lib_common.widget.MultiSwipeRefreshLayout;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Base for tabs that load a list on a background executor and show it in a swipe-refresh layout.
 * The subclass returned by getCurrentFragment decides which loader runs.
 */
abstract class RefreshableFragment extends BaseFragment {

    /**
     * True only between onViewCreated and onDestroyView, so lazyLoad never calls refresh while
     * refreshLayout is unset.
     */
    public boolean viewCreated;

    /**
     * Its runtime type selects the loader; while it is null, refresh shows the spinner but queues
     * nothing.
     */
    public Fragment currentFragment;

    public ThreadPoolExecutor executor;

    /**
     * Null unless a subclass sets it, and passed unchanged to every SavedDataRunnable.
     */
    public String savedPath = null;

    public MultiSwipeRefreshLayout refreshLayout;

    @Override
    protected void loadData() {


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // One worker with an unbounded queue, so loads run one at a time in submission order.
        // Overlapping refreshes wait their turn instead of running in parallel. Made per view,
        // because onDestroyView shuts it down and a pager may build the view again.
        executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>(),
                new FileHandleThreadFactory());
        viewCreated = true;

        // Must be set before onResume's refresh, since refresh branches on it.
        currentFragment = getCurrentFragment();

        initRefreshLayout(view);
    }

    @Override
    protected void lazyLoad() {
        super.lazyLoad();
        // SHOULD_REFRESH_SAVED is a shared static flag that a save in the status list sets;
        // clearing it after one refresh means one save causes one reload.
        if (viewCreated && Constants.SHOULD_REFRESH_SAVED) {
            refresh();
            Constants.SHOULD_REFRESH_SAVED = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Relies on onViewCreated having run, because refresh calls refreshLayout directly.
        refresh();
    }

    private void initRefreshLayout(View view) {
        refreshLayout = (MultiSwipeRefreshLayout) view.findViewById(R.id.refreshlayout);
        refreshLayout.setColorSchemeResources(R.color.theme, R.color.theme, R.color.theme);

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same loader choice as refresh plus an event report; there is no executor null
                // check because this listener only exists after onViewCreated created the
                // executor.
                if (currentFragment instanceof SavedFragment) {
                    WebViewEvents.reportEvent(getContext(), WebViewEvents.savePlayDialogEvent);
                    executor.execute(new SavedDataRunnable(getContext(), savedPath, new SavedDataRunnable.OnRefreshListener() {
                        @Override
                        public void onRefresh(List<StatusSettings> statusSettings) {
                            onSavedDataLoaded(statusSettings);
                        }
                    }));
                } else if (currentFragment instanceof DownloadVidFragment) {
                    WebViewEvents.reportEvent(getContext(), WebViewEvents.savePlayDialogEvent);
                    executor.execute(new SavedDataRunnable(getContext(), savedPath, new SavedDataRunnable.OnRefreshListener() {
                        @Override
                        public void onRefresh(List<StatusSettings> statusSettings) {
                            onSavedDataLoaded(statusSettings);
                        }
                    }));
                } else if (currentFragment instanceof StatusFragment) {
                    // Only the status tab's swipe stores FIRST_USE_APP as true.
                    SharedPrefUtil.saveBoolean(getContext(), "FIRST_USE_APP", true);
                    WebViewEvents.reportEvent(getContext(), WebViewEvents.statusPlayDialogEvent);
                    executor.execute(new StatusDataRunnable(getContext(), new StatusDataRunnable.OnRefreshListener() {
                        @Override
                        public void onRefresh(List<StatusItemBean> allItems, List<StatusItemBean> newItems) {
                            onStatusDataLoaded(allItems, newItems);
                        }
                    }));

                }

            }
        });
    }

    public void onSavedDataLoaded(List<StatusSettings> data) {
    }

    public void onStatusDataLoaded(List<StatusItemBean> allItems, List<StatusItemBean> newItems) {
    }


    public void refresh() {
        // The spinner is shown before queueing, and the subclass callback turns it off;
        // StatusFragment applies results only while it is still spinning.
        refreshLayout.setRefreshing(true);
        if (currentFragment instanceof SavedFragment) {
            if (executor != null) {
                executor.execute(new SavedDataRunnable(getContext(), savedPath, new SavedDataRunnable.OnRefreshListener() {
                    @Override
                    public void onRefresh(List<StatusSettings> statusSettings) {
                        onSavedDataLoaded(statusSettings);
                    }
                }));
            }
        } else if (currentFragment instanceof DownloadVidFragment) {
            if (executor != null) {
                executor.execute(new SavedDataRunnable(getContext(), savedPath, new SavedDataRunnable.OnRefreshListener() {
                    @Override
                    public void onRefresh(List<StatusSettings> statusSettings) {
                        onSavedDataLoaded(statusSettings);
                    }
                }));
            }
        } else if (currentFragment instanceof StatusFragment) {
            if (executor != null) {
                executor.execute(new StatusDataRunnable(getContext(), new StatusDataRunnable.OnRefreshListener() {
                    @Override
                    public void onRefresh(List<StatusItemBean> allItems, List<StatusItemBean> newItems) {
                        onStatusDataLoaded(allItems, newItems);
                    }
                }));
            }

        }
    }

    /**
     * Subclasses return themselves here, which is what makes the instanceof checks pick their
     * loader.
     */
    abstract Fragment getCurrentFragment();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        // shutdown lets queued loads finish but rejects new ones, so execute must not be called
        // again until onViewCreated builds a new executor.
        executor.shutdown();
    }
}
