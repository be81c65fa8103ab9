package com.dorderia.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorderia.status.ui.activity.StatusVidActivity;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.utils.FileUtils;
import com.solvivo.module_mela.Fresh;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** The status saver, opened by its routes on status files put where the messaging app keeps them. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    private Application app;

    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static File put(String dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        for (String dir : new String[]{Constants.STATUS_PATH, Constants.SAVED_PATH, Constants.VIDEO_DOWNLOAD_PATH}) {
            FileUtils.deleteFileOrDirectory(new File(dir));
        }
    }

    private ActivityController<StatusVidActivity> open(Intent intent) {
        ActivityController<StatusVidActivity> hub = Robolectric.buildActivity(StatusVidActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    @Test
    public void hubListsNewStatusesSavesOneAndShowsItUnderSaved() throws Exception {
        put(Constants.STATUS_PATH, "a.mp4", 3000);
        put(Constants.STATUS_PATH, "b.mp4", 5000);
        put(Constants.STATUS_PATH, "c.jpg", 100);
        put(Constants.STATUS_PATH, "empty.mp4", 0);

        ARouter.getInstance().build("/Snapstatus/statusvidactivity").navigation();
        StatusVidActivity hub = open(shadowOf(app).getNextStartedActivity()).get();

        // first visit: the how-to guide shows; once closed, the "tap to save" hint
        Dialog guide = ShadowDialog.getLatestDialog();
        assertNotNull(guide);
        assertTrue(guide.isShowing());
        guide.findViewById(R.id.tv_ikonw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, hub.findViewById(R.id.marked_status_rl).getVisibility());

        RecyclerView list = hub.findViewById(R.id.rv_status);
        await(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals("New updates(2)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals(2, Constants.NEW_UPDATES);
        assertFalse(new File(Constants.STATUS_PATH, "empty.mp4").exists());

        list.getChildAt(1).findViewById(R.id.fl_download).performClick();
        File[] saved = new File(Constants.SAVED_PATH).listFiles();
        assertEquals(1, saved.length);
        assertEquals(new File(Constants.STATUS_PATH, saved[0].getName()).length(), saved[0].length());
        assertEquals(app.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
        assertEquals(2, list.getAdapter().getItemCount());

        ViewPager pager = hub.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        RecyclerView savedList = hub.findViewById(R.id.rv_saved);
        await(() -> savedList.getAdapter().getItemCount() == 1);
    }
}
