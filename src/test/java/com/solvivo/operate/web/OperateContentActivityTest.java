/*
 * Opens OperateContentActivity through its ARouter route with a url on the local StubServer. It
 * checks that the web view gets that url with JavaScript on and that the progress bar follows
 * onProgressChanged. A page alert must become a toast and be answered, and the Mkit back call must
 * finish the page. The chrome client and the script interface are called directly rather than
 * through a loaded page.
 */
package com.solvivo.operate.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.JsResult;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.operate.R;
import com.solvivo.stubserver.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The banner web page, opened by its route with the banner's url. */
@RunWith(RobolectricTestRunner.class)
public class OperateContentActivityTest {
    /**
     * Robolectric's application, whose shadow records the start made by the route.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void pageLoadsShowsProgressAndClosesFromItsScript() throws Exception {
        String url = StubServer.local() + "/files/none/offer.html";
        ARouter.getInstance().build("/Snaplib_operate/OperateContentActivity").withString("url", url).navigation();
        Intent routed = shadowOf(app).getNextStartedActivity();
        OperateContentActivity activity = Robolectric.buildActivity(OperateContentActivity.class, routed).setup().get();

        OperateContentContainer web = activity.findViewById(R.id.operateView);
        // The shadow WebView records the url it was asked to load.
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        ProgressBar progress = activity.findViewById(R.id.video_post_progress);
        OperateChromeClient chrome = (OperateChromeClient) shadowOf(web).getWebChromeClient();
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        // At 40 the bar is shown and holds that value; at 100 it is hidden.
        assertEquals(40, progress.getProgress());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());

        // an alert from the page is shown and answered, so the page's script goes on
        boolean[] answered = new boolean[1];
        // The JsResult's receiver sets answered[0] when the alert is confirmed or cancelled.
        chrome.onJsAlert(web, url, "Offer saved", new JsResult(result -> answered[0] = true) {
        });
        // Runs the toast posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Offer saved", ShadowToast.getTextOfLatestToast());
        assertTrue(answered[0]);

        // Mkit.back() with no history closes the page
        assertFalse(activity.isFinishing());
        ((OperateContentContainer.MkitBackJS) shadowOf(web).getJavascriptInterface("Mkit")).back();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
