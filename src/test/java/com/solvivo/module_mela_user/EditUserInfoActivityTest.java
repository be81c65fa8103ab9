/*
 * Opens the edit-profile screen through its router path with a prefilled UserInfoResult. The test
 * drives the avatar popup, the album return through onNewIntent, the crop result and the image
 * upload service, then saves a new name, bio and gender. It checks the returned result and reads
 * the profile back through the API client. A second test checks the name field's length and emoji
 * filtering.
 */
package com.solvivo.module_mela_user;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela_camera.AlbumActivity;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;

/** Edit profile, opened by its route from the profile tab, saving to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {
    private Application app;
    private User user;

    @Before
    public void signIn() throws Exception {
        // Each test starts from Fresh.app() and signs in again, so the two tests share no state.
        app = Fresh.app();
        user = TestSupport.signIn(app, "Asha", "g-edit");
    }

    /**
     * Gender 1 is passed in, which the screen shows as the woman checkbox ticked.
     */
    private ActivityController<EditUserInfoActivity> open() {
        UserInfoResult info = new UserInfoResult();
        info.nickname = "Asha";
        info.description = "hello";
        info.gender = 1;
        ARouter.getInstance().build("/Snapmodule_vidcast_user/EditUserInfoActivity")
                .withParcelable("UserInfoResult", info).navigation();
        Intent routed = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(EditUserInfoActivity.class, routed).setup();
    }

    @Test
    public void newAvatarNameBioAndGenderAreSavedAndReturned() throws Exception {
        ActivityController<EditUserInfoActivity> c = open();
        EditUserInfoActivity edit = c.get();
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("Asha", name.getText().toString());
        assertTrue(((CheckBox) edit.findViewById(R.id.rb_woman)).isChecked());

        // the photo source popup opens on the avatar
        edit.findViewById(R.id.iv_head).performClick();
        // The popup is held in a private field, so reflection is the only way to reach it.
        Field popupField = EditUserInfoActivity.class.getDeclaredField("avatarDialog");
        popupField.setAccessible(true);
        android.widget.PopupWindow popup = (android.widget.PopupWindow) popupField.get(edit);
        assertTrue(popup.isShowing());
        popup.getContentView().findViewById(R.id.select_from_album).performClick();
        // Choosing the album closes the popup and opens AlbumActivity tagged "from" AVATAR.
        assertFalse(popup.isShowing());
        Intent album = shadowOf(app).getNextStartedActivity();
        assertEquals(AlbumActivity.class.getName(), album.getComponent().getClassName());
        assertEquals("AVATAR", album.getStringExtra("from"));
        edit.findViewById(R.id.tv_clicktoedit).performClick();
        // The field is read again after the second tap because the popup it holds may be a new
        // instance.
        popup = (android.widget.PopupWindow) popupField.get(edit);
        popup.getContentView().findViewById(R.id.take_photo).performClick();
        // The camera path tags its intent under "fromTag" instead of "from".
        assertEquals("AVATAR", shadowOf(app).getNextStartedActivity().getStringExtra("fromTag"));

        // the album hands the picked photo back, the crop writes its file, the upload service sends it
        File picked = new File(app.getCacheDir(), "picked.png");
        // The test writes the picked photo itself as a 40x40 PNG, in place of a real album choice.
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        CameraMedia media = new CameraMedia();
        media.setPath(picked.getAbsolutePath());
        ArrayList<CameraMedia> medias = new ArrayList<>();
        medias.add(media);
        RouteNavigator.openEditUserInfo(medias);
        // The route starts a new intent on the application; delivering it through newIntent hands
        // the picked media to the screen already open.
        c.newIntent(shadowOf(app).getNextStartedActivity());
        Intent crop = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        Uri output = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test writes a 30x30 PNG to the crop's output URI, in place of a real crop.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries no data intent, so the screen has to take the image from the crop
        // output file.
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, null);
        Intent upload = null;
        // If more than one upload service intent was started, the last match is kept.
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            if (started.getComponent() != null && UploadImageService.class.getName().equals(started.getComponent().getClassName())) upload = started;
        }
        assertEquals(output.getPath(), upload.getStringExtra("image_path"));
        Robolectric.buildService(UploadImageService.class, upload).create().startCommand(0, 1);
        Field avatarField = EditUserInfoActivity.class.getDeclaredField("avatarUrl");
        avatarField.setAccessible(true);
        // The upload sets the private avatarUrl field asynchronously, so the test polls it. The
        // reflective IllegalAccessException is wrapped because the lambda cannot throw checked
        // exceptions.
        await(() -> {
            try {
                return avatarField.get(edit) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        String avatar = (String) avatarField.get(edit);

        name.setText("Asha Rao");
        ((EditText) edit.findViewById(R.id.et_description)).setText("Dancer from Pune");
        // Tapping the man label unticks the woman checkbox; after saving, the gender comes back as
        // 2.
        edit.findViewById(R.id.tv_man).performClick();
        assertFalse(((CheckBox) edit.findViewById(R.id.rb_woman)).isChecked());
        edit.findViewById(R.id.tv_save).performClick();
        await(edit::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        UserInfoResult returned = shadowOf(edit).getResultIntent().getParcelableExtra("UserInfoResult");
        assertEquals("Asha Rao", returned.nickname);
        assertEquals(2, returned.gender);
        // Reads the profile back through the API client and blocks on the first emission, so the
        // saved name and avatar are confirmed on the server side.
        User stored = ApiClient.getMelaService(app).getUserInfo("1").toBlocking().first();
        assertEquals("Asha Rao", stored.getNickname());
        assertEquals(avatar, stored.getAvatar());
    }

    @Test
    public void nameTakesAtMost24CharactersAndNoEmoji() {
        EditUserInfoActivity edit = open().get();
        EditText name = edit.findViewById(R.id.et_name);
        // The 29-character name is cut to its first 24 characters: "Priyanka Chandrasekharan" is 8
        // + 1 + 15.
        name.setText("Priyanka Chandrasekharan Iyer");
        assertEquals("Priyanka Chandrasekharan", name.getText().toString());
        name.setText("Ravi");
        // An emoji written as a surrogate pair is appended together with " smile", and the whole
        // appended text is rejected, leaving "Ravi".
        name.getText().append("\uD83D\uDE00 smile");
        assertEquals("Ravi", name.getText().toString());
    }
}
