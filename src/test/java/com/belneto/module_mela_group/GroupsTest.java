/*
 * Robolectric tests that drive the group screens end to end. Each test signs users in with
 * TestSupport, sets up groups and posts through the app's own ApiClient services, opens screens
 * through ARouter routes or recorded start intents, then checks the views and asks the server
 * again for counts. fresh() gives every test a new app and calls StubServer.local() before the
 * test body runs. Because the server keeps data from earlier tests, phone numbers differ per test
 * and the assertions look at the newest entries. Asynchronous loading is waited out with await()
 * or by idling the main looper.
 */
package com.belneto.module_mela_group;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.solvivo.lib_apidata.GroupBean.CreateBean;
import com.solvivo.lib_apidata.GroupBean.GroupBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_social.Social;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.stubserver.StubServer;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import com.solvivo.lib_apidata.entities.comment.CommentList;
import com.solvivo.lib_social.vidcast.InputDialog;
import android.widget.EditText;

import android.content.ClipboardManager;
import android.content.Context;
import android.net.ConnectivityManager;

import com.belneto.module_mela_group.community.view.ByCategoryActivity;
import com.belneto.module_mela_group.community.view.TextUploadActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.belneto.module_mela_group.community.view.CreateGroupActivity;
import com.belneto.module_mela_group.community.view.GroupDetailsActivity;
import com.solvivo.module_mela.deeplink.DynamicReceiveActivity;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.GroupBean.CategoryGroupBean;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.lib_common.upload.UploadImageService;
import com.solvivo.lib_common.widget.flowlayout.TagFlowLayout;
import java.util.ArrayList;
import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import java.util.Collections;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The group tab of the main screen and the group screens it opens, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GroupsTest {
    /**
     * Replaced in fresh() before each test.
     */
    private Application app;

    @Before
    public void fresh() throws Exception {
        // A new Application for each test, with StubServer.local() called before any sign-in.
        app = Fresh.app();
        StubServer.local();
    }

    /** Creates a public group as the signed-in user, through the app's create call; returns its id. */
    private GroupBean create(User owner, String name, String categoryId) {
        // The arguments are positional: the name, a description built from it, the owner's pid,
        // then fixed values including the category id.
        CreateBean bean = new CreateBean(name, name + " talk", owner.getPid(), "", "en", "1", "1", categoryId, "1");
        // toBlocking().first() waits for the response, so the group exists before the next call
        // reads it back.
        ApiClient.getGroupService(app).createUserGroup(RequestBody.create(MediaType.parse("application/json"),
                JSON.toJSONString(bean))).toBlocking().first();
        // The id is read from the first entry of the signed-in user's groups, so the caller must
        // still be signed in as the owner and the newest group must come first.
        return ApiClient.getGroupService(app).getUserGroup(0, 1).toBlocking().first().getData().get(0);
    }

    private static int rows(RecyclerView rv) {
        // A RecyclerView with no adapter yet counts as zero rows, so await conditions can be
        // polled before the list is bound.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    @Test
    public void groupTabShowsFindGroupWhenUserHasNoneAndJoinsAGroup() throws Exception {
        User owner = TestSupport.signIn(app, "Asha", "9000000001");
        GroupBean g = create(owner, "Cricket", "1");
        // Signing in as a second user makes the group tab load for someone who has no groups.
        TestSupport.signIn(app, "Ravi", "9000000002");

        // Under Robolectric, navigation() only records the start intent. The intent is taken back
        // from the application's shadow and built into a real MainActivity.
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Idling the main looper runs the posted work, such as the first layout and the bound
        // callbacks.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bar = a.findViewById(com.solvivo.module_mela.R.id.bottom_list);
        // Bottom bar item 1 opens the group tab.
        bar.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // no groups of his own: the hub turns to Find Group, which lists Asha's group
        ViewPager pager = a.findViewById(R.id.view_pager);
        // Page 1 of the hub pager is Find Group.
        await(() -> pager.getCurrentItem() == 1);
        // the newest public groups first (the server holds other tests' groups too)
        RecyclerView found = a.findViewById(R.id.recycler_view);
        await(() -> rows(found) > 0);
        View row = found.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Cricket", ((TextView) row.findViewById(R.id.tv_grp_name)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.tv_member_count)).getText().toString().startsWith("1"));
        // The row count before joining. A joined group leaves this list, so the count later drops
        // by one.
        int before = rows(found);

        row.findViewById(R.id.rl_join).performClick();
        await(() -> rows(found) == before - 1);
        assertEquals(app.getString(R.string.grp_joint_succesfully), ShadowToast.getTextOfLatestToast());
        // getTotal() is the member count: the owner plus the joiner gives 2.
        assertEquals(2, ApiClient.getGroupService(app).getGroupInfo(g.getGroupId()).toBlocking().first().getData().getTotal());
    }

    /** Publishes a picture post as the signed-in user, the way the upload service does. */
    private void publish(String content) {
        // An image entry whose URL embeds the content text, used as both the image and the cover.
        ImageItem image = new ImageItem(720, 1280, 0, "http://127.0.0.1:1/" + content + ".png");
        PublishData post = new PublishData();
        post.setAtype(3);
        post.setContent(content);
        post.setImages(Collections.singletonList(image));
        post.setCovers(Collections.singletonList(image));
        // The content is also passed as the first argument, and the post belongs to whoever is
        // signed in at that moment.
        ApiClient.getUploadService(app).publishUgcArticle(content, RequestBody.create(MediaType.parse("application/json"),
                new Gson().toJson(post))).toBlocking().first();
    }

    /**
     * The same steps as the first test: open MainActivity through its route, then tap bar item 1.
     */
    private MainActivity groupTab() {
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        MainActivity a = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView bar = a.findViewById(com.solvivo.module_mela.R.id.bottom_list);
        bar.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void myGroupOpensTheGroupPageWithItsPostsAndMembersAndLeaves() throws Exception {
        User owner = TestSupport.signIn(app, "Asha", "9000000011");
        GroupBean g = create(owner, "Kabaddi", "2");
        publish("first raid");
        // The group bean's pid is set to the second user's before the bean is sent as JSON to
        // toJoinGroup.
        g.setPid(TestSupport.signIn(app, "Ravi", "9000000012").getPid());
        ApiClient.getGroupService(app).toJoinGroup(RequestBody.create(MediaType.parse("application/json"),
                JSON.toJSONString(g))).toBlocking().first();

        MainActivity a = groupTab();
        RecyclerView mine = a.findViewById(R.id.rv_Group);
        // The joined group is the only row in rv_Group.
        await(() -> rows(mine) == 1);
        View row = mine.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Kabaddi", ((TextView) row.findViewById(R.id.tv_grp_name)).getText().toString());
        row.performClick();

        // The row click starts GroupDetailsActivity, and its intent is taken from MainActivity's
        // shadow.
        GroupDetailsActivity page = Robolectric.buildActivity(GroupDetailsActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Kabaddi", ((TextView) page.findViewById(R.id.tv_group_name)).getText().toString());
        // Posts tab: the members' posts since the group began
        RecyclerView feed = page.findViewById(R.id.rv_feed_view);
        await(() -> rows(feed) == 1);
        // feedItems reads the adapter's data, because the assertion is on the UgcBean's content
        // and not on a view.
        assertEquals("first raid", ((UgcBean) feedItems(feed).get(0)).getContent());
        // Members tab: the one who made it and the one who joined
        ((ViewPager) page.findViewById(R.id.viewPager_media)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView members = page.findViewById(R.id.rv_member);
        await(() -> rows(members) == 2);

        page.findViewById(R.id.iv_menu).performClick();
        // The menu opens as a dialog. Its leave entry ends with the page finishing.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_leave_group).performClick();
        await(page::isFinishing);
        assertEquals(app.getString(R.string.grp_leave_succesfully), ShadowToast.getTextOfLatestToast());
        // Only the owner remains after leaving, so the total is 1.
        assertEquals(1, ApiClient.getGroupService(app).getGroupInfo(g.getGroupId()).toBlocking().first().getData().getTotal());
    }

    private static List<?> feedItems(RecyclerView rv) throws Exception {
        // BaseRVAdapter keeps its items in a private field named data, which is read by
        // reflection. Renaming that field breaks these tests.
        java.lang.reflect.Field f = com.solvivo.lib_common.base.BaseRVAdapter.class.getDeclaredField("data");
        f.setAccessible(true);
        return (List<?>) f.get(rv.getAdapter());
    }

    /**
     * Builds the activity from the intent that navigation() recorded on the application, then
     * idles the looper.
     */
    private <T extends Activity> T openRoute(Class<T> cls, com.alibaba.android.arouter.facade.Postcard card) {
        card.navigation();
        T a = Robolectric.buildActivity(cls, shadowOf(app).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    @Test
    public void createGroupSendsNameCategoryAndCroppedLogo() throws Exception {
        TestSupport.signIn(app, "Meera", "9000000021");
        CreateGroupActivity a = openRoute(CreateGroupActivity.class,
                ARouter.getInstance().build("/module_mela_group/community/view/CreateGroupActivity"));
        TagFlowLayout tags = a.findViewById(R.id.tag_flow_group_category);
        // Three category tags must load before one can be picked. Tag index 1 is later expected to
        // come back as category id "2".
        await(() -> tags.getChildCount() == 3);
        ((EditText) a.findViewById(R.id.edt_name)).setText("Bhajan Mandal");
        ((EditText) a.findViewById(R.id.edt_desc)).setText("Evening bhajans");
        tags.getChildAt(1).performClick();
        // logo: the picked photo is cropped, then uploaded; the upload's answer carries its URL
        CameraMedia photo = new CameraMedia();
        photo.setPath(app.getCacheDir() + "/logo.jpg");
        ArrayList<CameraMedia> picked = new ArrayList<>(Collections.singletonList(photo));
        // The picked photo arrives over RxBus under group_crop_profile, and the screen then asks
        // for a crop.
        RxBus.getInstance().post(new BusMessage("group_crop_profile", picked));
        shadowOf(Looper.getMainLooper()).idle();
        Intent crop = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals("com.android.camera.action.CROP", crop.getAction());
        // A RESULT_OK crop result makes the screen start UploadImageService.
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, null);
        assertEquals(UploadImageService.class.getName(), Social.startedService(app, UploadImageService.class).getComponent().getClassName());
        // The upload answer is posted on RxBus with the URL as its payload. That URL is later
        // expected as the group's logo.
        RxBus.getInstance().post(new BusMessage("upload_avatar_success", "http://files/logo.jpg", 4, null));
        shadowOf(Looper.getMainLooper()).idle();

        a.findViewById(R.id.tv_create).performClick();
        await(a::isFinishing);
        assertEquals("Group created", ShadowToast.getTextOfLatestToast());
        // Entry 0 of getUserGroup(0, 5) is taken as the group just made.
        GroupBean made = ApiClient.getGroupService(app).getUserGroup(0, 5).toBlocking().first().getData().get(0);
        assertEquals("Bhajan Mandal", made.getName());
        assertEquals("2", made.getCategoryId());
        assertEquals("http://files/logo.jpg", made.getLogoUrl());
    }

    @Test
    public void adminRemovesAMemberFromTheMembersTab() throws Exception {
        User owner = TestSupport.signIn(app, "Asha", "9000000031");
        GroupBean g = create(owner, "Chess", "3");
        g.setPid(TestSupport.signIn(app, "Ravi", "9000000032").getPid());
        ApiClient.getGroupService(app).toJoinGroup(RequestBody.create(MediaType.parse("application/json"),
                JSON.toJSONString(g))).toBlocking().first();
        TestSupport.signIn(app, "Asha", "9000000031");

        GroupDetailsActivity page = openRoute(GroupDetailsActivity.class,
                ARouter.getInstance().build("/module_mela_group/community/view/GroupDetailsActivity")
                        .withObject("group_bean", g).withString("come_from", "my_group"));
        ((ViewPager) page.findViewById(R.id.viewPager_media)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView members = page.findViewById(R.id.rv_member);
        await(() -> rows(members) == 2);
        // the admin's own row (role 1) is not offered for removal; Ravi's is
        members.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ApiClient.getGroupService(app).getGroupInfo(g.getGroupId()).toBlocking().first().getData().getTotal());
        members.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        // The removal is asynchronous, so the test waits for the toast before asking the server.
        await(() -> "Leave member successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, ApiClient.getGroupService(app).getGroupInfo(g.getGroupId()).toBlocking().first().getData().getTotal());
    }

    @Test
    public void categoryScreenListsItsGroupsWithCounts() throws Exception {
        User owner = TestSupport.signIn(app, "Kiran", "9000000041");
        create(owner, "News Desk", "3");
        create(owner, "Comedy Club", "1");
        publish("joke of the day");
        // a category as the category list gives it: the screen asks for its groups by name
        CategoryGroupBean category = JSON.parseObject("{\"categoryId\":\"1\",\"name\":\"Comedy\",\"title\":\"Comedy\"}", CategoryGroupBean.class);
        ByCategoryActivity a = openRoute(ByCategoryActivity.class,
                ARouter.getInstance().build("/module_mela_group/community/view/ByCategoryActivity").withSerializable(Constants.CATEGORY_BEAN, category));
        assertEquals("Comedy", ((TextView) a.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView list = a.findViewById(R.id.rv_Group);
        await(() -> rows(list) > 0);
        // None of the rows may be the group created in the other category.
        for (int i = 0; i < rows(list); i++) {
            assertTrue(!"News Desk".equals(((GroupBean) feedItems(list).get(i)).getName()));
        }
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Comedy Club", ((TextView) row.findViewById(R.id.tv_grp_name)).getText().toString());
        // Counts are shown as the number followed directly by a string resource, with no space
        // between them.
        assertEquals("1" + app.getString(R.string.grp_members), ((TextView) row.findViewById(R.id.tv_member_count)).getText().toString());
        assertEquals("1" + app.getString(R.string.grp_posts), ((TextView) row.findViewById(R.id.tv_post_count)).getText().toString());
    }

    private GroupDetailsActivity groupPage(GroupBean g) {
        return openRoute(GroupDetailsActivity.class, ARouter.getInstance()
                .build("/module_mela_group/community/view/GroupDetailsActivity")
                .withObject("group_bean", g).withString("come_from", "my_group"));
    }

    @Test
    public void groupFeedAppendsOlderPostsOnLoadMoreAndDropsADislikedOne() throws Exception {
        User owner = TestSupport.signIn(app, "Dev", "9000000051");
        GroupBean g = create(owner, "Cooking", "1");
        // Twelve posts: the first page shows 10, and load more brings the other 2.
        for (int i = 1; i <= 12; i++) publish("recipe " + i);
        GroupDetailsActivity page = groupPage(g);
        RecyclerView feed = page.findViewById(R.id.rv_feed_view);
        await(() -> rows(feed) == 10);
        ((SmartRefreshLayout) feed.getParent()).autoLoadMore();
        await(() -> rows(feed) == 12);
        List<?> items = feedItems(feed);
        // Newest first: recipe 12 is at the top and recipe 1 is last.
        assertEquals("recipe 12", ((UgcBean) items.get(0)).getContent());
        assertEquals("recipe 1", ((UgcBean) items.get(11)).getContent());

        // A vid_video_dislike message carrying the top item removes it, leaving 11 rows with
        // recipe 11 on top.
        RxBus.getInstance().post(new BusMessage("vid_video_dislike", 0, items.get(0)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(11, rows(feed));
        assertEquals("recipe 11", ((UgcBean) feedItems(feed).get(0)).getContent());
    }

    @Test
    public void textPostIsDrawnAndUploadedFromTheGroupFeed() throws Exception {
        User owner = TestSupport.signIn(app, "Lata", "9000000061");
        GroupBean g = create(owner, "Poetry", "2");
        GroupDetailsActivity page = groupPage(g);
        page.findViewById(R.id.tv_write).performClick();
        TextUploadActivity write = Robolectric.buildActivity(TextUploadActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) write.findViewById(R.id.edtContent)).setText("Rain on the roof");
        // The tag search is opened for a result, and the test hands back a TagChannelItem under
        // tagBean.
        write.findViewById(R.id.tv_select_search).performClick();
        Intent search = shadowOf(write).getNextStartedActivityForResult().intent;
        TagChannelItem tag = new TagChannelItem();
        tag.setTitleEnglish("Monsoon");
        shadowOf(write).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("tagBean", tag));
        write.findViewById(R.id.tvPost).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Posting closes the writer at once, and the sending goes on in the group page.
        assertTrue(write.isFinishing());
        // the group's feed shows the post being sent and hands the drawn card to the upload service
        RecyclerView posting = page.findViewById(R.id.rv_post_view);
        // rv_post_view holds the posting rows while the upload runs.
        assertEquals(1, rows(posting));
        await(() -> posting.getChildCount() == 1);
        Intent upload = Social.startedService(app, UploadImageService.class);
        // Robolectric does not run services by itself, so the recorded intent is built into the
        // service and its command is started by hand.
        Robolectric.buildService(UploadImageService.class, upload).create().startCommand(0, 1);
        // published: the post tops the group's feed, here and on the server
        RecyclerView feed = page.findViewById(R.id.rv_feed_view);
        await(() -> rows(feed) == 1);
        assertEquals(1, ApiClient.getGroupService(app).getFeedList("autorefresh", Integer.parseInt(g.getGroupId()), "0",
                String.valueOf(System.currentTimeMillis() + 1000)).toBlocking().first().getData().bean.size());
    }

    @Test
    public void myGroupsAndGroupPostsShowFromTheCacheAfterwards() throws Exception {
        User owner = TestSupport.signIn(app, "Noor", "9000000071");
        GroupBean g = create(owner, "Garden", "3");
        publish("roses");
        publish("tulips");
        // Opening the tab and the group page once lets the device keep both lists.
        await(() -> rows(groupTab().findViewById(R.id.rv_Group)) == 1);
        GroupDetailsActivity first = groupPage(g);
        await(() -> rows(first.findViewById(R.id.rv_feed_view)) == 2);
        // the server no longer counts her in the group; offline, both lists come from the device
        g.setPid(owner.getPid());
        // After leaving, the server no longer counts the owner as a member, yet the group page
        // still shows its 2 posts.
        ApiClient.getGroupService(app).toLeaveGroup(RequestBody.create(MediaType.parse("application/json"),
                JSON.toJSONString(g))).toBlocking().first();
        GroupDetailsActivity again = groupPage(g);
        await(() -> rows(again.findViewById(R.id.rv_feed_view)) == 2);
        // With no active network, the group tab must show the group from what the device kept
        // earlier.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RecyclerView mine = groupTab().findViewById(R.id.rv_Group);
        await(() -> rows(mine) == 1);
        assertEquals("Garden", ((TextView) mine.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_grp_name)).getText().toString());
    }

    @Test
    public void groupLinkIsCopiedAndAFailedJoinLeavesThePageAsItIs() throws Exception {
        User owner = TestSupport.signIn(app, "Omar", "9000000081");
        GroupBean g = create(owner, "Hiking", "3");
        GroupDetailsActivity page = groupPage(g);
        page.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_link).performClick();
        String link = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        // The copied link carries the group id as a query parameter, followed by further
        // parameters.
        assertTrue(link, link.contains("groupId=" + g.getGroupId() + "&"));

        // A group id the server does not know, so the join must fail without a message.
        GroupBean gone = JSON.parseObject("{\"groupId\":\"99999\",\"name\":\"Gone\",\"groupType\":\"1\"}", GroupBean.class);
        GroupDetailsActivity find = openRoute(GroupDetailsActivity.class, ARouter.getInstance()
                .build("/module_mela_group/community/view/GroupDetailsActivity")
                .withObject("group_bean", gone).withString("come_from", "find_group"));
        // The reset means any toast seen afterwards can only come from the join click.
        ShadowToast.reset();
        find.findViewById(R.id.rl_join_container).performClick();
        // settle(1000) gives the failed call time to return. Afterwards there is no toast and the
        // page stays open.
        TestSupport.settle(1000);
        assertEquals(null, ShadowToast.getTextOfLatestToast());
        assertTrue(!find.isFinishing());
    }

    @Test
    public void sharedGroupLinkOpensTheGroupWithItsJoinButton() throws Exception {
        User owner = TestSupport.signIn(app, "Zoya", "9000000101");
        GroupBean g = create(owner, "Trekking", "1");
        GroupDetailsActivity mine = groupPage(g);
        mine.findViewById(R.id.iv_menu).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_copy_link).performClick();
        String link = ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
        TestSupport.signIn(app, "Ravi", "9000000102");

        // the system hands the link to the activity whose filter takes it
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks the manifest intent filter, not just the
        // class name.
        String receiver = app.getPackageManager().resolveActivity(view, 0).activityInfo.name;
        assertEquals(DynamicReceiveActivity.class.getName(), receiver);
        // DynamicReceiveActivity reads the link and starts GroupDetailsActivity, which is picked
        // up next.
        Robolectric.buildActivity(DynamicReceiveActivity.class, view).setup();
        GroupDetailsActivity page = Robolectric.buildActivity(GroupDetailsActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        await(() -> "Trekking".contentEquals(((TextView) page.findViewById(R.id.tv_group_name)).getText()));
        View join = page.findViewById(R.id.rl_join_container);
        // A user who is not a member sees the join button.
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        await(() -> app.getString(R.string.grp_joint_succesfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, ApiClient.getGroupService(app).getGroupInfo(g.getGroupId()).toBlocking().first().getData().getTotal());
    }

    @Test
    public void feedRowLikesFollowsOpensItsAuthorAndReports() throws Exception {
        User owner = TestSupport.signIn(app, "Sana", "9000000091");
        GroupBean g = create(owner, "Cycling", "3");
        publish("hill climb");
        User ravi = TestSupport.signIn(app, "Ravi", "9000000092");
        g.setPid(ravi.getPid());
        ApiClient.getGroupService(app).toJoinGroup(RequestBody.create(MediaType.parse("application/json"),
                JSON.toJSONString(g))).toBlocking().first();
        GroupDetailsActivity page = groupPage(g);
        RecyclerView feed = page.findViewById(R.id.rv_feed_view);
        await(() -> rows(feed) == 1);
        View row = feed.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.likes_layout).performClick();
        // The like count on the row updates right after the tap.
        assertEquals("1", ((TextView) row.findViewById(R.id.likes_size)).getText().toString());
        row.findViewById(R.id.user_follow).performClick();
        await(() -> row.findViewById(R.id.user_follow).getVisibility() == View.GONE);
        // After the follow tap, userFollowStat from the second user to the owner returns 1.
        assertEquals(1, (int) ApiClient.getMelaService(app).userFollowStat(ravi.getPid(), owner.getPid()).toBlocking().first().getData());
        row.findViewById(R.id.ll_user).performClick();
        Intent author = shadowOf(app).getNextStartedActivity();
        // Tapping the author area starts a screen with the owner's pid as authorId.
        assertEquals(owner.getPid(), author.getStringExtra("authorId"));
        row.findViewById(R.id.report_layout).performClick();
        assertEquals("com.solvivo.module_mela_social.ReportActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void feedRowCommentsAndShowsTheOwnerMenu() throws Exception {
        User owner = TestSupport.signIn(app, "Tara", "9000000101");
        GroupBean g = create(owner, "Painting", "2");
        publish("watercolour hills");
        // Registers com.whatsapp with the shadow package manager before the group page opens.
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app.getPackageManager()).installPackage(whatsApp);
        GroupDetailsActivity page = groupPage(g);
        RecyclerView feed = page.findViewById(R.id.rv_feed_view);
        await(() -> rows(feed) == 1);
        View row = feed.findViewHolderForAdapterPosition(0).itemView;
        String uuid = ((UgcBean) feedItems(feed).get(0)).getUuid();

        row.findViewById(R.id.comment_layout).performClick();
        ViewGroup panel = page.findViewById(R.id.rl_ugc_comment_view);
        View mask = page.findViewById(R.id.ll_content);
        // The comment tap makes the mask visible along with the comment panel.
        assertEquals(View.VISIBLE, mask.getVisibility());
        // The panel's first child opens the InputDialog for a new comment.
        panel.getChildAt(0).performClick();
        InputDialog input = (InputDialog) ShadowDialog.getLatestDialog();
        input.getEditText().setText("Soft colours");
        input.getSendButton().performClick();
        // Polls the server's comment list until exactly one comment with this text is stored. An
        // IOException fails the test.
        await(() -> {
            try {
                List<CommentList> stored = ApiClient.getVidCastService(app).getCommentList(uuid, "1", "1", "3", 0).execute().body().comments;
                return stored.size() == 1 && "Soft colours".equals(stored.get(0).content);
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
        // The panel head is tapped before the more menu is opened in the same panel.
        panel.findViewById(com.solvivo.lib_social.R.id.rl_ugc_comment_head).performClick();

        // her own post: share link, more and delete
        row.findViewById(R.id.item_more).performClick();
        RecyclerView menu = panel.findViewById(com.solvivo.lib_social.R.id.more_list);
        // The owner's own post gets three menu entries, with share link first and delete last.
        await(() -> menu.getChildCount() == 3);
        assertEquals(app.getString(com.solvivo.lib_social.R.string.share_link),
                ((TextView) menu.getChildAt(0).findViewById(com.solvivo.lib_social.R.id.more_menu_text)).getText().toString());
        assertEquals(app.getString(com.solvivo.lib_social.R.string.delete),
                ((TextView) menu.getChildAt(2).findViewById(com.solvivo.lib_social.R.id.more_menu_text)).getText().toString());
    }
}
