/*
 * Drives the push module under Robolectric: data maps shaped like Firebase messages are delivered
 * to MyGcmListenerService, and then the test checks the notifications it posts, the history kept
 * by PushHistoryCache, the receipts the server records and the activities that taps start. Each
 * test starts from Fresh.app() and uses the server whose base URL is in the mela.server system
 * property, publishing posts through ApiClient wherever a tap must open real content. Taps are
 * replayed by pulling the saved intent out of a notification's PendingIntent and passing it to
 * NotificationReceiver.onReceive. The resident notice tests go through ResidentNoticeManager,
 * ResidentNoticeService and ResidentReceiver and read started services with Social.startedService.
 */
package com.solvivo.lib_push;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.firebase.FirebaseApp;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.cache.PushHistoryCache;
import com.solvivo.lib_apidata.entities.PushHistory;
import com.solvivo.lib_apidata.utils.ChannelLoader;
import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefStrListUtil;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_push.views.PushHistoryActivity;
import com.solvivo.lib_social.Social;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela.entrance.EntranceActivity;
import com.solvivo.module_mela_list.MelaDetailActivity;
import com.solvivo.testing.TestSupport;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.google.gson.Gson;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Pushes delivered as Firebase delivers them, their notifications, history, taps and the resident notice. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    /**
     * Set in fresh() before every test; preferences, caches and the shadow queues of started
     * activities and services are all read through this object.
     */
    private Application app;
    /**
     * Notifications are looked up on its shadow by id, and that id is the push's order value, as
     * order "7" is read back with getNotification(7).
     */
    private NotificationManager notifications;

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
        // FirebaseApp.getInstance() throws until initializeApp has run, so the default app is set
        // up before any service or activity is built.
        FirebaseApp.initializeApp(app);
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Builds a normal push for post tid with atype 0, with lang set to the current skin language
     * so the language check lets it through. The post id travels under the key tids, while the
     * server's receipts report it under tid.
     */
    private Map<String, String> push(String tid, String order, String title) {
        Map<String, String> data = new HashMap<>();
        data.put("title", title);
        data.put("order", order);
        data.put("tids", tid);
        data.put("img", System.getProperty("mela.server") + "/files/none/" + tid + ".png");
        data.put("atype", "0");
        data.put("sourceId", "3");
        data.put("lang", LangUtils.getSkinLangCode(app));
        return data;
    }

    /** Hands the message to the app's service as Firebase does and waits until the service is done with it. */
    private void deliver(Map<String, String> data) throws Exception {
        // The Firebase receive action, with every data entry as a string extra, is the form in
        // which the message reaches the service.
        Intent received = new Intent("com.google.android.c2dm.intent.RECEIVE");
        for (Map.Entry<String, String> e : data.entrySet()) received.putExtra(e.getKey(), e.getValue());
        // create() runs onCreate, then startCommand(0, 1) passes the intent with flags 0 and start
        // id 1.
        ServiceController<MyGcmListenerService> c = Robolectric.buildService(MyGcmListenerService.class, received).create();
        c.startCommand(0, 1);
        // Polling until the service stops itself keeps the assertions from running before the
        // service has finished with the message.
        await(() -> shadowOf(c.get()).isStoppedBySelf());
    }

    /** The receipts the backend stand-in of this JVM stored (it runs outside the Robolectric sandbox). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, String>> receipts() throws Exception {
        // The class is loaded through the system class loader because loading it through the
        // Robolectric sandbox would give a separate copy with its own static fields, not the one
        // the running server filled.
        Class<?> server = ClassLoader.getSystemClassLoader().loadClass("com.solvivo.stubserver.StubServer");
        Field local = server.getDeclaredField("local");
        local.setAccessible(true);
        Field store = server.getDeclaredField("store");
        store.setAccessible(true);
        // local is a static field, read with get(null), and its store object holds the receipt
        // list.
        Object st = store.get(local.get(null));
        Field list = st.getClass().getDeclaredField("pushReceipts");
        list.setAccessible(true);
        // The list is copied while holding the store's monitor, so the test gets a snapshot it can
        // iterate while receipts keep arriving.
        synchronized (st) {
            return new ArrayList<>((List<Map<String, String>>) list.get(st));
        }
    }

    private Map<String, String> receiptFor(String tid) throws Exception {
        // Linear scan that returns the first receipt whose tid matches, or null if none has
        // arrived yet; the await loops call it again on each poll.
        for (Map<String, String> r : receipts()) if (tid.equals(r.get("tid"))) return r;
        return null;
    }

    private String shownTitle(Notification n) {
        // The notification uses a custom RemoteViews layout, so the title is read by inflating
        // that layout into a throwaway FrameLayout and looking up R.id.title.
        View shown = n.contentView.apply(app, new FrameLayout(app));
        return ((TextView) shown.findViewById(R.id.title)).getText().toString();
    }

    @Test
    public void receivedPushIsShownStoredAndReceipted() throws Exception {
        // The subscription is made before delivery so the bus message sent while the push is
        // handled is caught; the list is synchronized because the subscriber and the test thread
        // both use it.
        List<BusMessage> bus = Collections.synchronizedList(new ArrayList<>());
        RxBus.getInstance().toObservable(BusMessage.class).subscribe(bus::add);

        deliver(push("pr1", "7", "Monsoon arrives"));

        Notification n = shadowOf(notifications).getNotification(7);
        assertNotNull(n);
        assertEquals("Monsoon arrives", shownTitle(n));
        // History is stored per language, so it is read back with the same skin language the push
        // carried.
        PushHistory stored = new PushHistoryCache(app).getPushHistoryData(LangUtils.getSkinLangCode(app)).get(0);
        assertEquals("pr1", stored.getTid());
        assertEquals("Monsoon arrives", stored.getTitle());
        assertEquals("update_push_number", bus.get(0).getTag());
        // The receipt reaches the server later; the lambda wraps the checked exception from
        // receipts() because the await condition cannot throw it.
        await(() -> {
            try {
                return receiptFor("pr1") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        Map<String, String> receipt = receiptFor("pr1");
        // val echoes the order 7, and pushon 1 matches the push switch being left on.
        assertEquals("7", receipt.get("val"));
        assertEquals("1", receipt.get("pushon"));

        // the tap reaches the receiver, which takes the notification away
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        // Passing the PendingIntent's saved intent to onReceive replays the tap, and notification
        // 7 must then be gone.
        new NotificationReceiver().onReceive(app, tap);
        assertNull(shadowOf(notifications).getNotification(7));
    }

    @Test
    public void filteredPushesAreReceiptedButNotShown() throws Exception {
        // Six pushes each trip one filter: switch off, noti 0, a foreign lang code, atype 1, an
        // order that is not a number, and order 1024. Each preference is restored before the next
        // delivery, so only one filter applies at a time.
        SharedPrefUtil.saveBoolean(app, "pushswitch", false);
        deliver(push("pf1", "11", "off"));
        SharedPrefUtil.saveBoolean(app, "pushswitch", true);
        SharedPrefUtil.saveString(app, "noti", "0");
        deliver(push("pf2", "12", "silenced"));
        SharedPrefUtil.saveString(app, "noti", "1");
        Map<String, String> otherLang = push("pf3", "13", "other language");
        otherLang.put("lang", "99");
        deliver(otherLang);
        Map<String, String> forced = push("pf4", "14", "server says no");
        forced.put("atype", "1");
        deliver(forced);
        deliver(push("pf5", "not-a-number", "bad order"));
        Map<String, String> heartbeat = push("pf6", "1024", "heartbeat");
        deliver(heartbeat);

        // None of the six may post a notification.
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        // pf5, whose order cannot be parsed, still gets a receipt, and the test waits for it
        // before reading the others.
        await(() -> {
            try {
                return receiptFor("pf5") != null;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        // pf1 arrived with the switch off and is receipted with apushon 0; pf4 is receipted though
        // atype 1 kept it from showing; pf6, with order 1024, gets no receipt at all.
        assertEquals("0", receiptFor("pf1").get("apushon"));
        assertNotNull(receiptFor("pf4"));
        assertNull(receiptFor("pf6"));
        // only normal pushes (atype 0) are kept for the history screen
        List<String> kept = new ArrayList<>();
        for (PushHistory h : new PushHistoryCache(app).getPushHistoryData(LangUtils.getSkinLangCode(app))) kept.add(h.getTid());
        // pf1 stays in the history even though the switch kept its notification from showing.
        assertTrue(kept.contains("pf1") && !kept.contains("pf4"));
    }

    @Test
    public void historyScreenListsPushesAndARowOpensAsRead() throws Exception {
        String lang = LangUtils.getSkinLangCode(app);
        // The row is written straight into the cache under the current language; no push is
        // delivered in this test.
        new PushHistoryCache(app).savePushHistoryData(new PushHistory("ph1", System.currentTimeMillis(), "0", "1",
                "Stored push", "", "1", null, "3", lang, false, false));

        // Navigating by the route path checks that ARouter maps it to PushHistoryActivity, and the
        // intent it starts is then used to build the activity.
        ARouter.getInstance().build("/lib_push/views/pushhistoryactivity").navigation();
        Intent routed = shadowOf(app).getNextStartedActivity();
        PushHistoryActivity a = Robolectric.buildActivity(PushHistoryActivity.class, routed).setup().get();
        // Idling the main looper lets posted work, such as loading the cached list and binding
        // rows, finish before the views are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_notification_list);
        // tv_nodata is hidden once the list has a row.
        assertEquals(View.GONE, a.findViewById(R.id.tv_nodata).getVisibility());
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        TextView title = (TextView) row.findViewById(R.id.tv_title);
        assertEquals("Stored push", title.getText().toString());

        // A click on the row container turns the title gray at once, but the read status reaches
        // the cache later, hence the await.
        row.findViewById(R.id.rl_container).performClick();
        assertEquals(Color.GRAY, title.getCurrentTextColor());
        await(() -> new PushHistoryCache(app).getPushHistoryData(lang).get(0).getReadStatus());
    }

    @Test
    public void pushesOfTwoAtypesOpenTheirPostsFromTheNotificationAndTheHistory() throws Exception {
        // Signing in lets publish() create two real posts on the server, and their uuids become
        // the push tids.
        TestSupport.signIn(app, "Pusher", "9000000021");
        String picture = publish("picture from a push", null);
        String video = publish("video from a push", app.getCacheDir() + "/pushed.mp4");
        Map<String, String> videoPush = push(video, "22", "A video");
        // The video push goes out with atype 9 while the picture push keeps atype 0; each tap must
        // open the matching post.
        videoPush.put("atype", "9");
        deliver(push(picture, "21", "A picture"));
        deliver(videoPush);

        // Notifications 21 and 22 are the two orders; each tap is replayed and the detail screen
        // it starts must show that post.
        new NotificationReceiver().onReceive(app, shadowOf(shadowOf(notifications).getNotification(21).contentIntent).getSavedIntent());
        assertEquals("picture from a push", openedPost());
        new NotificationReceiver().onReceive(app, shadowOf(shadowOf(notifications).getNotification(22).contentIntent).getSavedIntent());
        assertEquals("video from a push", openedPost());

        // the service keeps atype 0 pushes; a video push's row as the history holds it
        String lang = LangUtils.getSkinLangCode(app);
        // Its timestamp one second later puts this row above the picture push's row, so row 0
        // opens the video and row 1 the picture.
        new PushHistoryCache(app).savePushHistoryData(new PushHistory(video, System.currentTimeMillis() + 1000, "9", "1",
                "A video", "", "1", null, "3", lang, false, false));
        ARouter.getInstance().build("/lib_push/views/pushhistoryactivity").navigation();
        PushHistoryActivity history = Robolectric.buildActivity(PushHistoryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) history.findViewById(R.id.recycler_notification_list);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_container).performClick();
        assertEquals("video from a push", openedPost());
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_container).performClick();
        assertEquals("picture from a push", openedPost());
    }

    @Test
    public void residentNoticeTapOpensThePostOnTheMainScreenAndAnOddTapDoesNotCrash() throws Exception {
        String name = Constants.APP_NAME;
        // APP_NAME is a shared static, so it is set only for this tap and restored in finally even
        // if an assertion fails.
        Constants.APP_NAME = "Mela";
        try {
            Intent tap = new Intent(app, NotificationReceiver.class);
            // With these extras the tap must start MainActivity and bring refresh_count from 3
            // back to 0; the reset is awaited because it happens later.
            tap.putExtra("atype", "5");
            tap.putExtra("order", "8");
            tap.putExtra("tid", "u1");
            tap.putExtra("sourceId", "4");
            tap.putExtra("UgcBean", "{\"uuid\":\"u1\",\"atype\":5}");
            tap.putExtra("type", 0);
            SharedPrefUtil.saveInt(app, "refresh_count", 3);
            new NotificationReceiver().onReceive(app, tap);
            Intent main = shadowOf(app).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            await(() -> SharedPrefUtil.getInt(app, "refresh_count", -1) == 0);
        } finally {
            Constants.APP_NAME = name;
        }

        // atype, order and sourceId are not numbers and there is no tid; the test passes as long
        // as onReceive returns without throwing.
        Intent odd = new Intent(app, NotificationReceiver.class);
        odd.putExtra("atype", "video");
        odd.putExtra("order", "first");
        odd.putExtra("sourceId", "x");
        new NotificationReceiver().onReceive(app, odd);
    }

    @Test
    public void splashRegistersTheTokenAndTopics() throws Exception {
        // A stored gcm topic list gives registration something to subscribe to; afterwards
        // fcm_topics must equal it.
        SharedPrefStrListUtil.putStrListValue(app, "gcm", new ArrayList<>(Collections.singletonList("news_hi")));
        // Creating the splash activity must start RegistrationIntentService; startedService skips
        // any other service started along the way.
        Robolectric.buildActivity(EntranceActivity.class).create();
        Intent started = Social.startedService(app, RegistrationIntentService.class);
        assertNotNull(started);

        RegistrationIntentService service = Robolectric.buildService(RegistrationIntentService.class, started).create().get();
        // onHandleIntent runs directly on the test thread, so its results are already stored when
        // the next lines read the preferences.
        service.onHandleIntent(started);

        // Registration must store a non-empty token, record the topics and set sentTokenToServer
        // in the default preferences.
        assertTrue(SharedPrefUtil.getString(app, "gcmtoken", "").length() > 0);
        assertEquals(Collections.singletonList("news_hi"), SharedPrefStrListUtil.getStrListValue(app, "fcm_topics"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("sentTokenToServer", false));
    }

    @Test
    public void residentNoticeShowsAStoredPostAndRefreshesToTheNext() throws Exception {
        TestSupport.signIn(app, "Resident", "9000000011");
        publish("first resident post", null);
        publish("second resident post", null);
        // Channel data is loaded, and the test waits until the channel cache holds some before
        // starting the notice.
        new ChannelLoader(app).initLocalChannelData();
        await(() -> new com.solvivo.lib_apidata.cache.ChannelCache(app).getChannelDataSize() > 0);

        // The static queue is cleared so that only the two posts published here can be picked.
        ResidentNoticeManager.getUgcQueue().clear();
        ResidentNoticeManager.startResidentNotice(app);
        Intent[] started = new Intent[1];
        // The lambda keeps the first matching service intent in started[0] and returns true from
        // then on, so polling stops once the start has happened.
        await(() -> started[0] != null || (started[0] = Social.startedService(app, ResidentNoticeService.class)) != null);
        // The post published last is the one shown first.
        assertEquals("second resident post", started[0].getStringExtra("title"));

        // The service runs in the foreground, and its notification must carry the ongoing flag;
        // its tap intent carries sourceId as a string, while the start intent held it as an int.
        ResidentNoticeService service = Robolectric.buildService(ResidentNoticeService.class, started[0]).create().startCommand(0, 1).get();
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertNotNull(n);
        assertEquals((n.flags & Notification.FLAG_ONGOING_EVENT), Notification.FLAG_ONGOING_EVENT);
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(String.valueOf(started[0].getIntExtra("sourceId", -1)), tap.getStringExtra("sourceId"));
        new NotificationReceiver().onReceive(app, tap);
        assertEquals("second resident post", openedPost());

        // The refresh broadcast counts one refresh and starts the service again with the next
        // queued post, the one published first.
        new ResidentReceiver().onReceive(app, new Intent(app, ResidentReceiver.class));
        assertEquals(1, SharedPrefUtil.getInt(app, "refresh_count", 0));
        Intent next = Social.startedService(app, ResidentNoticeService.class);
        assertEquals("first resident post", next.getStringExtra("title"));
    }

    /** A picture post, or with a play URL a video post (atype 8); returns its uuid. */
    private String publish(String content, String playUrl) {
        ImageItem image = new ImageItem(720, 1280, 0, "http://127.0.0.1:1/cover.png");
        PublishData post = new PublishData();
        // atype 3 is sent for a picture post and 8 once a play URL is given; the same ImageItem
        // serves as both image and cover.
        post.setAtype(playUrl == null ? 3 : 8);
        post.setPlayUrl(playUrl);
        post.setContent(content);
        post.setImages(Collections.singletonList(image));
        post.setCovers(Collections.singletonList(image));
        // toBlocking().first() waits for the upload to finish, so the post exists on the server
        // before its uuid is returned.
        return ApiClient.getUploadService(app).publishUgcArticle(content,
                RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(post))).toBlocking().first().getData().getUuid();
    }

    /** The detail pager the app started last, shown until its page binds the post: the post's text. */
    private String openedPost() throws Exception {
        // Takes the next started activity off the shadow's queue and requires it to be the detail
        // screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MelaDetailActivity.class.getName(), started.getComponent().getClassName());
        MelaDetailActivity detail = Robolectric.buildActivity(MelaDetailActivity.class, started).setup().get();
        RecyclerView pages = (RecyclerView) detail.findViewById(R.id.rc_ugc_show);
        TextView[] text = new TextView[1];
        // The pager may have no layout manager or no bound page 0 at first, so the poll succeeds
        // only once the page title has text.
        TestSupport.await(() -> {
            View page = pages.getLayoutManager() == null ? null : pages.getLayoutManager().findViewByPosition(0);
            text[0] = page == null ? null : page.findViewById(R.id.tv_ugc_item_title);
            return text[0] != null && text[0].getText().length() > 0;
        });
        // A single page means the tap opened just that one post.
        assertEquals(1, pages.getAdapter().getItemCount());
        detail.finish();
        return text[0].getText().toString();
    }
}
