/*
 * Opens UserHomeActivity through its ARouter route with an authorId and checks it against the
 * server's data. The checks cover paging without repeats, follow and cancel, a like kept across a
 * reload, the own page's settings and background crop, and tag links. Before each test two new
 * accounts are signed in, author then viewer. signIn changes the current session, so a test signs
 * in as the author to publish and then back as the viewer before opening the page. publish uploads
 * one image and posts articles that reuse it, and await polls for each asynchronous load.
 */
package com.solvivo.module_mela_user;

import static com.solvivo.testing.TestSupport.await;
import static com.solvivo.testing.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvivo.lib_apidata.cache.vidcast.VidcastDbUtils;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela.MainActivity;
import com.solvivo.module_mela_camera.AlbumActivity;
import com.solvivo.module_mela_camera.DeviceMedia;
import com.solvivo.module_mela_list.MelaDetailActivity;
import com.solvivo.testing.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/** Another user's page, opened by its route with authorId, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserHomeActivityTest {
    /**
     * Set per test by anAuthorAndAViewer; the account strings let a test sign in again as the same
     * user.
     */
    private Application app;
    private User author;
    private User viewer;
    private String authorAccount;
    private String viewerAccount;

    /**
     * Uploads one image, then publishes count image posts (atype 3) that all share its url, as
     * whichever user is signed in. Each call blocks until done, so every post exists before a page
     * opens. UserHeaderFragmentTest calls it too.
     */
    static void publish(Application app, int count) throws Exception {
        ImageItem image = new ImageItem();
        // execute() runs the upload synchronously; reading body().getData().getUrl() from a failed
        // reply throws and fails the test at once.
        image.setUrl(ApiClient.getUploadService(app).uploadFile("1", "k", MultipartBody.Part.createFormData("file", "p.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}))).execute().body().getData().getUrl());
        for (int i = 0; i < count; i++) {
            PublishData post = new PublishData();
            post.setAtype(3);
            post.setContent("Post " + i);
            post.setImages(Collections.singletonList(image));
            // toBlocking().first() waits for each publish before the next starts.
            ApiClient.getUploadService(app).publishUgcArticle("p" + i,
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(post)))
                    .toBlocking().first();
        }
    }

    @Before
    public void anAuthorAndAViewer() throws Exception {
        // Signing in Meera last leaves the viewer as the current user when a test starts.
        app = Fresh.app();
        authorAccount = "g-author-" + System.nanoTime();
        author = signIn(app, "Kiran", authorAccount);
        viewerAccount = "g-viewer-" + System.nanoTime();
        viewer = signIn(app, "Meera", viewerAccount);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> posts(UserHomeActivity page) {
        try {
            Field f = UserHomeActivity.class.getDeclaredField("ugcList");
            f.setAccessible(true);
            return (List<Object>) f.get(page);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void pagesOf30WithoutRepeatsAcrossResumeAndFollowThenCancel() throws Exception {
        signIn(app, "Kiran", authorAccount);
        publish(app, 31);
        signIn(app, "Meera", viewerAccount);
        // Sets up a one-way follow between the two before the page opens. The header still offers
        // follow, and the viewer's own follow later makes it mutual, which the stat reports as 2.
        ApiClient.getMelaService(app).userFollowCreate(author.getPid(), viewer.getPid()).toBlocking().first();
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", author.getPid()).navigation();
        Intent routed = shadowOf(app).getNextStartedActivity();
        ActivityController<UserHomeActivity> c = Robolectric.buildActivity(UserHomeActivity.class, routed).setup();
        UserHomeActivity page = c.get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TextView title = page.findViewById(R.id.tv_top_nickname);
        // 31 rows are the header at position 0 plus the first page of 30 posts.
        await(() -> "Kiran".equals(title.getText().toString()) && list.getAdapter().getItemCount() == 31);
        // The settings icon is hidden because authorId is not the signed-in user.
        assertEquals(View.GONE, page.findViewById(R.id.iv_system_setting).getVisibility());
        // a background picked elsewhere is not cropped on another user's page
        shadowOf(page).getNextStartedActivityForResult();
        // A crop_background message on RxBus acts as a pick made by another screen; this page did
        // not open that popup, so it must start no crop.
        RxBus.getInstance().post(new BusMessage("crop_background", new java.util.ArrayList<>(Collections.singletonList(new CameraMedia()))));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivityForResult());

        // back from a post and pulled down at once: the first page again, not more copies of it
        c.pause().resume();
        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoRefresh());
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        await(() -> list.getAdapter().getItemCount() == 31);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // Checked again after the extra 300 ms, so a late second load that appended the page again
        // would be caught.
        assertEquals(31, list.getAdapter().getItemCount());

        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        // 32 rows are the header and all 31 posts.
        await(() -> list.getAdapter().getItemCount() == 32);
        Set<String> uuids = new HashSet<>();
        for (Object p : posts(page)) uuids.add(((com.solvivo.lib_apidata.entities.UgcBean) p).getUuid());
        // 31 distinct uuids across both pages proves no post was repeated.
        assertEquals(31, uuids.size());

        // follow from the header, then cancel from state "2"
        list.measure(0, 0);
        // A fixed 480x4000 measure and layout creates row views, so findViewByPosition returns
        // them.
        list.layout(0, 0, 480, 4000);
        // a tap on a post's picture hands the list to the detail pager
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.exo_item_img_view).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MelaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("detailuhome", detail.getStringExtra("comefrom"));
        assertEquals(1, detail.getIntExtra("position", -1));
        // The list goes to the detail screen through SharedPreferences under "jsodetail" rather
        // than the intent; the tapped post's uuid must be in it.
        assertTrue(SharedPrefUtil.getString(app, "jsodetail", "").contains(((com.solvivo.lib_apidata.entities.UgcBean) posts(page).get(1)).getUuid()));

        // comments open in the page's panel; Back closes the panel, not the page
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.comment_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The comment tap opens the page's own ll_content panel.
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content).getVisibility());
        // With the panel open, Back hides it and leaves the activity running.
        page.onBackPressed();
        assertEquals(View.GONE, page.findViewById(R.id.ll_content).getVisibility());
        assertFalse(page.isFinishing());

        // Position 0 is the header row holding the follow button and counts.
        View header = list.getLayoutManager().findViewByPosition(0);
        TextView follow = header.findViewById(R.id.tv_follow);
        TextView followers = header.findViewById(R.id.tv_followres_count);
        assertEquals(View.VISIBLE, follow.getVisibility());
        // The viewer does not follow the author yet, so the button reads follow.
        assertEquals(app.getString(R.string.follow), follow.getText().toString());
        String before = followers.getText().toString();
        follow.performClick();
        // The label changes first; the server's stat is polled separately until the follow is
        // recorded there.
        await(() -> app.getString(R.string.following).equals(follow.getText().toString()));
        // each follows the other now: state 2, which the reloaded page cancels from
        await(() -> ApiClient.getMelaService(app).userFollowStat(viewer.getPid(), author.getPid()).toBlocking().first().getData() == 2);
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(followers.getText().toString()));
        // The author's follower count on the server is 1; the follow set up at the start is not
        // counted among the author's followers.
        assertEquals(1, ApiClient.getMelaService(app).getUserHomePageInfo(author.getPid()).toBlocking().first().getData().follower);

        // the reload's follow state comes after its header: the cancel waits for both
        android.arch.lifecycle.LiveData<?> followState = android.arch.lifecycle.ViewModelProviders.of(page).get(com.solvivo.module_mela_user.viewmodel.UserHomeViewModel.class).getFollowState();
        Object stateBefore = followState.getValue();
        c.pause().resume();
        // The reload delivers its header and then its follow state; waiting for both the 31 rows
        // and a changed value means the click acts on state 2.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 31 && followState.getValue() != stateBefore);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // At state 2 the button cancels the follow.
        follow.performClick();
        await(() -> app.getString(R.string.follow).equals(follow.getText().toString()));
        await(() -> before.equals(followers.getText().toString()));
        // After the cancel the server's stat for the viewer toward the author reads 0.
        await(() -> ApiClient.getMelaService(app).userFollowStat(viewer.getPid(), author.getPid()).toBlocking().first().getData() == 0);
    }

    @Test
    public void aLikeAndTheHeaderCountsSurviveAReload() throws Exception {
        signIn(app, "Kiran", authorAccount);
        publish(app, 1);
        signIn(app, "Meera", viewerAccount);
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", author.getPid()).navigation();
        ActivityController<UserHomeActivity> c = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        UserHomeActivity page = c.get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // Two rows are the header and the single post.
        TestSupport.await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        View row = list.getLayoutManager().findViewByPosition(1);
        row.findViewById(R.id.likes_layout).performClick();
        // The like count in the row updates to 1 at once, before the server answers.
        assertEquals("1", ((TextView) row.findViewById(R.id.likes_size)).getText().toString());

        // Polls until the server counts the like among the author's achievements, so the reload
        // below reads it.
        TestSupport.await(() -> ApiClient.getMelaService(app).getUserHomePageInfo(author.getPid()).toBlocking().first().getData().getAchieve().getLikeCount() == 1);

        // reloaded: the post's state and the header's likes come from the server
        Object shown = posts(page).get(0);
        c.pause().resume();
        TextView likes = page.findViewById(R.id.tv_user_love);
        TestSupport.await(() -> {
            // Layout repeats inside the poll because the reload rebinds the rows.
            list.measure(0, 0);
            list.layout(0, 0, 480, 4000);
            return posts(page).get(0) != shown && "1".equals(likes.getText().toString());
        });
        String uuid = ((com.solvivo.lib_apidata.entities.UgcBean) posts(page).get(0)).getUuid();
        // After the reload the local article state for that uuid still records the like.
        assertTrue(VidcastDbUtils.queryArticleState(app, uuid).likeState);
        assertEquals("1", ((TextView) list.getLayoutManager().findViewByPosition(1).findViewById(R.id.likes_size)).getText().toString());
    }

    /** Taps a background, takes the album from its popup and picks the album's one photo. */
    private void pickBackground(View background) throws Exception {
        // The background tap opens a popup; its album option routes to AlbumActivity with from
        // "BACKGROUNGD".
        background.performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.select_from_album).performClick();
        Intent routed = shadowOf(app).getNextStartedActivity();
        assertEquals("BACKGROUNGD", routed.getStringExtra("from"));
        AlbumActivity album = Robolectric.buildActivity(AlbumActivity.class, routed).setup().get();
        TestSupport.await(() -> {
            RecyclerView grid = album.findViewById(R.id.recview);
            // The album grid must show exactly the one photo installed on the device before it is
            // picked.
            return grid != null && grid.getAdapter() != null && grid.getChildCount() == 1;
        });
        ((RecyclerView) album.findViewById(R.id.recview)).getChildAt(0).performClick();
        // Runs the pick's result, posted on the main looper, so listeners react before the caller
        // looks for crops.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The crops started since the last look (the album's own start is passed over). */
    private static List<Intent> crops(android.app.Activity any) {
        // Drains every for-result start recorded on the activity and keeps only crop actions, so
        // the album's own start is skipped and later calls see only new starts.
        List<Intent> crops = new java.util.ArrayList<>();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(any).getNextStartedActivityForResult()) != null; ) {
            if ("com.android.camera.action.CROP".equals(r.intent.getAction())) crops.add(r.intent);
        }
        return crops;
    }

    @Test
    public void ownPageShowsSettingsAndEachScreenCropsOnlyTheBackgroundItsPopupPicked() throws Exception {
        // the profile tab is open underneath
        ARouter.getInstance().build("/Snapapp/MainActivity").navigation();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ((RecyclerView) main.findViewById(com.solvivo.module_mela.R.id.bottom_list)).findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View tab = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof UserHeaderFragment) tab = f.getView();
        TextView tabName = tab.findViewById(R.id.tv_user_nikName);
        await(() -> "Meera".equals(tabName.getText().toString()));

        // authorId is the signed-in viewer's own pid, so this is the own page and the settings
        // icon shows.
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", viewer.getPid()).navigation();
        ActivityController<UserHomeActivity> c = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        UserHomeActivity page = c.get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> "Meera".equals(((TextView) page.findViewById(R.id.tv_top_nickname)).getText().toString()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_system_setting).getVisibility());
        await(() -> list.getAdapter().getItemCount() == 2);

        // the background opens the album; the photo picked there is cropped (by this page only), uploaded, then sent as the page background
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA, android.Manifest.permission.RECORD_AUDIO);
        // Installs one image in the device media: the album's single photo and the file copied
        // into the crop output below.
        java.io.File photo = DeviceMedia.install().image(new java.io.File(app.getExternalFilesDir(null), "bg.png"), "image/png");
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        pickBackground(list.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_background));
        List<Intent> crops = crops(page);
        // Exactly one crop, on the page; the tab underneath must not crop this pick.
        assertEquals(1, crops.size());
        Intent crop = crops.get(0);
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // No crop activity runs here, so the photo is copied to the crop's EXTRA_OUTPUT path
        // before RESULT_OK is delivered.
        java.nio.file.Files.copy(photo.toPath(), new java.io.File(output.getPath()).toPath());
        shadowOf(page).receiveResult(crop, android.app.Activity.RESULT_OK, null);
        Intent upload = null;
        // The loop keeps the last service started, the upload queued by the crop result.
        for (Intent started : shadowOf(app).getAllStartedServices()) upload = started;
        // Robolectric does not run started services itself; building the service and calling
        // startCommand runs the upload.
        Robolectric.buildService(com.solvivo.lib_common.upload.UploadImageService.class, upload).create().startCommand(0, 1);
        await(() -> {
            // Polls until the server's background is an http url, which shows the upload and the
            // background update both completed.
            String bg = ApiClient.getMelaService(app).getUserHomePageInfo(viewer.getPid()).toBlocking().first().getData().background;
            return bg != null && bg.startsWith("http");
        });

        // a pick from the profile tab's popup is cropped by the tab alone, which uploads the result
        pickBackground(tab.findViewById(R.id.iv_background));
        // This pick came from the tab's popup, so the crop appears on the main activity that hosts
        // the tab.
        crops = crops(main);
        assertEquals(1, crops.size());
        shadowOf(main).receiveResult(crops.get(0), android.app.Activity.RESULT_OK, null);
        List<Intent> services = shadowOf(app).getAllStartedServices();
        // The newest started service carries the crop output path as image_path, which is the
        // tab's upload of its own result.
        assertEquals(((android.net.Uri) crops.get(0).getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)).getPath(),
                services.get(services.size() - 1).getStringExtra("image_path"));
    }

    @Test
    public void aPostsSecondTagOpensItsTagList() throws Exception {
        signIn(app, "Kiran", authorAccount);
        PublishData post = new PublishData();
        post.setAtype(3);
        post.setContent("Hi");
        // Two comma-separated tags.
        post.setTags("cricket,music");
        post.setImages(Collections.singletonList(new ImageItem(720, 1280, 0, "http://127.0.0.1:1/t.png")));
        ApiClient.getUploadService(app).publishUgcArticle("t", RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(post))).toBlocking().first();
        signIn(app, "Meera", viewerAccount);
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", author.getPid()).navigation();
        UserHomeActivity page = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The header and the one post.
        await(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // the row shows the text, then the two tags; the second item is the tag "cricket"
        ViewGroup tags = list.getLayoutManager().findViewByPosition(1).findViewById(R.id.tag_flow_layout_category);
        // Child 1 is the first tag; the tap must open MelaTagListActivity, and await polls because
        // the route may start it later.
        tags.getChildAt(1).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("com.solvivo.module_mela_list.MelaTagListActivity", shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
