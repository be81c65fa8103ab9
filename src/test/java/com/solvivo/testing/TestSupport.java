package com.solvivo.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** The waiting and signing in that every test shares. */
public final class TestSupport {
    private TestSupport() {
    }

    /** Runs the main looper (and its clock) until the condition holds: answers arrive from the network threads. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper and lets the other threads work for at least millis, by both clocks: for work that shows nothing to wait on. */
    public static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        for (long idled = 0; idled < millis || System.currentTimeMillis() < end; idled += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    /** Signs in on the backend stand-in by phone (acctype 3, no photo) and keeps the user as the app's login does. */
    public static User signIn(Context app, String name, String phone) {
        User u = ApiClient.getMelaService(app).login(name, "", phone, "3")
                .toBlocking().first().getData();
        SharedPrefUtil.saveString(app, "uid", u.getUid());
        SharedPrefUtil.saveString(app, "pid", u.getPid());
        SharedPrefUtil.saveString(app, "nickname", u.getNickname());
        SharedPrefUtil.saveString(app, "avatar", u.getAvatar());
        SharedPrefUtil.saveString(app, "utype", "3");
        return u;
    }
}
