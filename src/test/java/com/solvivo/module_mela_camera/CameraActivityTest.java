/*
 * Robolectric tests for the camera screens. Each opens a screen through its ARouter route, drives
 * it with clicks and checks the next started intent and the files it wrote. grant makes a fresh
 * application and grants the permissions before any screen opens. started and close pair up as in
 * the album tests: each started screen is built from the last recorded route intent and is torn
 * down after the test. openCamera routes with destination "group" and idles so that work posted at
 * startup has run. record taps the progress ring and waits for the editor intent. The last test
 * builds the beauty panel directly on a plain host activity, with no route.
 */
package com.solvivo.module_mela_camera;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela_camera.takephoto.TakePhotosActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** The camera screens, opened by their routes: recording, frames, photos, preview. */
@RunWith(RobolectricTestRunner.class)
public class CameraActivityTest {
    private Application app;

    /**
     * Every controller built by started, destroyed in close.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T started(Class<T> type) {
        // Consumes the intent the preceding ARouter navigation() recorded, so each route call
        // feeds exactly one started call.
        ActivityController<T> controller = Robolectric.buildActivity(type, shadowOf(app).getNextStartedActivity()).setup();
        opened.add(controller);
        return controller.get();
    }

    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            // Finishes the lifecycle that setup() drove through create, start and resume.
            controller.pause().stop().destroy();
        }
    }

    @Before
    public void grant() throws Exception {
        app = Fresh.app();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private CameraActivity openCamera() {
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/CameraActivity").withString(Constants.destination, "group").navigation();
        CameraActivity camera = started(CameraActivity.class);
        // Runs the main-looper work the camera posted while starting, before a test reads its
        // views.
        shadowOf(Looper.getMainLooper()).idle();
        return camera;
    }

    /** Taps the ring and lets it run to the 15 s limit (the animation clock runs through at once here); returns the editor's intent. */
    private Intent record(Activity camera) throws InterruptedException {
        View ring = camera.findViewById(com.fennevik.camera.R.id.timeProgressView);
        // A disabled ring would ignore the click, so the wait below would never end.
        assertTrue(ring.isEnabled());
        ring.performClick();
        // The editor intent is read from the camera activity's own shadow, unlike the other
        // screens, which are read from the application's shadow.
        ShadowActivity shadow = shadowOf(camera);
        await(() -> shadow.peekNextStartedActivity() != null);
        return shadow.getNextStartedActivity();
    }

    @Test
    public void recordingGoesToTheEditorAndAPhotoToThePostEditor() throws Exception {
        CameraActivity camera = openCamera();

        Intent editor = record(camera);
        assertEquals(EditorVideoActivity.class.getName(), editor.getComponent().getClassName());
        assertTrue(new File(editor.getStringExtra("filePath")).isFile());
        assertTrue(editor.getLongExtra("video_time", 0) > 0);
        // With no frame chosen the editor receives resId 0.
        assertEquals(0, editor.getIntExtra("resId", -1));
        assertEquals("group", editor.getStringExtra(Constants.destination));

        // back from the editor: the sections are gone; a photo is taken, shown and confirmed
        shadowOf(camera).receiveResult(editor, Activity.RESULT_CANCELED, null);
        // Tapping this area takes a photo; the preview turns visible once the picture is ready,
        // which is what the wait below checks.
        camera.findViewById(com.fennevik.camera.R.id.rl_camera).performClick();
        View preview = camera.findViewById(com.fennevik.camera.R.id.rl_preview);
        await(() -> preview.getVisibility() == View.VISIBLE);
        camera.findViewById(com.fennevik.camera.R.id.iv_confirm).performClick();
        // Read without waiting: the confirm click starts the post editor at once.
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solvivo.module_mela_social.postedit.NewEditPostActivity", post.getComponent().getClassName());
        ArrayList<CameraMedia> media = post.getParcelableArrayListExtra("mediaList");
        assertTrue(media.get(0).isCamera());
        // 0 marks a photo, as for album images.
        assertEquals(0, media.get(0).getType());
        assertTrue(new File(media.get(0).getPath()).length() > 0);
        assertEquals("group", post.getStringExtra(Constants.destination));
    }

    @Test
    public void aPhotoTakenFromATagPageGoesToThePostEditorWithThatTag() throws Exception {
        TagChannelItem tag = new TagChannelItem();
        // Id 7 and name "music" travel as a serializable extra and must come back in the photo's
        // tag data.
        tag.setId(7);
        tag.setName("music");
        // as a tag page's camera button opens it
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/CameraActivity").withSerializable("tagBean", tag).navigation();
        CameraActivity camera = started(CameraActivity.class);
        shadowOf(Looper.getMainLooper()).idle();

        camera.findViewById(com.fennevik.camera.R.id.rl_camera).performClick();
        View preview = camera.findViewById(com.fennevik.camera.R.id.rl_preview);
        await(() -> preview.getVisibility() == View.VISIBLE);
        camera.findViewById(com.fennevik.camera.R.id.iv_confirm).performClick();
        Intent post = shadowOf(app).getNextStartedActivity();
        CameraMedia photo = post.<CameraMedia>getParcelableArrayListExtra("mediaList").get(0);
        assertTrue(photo.isCamera());
        assertEquals(7, photo.getTagData().getId());
        assertEquals("music", photo.getTagData().getName());
    }

