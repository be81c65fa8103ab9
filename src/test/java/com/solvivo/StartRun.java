/*
 * Drives a first launch of the app under Robolectric and saves a picture of each screen it
 * reaches. start() first calls StubServer.local(), then opens the launcher activity and pumps the
 * main looper until a user id is stored. It then opens the following screens from the intents the
 * previous screens recorded, using next(). shot() draws an activity's decor view into a bitmap and
 * writes it as a PNG into dir. The order matters: each screen after the splash is built only from
 * the start its predecessor recorded, so a step left out makes next() fail.
 */
package com.solvivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela.R;
import com.solvivo.module_mela.entrance.EntranceActivity;
import com.solvivo.module_mela.setting.LanguageSelectActivity;
import com.solvivo.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

/**
 * The start command (README, "Start"): the backend stand-in, loaded with stubs/server/seed.json
 * through its own API, then the app from the manifest's launcher as a user goes through it on a
 * first open (splash, language choice, main screen),
 * writing a PNG of each screen into the folder named by -Dshots (default shots/). Left out of the
 * test run by surefire's excludes; -Dtest=StartRun runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartRun {

    /**
     * Output folder from the shots system property; a relative path resolves against the test
     * JVM's working directory, and mkdirs() in start() creates it if needed.
     */
    private final File dir = new File(System.getProperty("shots", "shots"));

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + StubServer.local() + ", seeded from stubs/server/seed.json");
        dir.mkdirs();
        Application app = Fresh.app();

        // The launch intent comes from the package manager, so the splash starts with the
        // component and categories the manifest declares rather than a hand-made intent.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = Robolectric.buildActivity(EntranceActivity.class, launcher).setup().get();
        // Polls for at most 15 seconds. Real sleep lets background threads make their server
        // calls, and idling runs what they post back to the main thread. The loop stops as soon as
        // a uid is stored, or at the deadline with none, and the run goes on either way.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        while (TextUtils.isEmpty(SharedPrefUtil.getString(app, "uid", "")) && System.nanoTime() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shot(splash, "1-splash.png");
        System.out.println("splash: device id " + SharedPrefUtil.getString(app, "did", "") + ", user " + SharedPrefUtil.getString(app, "uid", ""));

        // Advances the main looper clock by one second so delayed main-thread work due in that
        // time runs; next() then fails the run if no screen was started.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        Activity language = Robolectric.buildActivity(LanguageSelectActivity.class, next(app)).setup().get();
        shot(language, "2-language.png");

        RecyclerView list = language.findViewById(R.id.language_list);
        // The view holder exists only because setup() laid the list out; if row 0 were not bound,
        // itemView would throw a NullPointerException.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("language chosen: " + SharedPrefUtil.getString(app, "language", ""));

        Activity main = Robolectric.buildActivity(MainActivity.class, next(app)).setup().get();
        // Each round sleeps 30 ms of real time, so network threads can finish, and also moves the
        // looper clock 30 ms, so delayed and posted main-thread work runs alongside.
        for (int i = 0; i < 100; i++) { // three seconds for the home feed's answers to land
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.MILLISECONDS);
        }
        shot(main, "3-main.png");
    }

    /**
     * The shadow application's recorded start is consumed when read, so two calls return two
     * different intents; an empty record ends the run with an AssertionError.
     */
    private static Intent next(Application app) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        if (intent == null) throw new AssertionError("no screen was opened");
        System.out.println("opened: " + intent.getComponent().getClassName());
        return intent;
    }

    private void shot(Activity activity, String name) throws Exception {
        View v = activity.getWindow().getDecorView();
        // Sized from the decor view's laid-out width and height; a view not yet measured would
        // give zero, and createBitmap rejects that.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        File f = new File(dir, name);
        try (FileOutputStream o = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " -> " + f.getPath());
    }
}
