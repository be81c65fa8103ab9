/*
 * Opens the tag picker through its router path in request mode, types into its search box and
 * checks the list it fills. A matching row returns its tag as the activity result, while text with
 * no match shows the empty view.
 */
package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.module_mela_list.category.TagSearchActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The tag picker, opened by its route as the post editor opens it for a result. */
@RunWith(RobolectricTestRunner.class)
public class TagSearchActivityTest {

    /**
     * ARouter only starts an intent on the application, so the routed intent is taken from the
     * shadow and the activity is built and set up from it by hand.
     */
    private TagSearchActivity open() {
        ARouter.getInstance().build("/Snapmodule_vidcast_list/TagSearchActivity").withBoolean("isRequest", true).navigation(FeedServer.app());
        Intent intent = shadowOf(FeedServer.app()).getNextStartedActivity();
        return Robolectric.buildActivity(TagSearchActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextFindsPublishedTagAndReturnsIt() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Asha", "9810000001");
        // The nanoTime suffix keeps this tag from matching tags published by earlier runs.
        String tag = "Kolam" + System.nanoTime();
        FeedServer.publish("Kolam at dawn", tag + ",Pongal", 0);
        TagSearchActivity a = open();
        RecyclerView list = a.findViewById(R.id.recyclerview);

        ((EditText) a.findViewById(R.id.editText)).setText(tag.substring(0, 8).toLowerCase());
        // The row must be both in the adapter and laid out as a child before it can be clicked.
        // The search text is the first eight characters in lower case, so "Kolam123456789" is
        // typed as "kolam123".
        TestSupport.await(() -> list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0);
        list.getChildAt(0).performClick();

        ShadowActivity shadow = shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        TagChannelItem chosen = (TagChannelItem) shadow.getResultIntent().getSerializableExtra("tagBean");
        // Other tags that share the typed prefix may come first in the list, so only the "Kolam"
        // start is checked.
        assertTrue(chosen.getTitle().startsWith("Kolam"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void noMatchShowsTheEmptyMessage() throws Exception {
        // No one is signed in here; the test only needs the search to come back with no results.
        TagSearchActivity a = open();
        View empty = a.findViewById(R.id.data_empty);

        ((EditText) a.findViewById(R.id.editText)).setText("zz-no-such-tag");
        TestSupport.await(() -> empty.getVisibility() == View.VISIBLE);
        // The empty view must show with the adapter holding nothing, not alongside stale rows.
        assertEquals(0, ((RecyclerView) a.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }
}
