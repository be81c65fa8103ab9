package com.solvivo.lib_apidata.http;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.BaseEntity;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.UgcBean;
import com.solvivo.lib_apidata.entities.User;
import com.solvivo.lib_apidata.entities.ugcbean.Page;
import com.solvivo.lib_apidata.entities.ugcbean.PublishBean;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.solvivo.lib_apidata.entities.ugcbean.UploadBean;
import com.solvivo.lib_apidata.utils.BASE64Utils;
import com.solvivo.stubserver.StubServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The app's ApiClient services against the backend stand-in (stubs/server). */
@RunWith(RobolectricTestRunner.class)
public class BackendTest {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    @BeforeClass
    public static void server() throws Exception {
        StubServer.local();
    }

    private static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    private static User login(String name, String phone) {
        return ApiClient.getMelaService(context())
                .login(name, BASE64Utils.StrToBASE64("http://img/" + phone + ".png"), phone, "3")
                .toBlocking().first().getData();
    }

    @Test
    public void userSetByLoginAndProfileUpdateIsReadBack() {
        User user = login("Asha", "9876500001");
        String body = new Gson().toJson(Collections.singletonMap("nickname", "Asha Rao"));
        BaseEntity updated = ApiClient.getMelaService(context()).updateUserInfo(RequestBody.create(JSON, body))
                .toBlocking().first();
        assertEquals(200, updated.getStatus());

        User read = ApiClient.getMelaService(context()).getUserInfo("1").toBlocking().first();
        assertEquals(user.getUid(), read.getUid());
        assertEquals("Asha Rao", read.getNickname());
        assertEquals("http://img/9876500001.png", read.getAvatar());
    }

    @Test
    public void uploadedPostIsListedWithItsFileServedBack() throws Exception {
        User user = login("Ravi", "9876500002");
        byte[] photo = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 4};
        UploadBean uploaded = ApiClient.getUploadService(context()).uploadFile("1", "k",
                MultipartBody.Part.createFormData("file", "p.jpg", RequestBody.create(MediaType.parse("image/jpeg"), photo)))
                .execute().body();
        assertTrue(uploaded.isSucc());

        ImageItem image = new ImageItem();
        image.setUrl(uploaded.getData().getUrl());
        PublishData post = new PublishData();
        post.setAtype(3);
        post.setContent("Sunset at the ghat");
        post.setImages(Collections.singletonList(image));
        post.setCovers(Collections.singletonList(image));
        PublishBean published = ApiClient.getUploadService(context())
                .publishUgcArticle("1", RequestBody.create(JSON, new Gson().toJson(post))).toBlocking().first();
        assertEquals(200, published.getStatus());

        BaseEntity<Page<UgcBean>> list = ApiClient.getMelaService(context())
                .getUserHomeData("mobile-client", "1", user.getPid(), 0, 30).toBlocking().first();
        assertEquals(1, list.getData().bean.size());
        UgcBean listed = list.getData().bean.get(0);
        assertEquals(published.getData().getUuid(), listed.getUuid());
        assertEquals("Sunset at the ghat", listed.getContent());
        assertEquals(user.getPid(), listed.getAuthor().getPid());
        byte[] served = new OkHttpClient().newCall(new Request.Builder().url(listed.getImages().get(0).getUrl()).build())
                .execute().body().bytes();
        assertArrayEquals(photo, served);
    }

    @Test
    public void postWithoutLoginIsRefused() {
        User anonymous = ApiClient.getMelaService(context()).quit("", "").toBlocking().first();
        assertEquals("0", anonymous.getUtype());
        Map<String, Object> post = Collections.singletonMap("content", "nobody");
        PublishBean refused = ApiClient.getUploadService(context())
                .publishUgcArticle("2", RequestBody.create(JSON, new Gson().toJson(post))).toBlocking().first();
        assertFalse(refused.isSucc());
        assertEquals(401, refused.getStatus());
    }
}
