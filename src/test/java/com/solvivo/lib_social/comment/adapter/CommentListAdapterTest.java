/*
 * Drives CommentListAdapter through a real RecyclerView inside a bare Robolectric activity, and
 * checks both the screen and what the server stores. One account posts a root comment and a second
 * account signs in before the list is fetched. That second account writes a reply, sees the reply
 * count on the row, reopens the replies popup by tapping the comment text, and reports the
 * comment. The helpers row and shownReplies force a layout or rescan the window roots on every
 * call, so each poll made by await sees current views.
 */
package com.solvivo.lib_social.comment.adapter;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.Social;
import com.solvivo.lib_social.comment.EditCommentView;
import com.solvivo.lib_social.comment.ReportCommentActivity;
import com.solvivo.lib_social.vidcast.InputDialog;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.UUID;

/** The comment list with inline replies, built by its constructor in a screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentListAdapterTest {
    /**
     * Robolectric's application for this test, used as the context for sign-in and for every
     * ApiClient service lookup.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Measures and lays out the list at a fixed 1080 by 3000 size before it reads the first child,
     * because a RecyclerView in a test binds no rows until it has been laid out. It returns null
     * while no row exists, which lets await poll on it.
     */
    private static View row(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list.getChildCount() == 0 ? null : list.getChildAt(0);
    }

    /** The reply view of the full-screen popup, when it is on screen. */
    private static RecyclerView shownReplies() {
        // Searches every window root registered with WindowManagerGlobal, not only the activity's
        // content, for the reply list id. The first match is returned, and null means no popup is
        // open.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View found = windows.getRootView(name).findViewById(R.id.comments_detail_view);
            if (found != null) return (RecyclerView) found;
        }
        return null;
    }

    @Test
    public void replyIsPostedAndShownAndTheCommentReported() throws Exception {
        // A random tid keeps this test's comments apart from any other comments on the same
        // server, so the list fetched below holds only the one root comment.
        String tid = UUID.randomUUID().toString();
        User ravi = TestSupport.signIn(app, "Ravi", "9876511015");
        String cid = Social.comment(app, ravi, tid, null, "Best ghazal this year");
        // The list is fetched after the switch, so the rest of the test acts as the second account
        // on a comment it did not write.
        TestSupport.signIn(app, "Zoya", "9876511016");
        List<CommentList> comments = ApiClient.getVidCastService(app).getCommentList(tid, "1", "1", "8", 0).execute().body().comments;

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        RecyclerView list = new RecyclerView(activity);
        FrameLayout replyParent = new FrameLayout(activity);
        root.addView(list);
        root.addView(replyParent);
        activity.setContentView(root);
        list.setLayoutManager(new LinearLayoutManager(activity));
        // The adapter gets the fetched comments, the FrameLayout beside the list as its reply
        // parent, and an EditCommentView built with the same tid, 8 and 0 values used for the
        // fetch.
        list.setAdapter(new CommentListAdapter(activity, comments, replyParent, new EditCommentView(activity, tid, 8, 0), tid, 8, 0, null));
        // The first row's name must be the root comment's author, not the signed-in account.
        await(() -> row(list) != null);
        assertEquals("Ravi", ((TextView) row(list).findViewById(R.id.tv_name)).getText().toString());

        // The reply label opens an InputDialog, and sending from it is expected both to post the
        // reply and to open the replies popup.
        row(list).findViewById(R.id.tv_reply).performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.getEditText().setText("Agreed");
        input.getSendButton().performClick();
        await(() -> shownReplies() != null);
        // The reply is read back from the server through getCommentDetail of the root comment's
        // cid, where it must be the first entry of normal_comm.
        assertEquals("Agreed", ApiClient.getVidCastService(app).getCommentDetail(cid, "1", "1", 8, 0).execute().body().comments.normal_comm.get(0).content);
        // The popup's list is captured once, so the next wait follows the same adapter.
        RecyclerView shown = shownReplies();
        await(() -> shown.getAdapter().getItemCount() == 2); // "all replies" header and the reply
        // Every poll lays the row out again until its reply label starts with the new count of 1.
        await(() -> ((TextView) row(list).findViewById(R.id.tv_reply)).getText().toString().startsWith("1"));
        shown.getRootView().findViewById(R.id.iv_dismiss).performClick();
        // Dismissing removes the popup's window root, so the tap on the text below has to open it
        // again.
        await(() -> shownReplies() == null);

        // a tap on the comment's text, where no link is, opens its replies too
        TextView content = row(list).findViewById(R.id.tv_content);
        // A down and an up event two pixels inside the text's padded origin make a short tap at
        // the first character, away from any link.
        long t = SystemClock.uptimeMillis();
        content.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, content.getTotalPaddingLeft() + 2, content.getTotalPaddingTop() + 2, 0));
        content.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, content.getTotalPaddingLeft() + 2, content.getTotalPaddingTop() + 2, 0));
        await(() -> shownReplies() != null);
        shownReplies().getRootView().findViewById(R.id.iv_dismiss).performClick();

        // A long press opens a dialog whose first item starts the report screen. The intent must
        // carry the pressed comment's cid and a sourceId of 0.
        row(list).findViewById(R.id.tv_content).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertEquals(cid, report.getStringExtra("cid"));
        // The report screen is built from the captured intent rather than launched by the
        // activity. It picks the second reason and submits, then the test waits for it to finish
        // and checks the success toast.
        ReportCommentActivity screen = Robolectric.buildActivity(ReportCommentActivity.class, report).setup().get();
        screen.findViewById(R.id.rb_comment_report2).performClick();
        screen.findViewById(R.id.tv_submit).performClick();
        await(screen::isFinishing);
        assertEquals(screen.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());
        assertTrue(report.getIntExtra("sourceId", -1) == 0);
    }
}
