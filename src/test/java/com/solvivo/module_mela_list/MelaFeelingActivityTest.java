/*
 * Runs the feeling screen on real tag data. Each of five mood tags is made by publishing a post
 * under a run-unique tag name and is then looked up through queryTag, and the list of tags is
 * handed to the screen in its route's "tagList" extra. The test checks the title, the tabs and the
 * pager, then switches to the third tab and finds that tab's list fragment by its "mCid" argument.
 */
package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The feeling screen: five mood tabs, each the feed of its tag. */
@RunWith(RobolectricTestRunner.class)
public class MelaFeelingActivityTest {

    @Test
    public void fiveMoodTabsAndTheChosenOneListsItsTagsPosts() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Neha", "9810000007");
        // The nanoTime suffix keeps this run's tag names apart from earlier runs, so each tag's
        // feed holds only posts made here.
        String run = String.valueOf(System.nanoTime());
        List<TagChannelItem> moods = new ArrayList<>();
        for (String mood : new String[]{"Sad", "Wink", "Cry", "Love", "Happy"}) {
            FeedServer.publish(mood + " moment", mood + run, 0);
            moods.add(ApiClient.getMelaService(FeedServer.app()).queryTag(mood + run).toBlocking().first().getData().get(0));
        }
        // A second post under the Cry tag, this one a video, so that tab should list two posts
        // with the video newest.
        FeedServer.publish("Another cry", "Cry" + run, 0, FeedServer.app().getCacheDir() + "/cry.mp4");

        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastFeelingActivity")
                .withSerializable("tagList", (Serializable) moods).withString("title", "Feelings").navigation(FeedServer.app());
        MelaFeelingActivity screen = Robolectric.buildActivity(MelaFeelingActivity.class,
                shadowOf(FeedServer.app()).getNextStartedActivity()).setup().get();
        assertEquals("Feelings", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        TabLayout tabs = screen.findViewById(R.id.tabLayout);
        assertEquals(5, tabs.getTabCount());
        for (int i = 0; i < 5; i++) assertNotNull(tabs.getTabAt(i).getCustomView());
        ViewPager pager = screen.findViewById(R.id.viewPager);
        // The pager opens on the second tab, not the first.
        assertEquals(1, pager.getCurrentItem());

        pager.setCurrentItem(2);
        MelaListFragment cry = page(screen, moods.get(2).getId());
        // The fragment's RecyclerView can be null until its view is created, so that check comes
        // first.
        TestSupport.await(() -> cry.mRecyclerView != null && cry.mRecyclerView.getAdapter().getItemCount() == 2);
        // the newest post, the video, is bound in full on the first row too: its views line is set
        TestSupport.await(() -> cry.mRecyclerView.getChildCount() > 0);
        TextView views = cry.mRecyclerView.getChildAt(0).findViewById(R.id.tv_views);
        assertEquals(screen.getString(R.string.show_views, 0), views.getText().toString());
    }

    /**
     * Looks for no longer than one pass over the fragments: if none carries that tag id, it throws
     * an AssertionError at once instead of waiting.
     */
    private static MelaListFragment page(MelaFeelingActivity screen, int tagId) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof MelaListFragment && f.getArguments().getInt("mCid") == tagId) return (MelaListFragment) f;
        }
        throw new AssertionError("no page for tag " + tagId);
    }
}
