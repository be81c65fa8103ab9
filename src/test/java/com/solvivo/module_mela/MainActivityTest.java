/*
 * Exercises the main screen opened from its ARouter route: its five-cell bottom bar, the tab
 * fragments tagged "tab0" and "tab4", a pushed post and the bus messages it handles. Each test
 * starts from Fresh.app(). controller builds and sets up the activity from a routed intent, then
 * idles the main looper so posted work finishes before assertions. iconOf reports which drawable
 * resource a cell's icon came from, tap clicks a cell, and next reads the class that the activity
 * started.
 */
package com.solvivo.module_mela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.lib_push.views.PushHistoryActivity;
import com.solvivo.lib_social.Social;
import com.solvivo.module_mela.setting.LoginActivity;
import com.solvivo.module_mela_camera.CameraActivity;
import com.solvivo.module_mela_list.MelaDetailActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The main screen, opened by its route as the language choice and the push open it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private Application app;

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
    }

    private MainActivity open(Intent routed) {
        return controller(routed).get();
    }

    private ActivityController<MainActivity> controller(Intent routed) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, routed).setup();
        // Idling runs the tasks posted to the main looper during setup, so the bar and fragments
        // are in place when tests read them.
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    private Intent routedIntent() {
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        return shadowOf(app).getNextStartedActivity();
    }

    private static int iconOf(MainActivity a, int position) {
        RecyclerView bar = a.findViewById(R.id.bottom_list);
        ImageView icon = bar.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.img_icon);
        // getCreatedFromResId gives the resource a drawable was loaded from, which is how on and
        // off icons are told apart.
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static void tap(MainActivity a, int position) {
        RecyclerView bar = a.findViewById(R.id.bottom_list);
        View cell = bar.findViewHolderForAdapterPosition(position).itemView;
        (position == 2 ? cell.findViewById(R.id.img_cam) : cell).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(MainActivity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void barSwitchesTabsOpensScreensAndSendsProfileToLoginWhenSignedOut() {
        MainActivity a = open(routedIntent());
        RecyclerView bar = a.findViewById(R.id.bottom_list);
        assertEquals(5, bar.getAdapter().getItemCount());
        assertEquals(R.drawable.start_tab_home_on, iconOf(a, 0));
        Fragment home = a.getSupportFragmentManager().findFragmentByTag("tab0");
        assertTrue(home.isVisible());

        // The home fragment is hidden, not removed, when another tab is chosen.
        tap(a, 1);
        assertEquals(R.drawable.start_tab_group_on, iconOf(a, 1));
        assertEquals(R.drawable.start_tab_home, iconOf(a, 0));
        assertTrue(home.isHidden());

        // Cells 2 to 4 open other screens. The notifications cell and the signed-out profile cell
        // leave their icons off, and the second cell stays selected.
        tap(a, 2);
        assertEquals(CameraActivity.class.getName(), next(a));
        tap(a, 3);
        assertEquals(PushHistoryActivity.class.getName(), next(a));
        assertEquals(R.drawable.start_tab_notification, iconOf(a, 3));
        tap(a, 4);
        assertEquals(LoginActivity.class.getName(), next(a));
        assertEquals(R.drawable.start_tab_profile, iconOf(a, 4));
        assertEquals(R.drawable.start_tab_group_on, iconOf(a, 1));
    }

    @Test
    public void signedInProfileTabShowsTheProfileUntilLogout() {
        // When signed in, the profile cell shows a fragment tagged tab4. A "logout" message on
        // RxBus then returns the bar to home and removes that fragment.
        TestSupport.signIn(app, "Asha", "9876543210");
        MainActivity a = open(routedIntent());

        tap(a, 4);
        assertEquals(R.drawable.start_tab_profile_on, iconOf(a, 4));
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("tab4").isVisible());

        RxBus.getInstance().post(new BusMessage("logout"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.start_tab_home_on, iconOf(a, 0));
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("tab0").isVisible());
        assertNull(a.getSupportFragmentManager().findFragmentByTag("tab4"));
    }

    @Test
    public void pushedPostOpensTheDetailScreen() {
        // The intent that openMainWithItem records is used as the launch intent. The screen stores
        // the item wrapped in a JSON array under "jsodetail" and starts the detail screen with
        // "comefrom" set to the given source.
        RouteNavigator.openMainWithItem(app, true, "detailpush", "{\"uuid\":\"p1\",\"atype\":8}");
        MainActivity a = open(shadowOf(app).getNextStartedActivity());

        assertEquals("[{\"uuid\":\"p1\",\"atype\":8}]", SharedPrefUtil.getString(app, "jsodetail", ""));
        Intent detail = shadowOf(a).getNextStartedActivity();
        assertEquals(MelaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("detailpush", detail.getStringExtra("comefrom"));
    }

    @Test
    public void busEventsRecreateOnLanguageChangeAndFinishOnExit() {
        ActivityController<MainActivity> c = controller(routedIntent());
        MainActivity first = c.get();

        // "update_lang" gives the controller a new activity instance, so the screen is recreated;
        // "exit_app" then makes that new instance finish.
        RxBus.getInstance().post(new BusMessage("update_lang"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, c.get());

        RxBus.getInstance().post(new BusMessage("exit_app"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
    }
}
