package com.fennevik.camera.setting;

import android.content.Context;

import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

/**
 * Video encoding of the recorder: size level (VIDEO_ENCODING_SIZE_LEVEL), bitrate, fps, codec.
 */
public class MkitVideoEncodeSetting extends PLVideoEncodeSetting {
    public MkitVideoEncodeSetting(Context context) {
        super(context);
    }
}
