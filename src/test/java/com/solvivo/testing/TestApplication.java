package com.solvivo.testing;

import android.app.Application;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.base.BaseApplication;
import com.solvivo.lib_common.event.RxBus;

import java.lang.reflect.Field;

/**
 * The app's own Application for every Robolectric test (robolectric.properties). Each test gets a
 * new Application while the classes of the sandbox keep their statics: the preferences
 * SharedPrefUtil holds, the database session DBHelper keeps, the bus and the context ARouter was
 * initialised with are dropped or pointed at the new Application, as on a new start.
 */
public class TestApplication extends BaseApplication {

    @Override
    public void onCreate() {
        reset(this);
        super.onCreate();
        reset(this);
    }

    public static void reset(Application app) {
        try {
            set(SharedPrefUtil.class, "sp", null);
            set(DBHelper.class, "daoSession", null);
            // a new bus: screens of earlier tests, still subscribed to the old one, hear nothing more
            set(RxBus.class, "instance", null);
            set(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", app);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
