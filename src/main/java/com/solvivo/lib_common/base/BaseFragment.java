/*
 * Gives fragments hosted by a BaseActivity a lazy-loading lifecycle: data loads once per created
 * view, at the first moment the fragment is both visible to the user and has a view.
 * setUserVisibleHint and onResume both lead into lazyLoad, and its pendingLoad flag turns the
 * second of these calls into a no-op. onDestroyView resets the flag and drops the RxBus
 * subscription, so a recreated view loads again. When isSupportRxBus returns true, BusMessage
 * events reach onBusEvent on the main thread from the first load until the view is destroyed.
 */
package com.solvivo.lib_common.base;

import android.content.Context;
import android.content.res.Configuration;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.RelativeLayout;

import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.EventSubscriber;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_video.player.video.VideoPlayerManager;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Fragment基类
 * 重写 {@link #loadData} 进行数据初始化
 */
public abstract class BaseFragment extends Fragment {

    /**
     * 宿主Activity
     */
    protected BaseActivity activity;

    protected Context mContext;

    /**
     * 宿主页面的内容容器和"更多"菜单容器
     */
    protected RelativeLayout contentLayout;

    protected RelativeLayout moreContentLayout;

    /**
     * Fragment是否可见
     */
    protected boolean visible = true;

    /**
     * 是否需要加载数据
     */
    protected boolean pendingLoad = true;

    private String tag;

    /**
     * 设置TAG标记
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            visible = true;
            // Before the fragment has its view (and so its activity), onResume does the lazy load
            if (getView() != null)
                lazyLoad();//懒加载
        } else {
            // Hiding clears visible but leaves pendingLoad alone, so becoming visible again does
            // not reload.
            visible = false;
            onInvisible();
        }
    }

    /**
     * 加载数据
     */
    protected void lazyLoad() {
        if (pendingLoad) {
            // Cleared before subscribing and loading, so whichever of setUserVisibleHint and
            // onResume calls first does the load and the other finds nothing to do.
            pendingLoad = false;
            if (isSupportRxBus())
                subscribeEvents();
            loadData();
        }
    }

    /**
     * 是否订阅RxBus消息事件
     */
    protected abstract boolean isSupportRxBus();

    /**
     * Fragment不可见时调用
     */
    protected void onInvisible() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a BaseActivity; any other host makes this cast throw ClassCastException
        // on attach.
        activity = (BaseActivity) context;
        mContext = context;
    }

    /**
     * 宿主交来的内容容器 (评论面板和"更多"菜单的遮罩层), 经 {@link #onViewReady} 交给子类
     */
    public void setContentLayout(RelativeLayout contentLayout) {
        this.contentLayout = contentLayout;
        onViewReady(contentLayout);
    }

    /**
     * 宿主交来的"更多"菜单容器 (评论面板和"更多"菜单放在这里), 经 {@link #onViewCreated2} 交给子类
     */
    public void setMoreContentLayout(RelativeLayout moreContentLayout) {
        this.moreContentLayout = moreContentLayout;
        onViewCreated2(moreContentLayout);
    }

    /**
     * 加载数据和初始化
     */
    protected abstract void loadData();

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The shared video player manager sees the new configuration before the fragment's own
        // handling runs.
        VideoPlayerManager.getInstance().onConfigurationChanged(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            lazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        unsubscribeEvents();
        // A recreated view subscribes and loads again
        pendingLoad = true;
        super.onDestroyView();
    }


    private Subscription subscription;

    private void subscribeEvents() {
        // Dropping any earlier subscription first keeps a single live subscription, so each bus
        // message reaches onBusEvent only once.
        unsubscribeEvents();
        subscription = RxBus.getInstance().toObservable(BusMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventSubscriber() {
                    @Override
                    protected void onEvent(Object o) {
                        onBusEvent((BusMessage) o);
                    }

                    protected void onBusEvent(BusMessage message) {
                        BaseFragment.this.onBusEvent(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends this subscription in RxJava, so without subscribing again
                        // the fragment would stop receiving bus events.
                        super.onError(e);
                        // 出错后重新订阅
                        subscribeEvents();
                    }
                });

    }

    private void unsubscribeEvents() {
        // The null check matters because onDestroyView can run before any load has subscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * 消息事件
     */
    protected abstract void onBusEvent(BusMessage msg);


    /*-----------------将一些通用操作抽出来--------------------*/
    public void onViewCreated2(View parent) {
    }

    public void onViewReady(View parent) {

    }
}
