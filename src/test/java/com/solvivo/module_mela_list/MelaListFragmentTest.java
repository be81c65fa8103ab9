package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed list in tag mode, as the tag list screen hosts it: pull down, load more, like. */
@RunWith(RobolectricTestRunner.class)
public class MelaListFragmentTest {

    @Before
    public void setUp() throws Exception {
        FeedServer.fresh();
    }

    /** Signed in as the app's login leaves it: the server session and the saved user. */
    private static User signIn(String name, String phone) {
        User u = FeedServer.login(name, phone);
        SharedPrefUtil.saveString(FeedServer.app(), "uid", u.getUid());
        SharedPrefUtil.saveString(FeedServer.app(), "pid", u.getPid());
        SharedPrefUtil.saveString(FeedServer.app(), "utype", "3");
        return u;
    }

    private static MelaListFragment openTagList(TagChannelItem tag) throws Exception {
        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                .withInt("cid", tag.getId()).withSerializable("tagBean", tag).navigation(FeedServer.app());
        Intent intent = shadowOf(FeedServer.app()).getNextStartedActivity();
        MelaTagListActivity a = Robolectric.buildActivity(MelaTagListActivity.class, intent).setup().get();
        FeedServer.await(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(tag.getTitle(), ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        return (MelaListFragment) f;
    }

    private static int count(MelaListFragment f) {
        return f.mRecyclerView.getAdapter().getItemCount();
    }

    @Test
    public void tagListPagesThroughPostsAndLikesOne() throws Exception {
        signIn("Meera", "9810000003");
        String title = "Garba" + System.nanoTime();
        for (int i = 0; i < 12; i++) FeedServer.publish("Garba night " + i, title, 0);
        TagChannelItem tag = ApiClient.getMelaService(FeedServer.app()).queryTag(title).toBlocking().first().getData().get(0);

        MelaListFragment list = openTagList(tag);
        Thread.sleep(1100); // loads within a second are merged
        list.mSmartRefreshLayout.autoRefresh();
        FeedServer.await(() -> count(list) == 10);

        Thread.sleep(1100);
        list.mSmartRefreshLayout.autoLoadMore();
        FeedServer.await(() -> count(list) == 12);

        Thread.sleep(1100);
        list.mSmartRefreshLayout.autoLoadMore();
        FeedServer.await(() -> "No more videos".contentEquals(list.mNotify_Text.getText()));
        assertEquals(12, count(list));

        // like the first card: counted on the card and kept in the article state
        list.mRecyclerView.getChildAt(0).findViewById(R.id.likes_layout).performClick();
        FeedServer.await(() -> "1".contentEquals(((TextView) list.mRecyclerView.getChildAt(0).findViewById(R.id.likes_size)).getText()));
    }
}
