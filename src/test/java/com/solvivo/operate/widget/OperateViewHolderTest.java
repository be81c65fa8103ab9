/*
 * Checks the home feed's banner row against the local server. Each test uploads an image,
 * registers one banner under its own channel id through the admin endpoints, loads it with
 * OperateRepository and binds it with OperateViewHolder. It then taps the rendered page: link
 * banners open OperateContentActivity, function banners open the camera or a WhatsApp share, and a
 * banner with a version shows the update dialog instead. Separate channel ids (71 to 74) keep each
 * test's banner apart on the server.
 */
package com.solvivo.operate.widget;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solvivo.lib_apidata.entities.operate.Operate;
import com.solvivo.operate.R;
import com.solvivo.operate.repository.OperateRepository;
import com.solvivo.operate.web.OperateContentActivity;
import com.solvivo.stubserver.StubServer;
import com.solvivo.testing.TestSupport;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The home feed's banner row: banners of a channel from the server, and where a tap on one leads. */
@RunWith(RobolectricTestRunner.class)
public class OperateViewHolderTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void server() throws Exception {
        // Called once before any test, so the server is up before post reaches it.
        StubServer.local();
    }

    /**
     * POSTs the body to a path under mela.server and parses the reply as a JSON object; a reply
     * that is not a JSON object throws and fails the test.
     */
    private static JsonObject post(String path, RequestBody body) throws Exception {
        Request request = new Request.Builder().url(System.getProperty("mela.server") + "/" + path).post(body).build();
        return new JsonParser().parse(new OkHttpClient().newCall(request).execute().body().string()).getAsJsonObject();
    }

    /** Registers one banner in its own channel and shows that channel's row; returns its only page. */
    private View row(int cid, int atype, String redirect, String version) throws Exception {
        // A blank 64x24 image encoded as PNG, a real picture, so the banner's ImageView later gets
        // a drawable.
        BufferedImage picture = new BufferedImage(64, 24, BufferedImage.TYPE_INT_RGB);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        String image = post("common/file/upload?lang=1&key=banner" + cid, new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", "banner.png", RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build())
                .getAsJsonObject("data").get("url").getAsString();
        FormBody.Builder banner = new FormBody.Builder().add("cid", String.valueOf(cid)).add("atype", String.valueOf(atype))
                .add("image", image).add("redirect", redirect);
        // The version field is sent only when given, so link and function banners carry none.
        if (version != null) banner.add("version", version);
        post("admin/banner", banner.build());

        // Blocks until the repository returns that channel's banners, here only the one just
        // registered.
        List<Operate> operates = new OperateRepository(app).getOperates(cid).toBlocking().first().getData();
        Activity activity = Robolectric.setupActivity(Activity.class);
        ViewGroup root = activity.findViewById(android.R.id.content);
        View item = LayoutInflater.from(activity).inflate(R.layout.item_operate, root, false);
        root.addView(item);
        // Both are static calls: the holder is created on the inflated item before setData hands
        // it the banners.
        OperateViewHolder.createOperateViewHolder(item);
        OperateViewHolder.setData(operates);
        // Runs the posted work that builds the pager's pages.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = item.findViewById(R.id.bannerViewPager);
        // One banner gives one page.
        assertEquals(1, pager.getChildCount());
        View page = pager.getChildAt(0);
        // The banner image loads asynchronously, so await polls until the ImageView has a
        // drawable.
        await(() -> ((ImageView) page.findViewById(R.id.iv_banner)).getDrawable() != null);
        return page;
    }

    /** The next screen opened (routes may open theirs from a worker thread through the main looper). */
    private Intent nextStarted() throws InterruptedException {
        // Waits 500 ms, since a route may post its start from a worker thread through the main
        // looper.
        TestSupport.settle(500);
        Intent next = shadowOf(app).getNextStartedActivity();
        while (next != null && next.getComponent() == null) next = shadowOf(app).getNextStartedActivity();
        return next;
    }

    @Test
    public void tapOnLinkBannerOpensItsWebPage() throws Exception {
        String url = System.getProperty("mela.server") + "/files/none/offer.html";
        // atype 1 with an http redirect is a link banner, which shows no share area.
        View page = row(71, 1, url, null);
        assertEquals(View.GONE, page.findViewById(R.id.rl_share_layout).getVisibility());

        page.performClick();
        Intent opened = nextStarted();
        assertEquals(OperateContentActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(url, opened.getStringExtra("url"));
    }

    @Test
    public void functionBannersOpenTheCameraOrAskForWhatsApp() throws Exception {
        // atype 4 with redirect "camera" opens CameraActivity.
        row(72, 4, "camera", null).performClick();
        assertEquals("com.solvivo.module_mela_camera.CameraActivity", nextStarted().getComponent().getClassName());

        View share = row(73, 4, "share", null);
        // With redirect "share" the page shows its share area.
        assertEquals(View.VISIBLE, share.findViewById(R.id.rl_share_layout).getVisibility());
        share.findViewById(R.id.btn_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No WhatsApp package is installed in this test, so the share button only toasts
        // app_not_found_notification.
        assertEquals(app.getString(R.string.app_not_found_notification), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bannerForNewerAppVersionRunsTheUpdateCheckInstead() throws Exception {
        // Registers release 2.0, whose desc becomes the update dialog's message.
        post("admin/release", new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("version", "2.0").addFormDataPart("desc", "Update to see this offer")
                .addFormDataPart("file", "mela-2.0.apk", RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{1, 2, 3}))
                .build());
        // The banner's version is 2.0, the release just registered.
        View page = row(74, 1, System.getProperty("mela.server") + "/files/none/new.html", "2.0");

        page.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Update to see this offer", ((TextView) dialog.findViewById(com.solvivo.lib_common.R.id.txt_message)).getText().toString());
        // Null means the tap opened no screen, so the web page stayed closed while the update
        // dialog showed.
        assertNull(nextStarted());
    }
}
