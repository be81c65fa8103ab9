package com.solvivo.module_mela;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela.setting.LoginActivity;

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

    private ActivityController<MainActivity> open(Intent routed) {
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, routed).setup();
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
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private static void tap(MainActivity a, int position) {
        RecyclerView bar = a.findViewById(R.id.bottom_list);
        bar.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void barSwitchesTabsAndSendsProfileToLoginWhenSignedOut() {
        MainActivity a = open(routedIntent()).get();
        RecyclerView bar = a.findViewById(R.id.bottom_list);
        assertEquals(5, bar.getAdapter().getItemCount());
        assertEquals(R.drawable.start_tab_home_on, iconOf(a, 0));

        tap(a, 1);
        assertEquals(R.drawable.start_tab_group_on, iconOf(a, 1));
        assertEquals(R.drawable.start_tab_home, iconOf(a, 0));

        tap(a, 4);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertEquals(R.drawable.start_tab_profile, iconOf(a, 4));
        assertEquals(R.drawable.start_tab_group_on, iconOf(a, 1));
    }

    @Test
    public void pushedPostIsHandedToTheDetailScreen() {
        RouteNavigator.openMainWithItem(app, true, "detailpush", "{\"uuid\":\"p1\",\"atype\":8}");
        open(shadowOf(app).getNextStartedActivity());

        assertEquals("[{\"uuid\":\"p1\",\"atype\":8}]", SharedPrefUtil.getString(app, "jsodetail", ""));
    }

    @Test
    public void busEventsRecreateOnLanguageChangeAndFinishOnExit() {
        ActivityController<MainActivity> c = open(routedIntent());
        MainActivity first = c.get();

        RxBus.getInstance().post(new BusMessage("update_lang"));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, c.get());

        RxBus.getInstance().post(new BusMessage("exit_app"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
    }
}
