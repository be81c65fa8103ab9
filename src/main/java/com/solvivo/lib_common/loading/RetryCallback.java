package com.solvivo.lib_common.loading;

import android.view.View;

/**
 * LoadingHelper 的回调. 每个钩子都有默认实现, 子类只重写需要的那些.
 */
public abstract class RetryCallback {

    /**
     * 空数据布局, 0 为默认
     */
    public int getEmptyLayoutId() {
        return 0;
    }

    /* 出错/重试页面创建后调用, 通常在此设置点击重试 */
    public void initErrorView(View errorView) {
    }

    /* 空数据页面创建后调用 */
    public void initEmptyView(View emptyView) {
    }

    /* 加载中页面创建后调用 */
    public void onLoadingView(View loadingView) {
    }
}
