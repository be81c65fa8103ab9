/*
 * Drives the deep-link entry activities as the system would, building each with an ACTION_VIEW
 * intent that carries a link, then checks whether it finished and which activity it started. The
 * view helper starts the activity and runs its posted main-thread work before any assertion.
 * nextStarted and the direct getNextStartedActivity calls both take starts from the application's
 * queue, so each check sees only the start it expects.
 */
package com.solvivo.module_mela.deeplink;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.belneto.module_mela_group.community.view.GroupDetailsActivity;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.utils.InstallUtils;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela_list.MelaTagListActivity;
import com.solvivo.module_mela_user.UserHomeActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Scheme and dynamic links, started by their VIEW intents as the system starts them. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Reassigned before every test. Both the started-activity queue that nextStarted reads and the
     * preferences checked at the end belong to it.
     */
    private Application app;

    @Before
    public void fresh() throws Exception {
        app = Fresh.app();
    }

    /**
     * setup() runs create, start and resume. Idling the main looper afterwards runs anything the
     * activity posted, such as a finish or a startActivity, before the caller asserts. The
     * activity is returned even when it has already finished.
     */
    private <T extends Activity> T view(Class<T> type, String link) {
        T activity = Robolectric.buildActivity(type, new Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Returns the class name of the next start not yet read, or null when none is queued. Reading
     * it removes it from the queue, so two starts need two calls.
     */
    private String nextStarted() {
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void homepageAdvertiseUserAndArticleLinksOpenTheirScreensAndTheAdReportsTheInstall() throws Exception {
        assertTrue(view(SchemeRecieveActivity.class, "mela://homepage").isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());

        // The flag is still false here, so the await below shows that the advertise link, not an
        // earlier step, led to it being saved.
        assertFalse(InstallUtils.isFirstInstallSaved());
        assertTrue(view(SchemeRecieveActivity.class, "mela://advertise?uuid=ad7&atype=8&afrom=3").isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
        // saved once the server has taken the report; later links send none
        await(InstallUtils::isFirstInstallSaved);

        // A user link carrying both uid and utype opens the user's page, and the uid is passed on
        // as the "authorId" extra: uid=p42 arrives as authorId "p42".
        assertTrue(view(SchemeRecieveActivity.class, "mela://userhome?uid=p42&utype=1").isFinishing());
        Intent user = shadowOf(app).getNextStartedActivity();
        assertEquals(UserHomeActivity.class.getName(), user.getComponent().getClassName());
        assertEquals("p42", user.getStringExtra("authorId"));

        // The article link's uuid is passed on as the "tid" extra: uuid=a9 becomes tid "a9".
        assertTrue(view(SchemeRecieveActivity.class, "mela://article?uuid=a9&atype=8").isFinishing());
        Intent article = shadowOf(app).getNextStartedActivity();
        assertEquals(MelaTagListActivity.class.getName(), article.getComponent().getClassName());
        assertEquals("a9", article.getStringExtra("tid"));
    }

    @Test
    public void userLinkWithoutItsParametersFallsBackToTheMainScreen() {
        assertTrue(view(SchemeRecieveActivity.class, "mela://userhome").isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());

        // a uid without a utype opens nothing
        assertTrue(view(SchemeRecieveActivity.class, "mela://userhome?uid=p42").isFinishing());
        // Null means the receiver started nothing at all, even though it finished.
        assertNull(nextStarted());

        // An unrecognised host leaves the receiver running. The "firstInstall" preference is also
        // not stored as true.
        assertFalse(view(SchemeRecieveActivity.class, "mela://unknown").isFinishing());
        assertFalse(SharedPrefUtil.getBoolean(app, "firstInstall", false));
    }

    @Test
    public void dynamicGroupLinkIsRoutedAndOtherLinksAreNot() {
        // The inner link is percent-encoded so that its ':', '?' and '=' survive as the value of
        // the outer link's single "link" query parameter.
        String group = Uri.encode("mela://group?groupId=g7");
        assertTrue(view(DynamicReceiveActivity.class, "https://mela.page.link/?link=" + group).isFinishing());
        Intent details = shadowOf(app).getNextStartedActivity();
        assertEquals(GroupDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("g7", details.getStringExtra(Constants.GROUP_ID));
        // Besides the group id, the details screen is told by COME_FROM that a dynamic link opened
        // it.
        assertEquals(Constants.DYNAMIC_LINK, details.getStringExtra(Constants.COME_FROM));

        String other = Uri.encode("mela://post?id=1");
        // A wrapped link to another host, and an outer link with no "link" parameter, both leave
        // the receiver running.
        assertFalse(view(DynamicReceiveActivity.class, "https://mela.page.link/?link=" + other).isFinishing());
        assertFalse(view(DynamicReceiveActivity.class, "https://mela.page.link/").isFinishing());
    }
}
