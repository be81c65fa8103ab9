/*
 * Shares a card image and checks the outgoing send intent, then runs the location service against
 * a simulated GPS fix and checks what it stores. Both tests wait on asynchronous work with
 * TestSupport.await instead of asserting straight after the call.
 */
package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;

import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.module_mela_list.service.MyLocationService;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

/** The share card sent to WhatsApp, and the one-shot location lookup. */
@RunWith(RobolectricTestRunner.class)
public class ShareCardAndLocationTest {

    @Test
    public void shareCardGoesToWhatsAppWithTheServersLink() throws Exception {
        User me = TestSupport.signIn(FeedServer.app(), "Lata", "9810000006");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        host.setTheme(R.style.AppTheme);

        // The pid and uid come from the signed-in user, so the link asserted below is built from
        // that account's pid.
        ShareCardHelper.shareCard2(host, "file:///sdcard/card.png", me.getPid(), me.getUid());
        // The send intent appears some time after shareCard2 returns, so the test polls with peek,
        // which leaves the intent queued, and only then takes it with get.
        TestSupport.await(() -> shadowOf(host).peekNextStartedActivity() != null);
        Intent sent = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // The intent is addressed to one fixed package rather than offered through a chooser.
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(Uri.parse("file:///sdcard/card.png"), sent.getParcelableExtra(Intent.EXTRA_STREAM));
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        // The text must end with the link path, a newline, a space and the pid again; with pid 42
        // that tail is "share/card/42\n 42".
        assertTrue(text, text.endsWith("share/card/" + me.getPid() + "\n " + me.getPid()));
    }

    @Test
    public void locationFixIsStoredAsLongitudeAndLatitudeThenTheServiceStops() throws Exception {
        // The permission is granted and the GPS provider enabled before the service is created, so
        // both are already in place when it starts.
        shadowOf(FeedServer.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) FeedServer.app().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        ServiceController<MyLocationService> service = Robolectric.buildService(MyLocationService.class).create().startCommand(0, 1);

        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(19.076);
        fix.setLongitude(72.8777);
        fix.setTime(System.currentTimeMillis());
        // The fix is delivered through the shadow LocationManager, which passes it to any listener
        // the service registered.
        shadowOf(locations).simulateLocation(fix);
        // The service stops itself after handling the fix, so once it has stopped the coordinates
        // are already saved.
        TestSupport.await(() -> shadowOf(service.get()).isStoppedBySelf());

        // Each coordinate is stored as a string under its own key, and the empty default makes a
        // missing value fail the comparison.
        assertEquals("72.8777", SharedPrefUtil.getString(FeedServer.app(), "longitude", ""));
        assertEquals("19.076", SharedPrefUtil.getString(FeedServer.app(), "latitude", ""));
    }
}
