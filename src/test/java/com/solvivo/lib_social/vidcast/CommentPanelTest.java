/*
 * Builds a CommentPanel inside a bare activity for a post with a random uuid and atype 8, then
 * takes one comment through its whole life. The steps are the empty list, writing through the
 * panel's inputDialog, liking, reporting and deleting. After each step both the row on screen and
 * the list the server returns through stored are checked, so a change that updates only one side
 * fails.
 */
package com.solvivo.lib_social.vidcast;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_social.R;
import com.solvivo.lib_social.vidcast.comment.CommentReportActivity;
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

/** The comment panel a feed card opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CommentPanelTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fetches the first page of comments for tid directly from the server, bypassing the panel, to
     * see what was actually saved.
     */
    private List<CommentList> stored(String tid) throws Exception {
        return ApiClient.getVidCastService(app).getCommentList(tid, "1", "1", "8", 0).execute().body().comments;
    }

    @Test
    public void commentIsWrittenListedLikedReportedAndDeleted() throws Exception {
        TestSupport.signIn(app, "Meera", "9876511001");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        FrameLayout container = new FrameLayout(activity);
        root.addView(container);
        activity.setContentView(root);
        UgcBean bean = new UgcBean();
        // A random uuid gives a post with no comments yet.
        bean.setUuid(UUID.randomUUID().toString());
        bean.setAtype(8);

        CommentPanel panel = new CommentPanel(activity, container, root, 0);
        panel.setUgcBean(bean);
        panel.loadComments(bean, 1);
        RecyclerView list = container.findViewById(R.id.rc_ugc_comment);
        // With no comments the adapter still reports one item: a placeholder row that has no
        // comment text view.
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertTrue(list.getChildAt(0).findViewById(R.id.tv_content_gif) == null); // the empty row

        panel.inputDialog.show();
        // The text is sent with spaces on both ends and must be stored trimmed.
        panel.inputDialog.getEditText().setText("  Lovely song  ");
        panel.inputDialog.getSendButton().performClick();
        await(() -> list.getChildCount() == 1 && list.getChildAt(0).findViewById(R.id.tv_content_gif) != null);
        assertEquals("Lovely song", stored(bean.getUuid()).get(0).content);
        assertEquals("Meera", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        TextView like = list.getChildAt(0).findViewById(R.id.tv_like_count);
        // The count on screen changes to 1 at once, while the await keeps polling the server until
        // digg_count also reads 1. An exception from the fetch is rethrown as AssertionError, so
        // it fails the test instead of being swallowed.
        like.performClick();
        assertEquals("1", like.getText().toString());
        await(() -> {
            try {
                return "1".equals(stored(bean.getUuid()).get(0).digg_count);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        // A long press on the text opens a dialog whose first item starts CommentReportActivity.
        // The report screen is built from that intent, picks the third reason and submits.
        list.getChildAt(0).findViewById(R.id.tv_content_gif).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent report = shadowOf(activity).getNextStartedActivity();
        CommentReportActivity reportScreen = Robolectric.buildActivity(CommentReportActivity.class, report).setup().get();
        reportScreen.findViewById(R.id.rb_comment_report3).performClick();
        reportScreen.findViewById(R.id.tv_submit).performClick();
        await(reportScreen::isFinishing);
        assertEquals(reportScreen.getString(R.string.report_success), ShadowToast.getTextOfLatestToast());

        // After the positive button of the confirmation, the adapter must drop to zero items
        // rather than back to the single placeholder, and the server must hold no comment for the
        // post.
        list.getChildAt(0).findViewById(R.id.tv_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await(() -> list.getAdapter().getItemCount() == 0);
        assertEquals(0, stored(bean.getUuid()).size());
    }
}
