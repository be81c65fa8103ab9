/*
 * Opens the first-run language screen through the same route the splash uses, building it from the
 * intent that RouteNavigator queued on the application. The tests then tap list rows and the
 * privacy text. With the consent box checked, a tap stores the language as both skin and content
 * language, switches the default locale, sets "first_install" to false, opens the main screen and
 * finishes. With the box unchecked, the same tap only shows a toast. The privacy link opens a page
 * whose WebView loads the policy address from resources.
 */
package com.solvivo.module_mela.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import com.solvivo.lib_apidata.utils.LangUtils;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.router.RouteNavigator;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;

/** First-run language choice, opened by its route as the splash opens it. */
@RunWith(RobolectricTestRunner.class)
public class LanguageSelectActivityTest {

    private Application app;
    /**
     * Rebuilt for each test in open() and already resumed, so the list rows are laid out before
     * any tap.
     */
    private LanguageSelectActivity activity;

    @Before
    public void open() throws Exception {
        app = Fresh.app();
        // The route starts through the application, so the intent is taken from the application's
        // queue. That intent keeps whatever extras the route added.
        RouteNavigator.openLanguageSelect();
        Intent intent = shadowOf(app).getNextStartedActivity();
        activity = Robolectric.buildActivity(LanguageSelectActivity.class, intent).setup().get();
    }

    /**
     * Clicks the item view at the given adapter position, then runs posted main-thread work. A
     * view holder exists only for rows that have been laid out, so a position off screen would
     * throw here.
     */
    private void tapLanguage(int position) {
        RecyclerView list = activity.findViewById(R.id.language_list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void languageTappedWithConsentIsSavedAndOpensMainScreen() {
        tapLanguage(4); // Marathi

        assertEquals("mr", LangUtils.getSkinLang(app));
        assertEquals("mr", LangUtils.getContentLang(app));
        assertEquals("mr", Locale.getDefault().getLanguage());
        assertFalse(SharedPrefUtil.getBoolean(app, "first_install", true));
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutConsentOnlyToasts() {
        // Unchecking consent before the tap is the only change from the first test, and it
        // switches the tap to the toast path.
        activity.cbPrivacy.setChecked(false);
        tapLanguage(0);

        assertEquals(app.getString(R.string.common_login_privacy_toast_notification), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        // The default of true stands for an unset flag. The flag must not have been set to false.
        assertTrue(SharedPrefUtil.getBoolean(app, "first_install", true));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void privacyLinkOpensThePolicyPage() {
        Spanned text = (Spanned) activity.tvPrivacy.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The test relies on the second clickable span, in text order, being the policy link. The
        // first span is not exercised here.
        links[1].onClick(activity.tvPrivacy);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), intent.getComponent().getClassName());

        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_privacy);
        assertEquals(app.getString(R.string.PRIVACY_URL), shadowOf(web).getLastLoadedUrl());
    }
}
