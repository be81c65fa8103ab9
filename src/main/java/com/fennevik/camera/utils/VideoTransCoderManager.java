package com.fennevik.camera.utils;

import android.content.Context;

import com.fennevik.camera.VideoRecorderManager;
import com.fennevik.camera.status.MkitVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;

/**
 * Re-encodes a clip at another size and bitrate through the SDK's transcoder.
 */
public class VideoTransCoderManager {
    private final PLShortVideoTranscoder transcoder;
    private final MkitSaveListener listener;

    public VideoTransCoderManager(Context context, String srcPath, String dstPath, MkitSaveListener listener) {
        this.transcoder = new PLShortVideoTranscoder(context, srcPath, dstPath);
        this.listener = listener;
    }

    /** Bits per second of the source clip. */
    public int getSrcBitrate() {
        return transcoder.getSrcBitrate();
    }

    public void transVideo(int width, int height, int bitrate) {
        transcoder.transcode(width, height, bitrate, VideoRecorderManager.saveListener(listener));
    }

    /** The export callbacks of MkitVideoSaveListener, under the name the album screen uses. */
    public interface MkitSaveListener extends MkitVideoSaveListener {
    }
}
