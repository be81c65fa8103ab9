package com.fennevik.camera.setting;

import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;

/**
 * Microphone input for the recorder (the SDK's defaults).
 */
public class MkitMicrophoneSetting extends PLMicrophoneSetting {
}
