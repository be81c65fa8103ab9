package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The vertical full-screen pager opened from a channel list: its pages and the next ones. */
@RunWith(RobolectricTestRunner.class)
public class MelaDetailActivityTest {

    @Before
    public void setUp() throws Exception {
        FeedServer.fresh();
    }

    @Test
    public void pagerShowsTheListAndLoadsTheChannelsNextPage() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Kiran", "9810000004");
        int channel = 7000 + (int) (System.nanoTime() % 1000);
        for (int i = 0; i < 12; i++) FeedServer.publish("Dhol beat " + i, "", channel, FeedServer.app().getCacheDir() + "/dhol" + i + ".mp4");
        // the list's first page, handed over as the list screen does
        List<UgcBean> page = ApiClient.getVidCastService(FeedServer.app())
                .getHolgaCategoryData("mobile-client", "article", "autorefresh", channel, "1").toBlocking().first().getData().bean;
        assertEquals(10, page.size());
        SharedPrefUtil.saveString(FeedServer.app(), "jsodetail", new Gson().toJson(page));

        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastDetailActivity")
                .withString("comefrom", "listpage").withString("cid", String.valueOf(channel)).withInt("position", 0)
                .navigation(FeedServer.app());
        Intent intent = shadowOf(FeedServer.app()).getNextStartedActivity();
        MelaDetailActivity detail = Robolectric.buildActivity(MelaDetailActivity.class, intent).setup().get();
        RecyclerView pages = detail.rcUgcShow;
        TestSupport.await(() -> pages.getAdapter().getItemCount() == 10);

        detail.mSmartRefreshLayout.autoLoadMore();
        TestSupport.await(() -> pages.getAdapter().getItemCount() > 10);
        assertTrue(pages.getAdapter().getItemCount() <= 12 + 10);
    }
}
