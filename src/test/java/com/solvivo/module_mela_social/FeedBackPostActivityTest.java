package com.solvivo.module_mela_social;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_common.upload.UploadIntentService;
import com.solvivo.lib_social.Social;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Feedback, opened by its route as the settings row opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FeedBackPostActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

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
        screen.findViewById(R.id.feedback_submit_tv).performClick();
        assertEquals(screen.getString(R.string.enter_10_digit_phone_number), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.contacts_edt)).setText("9876511013");
        screen.findViewById(R.id.feedback_submit_tv).performClick();
        Intent upload = Social.startedService(app, UploadIntentService.class);
        UploadIntentService service = Robolectric.buildIntentService(UploadIntentService.class, upload).create().get();
        service.onStartCommand(upload, 0, 1);
        await(screen::isFinishing);
        assertEquals(screen.getString(R.string.submit_successfully), ShadowToast.getTextOfLatestToast());
    }
}
