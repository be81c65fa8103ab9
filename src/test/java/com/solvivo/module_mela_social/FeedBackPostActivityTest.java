/*
 * Opens the feedback screen through its router path and submits it. The upload service is built
 * and started by hand, since Robolectric does not run started services. The tests cover phone
 * validation, previewing a chosen picture and coming back to the form, and deleting a picture so
 * that only the others are sent.
 */
package com.solvivo.module_mela_social;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.upload.UploadLocalBean;
import com.solvivo.lib_common.upload.UploadIntentService;
import com.solvivo.lib_social.Social;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import javax.imageio.ImageIO;

/** Feedback, opened by its route as the settings row opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackPostActivityTest {
    /**
     * Every route and shadow lookup in these tests goes through this application.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Navigation is called with no context, so the test waits for the started intent to appear on
     * the application and then builds the activity from it.
     */
    private FeedBackPostActivity open() throws Exception {
        ARouter.getInstance().build("/Snapsocial/FeedBackPostActivity").navigation();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent routed = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FeedBackPostActivity.class, routed).setup().get();
    }

    @Test
    public void feedbackIsSentThroughTheUploadService() throws Exception {
        TestSupport.signIn(app, "Anil", "9876511013");
        FeedBackPostActivity screen = open();
        ((EditText) screen.findViewById(R.id.edtContent)).setText("Videos stop at half");
        ((EditText) screen.findViewById(R.id.contacts_edt)).setText("98765");
        // A five-digit contact fails the ten-digit check: a toast is shown and the screen stays
        // open.
        screen.findViewById(R.id.feedback_submit_tv).performClick();
        assertEquals(screen.getString(R.string.enter_10_digit_phone_number), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.contacts_edt)).setText("9876511013");
        screen.findViewById(R.id.feedback_submit_tv).performClick();
        // Social.startedService picks the upload service's intent out of the services started on
        // the application.
        Intent upload = Social.startedService(app, UploadIntentService.class);
        UploadIntentService service = Robolectric.buildIntentService(UploadIntentService.class, upload).create().get();
        // Calling onStartCommand directly runs the upload, which is what finally closes the
        // screen.
        service.onStartCommand(upload, 0, 1);
        await(screen::isFinishing);
        assertEquals(screen.getString(R.string.submit_successfully), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Measures exactly 1080x1920 and lays the list out, since a RecyclerView creates no child
     * views until layout. The list is returned so calls can be chained.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /**
     * Writes a 40x30 RGB PNG with the JVM's ImageIO into the cache dir, so each CameraMedia points
     * at a real image file.
     */
    private CameraMedia picture(String name) throws Exception {
        File file = new File(app.getCacheDir(), name);
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", file);
        CameraMedia media = new CameraMedia();
        media.setPath(file.getPath());
        return media;
    }

    @Test
    public void tappedPictureIsPreviewedAndBackReturnsToTheForm() throws Exception {
        TestSupport.signIn(app, "Meena", "9876511015");
        ArrayList<CameraMedia> chosen = new ArrayList<>(Arrays.asList(picture("crash1.png"), picture("crash2.png")));
        // the album hands the chosen pictures back by this route
        ARouter.getInstance().build("/Snapsocial/FeedBackPostActivity").withParcelableArrayList("CameraMedias", chosen).navigation();
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The controller is kept so the form can later be paused, stopped and resumed around the
        // preview.
        ActivityController<FeedBackPostActivity> controller = Robolectric.buildActivity(FeedBackPostActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        FeedBackPostActivity screen = controller.get();
        RecyclerView grid = screen.findViewById(R.id.rvImage);
        // The grid has three cells for two pictures; the preview's "2/2" and adapter position 1
        // show that the third cell holds the second picture.
        assertEquals(3, laidOut(grid).getChildCount());
        laidOut(grid).getChildAt(2).findViewById(R.id.img_material).performClick();
        // The background view shows while the preview is being opened.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.viewBg).getVisibility());

        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // Pausing and stopping the form gives it the same lifecycle it would have when the preview
        // covers it.
        controller.pause().stop();
        PostPreActivity preview = Robolectric.buildActivity(PostPreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.tv_pre_title)).getText().toString());
        RecyclerView pages = laidOut(preview.findViewById(R.id.rv_pre));
        // At 1080 wide only one page is laid out, and it sits at adapter position 1, the tapped
        // picture.
        assertEquals(1, pages.getChildCount());
        assertEquals(1, pages.getChildAdapterPosition(pages.getChildAt(0)));
        preview.onBackPressed();
        assertTrue(preview.isFinishing());

        // Once the form is back in front, the background view and title are hidden again.
        controller.restart().resume();
        assertEquals(View.GONE, screen.findViewById(R.id.viewBg).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tvTitle).getVisibility());
        assertEquals(3, laidOut(grid).getChildCount());
        // The first cell holds no picture, and its delete icon stays hidden.
        assertEquals(View.GONE, grid.getChildAt(0).findViewById(R.id.img_delete_material).getVisibility());
        ((EditText) screen.findViewById(R.id.edtContent)).setText("The app closes on the second picture");
        screen.findViewById(R.id.feedback_submit_tv).performClick();
        Intent upload = Social.startedService(app, UploadIntentService.class);
        UploadLocalBean sent = (UploadLocalBean) upload.getSerializableExtra("localBean");
        // Only the two picture paths are sent, in the order they were chosen; the extra cell adds
        // nothing.
        assertEquals(Arrays.asList(chosen.get(0).getPath(), chosen.get(1).getPath()), sent.getmFilePaths());
        Robolectric.buildIntentService(UploadIntentService.class, upload).create().get().onStartCommand(upload, 0, 1);
        TestSupport.await(screen::isFinishing);
        assertEquals(screen.getString(R.string.submit_successfully), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deletedPictureLeavesTheOtherToBeSent() throws Exception {
        TestSupport.signIn(app, "Ravi", "9876511016");
        ArrayList<CameraMedia> chosen = new ArrayList<>(Arrays.asList(picture("keep.png"), picture("drop.png")));
        ARouter.getInstance().build("/Snapsocial/FeedBackPostActivity").withParcelableArrayList("CameraMedias", chosen).navigation();
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        FeedBackPostActivity screen = Robolectric.buildActivity(FeedBackPostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView grid = screen.findViewById(R.id.rvImage);
        // Deletes the second picture, "drop.png", from the third cell.
        laidOut(grid).getChildAt(2).findViewById(R.id.img_delete_material).performClick();
        // One picture cell and the extra cell remain.
        assertEquals(2, laidOut(grid).getChildCount());

        ((EditText) screen.findViewById(R.id.edtContent)).setText("Only the first picture matters");
        screen.findViewById(R.id.feedback_submit_tv).performClick();
        UploadLocalBean sent = (UploadLocalBean) Social.startedService(app, UploadIntentService.class).getSerializableExtra("localBean");
        // Only the first picture's path reaches the upload bean.
        assertEquals(Arrays.asList(chosen.get(0).getPath()), sent.getmFilePaths());
    }
}
