package com.solvivo.lib_common.event;

import com.google.a.a.a.a.a.a_2;

import rx.d_2;

public abstract class EventSubscriber<T> extends d_2<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        a_2.a(e);
    }

    /**
     * Exceptions from onEvent are caught here and passed to a_2.a instead of escaping from onNext.
     */
    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            //捕捉onEvent 可能发生的异常情况
            a_2.a(e);
        }
    }

    protected abstract void onEvent(T t);
}
