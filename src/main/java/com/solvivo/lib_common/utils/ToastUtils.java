/*
 * Shows short toasts from any thread, falling back to the application instance when no context is
 * passed. Each public entry point resolves a context and funnels into show. show builds the toast
 * on the main thread, running it at once when already there and otherwise posting it through a
 * handler bound to the main looper.
 */
package com.solvivo.lib_common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import com.solvivo.lib_common.base.BaseApplication;

/**
 * Toast 工具: 任意线程可调用, Context 可为 null (使用 Application)
 */
public class ToastUtils {
    /**
     * Bound to the main looper when the class loads, so posted runnables run on the UI thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showToast(Context context, int resId) {
        Context c = appContext(context);
        // The resource is resolved here and handed to the string overload; with no usable context
        // nothing is shown.
        if (c != null) showToast(c, c.getString(resId));
    }

    public static void showToast(Context context, String text) {
        show(context, text, false);
    }

    public static void showCenterToast(Context context, int resId) {
        Context c = appContext(context);
        if (c != null) showCenterToast(c, c.getString(resId));
    }

    public static void showCenterToast(Context context, String text) {
        show(context, text, true);
    }

    private static void show(Context context, final String text, final boolean center) {
        final Context c = appContext(context);
        // Null text is ignored rather than passed to Toast.
        if (c == null || text == null) return;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                Toast toast = Toast.makeText(c, text, Toast.LENGTH_SHORT);
                if (center) toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        };
        // Checking the current looper avoids a needless post when the caller is already on the
        // main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) r.run();
        else MAIN.post(r);
    }

    private static Context appContext(Context context) {
        // Prefers the application context so a toast posted for later does not hold an activity; a
        // context with no application context is used as given.
        if (context != null) return context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return BaseApplication.getInstance();
    }
}
