package com.solvivo.module_mela;

import android.app.Application;

import com.solvivo.testing.TestApplication;

import org.robolectric.RuntimeEnvironment;

/**
 * Each test gets a new Application while the classes of its sandbox keep their statics: the
 * preferences SharedPrefUtil holds, the database session DBHelper keeps, the bus and the context
 * ARouter was initialised with are dropped or pointed at the new Application, as on a new start.
 */
public final class Fresh {
    public static Application app() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        TestApplication.reset(app);
        return app;
    }
}
