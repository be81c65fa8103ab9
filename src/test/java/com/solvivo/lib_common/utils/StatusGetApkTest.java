/*
 * Checks that StatusGetApk, given the app, copies the app's own APK and hands the result to a
 * callback. The package manager's record for the app is pointed at a small file written to the
 * cache. The AppInfo passed back must name a copy called APP_NAME.apk with the same bytes and
 * carry the app's label as the package manager reports it.
 */
package com.solvivo.lib_common.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.AppInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Sharing the app itself: its APK is copied out with its name and size for the share sheet. */
@RunWith(RobolectricTestRunner.class)
public class StatusGetApkTest {

    @Test
    public void ownApkIsCopiedAndDescribed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The shadow's package info is edited in place, so the package manager then reports
        // sourceDir as the file written below; the file's bytes only matter for the byte-for-byte
        // comparison.
        ApplicationInfo own = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo;
        File source = new File(app.getCacheDir(), "base.apk");
        Files.write(source.toPath(), new byte[]{'P', 'K', 3, 4, 42});
        own.sourceDir = source.getPath();

        AppInfo[] got = new AppInfo[1];
        // The callback may arrive on another thread, so the latch lets the test wait up to five
        // seconds, and assertTrue fails if it never fires.
        CountDownLatch done = new CountDownLatch(1);
        new StatusGetApk(app, info -> {
            got[0] = info;
            done.countDown();
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));

        File copy = got[0].getApkFile();
        assertEquals(Constants.APP_NAME + ".apk", copy.getName());
        assertArrayEquals(Files.readAllBytes(source.toPath()), Files.readAllBytes(copy.toPath()));
        assertEquals(app.getPackageManager().getApplicationLabel(own).toString(), got[0].getAppName());
    }
}
