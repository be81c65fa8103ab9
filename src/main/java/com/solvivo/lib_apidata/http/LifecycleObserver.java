package com.solvivo.lib_apidata.http;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * Passes every value, null included (view models post null on failure), to onDataChanged; an
 * exception thrown there goes to onError.
 */
public abstract class LifecycleObserver<T> implements Observer<T> {

    @Override
    public void onChanged(@Nullable T t) {
        try {
            onDataChanged(t);
        } catch (Exception e) {
            onError(e);
        }
    }

    protected abstract void onDataChanged(@Nullable T data);

    protected abstract void onError(Exception e);
}
