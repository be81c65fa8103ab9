package com.solvivo.lib_common.event;

import rx.Subscriber;

public abstract class EventSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

    /**
     * Exceptions from onEvent are caught here and their stack traces printed instead of escaping from onNext.
     */
    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            //捕捉onEvent 可能发生的异常情况
            e.printStackTrace();
        }
    }

    protected abstract void onEvent(T t);
}
