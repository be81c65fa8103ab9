/*
 * Robolectric tests for the album pickers. Each test opens a picker through its ARouter route,
 * fills the media store through DeviceMedia, taps cells in the grid and checks the intent the
 * picker starts next. setUp makes a fresh application, grants the storage, camera and audio
 * permissions, installs the provider and empties the static Constants.CAMERAMEDIAS list. started
 * builds each screen from the intent that navigation() recorded and keeps its controller so close
 * can tear it down. grid waits for the asynchronous load, tap scrolls and clicks on the main
 * looper, and next consumes one started intent.
 */
package com.solvivo.module_mela_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela.Fresh;
import com.solvivo.testing.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The album pickers, opened by their routes, over media the test puts into the device's media store. */
@RunWith(RobolectricTestRunner.class)
public class AlbumActivityTest {
    private Application app;
    private DeviceMedia media;
    /**
     * Holds every controller that started built, so close can destroy each of them even when a
     * test fails partway.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        app = Fresh.app();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        media = DeviceMedia.install();
        // The list is static and outlives a test, so clearing it stops picks from one test from
        // leaking into the next.
        Constants.CAMERAMEDIAS.clear();
    }

    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            // Completes the lifecycle that setup() began with create, start and resume.
            controller.pause().stop().destroy();
        }
    }

    private <T extends Activity> T started(Class<T> type) {
        // getNextStartedActivity consumes the intent that the last navigation() recorded on the
        // application's shadow. Each call to started therefore needs one route call before it, and
        // the screen receives that route's extras.
        ActivityController<T> controller = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup();
        opened.add(controller);
        return controller.get();
    }

    private static RecyclerView grid(Activity activity, int itemCount) throws InterruptedException {
        RecyclerView grid = activity.findViewById(R.id.recview);
        // Waits for the expected item count and for at least one child to be laid out, because
        // findViewHolderForAdapterPosition in tap needs rows that are laid out.
        TestSupport.await(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == itemCount && grid.getChildCount() > 0);
        return grid;
    }

    private static void tap(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        // Idling runs the layout pass that the scroll queued; without it the holder for an
        // off-screen position can be null.
        shadowOf(Looper.getMainLooper()).idle();
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs whatever the click posted to the main looper before the test asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next() throws InterruptedException {
        // Peeks so that waiting consumes nothing, then takes the intent, so a later call sees only
        // newer intents.
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aGalleryVideoOrImageGoesToThePostEditorAndABigVideoIsTranscodedFirst() throws Exception {
        File dir = app.getExternalFilesDir(null);
        // 16 MiB is above the 15 MiB limit tested at the end. Rows get date_added 1 to 5 in
        // insertion order, so newest first after the camera tile gives photo 1, clip 2, gif 3,
        // short 4 and big 5.
        File big = media.video(new File(dir, "big.mp4"), 5000, 16 * 1024 * 1024);
        media.video(new File(dir, "short.mp4"), 2000, 1024);
        media.image(new File(dir, "anim.gif"), "image/gif");
        File clip = media.video(new File(dir, "clip.mp4"), 4000, 2048);
        File photo = media.image(new File(dir, "photo.png"), "image/png");

        ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumActivity").withString("from", "video")
                .withString(Constants.destination, "group").navigation();
        AlbumActivity album = started(AlbumActivity.class);
        // the camera tile first, then the newest first
        RecyclerView grid = grid(album, 6);

        // the gif tile does not open the camera; a video under 3 s is refused
        tap(grid, 3);
        // Position 3 is the gif, and tapping it starts nothing.
        assertNull(shadowOf(app).peekNextStartedActivity());
        tap(grid, 4);
        // Position 4 is the 2000 ms video.
        assertEquals(app.getString(R.string.less_3s), ShadowToast.getTextOfLatestToast());

        // the newest, shown on top and marked, goes on without a tap
        album.findViewById(R.id.rl_next).performClick();
        Intent post = next();
        assertEquals("com.solvivo.module_mela_social.postedit.NewEditPostActivity", post.getComponent().getClassName());
        assertEquals("group", post.getStringExtra(Constants.destination));
        CameraMedia picked = post.<CameraMedia>getParcelableArrayListExtra("mediaList").get(0);
        assertEquals(photo.getPath(), picked.getPath());
        // 0 is the type the picker gives an image, as also seen for camera photos.
        assertEquals(0, picked.getType());

        tap(grid, 2);
        album.findViewById(R.id.rl_next).performClick();
        // next() consumed the earlier intent, so this one comes from the second click.
        picked = next().<CameraMedia>getParcelableArrayListExtra("mediaList").get(0);
        assertEquals(clip.getPath(), picked.getPath());
        assertEquals(4000, picked.getTime());
        assertEquals(1, picked.getForm());

        // above 15 MiB the video is written anew into the cut folder before it goes on
        tap(grid, 5);
        album.findViewById(R.id.rl_next).performClick();
        picked = next().<CameraMedia>getParcelableArrayListExtra("mediaList").get(0);
        File cut = new File(picked.getPath());
        assertEquals(new File(Constants.VIDEO_DOWNLOAD_Cut_PATH).getPath(), cut.getParent());
        // An equal length shows that the whole file was copied into the cut folder.
        assertEquals(big.length(), cut.length());
    }

    @Test
    public void theBackIconLeavesTheVideoAlbumOfADeviceWithNoMedia() throws Exception {
        // No rows are added here, so the store's query returns an empty table.
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumActivity").withString("from", "video").navigation();
        AlbumActivity album = started(AlbumActivity.class);
        View back = album.findViewById(R.id.iv_back);
        // once the empty first page has come back, the back icon closes the album
        TestSupport.await(() -> {
            // The click is repeated inside await because it only closes the album after the first
            // page has loaded.
            back.performClick();
            return album.isFinishing();
        });
    }

    @Test
    public void theImageForTheAvatarGoesToTheProfileEditor() throws Exception {
        File dir = app.getExternalFilesDir(null);
        media.video(new File(dir, "clip.mp4"), 4000, 2048);
        File older = media.image(new File(dir, "older.png"), "image/png");
        media.image(new File(dir, "newest.png"), "image/png");

        // The grid holds 2 items: only the two images and no camera tile. Newest first puts
        // older.png at position 1.
        RouteNavigator.openAlbum("AVATAR");
        AlbumActivity album = started(AlbumActivity.class);
        RecyclerView grid = grid(album, 2);
        tap(grid, 1);
        Intent edit = next();
        assertEquals("com.solvivo.module_mela_user.EditUserInfoActivity", edit.getComponent().getClassName());
        assertEquals(older.getPath(), edit.<CameraMedia>getParcelableArrayListExtra("CameraMedias").get(0).getPath());
        // In this mode a single tap picks, starts the editor and closes the album, with no next
        // button.
        assertTrue(album.isFinishing());
    }

    @Test
    public void upToThreePhotosGoToTheFeedback() throws Exception {
        File dir = app.getExternalFilesDir(null);
        List<File> photos = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Inserting at index 0 keeps the list newest first, p3 to p0, so photos.get(i) sits at
            // grid position i + 1 after the camera tile.
            photos.add(0, media.image(new File(dir, "p" + i + ".png"), "image/png"));
        }
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/AlbumCameraActivity").navigation();
        AlbumCameraActivity album = started(AlbumCameraActivity.class);
        RecyclerView grid = grid(album, 5);
        TextView counter = album.findViewById(R.id.tv_current_size);
        TextView next = album.findViewById(R.id.tv_next);
        // The text reads as chosen count over the limit of 3.
        assertEquals("0/3", counter.getText().toString());

        tap(grid, 1);
        tap(grid, 2);
        // The second tap on position 1 unselects p3, so the taps on 3 and 4 bring the count to
        // 3/3.
        tap(grid, 1);
        tap(grid, 3);
        tap(grid, 4);
        assertEquals("3/3", counter.getText().toString());
        assertTrue(next.isEnabled());
        tap(grid, 1);
        assertEquals(app.getString(R.string.max_3_photos), ShadowToast.getTextOfLatestToast());
        assertEquals("3/3", counter.getText().toString());

        next.performClick();
        Intent feedback = next();
        assertEquals("com.solvivo.module_mela_social.FeedBackPostActivity", feedback.getComponent().getClassName());
        List<String> sent = new ArrayList<>();
        for (CameraMedia m : feedback.<CameraMedia>getParcelableArrayListExtra("CameraMedias")) sent.add(m.getPath());
        // The selected p2, p1 and p0 are sent in the order they were tapped.
        assertEquals(List.of(photos.get(1).getPath(), photos.get(2).getPath(), photos.get(3).getPath()), sent);
        assertTrue(album.isFinishing());
    }
}
