/*
 * Launches the splash through the package's launcher intent, with every network call going to a
 * local server, and checks the first-run and later-run routes. launch waits until "pid" has been
 * stored, which shows the user-info answer was handled. Each test then advances the main looper
 * one second, after which the splash has started its next screen and is finishing. The stored
 * "first_install" flag decides whether that next screen is the language choice or the main screen.
 */
package com.solvivo.module_mela.entrance;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;

import com.solvivo.lib_apidata.utils.CheckUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela.setting.LanguageSelectActivity;
import com.solvivo.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

/** The splash as the launcher starts it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EntranceActivityTest {

    /**
     * Runs once before any test in the class, so every test talks to the same server started by
     * StubServer.local().
     */
    @BeforeClass
    public static void server() throws Exception {
        StubServer.local();
    }

    /** Starts the launcher activity and waits until the user-info answer has been handled. */
    static ActivityController<EntranceActivity> launch(Application app) throws Exception {
        // Resolving through the package manager depends on the manifest declaring a launcher
        // entry. Without one this intent is null.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<EntranceActivity> c = Robolectric.buildActivity(EntranceActivity.class, launcher).setup();
        // await keeps polling until the condition holds. An empty "pid" means the user-info answer
        // has not been handled yet.
        await(() -> !TextUtils.isEmpty(SharedPrefUtil.getString(app, "pid", "")));
        return c;
    }

    @Test
    public void firstOpenMakesDeviceIdFetchesUserAndOpensLanguageChoice() throws Exception {
        Application app = Fresh.app();
        ActivityController<EntranceActivity> c = launch(app);

        assertFalse(TextUtils.isEmpty(CheckUtils.getDID(app)));
        assertFalse(TextUtils.isEmpty(SharedPrefUtil.getString(app, "uid", "")));
        // Nothing has been started yet because the hand-off waits on a delay, which the one-second
        // idle below lets pass.
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LanguageSelectActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(c.get().isFinishing());
    }

    @Test
    public void laterOpenGoesToMainScreen() throws Exception {
        Application app = Fresh.app();
        // Setting the first-run flag to false beforehand sends the splash to the main screen
        // instead of the language choice.
        SharedPrefUtil.saveBoolean(app, "first_install", false);
        ActivityController<EntranceActivity> c = launch(app);

        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        // The start is read here from the splash activity's own shadow rather than the
        // application's.
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(c.get().isFinishing());
    }
}
