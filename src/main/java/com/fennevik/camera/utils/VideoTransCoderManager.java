package com.fennevik.camera.utils;

import android.content.Context;

import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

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
        transcoder.transcode(width, height, bitrate, new PLVideoSaveListener() {
            @Override
            public void onSaveVideoSuccess(String filePath) {
                listener.onSaveVideoSuccess(filePath);
            }

            @Override
            public void onSaveVideoFailed(int errorCode) {
                listener.onSaveVideoFailed(errorCode);
            }

            @Override
            public void onSaveVideoCanceled() {
                listener.onSaveVideoCanceled();
            }

            @Override
            public void onProgressUpdate(float percentage) {
                listener.onProgressUpdate(percentage);
            }
        });
    }

    public interface MkitSaveListener {
        void onSaveVideoSuccess(String path);

        void onSaveVideoFailed(int result);

        void onSaveVideoCanceled();

        void onProgressUpdate(float percent);
    }
}
