/*
 * Opens the user search by its route, searches by part of a name and follows the single result,
 * then checks the follow through the service. firstRow lays a list out at a fixed size so the
 * RecyclerView binds its rows, and returns the first row or null; the contacts test imports it.
 */
package com.solvivo.lib_social.vidcast.invite;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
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

/** User search, opened by its route as the contacts screen's search box opens it. */
@RunWith(RobolectricTestRunner.class)
public class QueryFriendActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * It is package-private and static so ContactsActivityTest can import it. Returning null while
     * no child exists lets callers poll with await until rows are laid out.
     */
    static View firstRow(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    @Test
    public void userFoundByNameIsFollowed() throws Exception {
        // The stored name is mixed case, while the query below is lower case and only part of it,
        // so the single result shows a partial match.
        User nisha = TestSupport.signIn(app, "Nisha Kapoor", "9876511008");
        User omar = TestSupport.signIn(app, "Omar", "9876511009");
        ARouter.getInstance().build("/Snaplib_social/QueryFriendActivity").navigation();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent routed = shadowOf(app).getNextStartedActivity();
        QueryFriendActivity search = Robolectric.buildActivity(QueryFriendActivity.class, routed).setup().get();

        ((EditText) search.findViewById(R.id.editText)).setText("nisha");
        // The tap on the query view starts the search, and the list is polled only after that.
        search.findViewById(R.id.query).performClick();
        RecyclerView list = search.findViewById(R.id.recyclerview);
        await(() -> firstRow(list) != null);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Nisha Kapoor", ((TextView) firstRow(list).findViewById(R.id.tv_user_name)).getText().toString());

        firstRow(list).findViewById(R.id.follow_friend).performClick();
        await(() -> search.getString(R.string.following).equals(
                ((TextView) firstRow(list).findViewById(R.id.follow_friend)).getText().toString()));
        // The searcher is the second signed-in user, so the stat reads 1 with the searcher first
        // and the found user second.
        assertEquals(1, (int) ApiClient.getVidCastService(app).userFollowStat(omar.getPid(), nisha.getPid()).toBlocking().first().getData());
    }
}
