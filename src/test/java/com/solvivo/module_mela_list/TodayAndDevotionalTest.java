/*
 * Drives the devotional screen from its route, opens the devotional pager from the strip and
 * swipes it while a re-fetch replaces the pager's list. It then opens the main activity, posts a
 * banner for the Today tab's category and checks the row types and list the tab shows. The Hindi
 * skin language is saved before each test.
 */
package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.category.Category;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela_list.devotional.DevotionalVideoActivity;
import com.solvivo.module_mela_list.viewmodel.MelaDetailViewModel;
import com.solvivo.module_mela_list.viewmodel.MelaListViewModel;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/** The Today tab (banner row, devotional strip, videos) and the devotional screen with its pager. */
@RunWith(RobolectricTestRunner.class)
public class TodayAndDevotionalTest {

    @Before
    public void setUp() throws Exception {
        // The skin language is saved before any screen is built, so screens read "hi" from the
        // start.
        LangUtils.saveSkinLang(FeedServer.app(), "hi");
    }

    /**
     * Builds a video URL on the server given by the "mela.server" system property, for example
     * "<server>/files/none/diya.mp4".
     */
    private static String video(String name) {
        return System.getProperty("mela.server") + "/files/none/" + name + ".mp4";
    }

    @Test
    public void devotionalStripOpensThePagerAndTodayShowsBannerStripAndVideos() throws Exception {
        // the Hindi devotional account posts two videos
        TestSupport.signIn(FeedServer.app(), "Mela", "11a6e356495740469fef4cc8d8b39f87");
        // The nanoTime suffix makes the second post's text unique, so the strip row can be matched
        // to it exactly.
        String lamp = "Evening diya " + System.nanoTime();
        FeedServer.publish("Morning bhajan", "", 0, video("bhajan"));
        // This post is published second, which makes it the newest; the strip lists it first at
        // child 0.
        FeedServer.publish(lamp, "", 0, video("diya"));

        // The category is passed as a Serializable extra under "categoryList", and its title
        // becomes the screen title checked below.
        Category devotional = new Category();
        devotional.setCategoryId("107");
        devotional.setTitle("Bhakti");
        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDevotionalActivity")
                .withSerializable("categoryList", devotional).navigation(FeedServer.app());
        MelaDevotionalActivity screen = Robolectric.buildActivity(MelaDevotionalActivity.class,
                shadowOf(FeedServer.app()).getNextStartedActivity()).setup().get();
        assertEquals("Bhakti", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView strip = screen.findViewById(R.id.recycler_view);
        // The strip is expected to hold exactly the two posts just published.
        TestSupport.await(() -> strip.getChildCount() == 2);
        assertEquals(lamp, ((TextView) strip.getChildAt(0).findViewById(R.id.category_title)).getText().toString());

        // tapping the newest opens the devotional pager on it
        strip.getChildAt(0).findViewById(R.id.category_img).performClick();
        Intent pagerIntent = FeedServer.nextStartedActivity();
        assertEquals(DevotionalVideoActivity.class.getName(), pagerIntent.getComponent().getClassName());
        DevotionalVideoActivity pager = Robolectric.buildActivity(DevotionalVideoActivity.class, pagerIntent).setup().get();
        RecyclerView pages = (RecyclerView) pager.findViewById(R.id.rc_ugc_show);
        // The pager starts with the single post that was tapped.
        TestSupport.await(() -> pages.getAdapter() != null && pages.getAdapter().getItemCount() == 1);
        // flicked at once: the page asks for its post again (detailpush) and the answer replaces the
        // list while the first row's 300 ms cover bind is still to run
        List<UgcBean> shownList = ViewModelProviders.of(pager).get(MelaDetailViewModel.class).getDataList();
        UgcBean stored = shownList.get(0);
        // A drag from y=400 to y=100 over two seconds of event time makes the pager scroll.
        pages.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(0, 1000, MotionEvent.ACTION_MOVE, 100, 100, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(0, 2000, MotionEvent.ACTION_UP, 100, 100, 0));
        // Runs at most 500 passes of main-looper idling plus 20 ms sleep, roughly ten seconds,
        // until entry 0 is no longer the stored object.
        for (int i = 0; i < 500 && shownList.get(0) == stored; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Compares identity: the entry must be a new object, not just an equal one.
        assertNotSame(stored, shownList.get(0));
        // Advancing the clock 300 ms lets the delayed cover bind run against the replaced list;
        // the test fails if that throws.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        pager.finish();

        // Today: the operator's banner, the strip the devotional screen cached, the Hindi account's videos
        TestSupport.signIn(FeedServer.app(), "Mela", "23f2f7f51a3d41f4ad8ee9bb0670166a");
        // The nanoTime suffix makes the post easy to pick out as the last entry in the Today list.
        String today = "Today's katha " + System.nanoTime();
        FeedServer.publish(today, "", 0, video("katha"));
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation(FeedServer.app());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(FeedServer.app()).getNextStartedActivity()).setup().get();
        // The tab is created later, inside nested fragments, so the test polls until todayOf finds
        // one whose view exists.
        TestSupport.await(() -> todayOf(main) != null);
        MelaTodaysListFragment todayTab = todayOf(main);
        // The banner is registered for the category id the tab was created with, so the tab's next
        // load includes it.
        int cid = todayTab.getArguments().getInt("mCid");
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("mela.server") + "/admin/banner")
                .post(new FormBody.Builder().add("image", "http://127.0.0.1:1/banner.png").add("cid", String.valueOf(cid)).build())
                .build()).execute().close();
        // The banner was added after the tab's first load, so a refresh is needed to fetch it.
        todayTab.mSmartRefreshLayout.autoRefresh();
        RecyclerView rows = todayTab.mRecyclerView;
        // Adapter view types are layout ids here: row 0 must use the operate module's banner
        // layout, with at least three rows present.
        TestSupport.await(() -> rows.getAdapter().getItemCount() >= 3
                && rows.getAdapter().getItemViewType(0) == com.solvivo.operate.R.layout.item_operate);
        assertEquals(R.layout.item_devotional_view, rows.getAdapter().getItemViewType(1));
        assertEquals(R.layout.item_vid_todays_list, rows.getAdapter().getItemViewType(2));
        List<UgcBean> shown = ViewModelProviders.of(todayTab).get(MelaListViewModel.class).getDevotionalList().getValue();
        // The devotional list holds three posts, and the third is the one just published.
        assertEquals(3, shown.size());
        assertEquals(today, shown.get(2).getContent());
    }

    /**
     * Searches two levels, the activity's fragments and then each one's child fragments, and
     * returns the first Today fragment that already has a view; otherwise it returns null. The
     * view check keeps callers away from fields that are set only once the view is created.
     */
    private static MelaTodaysListFragment todayOf(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof MelaTodaysListFragment && page.getView() != null) return (MelaTodaysListFragment) page;
            }
        }
        return null;
    }
}
