/*
 * Drives the main screen's profile tab under Robolectric for a newly signed-in user, against the
 * server that TestSupport and ApiClient talk to. Each test signs in a new account, routes to
 * MainActivity through ARouter and builds the started intent into a live activity. It then taps
 * the fifth bottom-bar item so UserHeaderFragment is shown. Loading is asynchronous, so checks
 * poll with TestSupport.await and drain the main looper between steps. The first test covers the
 * header, paging, followers, edit and the share card; the second covers paging that starts from an
 * empty list.
 */
package com.solvivo.module_mela_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.time.Duration;

/** The profile tab of the main screen: the signed-in user's header, own posts, edit and card share. */
@RunWith(RobolectricTestRunner.class)
public class UserHeaderFragmentTest {

    @Test
    public void ownHeaderPostsWithoutRepeatsEditAndShareCard() throws Exception {
        Application app = Fresh.app();
        // The nanoTime suffix gives every run its own account, so posts published by earlier runs
        // never enter the counts checked below.
        User me = TestSupport.signIn(app, "Asha", "g-tab-" + System.nanoTime());
        // 31 posts is one more than the page size of 30 seen below, so the second page holds
        // exactly one post, which the load-more check relies on.
        UserHomeActivityTest.publish(app, 31);

        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        // Under Robolectric the ARouter call only records a started intent; it is taken from the
        // shadow application and built into a real activity, with setup taking it through create,
        // start and resume.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        MainActivity main = c.get();
        RecyclerView bar = main.findViewById(com.solvivo.module_mela.R.id.bottom_list);
        // Adapter position 4 is the fifth bottom-bar item, which opens the profile tab; the view
        // holder exists because setup has already laid the bar out.
        bar.findViewHolderForAdapterPosition(4).itemView.performClick();
        // Runs the fragment work posted by the click, so the tab's views exist before the lookups
        // below.
        shadowOf(Looper.getMainLooper()).idle();

        TextView name = main.findViewById(R.id.tv_user_nikName);
        TestSupport.await(() -> name != null && "Asha".equals(name.getText().toString()));
        RecyclerView posts = main.findViewById(R.id.recyclerView);
        // 30 rows is the first page of the 31 posts.
        TestSupport.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 30);
        // the Posts/Video tab row takes the header's width
        View profile = null;
        // Keeps the view of the last UserHeaderFragment found; if none was added, profile stays
        // null and the next line throws.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof UserHeaderFragment) profile = f.getView();
        assertTrue(profile.findViewById(R.id.tabLayout).getWidth() > 0);

        // back on the tab and pulled down: the first page again; then the next page, none repeated
        c.pause().resume();
        // Pulled down right after the resume, which may start a reload of its own; together they
        // must leave one copy of the first page, not two.
        assertTrue(((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoRefresh());
        shadowOf(Looper.getMainLooper()).idle();
        // The sleep and idle give both loads time to land, so a count of 30 afterwards means the
        // list was replaced rather than doubled.
        Thread.sleep(500);
        TestSupport.await(() -> posts.getAdapter().getItemCount() == 30);
        // Lets the refresh finish closing, so the layout is idle again when autoLoadMore is asked
        // to start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(((SmartRefreshLayout) main.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        // 31 means the second page added only the one remaining post, with nothing from the first
        // page repeated.
        TestSupport.await(() -> posts.getAdapter().getItemCount() == 31);

        main.findViewById(R.id.ll_followres).performClick();
        Intent followers = shadowOf(app).getNextStartedActivity();
        // The followers screen gets the list type "followres" and the signed-in user's pid as
        // authorId.
        assertEquals("followres", followers.getStringExtra("formType"));
        assertEquals(me.getPid(), followers.getStringExtra("authorId"));

        main.findViewById(R.id.tv_edit).performClick();
        // The edit screen is started for a result by the activity, so it is read from the
        // activity's shadow rather than the application's.
        Intent edit = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(EditUserInfoActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("Asha", ((UserInfoResult) edit.getParcelableExtra("UserInfoResult")).nickname);

        // the profile card goes to WhatsApp as an image with the share service's link
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers a package named com.whatsapp with the shadow package manager, so the share
        // finds it installed.
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        main.findViewById(R.id.ll_user_share).performClick();
        // The card is built and written asynchronously; peeking polls for the SEND intent without
        // consuming it, and the next line then takes it.
        TestSupport.await(() -> {
            Intent next = shadowOf(app).peekNextStartedActivity();
            return next != null && Intent.ACTION_SEND.equals(next.getAction());
        });
        Intent share = shadowOf(app).getNextStartedActivity();
        assertEquals("com.whatsapp", share.getPackage());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(me.getPid()));
        Uri card = share.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream URI points at the card image file; a length above zero shows the file was
        // written before the share started.
        assertTrue(new File(card.getPath()).length() > 0);
    }

    @Test
    public void ownPostsPageOnAfterAFirstEmptyList() throws Exception {
        Application app = Fresh.app();
        // A new account with no posts at all.
        TestSupport.signIn(app, "Ravi", "g-empty-" + System.nanoTime());
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView bar = main.findViewById(com.solvivo.module_mela.R.id.bottom_list);
        bar.findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView posts = main.findViewById(R.id.recyclerView);
        SmartRefreshLayout refresh = main.findViewById(R.id.smartRefreshLayout);
        // no posts yet: the one empty row
        TestSupport.await(() -> posts.getAdapter() != null && posts.getAdapter().getItemCount() == 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        // Published after the tab has loaded, so only a refresh can bring them in.
        UserHomeActivityTest.publish(app, 31);
        assertTrue(refresh.autoRefresh());
        // The refresh replaces the empty row with the first page: 30 rows, not 31.
        TestSupport.await(() -> posts.getAdapter().getItemCount() == 30);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(refresh.autoLoadMore());
        // Load-more still reaches the second page after a first list that was empty, giving 31.
        TestSupport.await(() -> posts.getAdapter().getItemCount() == 31);
    }
}
