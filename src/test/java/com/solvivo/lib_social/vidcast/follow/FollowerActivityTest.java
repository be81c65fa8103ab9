/*
 * Opens the followers and following screen through its ARouter route under Robolectric and checks
 * its rows against the follow records the service returns. open sends the route with a list type
 * and an author id, waits for the started intent to appear on the application's shadow and builds
 * the activity from it. state lays the list out and returns the first row's state text, or null,
 * so tests can poll until rows load. The first test records one follow through the service,
 * follows back from the screen and toggles it, then opens the other list type for the same user.
 */
package com.solvivo.lib_social.vidcast.follow;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.Social;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Followers and following lists, opened by their route as a profile header opens them. */
@RunWith(RobolectricTestRunner.class)
public class FollowerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs create, start and resume; formType chooses the list, and the tests pass
     * "followres" or "following".
     */
    private FollowerActivity open(String formType, String authorId) throws Exception {
        ARouter.getInstance().build("/Snaplib_social/FollowActivity").withString("formType", formType)
                .withString("authorId", authorId).navigation();
        // peekNextStartedActivity leaves the intent queued, so waiting on it does not consume it;
        // getNextStartedActivity then removes it, so the next open reads only its own intent.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent routed = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(FollowerActivity.class, routed).setup().get();
    }

    /**
     * A RecyclerView creates its row views only during a layout pass, so the list is measured and
     * laid out at an exact 1080 by 2000 before its children are read.
     */
    private static TextView state(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildCount() == 0 ? null : list.getChildAt(0).findViewById(R.id.tv_follower_state);
    }

    @Test
    public void followerIsListedAndFollowedBack() throws Exception {
        User dev = TestSupport.signIn(app, "Dev", "9876511006");
        User tara = TestSupport.signIn(app, "Tara", "9876511007");
        TestSupport.signIn(app, "Dev", "9876511006");
        // The service call makes the first user follow the second, and the second user is then
        // signed in to open their own followers list.
        ApiClient.getVidCastService(app).userFollowCreate(dev.getPid(), tara.getPid()).toBlocking().first();
        TestSupport.signIn(app, "Tara", "9876511007");

        FollowerActivity followers = open("followres", tara.getPid());
        RecyclerView list = followers.findViewById(R.id.rc_follow);
        await(() -> state(list) != null);
        assertEquals("Dev", ((TextView) list.getChildAt(0).findViewById(R.id.tv_follower_name)).getText().toString());
        assertEquals(View.GONE, followers.findViewById(R.id.tv_empty).getVisibility());
        TextView button = state(list);
        assertEquals(followers.getString(R.string.follow), button.getText().toString());

        button.performClick();
        await(() -> followers.getString(R.string.following).equals(button.getText().toString()));
        // After the follow back each user follows the other, and the stat for the pair reads 2;
        // the one-way follows in the search and contacts tests read 1.
        assertEquals(2, (int) ApiClient.getVidCastService(app).userFollowStat(tara.getPid(), dev.getPid()).toBlocking().first().getData());
        // unfollow and follow again: the row still shows Following when it is bound anew
        button.performClick();
        await(() -> followers.getString(R.string.follow).equals(button.getText().toString()));
        button.performClick();
        await(() -> followers.getString(R.string.following).equals(button.getText().toString()));
        // notifyDataSetChanged only marks the rows stale; the layout pass in state() rebinds them
        // before their text is read.
        list.getAdapter().notifyDataSetChanged();
        assertEquals(followers.getString(R.string.following), state(list).getText().toString());

        FollowerActivity following = open("following", tara.getPid());
        RecyclerView list2 = following.findViewById(R.id.rc_follow);
        await(() -> state(list2) != null);
        assertEquals(following.getString(R.string.following), state(list2).getText().toString());
    }

    @Test
    public void emptyFollowersListShowsItsText() throws Exception {
        User nobody = TestSupport.signIn(app, "Lata", "9876511016");
        FollowerActivity followers = open("followres", nobody.getPid());
        TextView empty = followers.findViewById(R.id.tv_empty);
        // isShown also requires every ancestor to be visible, so the wait covers the text being on
        // screen and not only set.
        TestSupport.await(() -> followers.getString(R.string.no_followers).equals(empty.getText().toString()) && empty.isShown());
        assertEquals(0, ((RecyclerView) followers.findViewById(R.id.rc_follow)).getAdapter().getItemCount());
    }
}
