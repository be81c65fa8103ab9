package com.solvivo.lib_common.event;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;

import rx.Subscriber;

public abstract class EventSubscriber<T> extends Subscriber<T> {
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        ThrowableExtension.printStackTrace(e);
    }

    /**
     * Exceptions from onEvent are caught here and passed to ThrowableExtension.printStackTrace instead of escaping from onNext.
     */
    @Override
    public void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            //捕捉onEvent 可能发生的异常情况
            ThrowableExtension.printStackTrace(e);
        }
    }

    protected abstract void onEvent(T t);
}
