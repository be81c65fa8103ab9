/*
 * Robolectric tests for EditorVideoActivity. setUp writes a small clip, uploads a PNG sticker to
 * the stub server so the editor's sticker list has something to load, and registers a 5000 ms
 * duration for the clip with ShadowMediaMetadataRetriever. It then routes to the editor with the
 * path, resId 0, a tag and destination "group", and builds the editor from the recorded intent.
 * postedMedia waits for the post editor intent and checks that the destination, tag and duration
 * from setUp came through. The tests cover laying, dragging and removing a sticker, posting a
 * plain clip, and choosing a filter through the picker fragment.
 */
package com.solvivo.module_mela_camera;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fennevik.camera.ShortVideoEditorManager;
import com.fennevik.camera.filter.FilerFragment;
import com.fennevik.camera.filter.MkitBuiltinFilter;
import com.solvivo.lib_apidata.Constants;
import com.solvivo.lib_apidata.entities.camera.CameraMedia;
import com.solvivo.lib_apidata.entities.category.TagChannelItem;
import com.solvivo.lib_common.event.RxBus;
import com.solvivo.module_mela.Fresh;
import com.solvivo.testing.TestSupport;
import com.solvivo.module_mela_camera.view.MkitStickerView;
import com.solvivo.stubserver.StubServer;
import com.solvivo.testing.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** The clip editor, opened by its route as the camera opens it, with stickers from the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EditorVideoActivityTest {
    private Application app;
    private File clip;
    private ActivityController<EditorVideoActivity> controller;

    @Before
    public void setUp() throws Exception {
        app = Fresh.app();
        clip = new File(app.getCacheDir(), "clip.mp4");
        // The bytes are not a real video; the first test only compares them with the saved copy.
        Files.write(clip.toPath(), "recorded frames".getBytes());
        RequestBody png = RequestBody.create(MediaType.parse("image/png"), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // The upload must finish before the editor opens, because the editor fetches its stickers
        // when it starts.
        Request upload = new Request.Builder().url(StubServer.local() + "/admin/sticker").post(new MultipartBody.Builder()
                .setType(MultipartBody.FORM).addFormDataPart("file", "heart.png", png).build()).build();
        try (Response response = new OkHttpClient().newCall(upload).execute()) {
            // Fails setUp at once if the server rejects the upload, rather than in a later wait.
            assertTrue(response.isSuccessful());
        }
        // recorded from a tag's page; the media reader gives the clip's duration, as a device reads it from the file
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(clip)),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");
        TagChannelItem tag = new TagChannelItem();
        tag.setName("diwali");
        ARouter.getInstance().build("/Snapmodule_vidcast_camera/EditorVideoActivity").withString("filePath", clip.getPath())
                .withInt("resId", 0).withSerializable("tagBean", tag)
                .withString(Constants.destination, "group").navigation();
        // Built from the intent that navigation() just recorded, so the editor gets all four
        // extras.
        controller = Robolectric.buildActivity(EditorVideoActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
    }

    private CameraMedia postedMedia() throws InterruptedException {
        // Peeks while waiting so nothing is consumed until the intent exists.
        TestSupport.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent post = shadowOf(app).getNextStartedActivity();
        assertEquals("com.solvivo.module_mela_social.postedit.NewEditPostActivity", post.getComponent().getClassName());
        assertEquals("group", post.getStringExtra(Constants.destination));
        CameraMedia media = post.<CameraMedia>getParcelableArrayListExtra("mediaList").get(0);
        assertEquals("diwali", media.getTagData().getName());
        assertEquals(5000, media.getTime());
        return media;
    }

    @Test
    public void aStickerIsLaidOnTheClipWhichIsSavedAndPosted() throws Exception {
        EditorVideoActivity editor = controller.get();
        RecyclerView stickers = editor.findViewById(R.id.mkit_sticker_view);
        // The sticker list fills only after the asynchronous fetch returns.
        TestSupport.await(() -> stickers.getChildCount() > 0);
        assertEquals(View.VISIBLE, editor.findViewById(R.id.rl_sticker).getVisibility());
        int last = stickers.getAdapter().getItemCount() - 1;
        stickers.scrollToPosition(last);
        // Lets the scroll lay out the last row so findViewByPosition can return it.
        shadowOf(Looper.getMainLooper()).idle();
        View row = stickers.getLayoutManager().findViewByPosition(last);
        row.findViewById(R.id.iv_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, row.findViewById(R.id.ic_sticker_close).getVisibility());
        // the sticker shows over the preview, and a finger drags it
        View preview = editor.findViewById(R.id.mkitCamrea);
        // Found by a depth-first search of the whole window, starting from the decor view.
        MkitStickerView sticker = sticker(editor.getWindow().getDecorView());
        TestSupport.await(() -> sticker.getDrawable() != null);
        assertTrue(sticker.isShown());
        Rect over = new Rect(), under = new Rect();
        assertTrue(sticker.getGlobalVisibleRect(over) && preview.getGlobalVisibleRect(under) && under.contains(over));
        // at its picture's own size, not the preview's
        assertTrue(over.width() < under.width() && over.height() < under.height());
        // DOWN at (10,10) and MOVE to (40,30) give deltas of 30 and 20, which must become the
        // view's translation.
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 40, 30, 0));
        assertEquals(30f, sticker.getTranslationX(), 0);
        assertEquals(20f, sticker.getTranslationY(), 0);
        // a second tap takes it off, a third lays it on again
        row.findViewById(R.id.iv_filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The second tap detaches the sticker view from its parent.
        assertNull(sticker.getParent());
        // The third tap lays it on again, so the clip is saved with a sticker.
        row.findViewById(R.id.iv_filter).performClick();

        editor.findViewById(R.id.rl_next).performClick();
        CameraMedia media = postedMedia();
        File saved = new File(media.getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "shortVideo"), saved.getParentFile());
        // The saved copy in shortVideo has the same bytes as the recorded clip.
        assertArrayEquals(Files.readAllBytes(clip.toPath()), Files.readAllBytes(saved.toPath()));
        assertEquals(1, media.getType());
    }

    /**
     * Returns the first MkitStickerView in depth-first order, or null. The loop tests instanceof
     * on each pass, so a view that is not a group ends it at once.
     */
    private static MkitStickerView sticker(View view) {
        if (view instanceof MkitStickerView) return (MkitStickerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            MkitStickerView found = sticker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void withoutStickerOrFrameTheRecordedClipIsPostedAsItIs() throws Exception {
        controller.get().findViewById(R.id.rl_next).performClick();
        CameraMedia media = postedMedia();
        // With nothing added, the original file path is posted, with no copy.
        assertEquals(clip.getPath(), media.getPath());
    }

    @Test
    public void theFilterPickerListsTheShippedFiltersAndTheEditorTakesThePick() throws Exception {
        EditorVideoActivity editor = controller.get();
        Fragment editorFragment = editor.getSupportFragmentManager().findFragmentById(R.id.fragment);
        // editorManager is read by reflection, since the test needs the fragment's manager
        // instance.
        Field managerField = ShortVideoEditorFragment.class.getDeclaredField("editorManager");
        managerField.setAccessible(true);
        ShortVideoEditorManager manager = (ShortVideoEditorManager) managerField.get(editorFragment);
        // the picker gets the editor's list from assets/filters, as the editor builds its bundle
        android.os.Bundle args = new android.os.Bundle();
        // "filer_list" is the key the picker reads its list from.
        args.putParcelableArrayList("filer_list", manager.getBuiltinFilterList());
        editor.getSupportFragmentManager().beginTransaction().add(R.id.fragment, FilerFragment.getInstance(args)).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView filters = editor.findViewById(com.fennevik.camera.R.id.mkitFilerListview);
        List<String> names = new ArrayList<>();
        View warm = null;
        // Only rows that are laid out are read, and all four filters fit on screen.
        for (int i = 0; i < filters.getChildCount(); i++) {
            TextView name = filters.getChildAt(i).findViewById(com.fennevik.camera.R.id.filer_name);
            names.add(name.getText().toString());
            if ("warm".equals(name.getText().toString())) warm = filters.getChildAt(i);
        }
        // "None" comes first, followed by the filters shipped under assets/filters.
        assertEquals(List.of("None", "cool", "mono", "warm"), names);

        List<MkitBuiltinFilter> posted = new ArrayList<>();
        // Subscribes before the click so the filter the picker posts is caught.
        RxBus.getInstance().toObservable(MkitBuiltinFilter.class).subscribe(posted::add);
        warm.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("filters/warm/thumb.png", posted.get(0).getAssetFilePath());
        Field editorField = ShortVideoEditorManager.class.getDeclaredField("editor");
        editorField.setAccessible(true);
        // The editor's private builtinFilter field holds "warm" after the pick and null after
        // "None".
        Field filter = com.qiniu.pili.droid.shortvideo.PLShortVideoEditor.class.getDeclaredField("builtinFilter");
        filter.setAccessible(true);
        assertEquals("warm", filter.get(editorField.get(manager)));
        // "None" takes it off
        filters.getChildAt(0).findViewById(com.fennevik.camera.R.id.filer_img).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(filter.get(editorField.get(manager)));
    }
}
