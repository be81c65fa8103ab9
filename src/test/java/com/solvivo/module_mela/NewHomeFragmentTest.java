/*
 * Checks the home tab of the main screen, whose page tabs are built from the channel rows stored
 * for the content language. Before each test, Hindi is set as both skin and content language.
 * openMain opens the main screen by route, settles for the delayed reload and waits until the tab
 * strip has titles, and tabTitles reads them in order. Two tests post a changed channel config,
 * with officialVersion raised by one, to the server named by the mela.server property, and each
 * restores the config it read in finally. Other tests drive the header, the language dialog, the
 * bottom bar and a right swipe on the first page.
 */
package com.solvivo.module_mela;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvivo.lib_apidata.cache.ChannelCache;
import com.solvivo.lib_apidata.entities.channel.ChannelItem;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_common.utils.LocaleHelper;
import com.solvivo.lib_common.widget.SideViewPager;
import com.solvivo.lib_push.views.PushHistoryActivity;
import com.solvivo.module_mela.setting.LoginActivity;
import com.solvivo.module_mela_user.UserHomeActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The home tab of the main screen, its tabs built from the channel rows of the content language. */
@RunWith(RobolectricTestRunner.class)
public class NewHomeFragmentTest {

    private Application app;

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
        // as the first-run language choice leaves it
        LangUtils.saveSkinLang(app, "hi");
        LangUtils.saveContentLang(app, "hi");
        // Setting the locale as well makes UI text, such as the language label, come out in Hindi
        // from the first open.
        LocaleHelper.setLocale(app, "hi");
    }

    private ActivityController<MainActivity> openMain() throws InterruptedException {
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                shadowOf(app).getNextStartedActivity()).setup();
        // the channel rows are written on the data threads; the home tab looks again a second later
        TestSupport.settle(1500);
        // The first child of CommonTabLayout is the strip of tab views, and a count above zero
        // means the titles have been built.
        TestSupport.await(() -> ((ViewGroup) main.get().<CommonTabLayout>findViewById(R.id.tabLayout).getChildAt(0)).getChildCount() > 0);
        return main;
    }

    private static String[] tabTitles(MainActivity main) {
        CommonTabLayout tabs = main.findViewById(R.id.tabLayout);
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        // Each child of the strip is read as a TextView, in display order.
        String[] titles = new String[strip.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) strip.getChildAt(i)).getText().toString();
        }
        return titles;
    }

    /**
     * A down event at x 10 and an up event at x 400 on the same row, 50 ms apart, make a 390-pixel
     * rightward swipe from near the left edge. No move events are sent.
     */
    private static void swipeRight(SideViewPager pager) {
        long t = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 400, 100, 0));
    }

    @Test
    public void tabsComeFromTheChannelsAndTheHeaderOpensFriendsAndLogin() throws Exception {
        MainActivity main = openMain().get();

        // The header shows the content language's name, and the pager has three pages and opens on
        // the middle one, index 1.
        assertEquals("हिंदी", ((TextView) main.findViewById(R.id.tv_lang)).getText().toString());
        assertArrayEquals(new String[]{"आज का", "वायरल", "मेरे दोस्त"}, tabTitles(main));
        SideViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());

        // The post button starts the contacts screen, which is matched by the end of its class
        // name.
        main.findViewById(R.id.img_post).performClick();
        Intent friends = shadowOf(app).getNextStartedActivity();
        assertTrue(friends.getComponent().getClassName().endsWith("ContactsActivity"));

        // signed out: the left-edge swipe on the first page asks to sign in
        pager.setCurrentItem(0);
        swipeRight(pager);
        // The login screen is started for a result, and the test expects request code 101 with it.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(101, login.requestCode);
    }

    private static JsonObject call(Request request) throws Exception {
        // The request runs synchronously and the whole body is parsed as one JSON object; a body
        // that is not an object throws at getAsJsonObject.
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void aNewerChannelConfigOfTheServerGivesTheTabsOfTheNextOpen() throws Exception {
        String server = System.getProperty("mela.server") + "/";
        // Only the inner data object is kept, because that is the shape posted back to
        // admin/channel.
        JsonObject served = call(new Request.Builder().url(server + "channel/conf/v2/get").build()).getAsJsonObject("data");
        JsonObject newer = served.deepCopy();
        // deepCopy leaves served untouched for the restore. officialVersion goes up by one, so 5
        // would become 6, and the first Hindi top channel is renamed.
        newer.addProperty("officialVersion", served.get("officialVersion").getAsInt() + 1);
        newer.getAsJsonObject("data").getAsJsonArray("hindi").get(0).getAsJsonObject().getAsJsonArray("topChannels").get(0)
                .getAsJsonObject().addProperty("title", "ट्रेंडिंग");
        MediaType json = MediaType.parse("application/json");
        // Posting to admin/channel replaces what channel/conf/v2/get serves, and the finally block
        // posts the saved copy back even when an assertion fails.
        call(new Request.Builder().url(server + "admin/channel").post(RequestBody.create(json, newer.toString())).build());
        try {
            // the first open shows the assets' tabs and syncs a second later
            assertArrayEquals(new String[]{"आज का", "वायरल", "मेरे दोस्त"}, tabTitles(openMain().get()));
            // The cached Hindi rows are polled until the renamed channel appears, which means the
            // sync has been stored.
            TestSupport.await(() -> {
                for (ChannelItem item : new ChannelCache(app).getChannelDataByLang(8, "hi")) if ("ट्रेंडिंग".equals(item.getName())) return true;
                return false;
            });
            // The next open reads the stored rows: the renamed channel leads, followed by the
            // first old title and then the last one.
            assertArrayEquals(new String[]{"ट्रेंडिंग", "आज का", "मेरे दोस्त"}, tabTitles(openMain().get()));
        } finally {
            // the other tests' home tabs sync with the config the stand-in starts with
            call(new Request.Builder().url(server + "admin/channel").post(RequestBody.create(json, served.toString())).build());
        }
    }

    @Test
    public void aLanguageWithTwoChannelRowsOpensTheHomeWithTwoPages() throws Exception {
        String server = System.getProperty("mela.server") + "/";
        JsonObject served = call(new Request.Builder().url(server + "channel/conf/v2/get").build()).getAsJsonObject("data");
        JsonObject newer = served.deepCopy();
        newer.addProperty("officialVersion", served.get("officialVersion").getAsInt() + 1);
        JsonArray top = newer.getAsJsonObject("data").getAsJsonArray("hindi").get(0).getAsJsonObject().getAsJsonArray("topChannels");
        // the server's own Hindi channel goes; the app adds its two, so Hindi keeps two rows
        while (top.size() > 0) top.remove(0);
        MediaType json = MediaType.parse("application/json");
        call(new Request.Builder().url(server + "admin/channel").post(RequestBody.create(json, newer.toString())).build());
        try {
            // The tabs of the first open are not checked; it only starts the sync. The cache is
            // awaited until it holds two Hindi rows, and the second open reads them.
            openMain();
            TestSupport.await(() -> new ChannelCache(app).getChannelDataByLang(8, "hi").size() == 2);
            MainActivity main = openMain().get();
            // Two rows give two pager pages, against the three of the unchanged config.
            assertEquals(2, main.<SideViewPager>findViewById(R.id.viewPager).getAdapter().getCount());
        } finally {
            call(new Request.Builder().url(server + "admin/channel").post(RequestBody.create(json, served.toString())).build());
        }
    }

    @Test
    public void homeReTapGoesBackToTheMiddlePageAndTheBarStaysOnHomeUnderNotifications() throws Exception {
        MainActivity main = openMain().get();
        SideViewPager pager = main.findViewById(R.id.viewPager);
        RecyclerView bar = main.findViewById(R.id.bottom_list);
        pager.setCurrentItem(0);
        // Tapping the home cell again while on page 0 returns the pager to page 1.
        bar.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());

        // The notifications cell starts PushHistoryActivity, but the bar keeps home selected and
        // leaves the bell icon off.
        bar.findViewHolderForAdapterPosition(3).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PushHistoryActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        ImageView home = bar.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_icon);
        ImageView bell = bar.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.img_icon);
        assertEquals(R.drawable.start_tab_home_on, shadowOf(home.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.start_tab_notification, shadowOf(bell.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void languagePickSetsTheLanguagesAndTheHomeTabReloadsInIt() throws Exception {
        ActivityController<MainActivity> main = openMain();
        // The language label opens a dialog. The grid row whose language_text reads मराठी is
        // tapped, and after the same settle that openMain uses, both languages are "mr" and the
        // tabs are in Marathi.
        main.get().findViewById(R.id.tv_lang).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView grid = dialog.findViewById(R.id.lang_list_view);
        int marathi = -1;
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            TextView name = grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.language_text);
            if (name != null && "मराठी".contentEquals(name.getText())) marathi = i;
        }
        grid.findViewHolderForAdapterPosition(marathi).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.settle(1500);

        assertEquals("mr", LangUtils.getSkinLang(app));
        assertEquals("mr", LangUtils.getContentLang(app));
        assertArrayEquals(new String[]{"आजचा", "व्हायरल", "माझे मित्र"}, tabTitles(main.get()));
    }

    @Test
    public void englishSkinRowShowsTheTabsUnderTheirEnglishNames() throws Exception {
        ActivityController<MainActivity> main = openMain();
        main.get().findViewById(R.id.tv_lang).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The setting_skin_layout row turns on English skin mode. The label then reads the content
        // language's English name and the tabs show their English titles.
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_skin_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestSupport.settle(1500);

        assertTrue(LangUtils.isEnglishSkinMode(app));
        assertEquals("Hindi", ((TextView) main.get().findViewById(R.id.tv_lang)).getText().toString());
        assertArrayEquals(new String[]{"Today", "Viral", "My Friend"}, tabTitles(main.get()));
    }

    @Test
    public void signedInEdgeSwipeOpensTheOwnProfile() throws Exception {
        // When signed in, the same first-page swipe starts UserHomeActivity for a result, with the
        // user's own pid as authorId and request code 102.
        User me = TestSupport.signIn(app, "Asha", "9876500077");
        MainActivity main = openMain().get();
        SideViewPager pager = main.findViewById(R.id.viewPager);
        pager.setCurrentItem(0);
        swipeRight(pager);

        ShadowActivity.IntentForResult profile = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(UserHomeActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals(me.getPid(), profile.intent.getStringExtra("authorId"));
        assertEquals(102, profile.requestCode);
    }
}
