package com.fennevik.camera.setting;

import com.qiniu.pili.droid.shortvideo.PLRecordSetting;

/**
 * Longest recording, folder of the sections and the file the sections are joined into.
 */
public class MkitRecordSetting extends PLRecordSetting {
}
