/*
 * Runs the app's upload services inside the test against StubServer and checks both what reaches
 * the server and what the app announces. Each test asks a service to start the way a screen does.
 * runStartedService then takes the intent recorded for that service and drives onCreate and
 * onStartCommand. Results come back on RxBus as BusMessage objects, gathered by a subscription
 * opened in setUp and closed in tearDown, or through UploadIntentService's static callback.
 * image() writes test pictures to the app cache dir, and served() downloads a returned URL so the
 * stored bytes can be compared with the local file.
 */
package com.solvivo.lib_common.upload;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.media.MediaMetadataRetriever;

import com.solvivo.lib_apidata.db.DBHelper;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.upload.UgcUpLoadArticleBean;
import com.solvivo.lib_apidata.entities.upload.UploadLocalBean;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_social.Social;
import com.solvivo.stubserver.StubServer;
import com.solvivo.testing.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import rx.Subscription;

/** Uploads started as the post, profile and feedback screens start them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UploadServicesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Messages can arrive on threads other than the test's, so the list is synchronized. Iterating
     * it still needs the explicit synchronized blocks used below.
     */
    private final List<BusMessage> bus = Collections.synchronizedList(new ArrayList<>());
    private Subscription busSubscription;

    @BeforeClass
    public static void server() throws Exception {
        StubServer.local();
    }

    @Before
    public void setUp() throws Exception {
        // Subscribing before each test catches every message it causes; the unsubscribe in
        // tearDown stops this list from gaining later tests' messages.
        busSubscription = RxBus.getInstance().toObservable(BusMessage.class).subscribe(bus::add);
    }

    @After
    public void tearDown() {
        busSubscription.unsubscribe();
    }

    /** Runs the service the app asked for, as the system would. */
    private <T extends Service> void runStartedService(Class<T> type) {
        // Fails the test when no start was recorded for the type; flags 0 and start id 1 are then
        // passed as the system would on a first start.
        Intent started = Social.startedService(app, type);
        assertNotNull(started);
        Robolectric.buildService(type, started).create().startCommand(0, 1);
    }

    /**
     * await returns once any message with the tag exists, and the first such message in arrival
     * order is returned.
     */
    private BusMessage waitForBus(String tag) throws InterruptedException {
        await(() -> busMessage(tag) != null);
        return busMessage(tag);
    }

    private BusMessage busMessage(String tag) {
        synchronized (bus) {
            for (BusMessage m : bus) if (tag.equals(m.getTag())) return m;
        }
        return null;
    }

    /**
     * Builds a w by h RGB PNG. With noisy set, each pixel comes from a Random seeded with w*31+h,
     * for example 700*31+700 = 22400, so a given size always gives the same bytes. The noise also
     * keeps PNG compression from shrinking the file, while the plain version fills one colour.
     */
    private File image(String name, int w, int h, boolean noisy) throws Exception {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Random random = new Random(w * 31L + h);
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, noisy ? random.nextInt() : 0x3D405B);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        File f = new File(app.getCacheDir(), name);
        Files.write(f.toPath(), out.toByteArray());
        return f;
    }

    /**
     * Plain GET with a new client; the body bytes are returned whatever the status code.
     */
    private static byte[] served(String url) throws Exception {
        return new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().bytes();
    }

    @Test
    public void videoPostReachesTheServerWithItsCoverAndProgress() throws Exception {
        TestSupport.signIn(app, "Uploader", "9876511001");
        // Robolectric has no codecs: the clip's first frame is a picture, its length comes from the retriever
        File clip = image("clip.mp4", 320, 240, false);
        // The retriever shadow reports this duration for the clip's path.
        ShadowMediaMetadataRetriever.addMetadata(clip.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2500");
        UgcUpLoadArticleBean article = new UgcUpLoadArticleBean();
        // The time key identifies the article: it comes back as each bus message's delay and is
        // the primary key used to load the saved row below.
        article.setTimeKey(1700000000001L);
        article.setAtype(8);
        article.setContent("Evening aarti by the river");
        article.setPlayUrl(clip.getPath());
        article.setOriginPlayUrl(clip.getPath());

        UgcUpLoadService.start(app, article);
        runStartedService(UgcUpLoadService.class);

        BusMessage done = waitForBus("video_upload_complete");
        assertEquals(1700000000001L, done.getDelay());
        assertNotNull(done.getPayload());
        // Keeps the last progress message in arrival order, which must report 100 for this
        // article.
        BusMessage lastProgress = null;
        synchronized (bus) {
            for (BusMessage m : bus) if ("refresh_posting_percent".equals(m.getTag())) lastProgress = m;
        }
        assertEquals(100, lastProgress.getPayload());
        assertEquals(1700000000001L, lastProgress.getDelay());

        UgcUpLoadArticleBean saved = DBHelper.getDaoSession(app).getUgcUpLoadArticleBeanDao().load(1700000000001L);
        assertTrue(saved.getPostSuccess());
        assertEquals(2, saved.getContentLen());
        // The server must hold exactly the local clip's bytes at the play URL now saved on the
        // row.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), served(saved.getPlayUrl()));
        ImageItem cover = saved.getCovers().get(0);
        // The cover keeps the 320 by 240 size of the picture the clip file holds.
        assertEquals(320, cover.getW());
        assertEquals(240, cover.getH());
        assertTrue(served(cover.getUrl()).length > 0);
    }

    @Test
    public void pictureIsCompressedUploadedAndAnnounced() throws Exception {
        File photo = image("avatar.png", 700, 700, true);
        // The noisy 700 by 700 PNG is over 100 KiB, which gives the upload something to shrink.
        assertTrue(photo.length() > 100 * 1024);

        UploadImageService.startUpload(app, photo.getPath(), 0, 0L);
        runStartedService(UploadImageService.class);

        BusMessage done = waitForBus("upload_avatar_success");
        // With type 0, the result is announced under upload_avatar_success with code 0 and the
        // served URL in extra.
        assertEquals(0, done.getCode());
        byte[] uploaded = served(done.getExtra());
        // A smaller upload shows the service re-encoded the picture; the first two bytes are then
        // checked against a fixed header.
        assertTrue(uploaded.length < photo.length());
        assertEquals((byte) 0xFF, uploaded[0]);
        assertEquals((byte) 0xD8, uploaded[1]);
    }

    @Test
    public void twoPicturesUploadedAtOnceAnnounceTheirOwnKeys() throws Exception {
        // Both starts are recorded before the service exists. One service instance then gets the
        // second intent as start id 2 while the first upload may still be running.
        UploadImageService.startUpload(app, image("first.png", 30, 40, false).getPath(), 2, 11L);
        UploadImageService.startUpload(app, image("second.png", 40, 30, true).getPath(), 2, 22L);
        Robolectric.buildService(UploadImageService.class, Social.startedService(app, UploadImageService.class)).create().startCommand(0, 1)
                .withIntent(Social.startedService(app, UploadImageService.class)).startCommand(0, 2);

        List<Long> keys = new ArrayList<>();
        await(() -> {
            // Rebuilt from scratch on each poll, so repeated polls never count a message twice.
            keys.clear();
            synchronized (bus) {
                for (BusMessage m : bus) if ("video_upload_complete".equals(m.getTag())) keys.add(m.getDelay());
            }
            return keys.size() == 2;
        });
        // Compared as sets because the two uploads can finish in either order.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(11L, 22L)), new java.util.HashSet<>(keys));
    }

    @Test
    public void picturePostIsPublishedAndKept() throws Exception {
        TestSupport.signIn(app, "Uploader", "9876511002");
        File photo = image("post.png", 60, 80, false);
        ImageItem local = new ImageItem();
        local.setUrl(photo.getPath());
        UgcUpLoadArticleBean article = new UgcUpLoadArticleBean();
        article.setTimeKey(1700000000002L);
        // atype 3 matches the type passed to startArticleUpload below.
        article.setAtype(3);
        article.setContent("Rangoli at the gate");
        article.setImages(Collections.singletonList(local));
        article.setCovers(Collections.singletonList(local));

        UploadImageService.startArticleUpload(app, photo.getPath(), 3, 1700000000002L, article);
        runStartedService(UploadImageService.class);

        BusMessage done = waitForBus("image_upload_complete");
        assertEquals(1700000000002L, done.getDelay());
        UgcUpLoadArticleBean saved = DBHelper.getDaoSession(app).getUgcUpLoadArticleBeanDao().load(1700000000002L);
        assertTrue(saved.getPostSuccess());
        ImageItem image = saved.getImages().get(0);
        assertEquals(60, image.getW());
        assertEquals(80, image.getH());
        // The published picture keeps the local PNG's exact bytes and its 60 by 80 size.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), served(image.getUrl()));
    }

    @Test
    public void feedbackImagesComeBackAsUrls() throws Exception {
        File small = image("shot1.png", 40, 30, false);
        File other = image("shot2.png", 50, 20, false);
        UploadLocalBean local = new UploadLocalBean();
        local.setContent("The feed stops loading");
        local.getmFilePaths().add(small.getPath());
        local.getmFilePaths().add(other.getPath());
        // One-element arrays let the anonymous callback write values that the test thread reads.
        UploadLocalBean[] result = new UploadLocalBean[1];
        int[] failures = new int[1];
        // The callback is static, so each test installs its own and replaces whatever an earlier
        // test left.
        UploadIntentService.setCallBack(new UploadIntentService.UploadCallBack() {
            @Override
            public void uploadContent() {
            }

            @Override
            public void uploadFaile() {
                failures[0]++;
            }

            @Override
            public void uploadSucess(UploadLocalBean localBean) {
                result[0] = localBean;
            }
        });

        UploadIntentService.start(app, local);
        runStartedService(UploadIntentService.class);

        await(() -> result[0] != null);
        assertEquals(0, failures[0]);
        assertEquals("The feed stops loading", result[0].getContent());
        List<String> urls = result[0].getmFilePaths();
        assertEquals(2, urls.size());
        List<byte[]> bytes = new ArrayList<>();
        for (String url : urls) bytes.add(served(url));
        byte[] first = Files.readAllBytes(small.toPath());
        // The returned URLs are not in a checked order, so the first file may be behind either
        // one.
        assertTrue(java.util.Arrays.equals(first, bytes.get(0)) || java.util.Arrays.equals(first, bytes.get(1)));

        // sent again: the server already holds both files, their URLs are reused and no failure is told
        result[0] = null;
        UploadIntentService.start(app, local);
        runStartedService(UploadIntentService.class);
        await(() -> result[0] != null);
        assertEquals(0, failures[0]);
        // Compared as sets, so the same URLs must come back whatever their order.
        assertEquals(new java.util.HashSet<>(urls), new java.util.HashSet<>(result[0].getmFilePaths()));
    }

    @Test
    public void twoFeedbacksSentAtOnceKeepTheirOwnImages() throws Exception {
        UploadLocalBean one = new UploadLocalBean();
        one.setContent("one");
        one.getmFilePaths().add(image("fb1.png", 20, 30, false).getPath());
        UploadLocalBean two = new UploadLocalBean();
        two.setContent("two");
        two.getmFilePaths().add(image("fb2.png", 30, 20, false).getPath());
        two.getmFilePaths().add(image("fb3.png", 25, 25, false).getPath());
        List<UploadLocalBean> results = Collections.synchronizedList(new ArrayList<>());
        UploadIntentService.setCallBack(new UploadIntentService.UploadCallBack() {
            @Override
            public void uploadContent() {
            }

            @Override
            public void uploadFaile() {
            }

            @Override
            public void uploadSucess(UploadLocalBean localBean) {
                results.add(localBean);
            }
        });

        UploadIntentService.start(app, one);
        UploadIntentService.start(app, two);
        // One service instance receives both feedback starts, as start ids 1 and 2.
        Robolectric.buildService(UploadIntentService.class, Social.startedService(app, UploadIntentService.class)).create().startCommand(0, 1)
                .withIntent(Social.startedService(app, UploadIntentService.class)).startCommand(0, 2);

        await(() -> results.size() == 2);
        for (UploadLocalBean result : results) {
            // Each result is matched to its input by content: "one" sent one picture and "two"
            // sent two, so a swap of images between them changes the counts.
            assertEquals("one".equals(result.getContent()) ? 1 : 2, result.getmFilePaths().size());
        }
    }
}
