package com.solvivo.lib_common.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.EventSubscriber;
import com.solvivo.lib_common.event.RxBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Activity基类: 当 {@link #isSupportRxBus()} 为 true 时在主线程接收 RxBus 的 BusMessage
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected Context mContext;

    private Subscription subscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        if (isSupportRxBus()) {
            subscribeEvents();
        }
    }

    private void subscribeEvents() {
        unsubscribeEvents();
        subscription = RxBus.getInstance().toObservable(BusMessage.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new EventSubscriber<BusMessage>() {
                    @Override
                    protected void onEvent(BusMessage message) {
                        onRxEvent(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        subscribeEvents();
                    }
                });
    }

    private void unsubscribeEvents() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        unsubscribeEvents();
        super.onDestroy();
    }

    /**
     * 是否订阅RxBus消息事件
     */
    protected abstract boolean isSupportRxBus();

    /**
     * RxBus消息事件, 主线程
     */
    protected abstract void onRxEvent(BusMessage msg);

    /**
     * 当前Activity是任务中唯一的一个时, 先打开主页再关闭
     */
    protected void backToMain() {
        if (isTaskRoot()) {
            ARouter.getInstance().build("/Snapapp/MainActivity").navigation(this);
        }
    }

    /**
     * 打开本应用的系统设置页 (权限被拒绝后)
     */
    public void getAppDetailSettingIntent() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }
}
