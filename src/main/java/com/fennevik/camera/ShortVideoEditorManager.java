/*
 * Wraps one SDK editor bound to a preview and an edit setting. The constructor builds the editor
 * and passes clip completion on to the caller's player listener; every other method hands its call
 * straight to the editor. Save results reach the caller through the adapter shared with
 * VideoRecorderManager, so setSaveListener has to be called before save() for the caller to hear
 * progress and the outcome. Filters are returned as copies in the app's own filter type.
 */
package com.fennevik.camera;

import com.fennevik.camera.filter.MkitBuiltinFilter;
import com.fennevik.camera.status.MkitVideoSaveListener;
import com.fennevik.camera.videoedit.MkitVideoEditSetting;
import com.fennevik.camera.videoedit.MkitVideoPlayerListener;
import com.fennevik.camera.view.MkitCamrea;
import com.qiniu.pili.droid.shortvideo.PLBuiltinFilter;
import com.qiniu.pili.droid.shortvideo.PLImageView;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLVideoPlayerListener;

import java.util.ArrayList;

/**
 * Plays a clip in the preview through the SDK's editor, lays stickers and frames over it, applies a
 * built-in filter and saves the result to the setting's destination.
 */
public class ShortVideoEditorManager {
    /**
     * The only state. It is created once in the constructor, so every method acts on the same
     * editor bound to that preview and setting.
     */
    private final PLShortVideoEditor editor;

    public ShortVideoEditorManager(MkitCamrea preview, MkitVideoEditSetting setting, final MkitVideoPlayerListener playerListener) {
        editor = new PLShortVideoEditor(preview, setting);
        // The adapter forwards only onCompletion. playerListener must be non-null, because the
        // callback calls it when the clip finishes.
        editor.setVideoPlayerListener(new PLVideoPlayerListener() {
            @Override
            public void onCompletion() {
                playerListener.onCompletion();
            }
        });
    }

    public void setSaveListener(MkitVideoSaveListener listener) {
        // Reuses the static adapter in VideoRecorderManager, so editor saves and recorder joins
        // report through the same four callbacks.
        editor.setVideoSaveListener(VideoRecorderManager.saveListener(listener));
    }

    public ArrayList<MkitBuiltinFilter> getBuiltinFilterList() {
        ArrayList<MkitBuiltinFilter> filters = new ArrayList<>();
        // Builds a new list on each call, with one MkitBuiltinFilter per SDK filter in the SDK's
        // order. Only the name and asset path are copied, and changes to the returned list do not
        // reach the editor.
        for (PLBuiltinFilter filter : editor.getBuiltinFilterList()) {
            filters.add(new MkitBuiltinFilter(filter.getName(), filter.getAssetFilePath()));
        }
        return filters;
    }

    /** null takes the filter off. */
    public void setBuiltinFilter(String name) {
        // The name is passed to the SDK unchanged; getBuiltinFilterList gives the names the editor
        // offers.
        editor.setBuiltinFilter(name);
    }

    public void addSticker(PLImageView view) {
        editor.addImageView(view);
    }

    public void removeSticker(PLImageView view) {
        editor.removeImageView(view);
    }

    public void startPlayback() {
        editor.startPlayback();
    }

    public void resumePlayback() {
        editor.resumePlayback();
    }

    public void pausePlayback() {
        editor.pausePlayback();
    }

    public void stopPlayback() {
        editor.stopPlayback();
    }

    public void save() {
        editor.save();
    }
}
