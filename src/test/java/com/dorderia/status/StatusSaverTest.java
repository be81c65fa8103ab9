/*
 * Exercises the status saver end to end under Robolectric by writing status, saved and downloaded
 * video files into the app's folders, opening screens through their ARouter routes and clicking
 * views as a user would. Each test builds its own files after the @Before step clears the three
 * folders and grants storage permission. Shared helpers write files with a registered media
 * duration, lay out lists so their rows exist, open the hub activity and register the messaging
 * app's package. The checks follow files and intents: what lists show, which files are copied or
 * deleted, and what each started intent carries.
 */
package com.dorderia.status;

import static com.solvivo.testing.TestSupport.await;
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
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dorderia.status.data.StatusStore;
import com.dorderia.status.ui.activity.SavedDetailActivtiy;
import com.dorderia.status.ui.activity.StatusDetailActivtiy;
import com.dorderia.status.ui.activity.StatusUseActivity;
import com.dorderia.status.ui.activity.StatusVidActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.status.StatusItemBean;
import com.solvivo.lib_common.base.BaseActivity;
import com.solvivo.lib_common.event.BusMessage;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/** The status saver, opened by its routes on status files put where the messaging app keeps them. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    /**
     * The application under test, taken again before each test so that shadow lookups for started
     * activities, toasts and the package manager all go through it.
     */
    private Application app;

    /**
     * Writes a file of size zero bytes, creating missing parent folders first, and returns it; a
     * size of 0 leaves an empty file. Registering MediaInfo(4000, 0) gives the clip a 4000 ms
     * duration with no preparation delay, which is the 4000 later read back as a post's media
     * time.
     */
    static File put(String dir, String name, int size) throws IOException {
        File file = new File(dir, name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        // what the media framework would read from the clip
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(4000, 0));
        return file;
    }

    @Before
    public void fresh() throws Exception {
        // Fresh.app() supplies the application; storage write permission is granted so the screens
        // can read and write the folders below.
        app = Fresh.app();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Clearing all three folders keeps files from one test out of the next, so every list
        // count below depends only on the files that test writes.
        for (String dir : new String[]{Constants.STATUS_PATH, Constants.SAVED_PATH, Constants.VIDEO_DOWNLOAD_PATH}) {
            FileUtils.deleteFileOrDirectory(new File(dir));
        }
    }

    /**
     * RecyclerView rows exist only after a measure and layout pass, so without this getChildAt
     * would return null; 1080 by 1920 with EXACTLY fixes the size so all rows used below fit on
     * screen.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /**
     * Registers a bare PackageInfo under the messaging app's package name so package manager
     * lookups find it; tests click a share or open button once before and once after this call.
     */
    private void installWhatsApp() {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
    }

    private ActivityController<StatusVidActivity> open(Intent intent) {
        // setup() drives the activity through create, start, resume and visible, and idling the
        // main looper then runs whatever work those steps posted.
        ActivityController<StatusVidActivity> hub = Robolectric.buildActivity(StatusVidActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return hub;
    }

    @Test
    public void hubListsNewStatusesSavesOneAndShowsItUnderSaved() throws Exception {
        // The file sizes are chosen so the saved copy's length can be compared with its source;
        // empty.mp4 has size 0 to test how empty statuses are handled.
        put(Constants.STATUS_PATH, "a.mp4", 3000);
        put(Constants.STATUS_PATH, "b.mp4", 5000);
        put(Constants.STATUS_PATH, "c.jpg", 100);
        put(Constants.STATUS_PATH, "empty.mp4", 0);

        // Navigation only records a started intent, which open() then turns into a real activity.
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
        // The list fills asynchronously. A count of 3 is the header row at position 0 plus the two
        // non-empty .mp4 files: c.jpg adds no row, as the two-file test further down also reaches
        // 3.
        await(() -> list.getAdapter().getItemCount() == 3);
        layout(list);
        assertEquals("New updates(2)", ((TextView) list.getChildAt(0).findViewById(R.id.tv_status)).getText().toString());
        assertEquals(2, Constants.NEW_UPDATES);
        // The empty status file is removed from disk as well as left out of the list and the
        // new-updates count.
        assertFalse(new File(Constants.STATUS_PATH, "empty.mp4").exists());

        list.getChildAt(1).findViewById(R.id.fl_download).performClick();
        File[] saved = new File(Constants.SAVED_PATH).listFiles();
        assertEquals(1, saved.length);
        // The saved copy keeps its name and matches the length of the status file with that name,
        // which still exists, so saving copies rather than moves.
        assertEquals(new File(Constants.STATUS_PATH, saved[0].getName()).length(), saved[0].length());
        assertEquals(app.getString(R.string.download_success), ShadowToast.getTextOfLatestToast());
        // After the save the header and one status remain, so the saved status has left the list.
        assertEquals(2, list.getAdapter().getItemCount());
        // the status left in the list opens itself in the detail pager
        layout(list);
        list.getChildAt(1).findViewById(R.id.rl_item).performClick();
        Intent detail = shadowOf(app).getNextStartedActivity();
        // The detail intent carries the whole page list as JSON, plus a position and a path; the
        // path must match the entry at that position.
        List<StatusItemBean> paged = new Gson().fromJson(detail.getStringExtra("media_json_list"),
                new TypeToken<List<StatusItemBean>>() {}.getType());
        assertEquals(detail.getStringExtra("media_path"), paged.get(detail.getIntExtra("media_position", -1)).getPath());

        // Pager page 1 is the saved tab; the copy made above is its only row.
        ViewPager pager = hub.findViewById(R.id.viewpager);
        pager.setCurrentItem(1);
        RecyclerView savedList = hub.findViewById(R.id.rv_saved);
        await(() -> savedList.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theGuideShowsOnTheFirstVisitOnly() throws Exception {
        ARouter.getInstance().build("/Snapstatus/statusvidactivity").navigation();
        ActivityController<StatusVidActivity> first = open(shadowOf(app).getNextStartedActivity());
        // Robolectric's shown-dialog list grows across the whole test, so a count still at 1 after
        // the second visit means the guide was not shown again.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        // The first hub is destroyed before the second navigation, so the second visit starts a
        // fresh instance.
        first.pause().stop().destroy();

        ARouter.getInstance().build("/Snapstatus/statusvidactivity").navigation();
        open(shadowOf(app).getNextStartedActivity());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void myDownloadsListsTheDownloadedVideosAlone() throws Exception {
        // Only clip.mp4 should appear: part.tmp has another extension and saved.mp4 sits in the
        // saved folder, not the download folder.
        put(Constants.VIDEO_DOWNLOAD_PATH, "clip.mp4", 4000);
        put(Constants.VIDEO_DOWNLOAD_PATH, "part.tmp", 100);
        put(Constants.SAVED_PATH, "saved.mp4", 4000);

        // as the profile's Downloads entry opens it
        ARouter.getInstance().build("/Snapstatus/statusvidactivity")
                .withString("type", "detail").withString("Video_Download", "true").navigation();
        StatusVidActivity hub = open(shadowOf(app).getNextStartedActivity()).get();

        assertEquals(0, ShadowDialog.getShownDialogs().size());
        assertEquals(app.getString(R.string.my_download), ((TextView) hub.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(View.GONE, hub.findViewById(R.id.tabLayout).getVisibility());
        RecyclerView list = hub.findViewById(R.id.rv_saved);
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);
        // downloaded videos are not offered for posting again
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.iv_share_vidcast).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.iv_share_all).getVisibility());
    }

    @Test
    public void savedTabSelectsSelectsAllAndDeletes() throws Exception {
        File one = put(Constants.SAVED_PATH, "one.mp4", 4000);
        File two = put(Constants.SAVED_PATH, "two.mp4", 4000);
        File three = put(Constants.SAVED_PATH, "three.mp4", 4000);
        // The modification times are in milliseconds and put the newest file first, so row 0 is
        // one.mp4, the file the first deletion removes.
        one.setLastModified(3000_000L);
        two.setLastModified(2000_000L);
        three.setLastModified(1000_000L);
        ARouter.getInstance().build("/Snapstatus/statusvidactivity").navigation();
        StatusVidActivity hub = open(shadowOf(app).getNextStartedActivity()).get();
        // The first-visit guide is dismissed before the saved tab is used.
        ShadowDialog.getLatestDialog().dismiss();
        ((ViewPager) hub.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView list = hub.findViewById(R.id.rv_saved);
        await(() -> list.getAdapter().getItemCount() == 3);
        View delete = hub.findViewById(R.id.rl_delete);

        // edit mode: checkboxes; a tap selects the newest, Delete asks and removes its file
        hub.findViewById(R.id.tv_edit).performClick();
        layout(list);
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.cb_delete).getVisibility());
        // Delete stays disabled until at least one row is selected.
        assertFalse(delete.isEnabled());
        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        assertTrue(delete.isEnabled());
        delete.performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.ask_delete_status), ((TextView) ask.findViewById(R.id.alert_content)).getText().toString());
        // Confirming removes only the selected file, drops one row and shows the delete_success
        // toast.
        ask.findViewById(R.id.alert_confirm).performClick();
        assertFalse(one.exists());
        assertTrue(two.exists());
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.delete_success), ShadowToast.getTextOfLatestToast());

        // select all, then delete the rest
        hub.findViewById(R.id.tv_edit).performClick();
        TextView selectAll = hub.findViewById(R.id.tv_select_all);
        selectAll.performClick();
        // After select all, the same button's label becomes unselect_all.
        assertEquals(app.getString(R.string.unselect_all), selectAll.getText().toString());
        delete.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.alert_confirm).performClick();
        assertFalse(two.exists());
        assertFalse(three.exists());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A host like the profile page: any of the app's activities. */
    public static class Host extends BaseActivity {
        /**
         * isSupportRxBus returns false and onRxEvent ignores any message, so this host needs
         * nothing beyond BaseActivity to hold a fragment.
         */
        @Override
        protected boolean isSupportRxBus() {
            return false;
        }

        @Override
        protected void onRxEvent(BusMessage msg) {
        }
    }

    @Test
    public void profileDownloadsTabLoadsAgainWhenItsViewIsBuiltAgain() throws Exception {
        put(Constants.VIDEO_DOWNLOAD_PATH, "first.mp4", 4000);
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        // navigation(host) returns the routed fragment, which is added to the host's content view
        // and committed at once.
        Fragment tab = (Fragment) ARouter.getInstance().build("/module_status/DownloadVidFragment").navigation(host);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        // A one-element array lets the await lambdas read the RecyclerView after it is replaced,
        // since a captured local must be effectively final.
        RecyclerView[] list = {tab.getView().findViewById(R.id.rv_saved)};
        await(() -> list[0].getAdapter().getItemCount() == 1);

        // a pager drops the view of a page out of reach and builds it again on return
        host.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        put(Constants.VIDEO_DOWNLOAD_PATH, "second.mp4", 4000);
        host.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        list[0] = tab.getView().findViewById(R.id.rv_saved);
        await(() -> list[0].getAdapter().getItemCount() == 2);
    }

    @Test
    public void statusDetailSwipesMarksReadSavesAndShares() throws Exception {
        File a = put(Constants.STATUS_PATH, "a.mp4", 3000);
        File b = put(Constants.STATUS_PATH, "b.mp4", 5000);
        // b.mp4 is given the later modification time; row 1 is clicked and the detail pager then
        // holds both statuses.
        a.setLastModified(1000_000L);
        b.setLastModified(2000_000L);
        ARouter.getInstance().build("/Snapstatus/statusvidactivity").navigation();
        StatusVidActivity hub = open(shadowOf(app).getNextStartedActivity()).get();
        RecyclerView list = hub.findViewById(R.id.rv_status);
        await(() -> list.getAdapter().getItemCount() == 3);
        layout(list);

        list.getChildAt(1).findViewById(R.id.rl_item).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(StatusDetailActivtiy.class.getName(), intent.getComponent().getClassName());
        StatusDetailActivtiy detail = Robolectric.buildActivity(StatusDetailActivtiy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pager = detail.findViewById(R.id.status_RecyclerViewPager);
        assertEquals(2, pager.getAdapter().getItemCount());
        // findViewByPosition(0) returns the page the detail screen shows first.
        View page = pager.getLayoutManager().findViewByPosition(0);

        // save: the file goes to the saved folder, the share buttons replace the save button
        page.findViewById(R.id.ri_download).performClick();
        assertEquals(1, new File(Constants.SAVED_PATH).listFiles().length);
        assertEquals(View.GONE, page.findViewById(R.id.ri_download).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.ri_share_whatsapp).getVisibility());

        // share to the messaging app: missing, then installed
        page.findViewById(R.id.ri_share_whatsapp).performClick();
        // With the messaging app not installed, sharing starts no activity.
        assertNull(shadowOf(app).getNextStartedActivity());
        installWhatsApp();
        page.findViewById(R.id.ri_share_whatsapp).performClick();
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        File saved = new File(Constants.SAVED_PATH).listFiles()[0];
        // The share stream is the status file, found by the saved copy's name, not the saved copy.
        assertEquals(Uri.fromFile(new File(Constants.STATUS_PATH, saved.getName())), share.getParcelableExtra(Intent.EXTRA_STREAM));

        // swipe to the next page: it is marked as read
        int before = StatusStore.getReadStatuses(app).size();
        pager.smoothScrollToPosition(1);
        await(() -> StatusStore.getReadStatuses(app).size() == before + 1);
    }

    @Test
    public void savedDetailSharesToAnyAppAndPostsTheVideo() throws Exception {
        File clip = put(Constants.SAVED_PATH, "clip.mp4", 4000);
        ARouter.getInstance().build("/Snapstatus/statusvidactivity").navigation();
        StatusVidActivity hub = open(shadowOf(app).getNextStartedActivity()).get();
        RecyclerView list = hub.findViewById(R.id.rv_saved);
        await(() -> list.getAdapter().getItemCount() == 1);
        layout(list);

        list.getChildAt(0).findViewById(R.id.rl_item).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SavedDetailActivtiy.class.getName(), intent.getComponent().getClassName());
        SavedDetailActivtiy detail = Robolectric.buildActivity(SavedDetailActivtiy.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((RecyclerView) detail.findViewById(R.id.status_RecyclerViewPager)).getLayoutManager().findViewByPosition(0);

        // Share to any app starts a chooser wrapping an ACTION_SEND whose stream is the saved
        // file's URI.
        page.findViewById(R.id.ri_share_all).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Uri.fromFile(clip), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Posting opens the post editor with the clip in mediaList, its time equal to the 4000 ms
        // duration registered by put.
        page.findViewById(R.id.ri_share_vidcast).performClick();
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solvivo.module_mela_social.postedit.NewEditPostActivity", post.getComponent().getClassName());
        ArrayList<CameraMedia> media = post.getParcelableArrayListExtra("mediaList");
        assertEquals(clip.getPath(), media.get(0).getPath());
        assertEquals(4000, media.get(0).getTime());
    }

    @Test
    public void howToPageOpensTheMessagingApp() throws Exception {
        ARouter.getInstance().build("/Snapstatus/statususeactivity").navigation();
        StatusUseActivity page = Robolectric.buildActivity(StatusUseActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.use_app),
                ((TextView) page.findViewById(R.id.status_navigation_title)).getText().toString());

        // Without the messaging app installed the button only shows a toast; once installed, it
        // starts that app's home activity.
        page.findViewById(R.id.open_whatsapp).performClick();
        assertEquals("Please install whatsapp", ShadowToast.getTextOfLatestToast());
        installWhatsApp();
        page.findViewById(R.id.open_whatsapp).performClick();
        assertEquals("com.whatsapp.HomeActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
