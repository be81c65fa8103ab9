/*
 * Checks the message list end to end. One account publishes three posts, an admin endpoint sends a
 * message about each post to a second account, and one of those posts is then deleted. As the
 * reader, the test opens the own page by its route, waits for the unread badge, follows the
 * Messages entry into MessageActivity and taps rows. It checks the intent sent to the post pager,
 * the read_msg events on RxBus and the unread count the server reports. A second test covers an
 * account with no messages. Each test takes its application from Fresh.app in a @Before step.
 */
package com.solvivo.lib_social.message;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_social.R;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela_list.MelaDetailActivity;
import com.solvivo.module_mela_user.UserHomeActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The message list, opened from the own page's Messages entry, against messages the operator sent. */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {
    /**
     * Set before each test by fresh(), and used as the context for sign-in and for every ApiClient
     * call.
     */
    private Application app;

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
    }

    /**
     * Publishes an atype 3 post with one 720 by 1280 image as whichever account is signed in, and
     * returns the post's uuid. toBlocking().first() waits for the Rx upload, so the uuid is known
     * before the next step runs.
     */
    private String publish(String content) {
        ImageItem image = new ImageItem(720, 1280, 0, "http://127.0.0.1:1/cover.png");
        PublishData post = new PublishData();
        post.setAtype(3);
        post.setContent(content);
        post.setImages(Collections.singletonList(image));
        return ApiClient.getUploadService(app).publishUgcArticle(content,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(post))).toBlocking().first().getData().getUuid();
    }

    /**
     * Posts a form with pid, content and tid to the admin message endpoint of the server named by
     * the mela.server system property. The response is closed without its status being checked, so
     * a rejected message only shows up later as a missing row or a wrong count.
     */
    private static void send(String pid, String content, String tid) throws Exception {
        new OkHttpClient().newCall(new Request.Builder().url(System.getProperty("mela.server") + "/admin/message")
                .post(new FormBody.Builder().add("pid", pid).add("content", content).add("tid", tid).build())
                .build()).execute().close();
    }

    /**
     * Lays the list out at 1080 by 4000 so that several rows get bound, then asks the layout
     * manager for the view at an adapter position. It returns null when that position has no bound
     * view.
     */
    private static View shownRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    /**
     * The unread count is read from the own page's first row, and null is returned while that row
     * is not bound.
     */
    private static TextView badge(RecyclerView page) {
        View header = shownRow(page, 0);
        return header == null ? null : (TextView) header.findViewById(R.id.tv_msg_count);
    }

    @Test
    public void messagesShowTheirCountATapMarksOneReadAndOpensItsPostUnlessDeleted() throws Exception {
        TestSupport.signIn(app, "Ravi", "9100000001");
        // The post to be deleted is published first and the messages are sent in publishing order.
        // The newest message, about the second post, is therefore expected at position 0, and the
        // one about the deleted post at position 2.
        String deleted = publish("a post deleted later");
        String first = publish("first post with a message");
        String second = publish("second post with a message");
        User reader = TestSupport.signIn(app, "Asha", "9100000002");
        send(reader.getPid(), "Ravi shared a post", deleted);
        send(reader.getPid(), "Ravi mentioned you", first);
        send(reader.getPid(), "Ravi liked your comment", second);
        // The author signs back in to delete the first post, and the reader then signs in again
        // for the rest of the test.
        TestSupport.signIn(app, "Ravi", "9100000001");
        ApiClient.getMelaService(app).deleteUgcArticle(deleted, "en", "3", 0).toBlocking().first();
        TestSupport.signIn(app, "Asha", "9100000002");
        // Events are collected into a synchronized list because RxBus may call the subscriber on a
        // thread other than the test thread that reads the list.
        List<BusMessage> bus = Collections.synchronizedList(new ArrayList<>());
        RxBus.getInstance().toObservable(BusMessage.class).subscribe(bus::add);

        // ARouter's start is recorded by Robolectric on the application, and the recorded intent
        // is built into the own page. The reader's pid is passed as authorId.
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", reader.getPid()).navigation();
        ActivityController<UserHomeActivity> own = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        RecyclerView page = (RecyclerView) own.get().findViewById(R.id.recyclerView);
        // The badge must be visible and read 3, one for each message sent, including the one about
        // the deleted post.
        await(() -> badge(page) != null && badge(page).getVisibility() == View.VISIBLE && "3".equals(badge(page).getText().toString()));

        // The Messages entry lives in the header row and starts MessageActivity, which is again
        // built from the recorded intent.
        shownRow(page, 0).findViewById(R.id.ll_user_notifications).performClick();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = (RecyclerView) messages.findViewById(R.id.rc_message);
        await(() -> list.getAdapter().getItemCount() == 3);
        // Position 0 holds the last message sent.
        TextView newest = shownRow(list, 0).findViewById(R.id.tv_content);
        assertEquals("Ravi liked your comment", newest.getText().toString());

        // Tapping the newest row must start the post pager with comefrom set to detailmsg, and the
        // pager's first page must show the second post.
        shownRow(list, 0).performClick();
        Intent detail = shadowOf(messages).getNextStartedActivity();
        assertEquals("detailmsg", detail.getStringExtra("comefrom"));
        MelaDetailActivity post = Robolectric.buildActivity(MelaDetailActivity.class, detail).setup().get();
        RecyclerView pages = (RecyclerView) post.findViewById(R.id.rc_ugc_show);
        await(() -> {
            View shown = pages.getLayoutManager().findViewByPosition(0);
            return shown != null && "second post with a message".equals(((TextView) shown.findViewById(R.id.tv_ugc_item_title)).getText().toString());
        });
        // The same tap posts read_msg on RxBus, and the server's unread count drops from 3 to 2.
        assertTrue(bus.stream().anyMatch(m -> "read_msg".equals(m.getTag())));
        await(() -> ApiClient.getMelaService(app).getUnreadMessageCount("").toBlocking().first().count == 2);

        // the message about a deleted post is marked read, but no pager opens on it
        bus.clear();
        // Position 2 is the message about the deleted post. Tapping it marks it read, so the count
        // goes from 2 to 1, but no activity is started.
        shownRow(list, 2).performClick();
        assertNull(shadowOf(messages).getNextStartedActivity());
        assertTrue(bus.stream().anyMatch(m -> "read_msg".equals(m.getTag())));
        await(() -> ApiClient.getMelaService(app).getUnreadMessageCount("").toBlocking().first().count == 1);

        // back on the own page, the badge counts the one left
        own.pause().resume();
        await(() -> "1".equals(badge(page).getText().toString()));
    }

    @Test
    public void aUserWithoutMessagesSeesAnEmptyList() throws Exception {
        TestSupport.signIn(app, "Nobody", "9100000003");
        // An account that never received a message opens the list by its route. The empty text
        // must become visible and the adapter must hold zero rows.
        ARouter.getInstance().build("/Snaplib_social/MessageActivity").navigation();
        MessageActivity messages = Robolectric.buildActivity(MessageActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView empty = (TextView) messages.findViewById(R.id.tv_empty);
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(0, ((RecyclerView) messages.findViewById(R.id.rc_message)).getAdapter().getItemCount());
    }
}
