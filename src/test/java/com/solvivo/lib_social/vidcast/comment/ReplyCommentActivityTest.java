/*
 * Seeds a root comment and one reply as one account, switches to another account, and opens
 * ReplyCommentActivity through ARouter. The route carries the comment's uuid, cid, atype, sourceId
 * and the CommentList item fetched from the server. The test then checks the original text and the
 * reply count title, posts a reply from the input bar, likes the existing reply, and deletes the
 * viewer's own reply. Each step is compared with the server's reply list read through replies.
 */
package com.solvivo.lib_social.vidcast.comment;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.comment.CommentAllReply;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.Social;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.UUID;

/** The reply thread of a comment, opened by its route as a comment row opens it. */
@RunWith(RobolectricTestRunner.class)
public class ReplyCommentActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the replies of cid from the server's comment detail, in the order normal_comm holds
     * them.
     */
    private List<CommentAllReply> replies(String cid) throws Exception {
        return ApiClient.getVidCastService(app).getCommentDetail(cid, "1", "1", 8, 0).execute().body().comments.normal_comm;
    }

    /**
     * Lays out the list and returns the first child whose comment text starts with the given text.
     * Rows without that text view, such as the header, are skipped, and null means no matching row
     * is bound.
     */
    private static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView content = list.getChildAt(i).findViewById(R.id.tv_content_gif);
            if (content != null && content.getText().toString().startsWith(text)) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void repliesAreListedWrittenLikedAndDeleted() throws Exception {
        String tid = UUID.randomUUID().toString();
        User ravi = TestSupport.signIn(app, "Ravi", "9876511002");
        // A null parent makes the root comment, and passing root as parent makes its reply, both
        // written by the first account.
        String root = Social.comment(app, ravi, tid, null, "Where was this filmed?");
        Social.comment(app, ravi, tid, root, "Near Hampi");
        TestSupport.signIn(app, "Kiran", "9876511003");
        // The item for the route is the first comment of the list for tid, which is the root
        // because it is the only top-level comment.
        CommentList item = ApiClient.getVidCastService(app).getCommentList(tid, "1", "1", "8", 0).execute().body().comments.get(0);

        ARouter.getInstance().build("/Snaplib_social/ReplyCommentActivity")
                .withString("uuid", tid).withString("cid", root).withString("atype", "8").withString("sourceId", "0")
                .withObject("commentItem", item).navigation();
        // Waits for the routed start to be recorded on the application, then builds the screen
        // from that intent.
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent routed = shadowOf(app).getNextStartedActivity();
        ReplyCommentActivity screen = Robolectric.buildActivity(ReplyCommentActivity.class, routed).setup().get();
        RecyclerView list = screen.findViewById(R.id.rc_reply_comments);
        assertEquals("Where was this filmed?", ((TextView) screen.findViewById(R.id.reply_origin_content)).getText().toString());
        await(() -> row(list, "Near Hampi") != null);
        TextView title = screen.findViewById(R.id.tv_title);
        assertEquals("1 reply", title.getText().toString()); // the "All replies" header row is not counted

        ((EditText) screen.findViewById(R.id.et_comment_input)).setText("Thanks!");
        // Sending must add a row and raise the title from 1 to 2 replies, with the server then
        // holding two replies.
        screen.findViewById(R.id.iv_send).performClick();
        await(() -> row(list, "Thanks!") != null);
        assertEquals(2, replies(root).size());
        assertEquals("2 replies", title.getText().toString());

        TextView like = row(list, "Near Hampi").findViewById(R.id.tv_like_count);
        // The count on screen changes to 1 at once, while the await polls until the first stored
        // reply's digg_count reads 1. Fetch errors are rethrown as AssertionError.
        like.performClick();
        assertEquals("1", like.getText().toString());
        await(() -> {
            try {
                return "1".equals(replies(root).get(0).digg_count);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // Delete is hidden on the reply written by the other account and used on the viewer's own
        // reply.
        assertEquals(View.GONE, row(list, "Near Hampi").findViewById(R.id.tv_delete).getVisibility());
        row(list, "Thanks!").findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After confirming, only the deleted row disappears: the server keeps one reply and the
        // other row is still shown.
        await(() -> row(list, "Thanks!") == null);
        assertEquals(1, replies(root).size());
        assertTrue(row(list, "Near Hampi") != null);
    }
}
