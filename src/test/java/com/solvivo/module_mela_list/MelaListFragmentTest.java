/*
 * Runs MelaListFragment inside two hosts: the tag list activity opened through its route, and the
 * home MainActivity's follow tab. Each test signs users in, creates posts through FeedServer and
 * the API, then drives the list through its refresh layout, card clicks and RxBus messages. It
 * checks both what the list shows and, through the API, what the server stored.
 * TestSupport.settle(1100) puts a pause longer than one second before loads, and await polls each
 * condition until it holds.
 */
package com.solvivo.module_mela_list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_social.vidcast.InputDialog;
import com.solvivo.testing.TestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela_list.service.MyLocationService;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The feed list in tag mode, as the tag list screen hosts it: pull down, load more, like. */
@RunWith(RobolectricTestRunner.class)
public class MelaListFragmentTest {

    /**
     * Builds the activity from the recorded Intent, waits until the list fragment sits in the
     * container, checks that the header shows the tag's title, and returns that fragment.
     */
    private static MelaListFragment openTagList(TagChannelItem tag) throws Exception {
        ARouter.getInstance().build("/Snapmodule_vidcast_list/VidCastTagListActivity")
                .withInt("cid", tag.getId()).withSerializable("tagBean", tag).navigation(FeedServer.app());
        Intent intent = shadowOf(FeedServer.app()).getNextStartedActivity();
        MelaTagListActivity a = Robolectric.buildActivity(MelaTagListActivity.class, intent).setup().get();
        TestSupport.await(() -> a.getSupportFragmentManager().findFragmentById(R.id.container) != null);
        Fragment f = a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertEquals(tag.getTitle(), ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        return (MelaListFragment) f;
    }

    /**
     * Counts adapter items, which include rows not laid out on screen.
     */
    private static int count(MelaListFragment f) {
        return f.mRecyclerView.getAdapter().getItemCount();
    }

    @Test
    public void tagListPagesThroughPostsAndLikesOne() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Meera", "9810000003");
        // The nanoTime suffix makes a fresh tag, so its feed holds exactly these twelve posts.
        String title = "Garba" + System.nanoTime();
        for (int i = 0; i < 12; i++) FeedServer.publish("Garba night " + i, title, 0);
        // The first match returned by queryTag is taken as this run's tag.
        TagChannelItem tag = ApiClient.getMelaService(FeedServer.app()).queryTag(title).toBlocking().first().getData().get(0);

        MelaListFragment list = openTagList(tag);
        // loads within a second are merged, and the refresh layout takes a moment to finish
        TestSupport.settle(1100);
        // nothing cached yet: the list loads its first page by itself
        TestSupport.await(() -> count(list) == 10);

        TestSupport.settle(1100);
        // Twelve posts at ten per page leave two for the second page.
        list.mSmartRefreshLayout.autoLoadMore();
        TestSupport.await(() -> count(list) == 12);

        TestSupport.settle(1100);
        // A third load finds nothing, so the list shows its end notice and keeps its 12 items.
        list.mSmartRefreshLayout.autoLoadMore();
        TestSupport.await(() -> "No more videos".contentEquals(list.mNotify_Text.getText()));
        assertEquals(12, count(list));

        // like the first card: counted on the card and kept in the article state
        list.mRecyclerView.getChildAt(0).findViewById(R.id.likes_layout).performClick();
        // The post is new and starts at no likes, so one tap must show 1.
        TestSupport.await(() -> "1".contentEquals(((TextView) list.mRecyclerView.getChildAt(0).findViewById(R.id.likes_size)).getText()));
    }

