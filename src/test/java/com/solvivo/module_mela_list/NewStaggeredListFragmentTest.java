package com.solvivo.module_mela_list;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The viral tab of the home screen: the channel's posts as a grid of covers. */
@RunWith(RobolectricTestRunner.class)
public class NewStaggeredListFragmentTest {

    @Before
    public void setUp() throws Exception {
        FeedServer.fresh();
    }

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

    private static NewStaggeredListFragment find(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof NewStaggeredListFragment && page.getView() != null) return (NewStaggeredListFragment) page;
            }
        }
        return null;
    }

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
        TestSupport.await(() -> !contents(viral).contains(second));
        assertTrue(contents(viral).contains(first));

        // the server keeps the dislike: the channel's list no longer brings the post
        int cid = viral.getArguments().getInt("mCid");
        List<UgcBean> fresh = ApiClient.getVidCastService(FeedServer.app())
                .getHolgaCategoryData("mobile-client", "article", "autorefresh", cid, "1").toBlocking().first().getData().bean;
        boolean listed = false;
        for (UgcBean b : fresh) listed |= second.equals(b.getContent());
        assertFalse(listed);
        assertTrue(fresh.size() > 0);
    }
}
