/*
 * Gives each subclass view model a context field that holds the application context taken from the
 * passed Application, never an activity or a view.
 */
package com.solvivo.lib_common.base;

import android.annotation.SuppressLint;
import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.content.Context;
import android.support.annotation.NonNull;

/**
 * 所有ViewModel的基类，不应当有任何UI操作，不引用任何UI类，如View
 * <p>
 * 只持有Application的Context（通过getApplicationContext()获取），
 * 以此保证ViewModel不会持有UI对像，避免内存泄漏
 */
public class BaseViewModel extends AndroidViewModel {

    @SuppressLint("StaticFieldLeak")
    protected Context context;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        // The application context lives as long as the process, so keeping it in a field does not
        // hold on to any screen.
        context = application.getApplicationContext();
    }
}
