/*
 * Checks two menu actions that download a post's file with the FileDownloader library before
 * handing it to another app. Each test uploads bytes and publishes a post pointing at the uploaded
 * URL. It reads the post back from the author's home data, runs the action against a bare
 * activity, and advances the main looper until a start is recorded. The shared file is then
 * compared byte for byte with the upload. setUp runs before each test to grant storage permissions
 * and to connect the downloader's services and message flow to the test process.
 */
package com.solvivo.lib_social.vidcast;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import com.google.gson.Gson;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_social.vidcast.more.menu.MoreMenu;
import com.solvivo.lib_social.vidcast.more.menu.ShareVideoMenu;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Menu entries that download a post's file first: "More" (any app) and the feed card's WhatsApp video share. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Both storage permissions are granted up front, so the actions find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the downloader's service, bound in this process
        for (Class<?> c : new Class<?>[]{FileDownloadService.SharedMainProcessService.class, FileDownloadService.SeparateProcessService.class}) {
            // Each of the two service classes is created by Robolectric, and the binder it returns
            // from onBind is registered as the result of binding to that component. Whichever
            // variant the downloader binds to therefore reaches a created service. The cast from
            // Class<?> is unchecked, which is why the warning is suppressed.
            @SuppressWarnings("unchecked")
            FileDownloadService s = Robolectric.buildService((Class<FileDownloadService>) c).create().get();
            IBinder binder = s.onBind(new Intent(app, c));
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, c), binder);
        }
        // a service made in this process takes over the downloader's message flow; the app's side gets it back
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
    }

    /** A post whose picture (atype 3) or video (atype 8) is a file served by the backend stand-in. */
    private UgcBean post(int atype, String name, byte[] bytes) throws Exception {
        // Signs in as the author so that the upload, the publish and the home data lookup all act
        // for that account. The first post in the home data is taken as the one just published.
        User author = TestSupport.signIn(app, "Kavya", "9876511017");
        // The URL returned by the upload becomes the image URL and, for atype 8, the play URL as
        // well, so the downloaded file is exactly the uploaded bytes.
        String url = ApiClient.getUploadService(app).uploadFile("1", "k",
                MultipartBody.Part.createFormData("file", name, RequestBody.create(MediaType.parse("application/octet-stream"), bytes)))
                .execute().body().getData().getUrl();
        ImageItem image = new ImageItem();
        image.setUrl(url);
        PublishData post = new PublishData();
        post.setAtype(atype);
        post.setContent("Diyas");
        post.setImages(Collections.singletonList(image));
        if (atype == 8) post.setPlayUrl(url);
        // The publish result is not used. toBlocking only makes sure the post exists before the
        // lookup below.
        ApiClient.getUploadService(app).publishUgcArticle(name, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(post))).toBlocking().first();
        return ApiClient.getMelaService(app).getUserHomeData("mobile-client", "1", author.getPid(), 0, 30).toBlocking().first().getData().bean.get(0);
    }

    /** The downloader hands its events to the main thread at short intervals, so the clock moves on. */
    private static void awaitStart(Activity activity, boolean forResult) throws Exception {
        // Each poll moves the main looper's clock on by 50 ms, running any callbacks that are due,
        // then peeks without consuming so the caller can still take the intent. forResult selects
        // whether a startActivityForResult or a plain start is awaited.
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return forResult ? shadowOf(activity).peekNextStartedActivityForResult() != null : shadowOf(activity).peekNextStartedActivity() != null;
        });
    }

    @Test
    public void videoIsDownloadedAndSentToWhatsApp() throws Exception {
        // These bytes only have to survive the round trip, and the downloaded file is compared
        // with them.
        byte[] clip = {0, 0, 0, 24, 'f', 't', 'y', 'p'};
        UgcBean bean = post(8, "garba.mp4", clip);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Action 1 of ShareVideoMenu downloads the video and then starts an activity for result.
        // That intent must be aimed at the package asserted below, with the file as EXTRA_STREAM.
        new ShareVideoMenu(activity).getAction(1).action(bean);
        awaitStart(activity, true);
        Intent sent = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("com.whatsapp", sent.getPackage());
        Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream Uri is read as a plain path, so the action must hand over a file Uri to a
        // local copy.
        assertArrayEquals(clip, Files.readAllBytes(new File(stream.getPath()).toPath()));
    }

    @Test
    public void pictureIsDownloadedAndShared() throws Exception {
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 9, 8, 7, 6, 5};
        UgcBean bean = post(3, "diya.jpg", photo);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Action 2 of MoreMenu downloads the picture and starts a chooser that wraps the share
        // intent. The share must carry the file under its uploaded name.
        new MoreMenu(activity).getAction(2).action(bean);
        awaitStart(activity, false);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("diya.jpg", new File(stream.getPath()).getName());
        assertArrayEquals(photo, Files.readAllBytes(new File(stream.getPath()).toPath()));
        // The link is requested again with the same arguments and type 4, so the share text
        // matches only if the server returns the same URL for repeated requests about one post.
        String link = ApiClient.getShareService(app).shareUgc("", "", "", "", "4", bean.getUuid()).toBlocking().first().getUrl();
        assertEquals(link, share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
