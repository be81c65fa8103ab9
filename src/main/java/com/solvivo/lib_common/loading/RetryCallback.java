package com.solvivo.lib_common.loading;

import android.view.View;

/**
 * LoadingHelper 的回调. 每个钩子都有默认实现, 子类只重写需要的那些; 同一用途有多个名字,
 * LoadingHelper 依次调用它们.
 */
public abstract class RetryCallback {

    /**
     * 空数据布局, 0 为默认
     */
    public int getLayoutRes() {
        return 0;
    }

    public int getLayoutId() {
        return 0;
    }

    public int getEmptyLayoutId() {
        return 0;
    }

    /* 出错/重试页面创建后调用, 通常在此设置点击重试 */
    public void onRetry(View retryView) {
    }

    public void setRetryEvent(View retryView) {
    }

    public void setupRetryView(View retryView) {
    }

    public void bindRetryView(View retryView) {
    }

    public void initErrorView(View errorView) {
    }

    public void onErrorView(View errorView) {
    }

    /* 空数据页面创建后调用 */
    public void setupEmptyView(View emptyView) {
    }

    public void bindEmptyView(View emptyView) {
    }

    public void initEmptyView(View emptyView) {
    }

    /* 加载中页面创建后调用 */
    public void onLoadingView(View loadingView) {
    }
}
