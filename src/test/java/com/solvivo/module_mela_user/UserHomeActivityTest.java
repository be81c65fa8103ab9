package com.solvivo.module_mela_user;

import static com.solvivo.testing.TestSupport.await;
import static com.solvivo.testing.TestSupport.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.solvivo.lib_apidata.entities.ugcbean.UserInfoResult;
import com.solvivo.lib_apidata.http.ApiClient;
import com.solvivo.lib_apidata.utils.SharedPrefUtil;
import com.solvivo.module_mela.Fresh;
import com.solvivo.module_mela_list.MelaDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
    private Application app;
    private User author;
    private User viewer;
    private String authorAccount;
    private String viewerAccount;

    static void publish(Application app, int count) throws Exception {
        ImageItem image = new ImageItem();
        image.setUrl(ApiClient.getUploadService(app).uploadFile("1", "k", MultipartBody.Part.createFormData("file", "p.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'}))).execute().body().getData().getUrl());
        for (int i = 0; i < count; i++) {
            PublishData post = new PublishData();
            post.setAtype(3);
            post.setContent("Post " + i);
            post.setImages(Collections.singletonList(image));
            ApiClient.getUploadService(app).publishUgcArticle("p" + i,
                    RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(post)))
                    .toBlocking().first();
        }
    }

    @Before
    public void anAuthorAndAViewer() throws Exception {
        app = Fresh.app();
        authorAccount = "g-author-" + System.nanoTime();
        author = signIn(app, "Kiran", authorAccount);
        viewerAccount = "g-viewer-" + System.nanoTime();
        viewer = signIn(app, "Meera", viewerAccount);
    }

    @SuppressWarnings("unchecked")
    private static List<Object> posts(UserHomeActivity page) throws Exception {
        Field f = UserHomeActivity.class.getDeclaredField("ugcList");
        f.setAccessible(true);
        return (List<Object>) f.get(page);
    }

    @Test
    public void pagesOf30WithoutRepeatsAcrossResumeAndFollowThenCancel() throws Exception {
        signIn(app, "Kiran", authorAccount);
        publish(app, 31);
        signIn(app, "Meera", viewerAccount);
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", author.getPid()).navigation();
        Intent routed = shadowOf(app).getNextStartedActivity();
        ActivityController<UserHomeActivity> c = Robolectric.buildActivity(UserHomeActivity.class, routed).setup();
        UserHomeActivity page = c.get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        TextView title = page.findViewById(R.id.tv_top_nickname);
        await(() -> "Kiran".equals(title.getText().toString()) && list.getAdapter().getItemCount() == 31);
        assertEquals(View.GONE, page.findViewById(R.id.iv_system_setting).getVisibility());

        // back from a post and pulled down at once: the first page again, not more copies of it
        c.pause().resume();
        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoRefresh());
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(500);
        await(() -> list.getAdapter().getItemCount() == 31);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(31, list.getAdapter().getItemCount());

        assertTrue(((SmartRefreshLayout) page.findViewById(R.id.smartRefreshLayout)).autoLoadMore());
        await(() -> list.getAdapter().getItemCount() == 32);
        Set<String> uuids = new HashSet<>();
        for (Object p : posts(page)) uuids.add(((com.solvivo.lib_apidata.entities.UgcBean) p).getUuid());
        assertEquals(31, uuids.size());

        // follow from the header, then cancel from state "2"
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        // a tap on a post's picture hands the list to the detail pager
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.exo_item_img_view).performClick();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent detail = shadowOf(app).getNextStartedActivity();
        assertEquals(MelaDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("detailuhome", detail.getStringExtra("comefrom"));
        assertEquals(1, detail.getIntExtra("position", -1));
        assertTrue(SharedPrefUtil.getString(app, "jsodetail", "").contains(((com.solvivo.lib_apidata.entities.UgcBean) posts(page).get(1)).getUuid()));

        // comments open in the page's panel; Back closes the panel, not the page
        list.measure(0, 0);
        list.layout(0, 0, 480, 4000);
        list.getLayoutManager().findViewByPosition(2).findViewById(R.id.comment_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.ll_content).getVisibility());
        page.onBackPressed();
        assertEquals(View.GONE, page.findViewById(R.id.ll_content).getVisibility());
        assertFalse(page.isFinishing());

        View header = list.getLayoutManager().findViewByPosition(0);
        TextView follow = header.findViewById(R.id.tv_follow);
        TextView followers = header.findViewById(R.id.tv_followres_count);
        assertEquals(app.getString(R.string.follow), follow.getText().toString());
        String before = followers.getText().toString();
        follow.performClick();
        await(() -> app.getString(R.string.following).equals(follow.getText().toString()));
        assertEquals(Integer.valueOf(1), ApiClient.getMelaService(app).userFollowStat(viewer.getPid(), author.getPid()).toBlocking().first().getData());
        assertEquals(Integer.parseInt(before) + 1, Integer.parseInt(followers.getText().toString()));
        assertEquals(1, ApiClient.getMelaService(app).getUserHomePageInfo(author.getPid()).toBlocking().first().getData().follower);

        Field info = UserHomeActivity.class.getDeclaredField("userInfo");
        info.setAccessible(true);
        ((UserInfoResult) info.get(page)).setFollowStatus("2");
        follow.performClick();
        await(() -> app.getString(R.string.follow).equals(follow.getText().toString()));
        assertEquals(before, followers.getText().toString());
        assertEquals(Integer.valueOf(0), ApiClient.getMelaService(app).userFollowStat(viewer.getPid(), author.getPid()).toBlocking().first().getData());
    }

    @Test
    public void ownPageShowsSettingsAndChangesTheBackground() throws Exception {
        ARouter.getInstance().build("/Snapmodule_vidcast_user/UserHomeActivity").withString("authorId", viewer.getPid()).navigation();
        ActivityController<UserHomeActivity> c = Robolectric.buildActivity(UserHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        UserHomeActivity page = c.get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        await(() -> "Meera".equals(((TextView) page.findViewById(R.id.tv_top_nickname)).getText().toString()));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_system_setting).getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        // the camera hands back a photo: cropped, uploaded, then sent as the page background
        java.io.File photo = new java.io.File(app.getCacheDir(), "bg.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(60, 20, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        com.solvivo.lib_apidata.entities.camera.CameraMedia media = new com.solvivo.lib_apidata.entities.camera.CameraMedia();
        media.setPath(photo.getAbsolutePath());
        Intent back = new Intent(app, UserHomeActivity.class);
        back.putParcelableArrayListExtra("CameraMedias", new java.util.ArrayList<>(Collections.singletonList(media)));
        c.newIntent(back);
        Intent crop = shadowOf(page).getNextStartedActivityForResult().intent;
        android.net.Uri output = crop.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        java.nio.file.Files.copy(photo.toPath(), new java.io.File(output.getPath()).toPath());
        shadowOf(page).receiveResult(crop, android.app.Activity.RESULT_OK, null);
        Intent upload = null;
        for (Intent started : shadowOf(app).getAllStartedServices()) upload = started;
        Robolectric.buildService(com.solvivo.lib_common.upload.UploadImageService.class, upload).create().startCommand(0, 1);
        await(() -> {
            String bg = ApiClient.getMelaService(app).getUserHomePageInfo(viewer.getPid()).toBlocking().first().getData().background;
            return bg != null && bg.startsWith("http");
        });
    }
}
