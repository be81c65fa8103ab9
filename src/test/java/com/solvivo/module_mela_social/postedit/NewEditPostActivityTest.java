/*
 * Opens the post editor through its router path with one picked file, previews it, and then tries
 * to post without and with a tag. A successful post closes the editor and posts a start-upload
 * message on RxBus, carrying a Bundle with the content, cover path and category.
 */
package com.solvivo.module_mela_social.postedit;

import static com.solvivo.testing.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_common.event.BusMessage;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.module_mela_social.PostPreActivity;
import com.solvivo.module_mela_social.R;
import com.solvivo.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/** The post editor, opened by its route with the picked media as the camera's preview opens it. */
@RunWith(RobolectricTestRunner.class)
public class NewEditPostActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The list is laid out 3000 tall so that all category rows, including the expanded tag row,
     * get child views.
     */
    private static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        return list;
    }

    @Test
    public void postWithTextAndTagGoesToTheUpload() throws Exception {
        TestSupport.signIn(app, "Gita", "9876511014");
        File photo = new File(app.getCacheDir(), "sunset.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Only a file at this path is needed; its bytes are not checked, but its path later
            // comes back as the cover.
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2});
        }
        CameraMedia media = new CameraMedia();
        media.setPath(photo.getPath());
        ArrayList<CameraMedia> picked = new ArrayList<>();
        picked.add(media);
        ARouter.getInstance().build("/Snapsocial/NewEditPostActivity").withParcelableArrayList("mediaList", picked).navigation();
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent routed = shadowOf(app).getNextStartedActivity();
        NewEditPostActivity editor = Robolectric.buildActivity(NewEditPostActivity.class, routed).setup().get();

        editor.findViewById(R.id.img_material).performClick(); // the cover previews its one item
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        PostPreActivity preview = Robolectric.buildActivity(PostPreActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("1/1", ((TextView) preview.findViewById(R.id.tv_pre_title)).getText().toString());
        assertEquals(1, laidOut(preview.findViewById(R.id.rv_pre)).getChildCount());
        preview.onBackPressed();
        assertTrue(preview.isFinishing());

        RecyclerView categories = editor.findViewById(R.id.categroy_recyclerView);
        // Three category rows must load before one can be tapped.
        await(() -> laidOut(categories).getChildCount() == 3);
        ((EditText) editor.findViewById(R.id.edtContent)).setText("Evening at the lake");
        editor.findViewById(R.id.tvPost).performClick();
        // Posting with text but no tag chosen shows the tag toast, and the editor stays open.
        assertEquals(editor.getString(R.string.please_choose_a_tag), ShadowToast.getTextOfLatestToast());

        // Tapping the first category adds a fourth row, whose flow layout holds that category's
        // tags.
        laidOut(categories).getChildAt(0).performClick();
        await(() -> laidOut(categories).getChildCount() == 4);
        ViewGroup tags = laidOut(categories).getChildAt(3).findViewById(R.id.flowlayout);
        assertEquals("Funny", ((TextView) tags.getChildAt(0).findViewById(R.id.tag_title)).getText().toString());
        tags.getChildAt(0).performClick();

        List<BusMessage> bus = new ArrayList<>();
        // The subscription is taken just around the post click, so it collects only that click's
        // messages, and it is removed so it does not outlive the test.
        Subscription s = RxBus.getInstance().toObservable(BusMessage.class).subscribe(bus::add);
        editor.findViewById(R.id.tvPost).performClick();
        s.unsubscribe();
        assertTrue(editor.isFinishing());
        // The first message caught must be the start-upload message, with the post as a Bundle
        // payload.
        BusMessage start = bus.get(0);
        assertEquals("start_upload_post", start.getTag());
        Bundle post = (Bundle) start.getPayload();
        assertEquals("Evening at the lake", post.getString("content"));
        assertEquals(photo.getPath(), post.getString("cover"));
        // The category is checked through its string form, which must mention the chosen tag.
        assertTrue(String.valueOf(post.getSerializable("appCategory")).contains("Funny"));
    }
}
