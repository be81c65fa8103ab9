package com.solvivo.module_mela_list;

import static com.solvivo.testing.TestSupport.await;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.gson.Gson;
import com.solvivo.lib_apidata.entities.ImageItem;
import com.solvivo.lib_apidata.entities.ugcbean.PublishBean;
import com.solvivo.lib_apidata.entities.ugcbean.PublishData;
import com.solvivo.lib_apidata.http.ApiClient;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Posts put on the backend stand-in the way the app publishes them, and waiting for the screens. */
final class FeedServer {
    private FeedServer() {
    }

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Publishes an image post as the logged-in user; returns its uuid. */
    static String publish(String content, String tags, int channel) {
        return publish(content, tags, channel, null);
    }

    /** With a play URL, a video post (atype 8). */
    static String publish(String content, String tags, int channel, String playUrl) {
        ImageItem image = new ImageItem(720, 1280, 0, "http://127.0.0.1:1/cover.png");
        PublishData post = new PublishData();
        post.setAtype(playUrl == null ? 3 : 8);
        post.setPlayUrl(playUrl);
        post.setContent(content);
        post.setTags(tags);
        post.setChannelId(channel);
        post.setImages(Collections.singletonList(image));
        post.setCovers(Collections.singletonList(image));
        PublishBean published = ApiClient.getUploadService(app())
                .publishUgcArticle(content, RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(post)))
                .toBlocking().first();
        return published.getData().getUuid();
    }

    /** The activity the app started last. */
    static Intent nextStartedActivity() throws Exception {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return started[0];
    }
}
