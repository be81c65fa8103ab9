package com.fennevik.camera.videoedit;

import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;

/**
 * The clip the editor opens and the file it saves to.
 */
public class MkitVideoEditSetting extends PLVideoEditSetting {
}
