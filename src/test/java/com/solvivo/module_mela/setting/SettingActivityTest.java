/*
 * Opens the settings screen by route and walks through its rows: update check, feedback, cache
 * clearing, sharing the app package, language choice and skin switch. A separate test signs in and
 * logs out. release posts a new release to the server's admin endpoint so the update check has
 * something to offer. checkUpdate taps the row and waits for a dialog other than the one that was
 * latest before the tap. The controller field keeps the activity controller so that later checks
 * read the screen through controller.get().
 */
package com.solvivo.module_mela.setting;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonParser;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.R;
import com.solvivo.module_mela_social.FeedBackPostActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The settings screen, opened by its route as the profile pages open it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private Application app;

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
    }

    /**
     * Kept so that assertions after the language change read the activity through controller.get()
     * instead of a reference taken when the screen was opened.
     */
    private ActivityController<SettingActivity> controller;

    /**
     * The route starts through the application, so the intent is read from the application's
     * queue. Idling lets the screen's start-up work run before the caller checks its rows.
     */
    private SettingActivity open() {
        ARouter.getInstance().build("/Snapapp/SettingActivity").navigation();
        Intent routed = shadowOf(app).getNextStartedActivity();
        controller = Robolectric.buildActivity(SettingActivity.class, routed).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    @Test
    public void rowsUpdateFeedbackCacheShareLanguageAndSkin() throws Exception {
        SettingActivity settings = open();
        // Before any sign-in in this test, the logout row is hidden.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());

        // a forced release (type 4): its prompt is shown and remembered for the next start
        int id = release(4, "Please update");
        Dialog update = checkUpdate(settings);
        assertEquals("Please update", ((TextView) update.findViewById(com.solvivo.lib_common.R.id.txt_message)).getText().toString());
        // After the forced prompt, the flag and the release id are stored, so the next start can
        // show the prompt again for that same release.
        assertTrue(SharedPrefUtil.getBoolean(app, "show_update_dialog", false));
        assertEquals(id, SharedPrefUtil.getInt(app, "update_id", 0));

        // A non-empty draft in the shared constant. Tapping feedback must reset it to "" as it
        // opens the feedback screen.
        Constants.FEEDBACK_CONTENT = "draft";
        settings.findViewById(R.id.setting_feedback).performClick();
        assertEquals(FeedBackPostActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("", Constants.FEEDBACK_CONTENT);

        settings.findViewById(R.id.setting_clear_cache).performClick();
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button of the confirmation dialog is pressed, the cache size shown
        // reads "0KB".
        assertEquals("0KB", ((TextView) settings.findViewById(R.id.tv_cache)).getText().toString());

        // Storage permission is granted beforehand so the share row goes straight to the chooser.
        // The chooser wraps a share intent whose stream Uri points to a non-empty package file.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        settings.findViewById(R.id.setting_share_app).performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/vnd.android.package-archive", share.getType());
        Uri apk = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertTrue(new File(apk.getPath()).length() > 0);

        settings.findViewById(R.id.setting_language).performClick();
        Intent choose = shadowOf(settings).getNextStartedActivity();
        assertEquals(LangChooseActivity.class.getName(), choose.getComponent().getClassName());
        // The screen's current language, "en", is handed to the chooser as the "lang" extra.
        assertEquals("en", choose.getStringExtra("lang"));
        LangChooseActivity chooser2 = Robolectric.buildActivity(LangChooseActivity.class, choose).setup().get();
        chooser2.findViewById(R.id.rb_mr).performClick();
        chooser2.findViewById(R.id.tv_done).performClick();
        assertTrue(chooser2.isFinishing());
        assertEquals("mr", LangUtils.getSkinLang(app));
        assertEquals("mr", LangUtils.getContentLang(app));

        // the screen came back in the new language; the skin row switches to English
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("मराठी", ((TextView) controller.get().findViewById(R.id.language)).getText().toString());
        // Tapping the skin row turns English skin mode on. The language row then shows the same
        // language by its English name.
        controller.get().findViewById(R.id.setting_skin_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(LangUtils.isEnglishSkinMode(app));
        assertEquals("Marathi", ((TextView) controller.get().findViewById(R.id.language)).getText().toString());
    }

    /** Registers a release on the backend stand-in as its operator does; returns its id. */
    static int release(int upgradeType, String desc) throws Exception {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", "9." + upgradeType).addFormDataPart("upgradeType", String.valueOf(upgradeType))
                .addFormDataPart("desc", desc)
                .addFormDataPart("file", "mela.apk", RequestBody.create(MediaType.parse("application/octet-stream"), ("apk " + desc).getBytes()))
                .build();
        Request request = new Request.Builder().url(System.getProperty("mela.server") + "/admin/release").post(body).build();
        String json = new OkHttpClient().newCall(request).execute().body().string();
        return new JsonParser().parse(json).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    private static Dialog checkUpdate(SettingActivity settings) throws InterruptedException {
        // Remembers the latest dialog before the tap so the await waits for a new one rather than
        // returning a stale one. If the check shows no new dialog, the await never succeeds.
        Dialog before = ShadowDialog.getLatestDialog();
        settings.findViewById(R.id.setting_check_version).performClick();
        await(() -> ShadowDialog.getLatestDialog() != before);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void logoutQuitsOnTheServerAndFallsBackToTheAnonymousUser() throws Exception {
        // Signs a user in through the test helper so the settings screen opens signed in and shows
        // the logout row.
        User user = TestSupport.signIn(app, "Asha", "g-settings");

        SettingActivity settings = open();
        View logout = settings.findViewById(R.id.tv_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        // A utype of "0" marks the fallback anonymous user, so waiting on it covers the server
        // round trip of the logout.
        await(() -> "0".equals(SharedPrefUtil.getString(app, "utype", "")));

        // Using the signed-in uid as the default means a missing uid fails this check just as an
        // unchanged one would.
        assertNotEquals(user.getUid(), SharedPrefUtil.getString(app, "uid", user.getUid()));
        assertEquals(app.getString(R.string.common_logout_success), ShadowToast.getTextOfLatestToast());
        assertTrue(settings.isFinishing());
        User now = ApiClient.getMelaService(app).getUserInfo("1").toBlocking().first();
        assertEquals("0", now.getUtype());
        assertFalse(user.getUid().equals(now.getUid()));
    }
}
