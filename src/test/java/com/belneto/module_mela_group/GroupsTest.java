package com.belneto.module_mela_group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.GroupBean.CreateBean;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_social.Social;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.stubserver.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The group tab of the main screen and the group screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    private Application app;

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
        StubServer.local();
    }

    /** Creates a public group as the signed-in user, through the app's create call; returns its id. */
    private GroupBean create(User owner, String name, String categoryId) {
        CreateBean bean = new CreateBean(name, name + " talk", owner.getPid(), "", "en", "1", "1", categoryId, "1");
        ApiClient.getGroupService(app).createUserGroup(RequestBody.create(MediaType.parse("application/json"),
                JSON.toJSONString(bean))).toBlocking().first();
        return ApiClient.getGroupService(app).getUserGroup(0, 1).toBlocking().first().getData().get(0);
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 8000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }

    private static int rows(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void groupTabShowsFindGroupWhenUserHasNoneAndJoinsAGroup() throws Exception {
        User owner = Social.signIn(app, "Asha", "9000000001");
        GroupBean g = create(owner, "Cricket", "1");
        Social.signIn(app, "Ravi", "9000000002");

        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bar = a.findViewById(com.solvivo.module_mela.R.id.bottom_list);
        bar.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // no groups of his own: the hub turns to Find Group, which lists Asha's group
        ViewPager pager = a.findViewById(R.id.view_pager);
        await(() -> pager.getCurrentItem() == 1);
        RecyclerView found = a.findViewById(R.id.recycler_view);
        await(() -> rows(found) == 1);
        View row = found.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cricket", ((TextView) row.findViewById(R.id.tv_grp_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_member_count)).getText().toString().startsWith("1"));

        row.findViewById(R.id.rl_join).performClick();
        await(() -> rows(found) == 0);
        assertEquals(app.getString(R.string.grp_joint_succesfully), ShadowToast.getTextOfLatestToast());
        assertEquals(2, ApiClient.getGroupService(app).getGroupInfo(g.getGroupId()).toBlocking().first().getData().getTotal());
    }
}
