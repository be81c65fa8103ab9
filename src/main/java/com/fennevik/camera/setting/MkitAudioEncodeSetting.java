package com.fennevik.camera.setting;

import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;

/**
 * Audio encoding of the recorder.
 */
public class MkitAudioEncodeSetting extends PLAudioEncodeSetting {
}
