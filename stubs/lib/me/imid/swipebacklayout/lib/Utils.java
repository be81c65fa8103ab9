// Stand-in for SwipeBackLayout's Utils (me.imid.swipebacklayout, not served by Maven Central): makes the activity's
// window translucent, through the hidden platform call the library uses, so the one below shows while swiping.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.app.ActivityOptions;

import java.lang.reflect.Method;

public class Utils {
    private Utils() {
    }

    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Class<?> listener = null;
            for (Class<?> c : Activity.class.getDeclaredClasses()) {
                if (c.getSimpleName().contains("TranslucentConversionListener")) {
                    listener = c;
                }
            }
            Method convert = Activity.class.getDeclaredMethod("convertToTranslucent", listener, ActivityOptions.class);
            convert.setAccessible(true);
            convert.invoke(activity, null, null);
        } catch (Throwable ignored) {
            // Platforms without the hidden call keep the window opaque, as with the library.
        }
    }
}
