/*
 * Runs the in-app update flow end to end against StubServer. post() registers a release with an
 * APK through the server's admin route, and UpdateChecker.checkForUpdate shows the dialog. The
 * confirm button then records a start of DownloadApkService. FileDownloadService is built and
 * bound in this process so the download really runs. The test waits for the installer intent and
 * checks its type, URI, flags and the file bytes. Finally it waits for the release id the app
 * stores as download feedback.
 */
package com.solvivo.lib_common.updatecheck;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.R;
import com.solvivo.lib_common.update.DownloadApkService;
import com.solvivo.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** In-app update: the check offers the server's newest release, OK downloads its APK and opens the installer. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckerTest {
    /**
     * The Robolectric application for the current test, where the preferences, started intents and
     * cache dirs are checked.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // Runs once for the class, before any test needs the server.
        StubServer.local();
    }

    /**
     * POSTs to a path under the mela.server system property and parses the whole body as a JSON
     * object; a body that is not an object makes getAsJsonObject throw.
     */
    static JsonObject post(String path, RequestBody body) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("mela.server") + "/" + path).post(body).build();
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    @Test
    public void newerReleaseIsDownloadedAndOfferedToTheInstaller() throws Exception {
        // 200 KiB filled with one byte value, so the downloaded file can be compared byte for byte
        // at the end.
        byte[] apk = new byte[200 * 1024];
        Arrays.fill(apk, (byte) 7);
        JsonObject release = post("admin/release", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", "9.9.0").addFormDataPart("upgradeType", "2")
                .addFormDataPart("desc", "Faster feeds")
                .addFormDataPart("file", "mela-9.9.0.apk", RequestBody.create(MediaType.parse("application/vnd.android.package-archive"), apk))
                .build());
        // The server's id for this release is what the app must store as update_id, and later as
        // download_feedback.
        int releaseId = release.getAsJsonObject("data").get("id").getAsInt();

        // Set to true first, so the false read after the dialog shows that the check itself
        // cleared it.
        SharedPrefUtil.saveBoolean(app, "show_update_dialog", true);
        Activity activity = Robolectric.setupActivity(Activity.class);
        UpdateChecker.checkForUpdate(activity);
        // The dialog appears only after the check's network answer, so the test polls rather than
        // idling the looper once.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Faster feeds", ((TextView) dialog.findViewById(R.id.txt_message)).getText().toString());
        assertEquals(releaseId, SharedPrefUtil.getInt(app, "update_id", 0));
        // an optional release (type 2) is not prompted again on the next start, unlike a forced one
        assertFalse(SharedPrefUtil.getBoolean(app, "show_update_dialog", true));

        dialog.findViewById(R.id.btn_confirm).performClick();
        Intent start = shadowOf(app).getNextStartedService();
        while (start.getComponent() == null) start = shadowOf(app).getNextStartedService();
        assertEquals(DownloadApkService.class.getName(), start.getComponent().getClassName());

        // The downloader's own service, bound in this process as Android would bind it. Service and
        // app share this process here, and the service takes over the message flow when it is made:
        // the app's side gets it back, as it has in its own process.
        Intent bind = new Intent(app, FileDownloadService.SeparateProcessService.class);
        // create() runs the service's onCreate, after which onBind returns the binder the shadow
        // will hand to the app.
        FileDownloadService downloader = Robolectric.buildService(FileDownloadService.SeparateProcessService.class, bind).create().get();
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        // From here on, a bindService call with this intent connects to the service built above,
        // not to a separate process.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(app, FileDownloadService.SeparateProcessService.class), downloader.onBind(bind));
        // Delivers the start intent recorded by the confirm click, with flags 0 and start id 1.
        Robolectric.buildService(DownloadApkService.class, start).create().startCommand(0, 1);

        Intent[] install = new Intent[1];
        // Drains started activities until one with ACTION_VIEW appears; any other starts are read
        // and discarded.
        await(() -> {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && Intent.ACTION_VIEW.equals(next.getAction())) install[0] = next;
            return install[0] != null;
        });
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertNotNull(((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotificationChannel("download"));
        assertEquals("com.solvivo.module_mela.fileprovider", install[0].getData().getAuthority());
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // the content URI names the downloaded file under the provider's "downloads" path
        assertEquals("/downloads/mela-9.9.0.apk", install[0].getData().getPath());
        // The file under the external cache dir's downloads folder is the one the content URI
        // above names, and it must hold the uploaded bytes unchanged.
        assertArrayEquals(apk, Files.readAllBytes(new File(app.getExternalCacheDir(), "downloads/mela-9.9.0.apk").toPath()));
        // the installer was offered: status 2 reached the server, which the app notes
        await(() -> String.valueOf(releaseId).equals(SharedPrefUtil.getString(app, "download_feedback", "0")));
    }
}
