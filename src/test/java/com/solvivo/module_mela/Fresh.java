package com.solvivo.module_mela;

import android.app.Application;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.RxBus;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * Each test gets a new Application while the classes of its sandbox keep their statics: the
 * preferences SharedPrefUtil holds, the database session DBHelper keeps, the bus and the context
 * ARouter was initialised with are dropped or pointed at the new Application, as on a new start.
 */
public final class Fresh {
    public static Application app() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field sp = SharedPrefUtil.class.getDeclaredField("sp");
        sp.setAccessible(true);
        sp.set(null, null);
        Field session = DBHelper.class.getDeclaredField("daoSession");
        session.setAccessible(true);
        session.set(null, null);
        // a new bus: screens of earlier tests, still subscribed to the old one, hear nothing more
        Field bus = RxBus.class.getDeclaredField("instance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, app);
        return app;
    }
}
