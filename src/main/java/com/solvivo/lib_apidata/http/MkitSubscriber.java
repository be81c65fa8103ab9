package com.solvivo.lib_apidata.http;

import rx.Subscriber;

/**
 * Same contract as DefaultSubscriber: items go to onResponse, errors to onFailure.
 */
public abstract class MkitSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof Exception ? (Exception) e : new Exception(e));
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    protected abstract void onResponse(T data);

    protected abstract void onFailure(Exception err);
}
