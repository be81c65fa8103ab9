/*
 * Exercises the login screen's Google, Facebook and phone sign-ins end to end against a local
 * server. Each test opens the screen, answers a provider's screen by delivering an activity result
 * through the shadow, and waits until the login finishes. It then compares the stored "utype" and
 * "uid" with what the server's user-info call returns. The Facebook and phone tests open login
 * from the main screen's profile tab and keep that MainActivity in the main field, so
 * profileTabShows can tap the tab again and wait for the signed-in nickname. The stored types are
 * "5" after Google, "1" after Facebook and "3" after phone.
 */
package com.solvivo.module_mela.setting;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.FacebookActivity;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela.R;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The login screen against the backend stand-in, with the sign-in stand-ins that
 * robolectric.properties applies to the start command and every test.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private Application app;

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
    }

    /**
     * ARouter starts the screen through the application, so the intent is read from the
     * application's queue and then built. Idling lets start-up work finish before the caller taps
     * anything.
     */
    private LoginActivity open() {
        ARouter.getInstance().build("/Snapapp/LoginActivity").navigation();
        Intent routed = shadowOf(app).getNextStartedActivity();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, routed).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    @Test
    public void googleAnswerSignsInOnTheServerAndSavesTheUser() throws Exception {
        List<String> bus = new ArrayList<>();
        // Subscribed before the screen opens so no bus message sent during the login is missed.
        // Each message's tag is collected for the LOGIN_SUCCESS check.
        Subscription s = RxBus.getInstance().toObservable(BusMessage.class).subscribe(m -> bus.add(m.getTag()));
        LoginActivity login = open();

        login.findViewById(R.id.img_google).performClick();
        // The Google button starts its screen for a result, and the login accepts the answer only
        // under this request code.
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(101, signIn.requestCode);
        assertNotNull(app.getPackageManager().resolveActivity(signIn.intent, 0)); // the manifest declares Google's screen
        // what Google's sign-in screen answers
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-4711\",\"displayName\":\"Asha Rao\","
                + "\"photoUrl\":\"https://photos.test/asha.jpg\",\"expirationTime\":\"0\",\"obfuscatedIdentifier\":\"o\","
                + "\"grantedScopes\":[]}");
        // Delivering RESULT_OK back to the same intent routes the answer to the login with request
        // code 101. The extras carry the account and a success status under the keys the sign-in
        // library reads.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        await(login::isFinishing);
        // Unsubscribed right after the login so the bus subscription does not outlive this test.
        s.unsubscribe();

        assertEquals("5", SharedPrefUtil.getString(app, "utype", ""));
        assertTrue(bus.contains("LOGIN_SUCCESS"));
        // Asks the server for the current user by blocking on the first emission. The stored uid
        // and pid must match that user, showing the server and the device agree.
        User me = ApiClient.getMelaService(app).getUserInfo("1").toBlocking().first();
        assertEquals(SharedPrefUtil.getString(app, "uid", ""), me.getUid());
        assertEquals(SharedPrefUtil.getString(app, "pid", ""), me.getPid());
        assertEquals("Asha Rao", me.getNickname());
        assertEquals("https://photos.test/asha.jpg", me.getAvatar());
    }

    /**
     * Set by openFromProfileTab and reused by profileTabShows. It stays null in a test that only
     * calls open().
     */
    private MainActivity main;

    /** The main screen's profile tab, tapped while signed out, opens the login screen. */
    private LoginActivity openFromProfileTab() {
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        // The route starts the main screen through the application. Position 4 of the bottom list
        // is the profile tab, which opens login while signed out.
        main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((RecyclerView) main.findViewById(R.id.bottom_list)).findViewHolderForAdapterPosition(4).itemView.performClick();
        // The tab starts login from the main activity, so the intent is read from that activity's
        // shadow.
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** The profile tab, tapped again after the login, shows the signed-in user's name. */
    private void profileTabShows(String nickname) throws InterruptedException {
        ((RecyclerView) main.findViewById(R.id.bottom_list)).findViewHolderForAdapterPosition(4).itemView.performClick();
        // The name view comes from the user module's layout and may not exist until the profile
        // tab has loaded, so null is treated as "not yet".
        await(() -> {
            TextView name = main.findViewById(com.solvivo.module_mela_user.R.id.tv_user_nikName);
            return name != null && nickname.equals(name.getText().toString());
        });
    }

    @Test
    public void facebookSignsANewUserInAndTheProfileTabShowsThem() throws Exception {
        LoginActivity login = openFromProfileTab();

        await(FacebookSdk::isInitialized); // the app starts the SDK in the background
        login.findViewById(R.id.img_fb).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), signIn.intent.getComponent().getClassName());
        // An empty RESULT_OK answer from the Facebook screen completes the sign-in, and the server
        // then creates a new user.
        shadowOf(login).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()); // Facebook's screen signed in
        await(login::isFinishing);

        assertEquals("1", SharedPrefUtil.getString(app, "utype", ""));
        User me = ApiClient.getMelaService(app).getUserInfo("1").toBlocking().first();
        assertEquals(SharedPrefUtil.getString(app, "uid", ""), me.getUid());
        // The nickname is "Facebook User " followed by an id. Stripping the prefix gives the id
        // that the avatar address must contain: "Facebook User 77" gives "77".
        String id = me.getNickname().substring("Facebook User ".length());
        assertEquals("https://graph.facebook.com/" + id + "/picture?type=large", me.getAvatar());

        profileTabShows(me.getNickname());
    }

    @Test
    public void phoneLoginNeedsANameAndAnIndianMobileNumberAndSendsTheGender() throws Exception {
        LoginActivity login = openFromProfileTab();
        EditText name = login.findViewById(R.id.edt_name);
        EditText number = login.findViewById(R.id.edt_number);
        // The uid held before any login, used to show that the rejected taps keep it and the
        // accepted login replaces it.
        String anonymous = SharedPrefUtil.getString(app, "uid", "");

        // This first tap has a valid number but no name, so it is rejected.
        number.setText("9876543210");
        login.findViewById(R.id.rel_login).performClick();
        name.setText("Ravi");
        // With the name filled in, these numbers are rejected in turn: one starting with 5, one
        // with nine digits, and one with a +91 prefix. After all four rejected taps, the screen is
        // still open and the uid is unchanged.
        for (String wrong : new String[]{"5876543210", "987654321", "+919876543210"}) {
            number.setText(wrong);
            login.findViewById(R.id.rel_login).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.isFinishing());
        assertEquals(anonymous, SharedPrefUtil.getString(app, "uid", ""));

        number.setText("9876543210");
        ((RadioButton) login.findViewById(R.id.rd_male)).setChecked(true);
        login.findViewById(R.id.rel_login).performClick();
        await(login::isFinishing);

        assertEquals("3", SharedPrefUtil.getString(app, "utype", ""));
        assertNotEquals(anonymous, SharedPrefUtil.getString(app, "uid", ""));
        // Polled because the profile details may reach the server after the login screen has
        // already finished.
        await(() -> {
            User me = ApiClient.getMelaService(app).getUserInfo("1").toBlocking().first();
            return "Ravi".equals(me.getNickname()) && me.getGender() == 2;
        });
        profileTabShows("Ravi");
    }
}
