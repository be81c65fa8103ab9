/*
 * Runs the full-screen pager against the feed API. Each test publishes posts into a fresh channel
 * through FeedServer, reads the channel's first page back from the API and stores it as JSON under
 * the "jsodetail" preference. It then builds the screen's ARouter route and launches
 * MelaDetailActivity from the Intent that Robolectric recorded, so the extras are the ones the
 * list screen sends.
 */
package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_video.player.widget.VideoPlayerView;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;

/** The vertical full-screen pager opened from a channel list: its pages and the next ones. */
@RunWith(RobolectricTestRunner.class)
public class MelaDetailActivityTest {

    @Test
    public void pagerShowsTheListAndLoadsTheChannelsNextPage() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Kiran", "9810000004");
        // The channel id is drawn from the clock so that each run writes into its own channel; a
        // nanoTime ending in 437 gives channel 7437.
        int channel = 7000 + (int) (System.nanoTime() % 1000);
        // A non-null play URL makes each of the twelve a video post, and twelve posts are more
        // than one page, so a second page exists.
        for (int i = 0; i < 12; i++) FeedServer.publish("Dhol beat " + i, "", channel, FeedServer.app().getCacheDir() + "/dhol" + i + ".mp4");
        // the list's first page, handed over as the list screen does
        List<UgcBean> page = ApiClient.getVidCastService(FeedServer.app())
                .getHolgaCategoryData("mobile-client", "article", "autorefresh", channel, "1").toBlocking().first().getData().bean;
        // The first page holds ten of the twelve posts.
        assertEquals(10, page.size());
        SharedPrefUtil.saveString(FeedServer.app(), "jsodetail", new Gson().toJson(page));

        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDetailActivity")
                .withString("comefrom", "listpage").withString("cid", String.valueOf(channel)).withInt("position", 0)
                .navigation(FeedServer.app());
        // The route only records the Intent and Robolectric does not start the activity, so the
        // test builds the activity from that Intent.
        Intent intent = shadowOf(FeedServer.app()).getNextStartedActivity();
        MelaDetailActivity detail = Robolectric.buildActivity(MelaDetailActivity.class, intent).setup().get();
        RecyclerView pages = detail.rcUgcShow;
        TestSupport.await(() -> pages.getAdapter().getItemCount() == 10);

        detail.mSmartRefreshLayout.autoLoadMore();
        TestSupport.await(() -> pages.getAdapter().getItemCount() > 10);
        // The upper bound checks that the list grew by no more than the twelve published posts on
        // top of the ten already shown.
        assertTrue(pages.getAdapter().getItemCount() <= 12 + 10);
    }

    @Test
    public void videoPagesPlayBesidePicturePosts() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Meera", "9810000005");
        int channel = 8000 + (int) (System.nanoTime() % 1000);
        // newest first: video, picture, video, picture, video; every address (or its cached copy) plays
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
        // Counting down publishes post 4 first and post 0 last, so post 0 is newest and lands at
        // position 0. Even numbers get a play URL under the mela.server system property; odd ones
        // get none and become picture posts.
        for (int i = 4; i >= 0; i--) {
            FeedServer.publish("Garba night " + i, "", channel, i % 2 == 0 ? System.getProperty("mela.server") + "/files/none/garba" + i + ".mp4" : null);
        }
        List<UgcBean> page = ApiClient.getVidCastService(FeedServer.app())
                .getHolgaCategoryData("mobile-client", "article", "autorefresh", channel, "1").toBlocking().first().getData().bean;
        SharedPrefUtil.saveString(FeedServer.app(), "jsodetail", new Gson().toJson(page));

        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDetailActivity")
                .withString("comefrom", "listpage").withString("cid", String.valueOf(channel)).withInt("position", 0)
                .navigation(FeedServer.app());
        // visible() attaches the window so the pager is laid out with a real height, which swipeUp
        // and findViewByPosition need.
        MelaDetailActivity detail = Robolectric.buildActivity(MelaDetailActivity.class,
                shadowOf(FeedServer.app()).getNextStartedActivity()).setup().visible().get();
        RecyclerView pages = detail.rcUgcShow;
        TestSupport.await(() -> playing(pages, 0));
        // the user swipes past the picture to the next video
        swipeUp(pages);
        // The first swipe lands on the picture at position 1 and the second on the video at
        // position 2.
        swipeUp(pages);
        TestSupport.await(() -> playing(pages, 2));
    }

    /**
     * Drags from near the bottom to near the top in 20-pixel steps, with time advancing one
     * millisecond per pixel. For a height of 1280 that is DOWN at 1260, MOVEs from 1240 to 40 at
     * t+40 through t+1240, and UP at 40 at t+1280. It waits for the snap to settle so the next
     * swipe starts from a resting page.
     */
    private static void swipeUp(RecyclerView pages) throws InterruptedException {
        long t = SystemClock.uptimeMillis();
        int h = pages.getHeight();
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, h - 20, 0));
        for (int y = h - 40; y >= 40; y -= 20) pages.dispatchTouchEvent(MotionEvent.obtain(t, t + h - y, MotionEvent.ACTION_MOVE, 100, y, 0));
        pages.dispatchTouchEvent(MotionEvent.obtain(t, t + h, MotionEvent.ACTION_UP, 100, 40, 0));
        TestSupport.await(() -> pages.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
    }

    /**
     * Returns false while the page at that position is not laid out, so await keeps polling
     * instead of failing on a null view.
     */
    private static boolean playing(RecyclerView pages, int position) {
        View page = pages.getLayoutManager().findViewByPosition(position);
        return page != null && ((VideoPlayerView) page.findViewById(R.id.player_ugc_item)).getState() == VideoPlayerView.STATE_PLAYING;
    }
}