    @Test
    public void uploadingPostShowsProgressThenJoinsTheFeed() throws Exception {
        TestSupport.signIn(FeedServer.app(), "Anil", "9810000005");
        // Tag 1000 is built by hand instead of queried, with only the id and titles that
        // openTagList uses.
        TagChannelItem home = new TagChannelItem();
        home.setId(1000);
        home.setTitle("Mela");
        home.setShowTitle("Mela");
        MelaListFragment list = openTagList(home);
        // the feed starts the one-shot location lookup
        boolean located = false;
        // Drains each service started so far; the |= keeps the result true once any one of them is
        // the location service.
        for (Intent started; (started = shadowOf(FeedServer.app()).getNextStartedService()) != null; ) {
            located |= started.getComponent() != null && MyLocationService.class.getName().equals(started.getComponent().getClassName());
        }
        assertTrue(located);

        File cover = new File(FeedServer.app().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(cover)) {
            Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The time key ties the start, progress and completion messages to the same upload row.
        long key = System.currentTimeMillis();
        Bundle post = new Bundle();
        post.putString("cover", cover.getPath());
        post.putLong("timeKey", key);
        post.putString("content", "Rangoli at home");
        // as the post editor and the upload service announce it
        RxBus.getInstance().post(new BusMessage("start_upload_post", null, 0, post));
        TestSupport.await(() -> list.post_listView.getChildCount() == 1);
        RxBus.getInstance().post(new BusMessage("refresh_posting_percent", key, 40));
        TextView percent = list.post_listView.getChildAt(0).findViewById(R.id.video_post_progress_num);
        TestSupport.await(() -> "40%".contentEquals(percent.getText()));

        // Publishes the post directly and sends its uuid with the completion message, after which
        // the feed must hold exactly one post.
        String uuid = FeedServer.publish("Rangoli at home", "", 0);
        RxBus.getInstance().post(new BusMessage("video_upload_complete", key, uuid));
        TestSupport.await(() -> list.post_listView.getChildAt(0).findViewById(R.id.success_layout).getVisibility() == View.VISIBLE);
        assertEquals(1, count(list));
        // the finished entry leaves the upload list after a while
        TestSupport.await(() -> list.post_listView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void followFromACardFillsTheHomeFollowTab() throws Exception {
        // The author signs in and publishes; signing the fan in afterwards makes the fan the
        // logged-in user for the rest of the test.
        User author = TestSupport.signIn(FeedServer.app(), "Sunil", "9810000008");
        String title = "Kite" + System.nanoTime();
        String content = "Kites over the terrace " + System.nanoTime();
        FeedServer.publish(content, title, 0);
        User fan = TestSupport.signIn(FeedServer.app(), "Priya", "9810000009");
        TagChannelItem tag = ApiClient.getMelaService(FeedServer.app()).queryTag(title).toBlocking().first().getData().get(0);

        MelaListFragment list = openTagList(tag);
        TestSupport.settle(1100);
        list.mSmartRefreshLayout.autoRefresh();
        TestSupport.await(() -> count(list) == 1);
        // The follow tap is checked on the server: userFollowStat from fan to author must return
        // 1.
        list.mRecyclerView.getChildAt(0).findViewById(R.id.user_follow).performClick();
        TestSupport.await(() -> ApiClient.getMelaService(FeedServer.app()).userFollowStat(fan.getPid(), author.getPid())
                .toBlocking().first().getData() == 1);

        // the home screen's follow tab now brings the author's post
        MelaListFragment follow = openFollowTab();
        follow.mSmartRefreshLayout.autoRefresh();
        TestSupport.await(() -> count(follow) == 1);
        assertEquals(author.getNickname(), ((TextView) follow.mRecyclerView.getChildAt(0).findViewById(R.id.user_name)).getText().toString());
    }

    @Test
    public void friendsCardOpensTheCommentPanelAndTheMoreMenu() throws Exception {
        User author = TestSupport.signIn(FeedServer.app(), "Kavya", "9810000011");
        String uuid = FeedServer.publish("Diya by the window", "", 0);
        User fan = TestSupport.signIn(FeedServer.app(), "Rohan", "9810000012");
        // The fan follows the author through the API, so the follow tab brings the post without
        // any card tap.
        ApiClient.getMelaService(FeedServer.app()).userFollowCreate(fan.getPid(), author.getPid()).toBlocking().first();
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        // Registers a package with that name as installed in the shadow package manager before the
        // screen opens.
        shadowOf(FeedServer.app().getPackageManager()).installPackage(whatsApp);

        MelaListFragment friends = openFollowTab();
        MainActivity main = (MainActivity) friends.getActivity();
        friends.mSmartRefreshLayout.autoRefresh();
        TestSupport.await(() -> count(friends) == 1);
        View card = friends.mRecyclerView.getChildAt(0);

        // the comment icon opens the panel on the dimmed layer; a tap on the panel opens the input
        card.findViewById(R.id.comment_layout).performClick();
        // The comment panel and the dimmed layer belong to MainActivity's layout, not the card's,
        // which is why the module_mela ids are used.
        ViewGroup panel = main.findViewById(com.solvivo.module_mela.R.id.rl_ugc_comment_view);
        View mask = main.findViewById(com.solvivo.module_mela.R.id.ll_content);
        assertEquals(View.VISIBLE, mask.getVisibility());
        panel.getChildAt(0).performClick();
        // The panel tap opens an InputDialog, which is Robolectric's latest dialog.
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.getEditText().setText("Lovely light");
        input.getSendButton().performClick();
        // Polls the server's comment list for the post until the typed text arrives. A checked
        // IOException cannot leave the lambda, so it is rethrown as an AssertionError, which ends
        // the test.
        TestSupport.await(() -> {
            try {
                List<CommentList> stored = ApiClient.getVidCastService(FeedServer.app()).getCommentList(uuid, "1", "1", "3", 0).execute().body().comments;
                return stored.size() == 1 && "Lovely light".equals(stored.get(0).content);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // A tap on the panel head closes the panel and hides the dimmed layer.
        panel.findViewById(com.solvivo.lib_social.R.id.rl_ugc_comment_head).performClick();
        assertEquals(View.GONE, mask.getVisibility());

        // the more icon shows the menu of someone else's post; a tap on the dimmed layer closes it
        card.findViewById(R.id.item_more).performClick();
        RecyclerView menu = panel.findViewById(com.solvivo.lib_social.R.id.more_list);
        // The menu for another user's post has four rows, compared below in order with the share
        // link, more, report and dislike strings.
        TestSupport.await(() -> menu.getChildCount() == 4);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            entries.add(((TextView) menu.getChildAt(i).findViewById(com.solvivo.lib_social.R.id.more_menu_text)).getText().toString());
        }
        Context c = FeedServer.app();
        assertEquals(Arrays.asList(c.getString(com.solvivo.lib_social.R.string.share_link), c.getString(com.solvivo.lib_social.R.string.more),
                c.getString(com.solvivo.lib_social.R.string.report), c.getString(com.solvivo.lib_social.R.string.gif_dislike)), entries);
        long t = SystemClock.uptimeMillis();
        // A single DOWN on the dimmed layer is enough to close the menu and empty the panel.
        mask.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals(View.GONE, mask.getVisibility());
        assertEquals(0, panel.getChildCount());
    }

    /** The main screen opened by its route, on its follow tab, once the tab's first load has settled. */
    private static MelaListFragment openFollowTab() throws InterruptedException {
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation(FeedServer.app());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(FeedServer.app()).getNextStartedActivity()).setup().get();
        TestSupport.await(() -> pager(main) != null);
        pager(main).setCurrentItem(2);
        TestSupport.await(() -> followTab(main) != null);
        TestSupport.settle(1100);
        return followTab(main);
    }

    /**
     * Returns the ViewPager of the first top-level fragment that has one and already holds child
     * fragments; returns null until then, so callers poll.
     */
    private static ViewPager pager(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            if (tab.getView() != null && tab.getView().findViewById(com.solvivo.module_mela.R.id.viewPager) instanceof ViewPager
                    && !tab.getChildFragmentManager().getFragments().isEmpty()) {
                return tab.getView().findViewById(com.solvivo.module_mela.R.id.viewPager);
            }
        }
        return null;
    }

    /**
     * Finds the child fragment whose "type" argument is "follow" and whose view exists; returns
     * null otherwise.
     */
    private static MelaListFragment followTab(MainActivity main) {
        for (Fragment tab : main.getSupportFragmentManager().getFragments()) {
            for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                if (page instanceof MelaListFragment && "follow".equals(page.getArguments().getString("type")) && page.getView() != null) {
                    return (MelaListFragment) page;
                }
            }
        }
        return null;
    }
}
