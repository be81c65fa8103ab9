/*
 * Tests the home screen's grid tab by opening MainActivity through its route and finding
 * NewStaggeredListFragment among the tabs' child fragments. One test publishes posts through
 * FeedServer, checks their order in the grid and removes one with the dislike action, then
 * confirms through the API that the server dropped it. The other posts the editor's RxBus start
 * messages for a photo and a video and runs the upload services by hand. It then checks the upload
 * rows, the grid or its view model, and the server's list.
 */
package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.upload.UgcUpLoadService;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.lib_social.Social;
import com.solvivo.module_mela_list.viewmodel.MelaListViewModel;
import com.solvivo.testing.TestSupport;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The viral tab of the home screen: the channel's posts as a grid of covers. */
@RunWith(RobolectricTestRunner.class)
public class NewStaggeredListFragmentTest {

    /**
     * The fragment's view sits directly inside the home ViewPager, so its parent is the pager, and
     * page 1 is the grid. Idling the main looper runs the work the page change posted before the
     * fragment is returned.
     */
    private NewStaggeredListFragment openViralTab() throws Exception {
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation(FeedServer.app());
        Intent intent = shadowOf(FeedServer.app()).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestSupport.await(() -> find(main) != null);
        NewStaggeredListFragment viral = find(main);
        ViewPager pager = (ViewPager) viral.getView().getParent();
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        return viral;
    }

    /**
     * Returns the first grid fragment whose view exists, or null so callers can poll.
     */
    private static NewStaggeredListFragment find(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof NewStaggeredListFragment && page.getView() != null) return (NewStaggeredListFragment) page;
            }
        }
        return null;
    }

    /**
     * Reads titles only from rows currently laid out, so a post scrolled off screen is not listed.
     */
    private static List<String> contents(NewStaggeredListFragment f) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < f.mRecyclerView.getChildCount(); i++) {
            out.add(((TextView) f.mRecyclerView.getChildAt(i).findViewById(R.id.tv_title)).getText().toString());
        }
        return out;
    }

    @Test
    public void publishedPostsShowAsCoversAndDislikeRemovesOne() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Ravi", "9810000002");
        // The nanoTime suffixes make both contents unique across runs, so contains cannot match an
        // older post.
        String first = "Temple bells " + System.nanoTime();
        String second = "River aarti " + System.nanoTime();
        FeedServer.publish(first, "Aarti", 0);
        FeedServer.publish(second, "Aarti", 0);

        NewStaggeredListFragment viral = openViralTab();
        TestSupport.await(() -> contents(viral).contains(second));
        assertTrue(contents(viral).contains(first));
        // newest first
        assertTrue(contents(viral).indexOf(second) < contents(viral).indexOf(first));

        // long-press the cover, then "not interested"
        android.view.View card = viral.mRecyclerView.getChildAt(contents(viral).indexOf(second));
        card.findViewById(R.id.iv_cover).performLongClick();
        card.findViewById(R.id.disLike_Tv).performClick();
        // The disliked card must leave the laid-out grid while the other card stays.
        TestSupport.await(() -> !contents(viral).contains(second));
        assertTrue(contents(viral).contains(first));

        // the server keeps the dislike: the channel's list no longer brings the post
        int cid = viral.getArguments().getInt("mCid");
        List<UgcBean> fresh = ApiClient.getVidCastService(FeedServer.app())
                .getHolgaCategoryData("mobile-client", "article", "autorefresh", cid, "1").toBlocking().first().getData().bean;
        boolean listed = false;
        for (UgcBean b : fresh) listed |= second.equals(b.getContent());
        assertFalse(listed);
        // The reply must still hold posts, so the absence checked above does not come from an
        // empty reply.
        assertTrue(fresh.size() > 0);
    }

    /** Runs the upload the app started, as the system would. */
    private static void runStarted(Class<? extends android.app.Service> type) {
        // Builds the service with the Intent that Social.startedService returns for that type,
        // then runs create and one start command with flags 0 and start id 1 on the test thread.
        Robolectric.buildService(type, Social.startedService(FeedServer.app(), type)).create().startCommand(0, 1);
    }

    /**
     * Writes a PNG of the given width by 80 into the cache directory and returns the file.
     */
    private static File picture(String name, int width) throws Exception {
        File f = new File(FeedServer.app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(width, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /**
     * Shapes the bundle the start messages carry: a cover path, the timeKey that ties later
     * messages to the row, the content, and an empty JSON array as "appCategory".
     */
    private static Bundle post(File media, long key, String content) {
        Bundle post = new Bundle();
        post.putString("cover", media.getPath());
        post.putLong("timeKey", key);
        post.putString("content", content);
        post.putSerializable("appCategory", "[]");
        return post;
    }

    @Test
    public void photoAndVideoPostedFromTheEditorShowTheirProgressAndJoinTheGrid() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Pooja", "9810000021");
        NewStaggeredListFragment viral = openViralTab();
        File photo = picture("lamp.png", 60);
        // Robolectric has no codecs: the clip is a picture, its length comes from the retriever
        File clip = picture("dance.mp4", 90);
        // Registers a 2500 ms duration for the clip's path with the shadow metadata retriever.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");

        // a photo, as the post editor announces it: the home tab turns to the viral page
        ViewPager pager = (ViewPager) viral.getView().getParent();
        // Moving away first lets the check below show that the start message brings the pager back
        // to page 1.
        pager.setCurrentItem(2);
        // Key 11 marks the photo upload; the video later uses 12, so the two rows stay apart.
        RxBus.getInstance().post(new BusMessage("start_image_post", null, 0, post(photo, 11L, "Lamp at dusk")));
        TestSupport.await(() -> viral.post_listView.getChildCount() == 1);
        assertEquals(1, pager.getCurrentItem());
        runStarted(UploadImageService.class);
        TestSupport.await(() -> viral.post_listView.getChildAt(0).findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        // at the top of the grid (a load of more posts leaves the grid where it was)
        viral.mRecyclerView.scrollToPosition(0);
        TestSupport.await(() -> contents(viral).indexOf("Lamp at dusk") == 0);
        // the finished row leaves the list after a while
        TestSupport.await(() -> viral.post_listView.getChildCount() == 0);

        // a video: its row follows the upload's progress
        RxBus.getInstance().post(new BusMessage("start_upload_post", null, 0, post(clip, 12L, "Garba steps")));
        TestSupport.await(() -> viral.post_listView.getChildCount() == 1);
        TextView percent = viral.post_listView.getChildAt(0).findViewById(R.id.video_post_progress_num);
        // Running the video upload service drives the row's percentage to 100.
        runStarted(UgcUpLoadService.class);
        TestSupport.await(() -> "100%".contentEquals(percent.getText()));
        TestSupport.await(() -> viral.post_listView.getChildAt(0).findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        // first in the grid's list (Robolectric's player knows no video size, so its cell is drawn 0 high)
        assertEquals("Garba steps", ViewModelProviders.of(viral).get(MelaListViewModel.class).getFeedList().getValue().get(0).getContent());

        // both reached the server: the channel's list brings them
        List<String> served = new ArrayList<>();
        // Both posts must appear on the channel's first page as the server now serves it.
        for (UgcBean b : ApiClient.getVidCastService(FeedServer.app()).getHolgaCategoryData("mobile-client", "article", "autorefresh",
                viral.getArguments().getInt("mCid"), "1").toBlocking().first().getData().bean) served.add(b.getContent());
        assertTrue(served.containsAll(Arrays.asList("Lamp at dusk", "Garba steps")));
    }
}