    @Test
    public void aChosenFrameGoesWithTheClipUntilItIsClearedAndEachTakeHasItsOwnFile() throws Exception {
        CameraActivity camera = openCamera();
        RecyclerView frames = camera.findViewById(R.id.mkitFrameView);
        // Six frames are offered; the one at index 1 must map to the frame_good_night drawable,
        // which the clip's resId is checked against below.
        assertEquals(6, frames.getAdapter().getItemCount());
        frames.getChildAt(1).findViewById(R.id.iv_filter).performClick();
        View frame = camera.findViewById(com.fennevik.camera.R.id.iv_frame);
        // The frame shows over the camera once its image view has a drawable.
        await(() -> ((android.widget.ImageView) frame).getDrawable() != null);

        Intent editor = record(camera);
        // Looks the drawable up by name, so the expected id comes from the app's own merged
        // resources.
        int goodNight = app.getResources().getIdentifier("frame_good_night", "drawable", app.getPackageName());
        assertEquals(goodNight, editor.getIntExtra("resId", 0));

        // the frame is cleared: the next clip goes without it, into a file of its own
        shadowOf(camera).receiveResult(editor, Activity.RESULT_CANCELED, null);
        camera.findViewById(com.fennevik.camera.R.id.rl_camera).performClick();
        // The photo tap after returning from the editor has removed the frame drawable.
        assertEquals(null, ((android.widget.ImageView) frame).getDrawable());
        Intent next = record(camera);
        assertEquals(0, next.getIntExtra("resId", -1));
        // Two takes give two paths, and the first file still exists, so a new take does not
        // overwrite the old one.
        assertNotEquals(editor.getStringExtra("filePath"), next.getStringExtra("filePath"));
        assertTrue(new File(editor.getStringExtra("filePath")).isFile());
    }

    @Test
    public void previewConfirmsToThePostEditorAndCancelDeletesTheClip() throws Exception {
        File clip = new File(app.getCacheDir(), "clip.mp4");
        // createNewFile returns true only when it made the file, so an existing leftover file
        // fails the test here.
        assertTrue(clip.createNewFile());
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/PreviewActivity").withString("filePath", clip.getPath())
                .withLong("video_time", 4200).navigation();
        PreviewActivity preview = started(PreviewActivity.class);

        preview.findViewById(R.id.confirm).performClick();
        Intent post = shadowOf(app).getNextStartedActivity();
        CameraMedia media = post.<CameraMedia>getParcelableArrayListExtra("mediaList").get(0);
        assertEquals(clip.getPath(), media.getPath());
        assertEquals(4200, media.getTime());
        // Confirm starts the post editor but leaves the preview open; only cancel deletes the clip
        // and finishes.
        assertFalse(preview.isFinishing());

        preview.findViewById(R.id.cancel).performClick();
        assertFalse(clip.exists());
        assertTrue(preview.isFinishing());
    }

    @Test
    public void aPhotoForTheAvatarGoesToTheProfileEditor() throws Exception {
        // The "AVATAR" route opens TakePhotosActivity in a photo-only mode: shutter shown,
        // recording ring gone.
        RouteNavigator.openCamera("/Snapmodule_vidcast_user/UserHomeActivity", "AVATAR");
        TakePhotosActivity take = started(TakePhotosActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        View shutter = take.findViewById(com.fennevik.camera.R.id.iv_camera_pic);
        assertEquals(View.VISIBLE, shutter.getVisibility());
        assertEquals(View.GONE, take.findViewById(com.fennevik.camera.R.id.timeProgressView).getVisibility());

        shutter.performClick();
        View preview = take.findViewById(com.fennevik.camera.R.id.rl_preview);
        await(() -> preview.getVisibility() == View.VISIBLE);
        take.findViewById(com.fennevik.camera.R.id.iv_confirm).performClick();
        Intent edit = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solvivo.module_mela_user.EditUserInfoActivity", edit.getComponent().getClassName());
        CameraMedia photo = edit.<CameraMedia>getParcelableArrayListExtra("CameraMedias").get(0);
        // A non-null decode shows that a real image file was written, not only an empty path.
        assertNotNull(android.graphics.BitmapFactory.decodeFile(photo.getPath()));
        assertTrue(take.isFinishing());
    }

    @Test
    public void theBeautyPanelReportsTheTappedLevelAndHighlightsIt() throws Exception {
        // A bare Activity hosts the panel, so only the panel's own behaviour is under test.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        com.fennevik.camera.view.BeatuySettingView panel = new com.fennevik.camera.view.BeatuySettingView(host);
        host.setContentView(panel);
        shadowOf(Looper.getMainLooper()).idle();
        List<com.fennevik.camera.setting.MkitFaceBeautySetting> reported = new ArrayList<>();
        panel.setOnBeatuySettingLinstener(new com.fennevik.camera.view.BeatuySettingView.OnBeatuySettingLinstener() {
            @Override
            public void onTabSelect(com.fennevik.camera.setting.MkitFaceBeautySetting setting) {
                // Both callbacks add to one list, so its size tells how many events arrived in
                // total.
                reported.add(setting);
            }

            @Override
            public void onClose(com.fennevik.camera.setting.MkitFaceBeautySetting setting) {
                reported.add(setting);
            }
        });
        RecyclerView levels = panel.findViewById(com.fennevik.camera.R.id.commonTabLayout);
        // The panel lays out six level cells.
        assertEquals(6, levels.getChildCount());
        levels.getChildAt(3).performClick();
        assertEquals(1, reported.size());
        for (int i = 0; i < 6; i++) {
            View cell = levels.getChildAt(i).findViewById(com.fennevik.camera.R.id.beauty_view);
            // Only the tapped cell, index 3, may carry a background highlight.
            assertEquals(i == 3, cell.getBackground() != null);
        }
        panel.findViewById(com.fennevik.camera.R.id.close).performClick();
        // Closing reports once more through onClose, taking the count from 1 to 2.
        assertEquals(2, reported.size());
    }
}
