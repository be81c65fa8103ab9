package com.fennevik.camera.setting;

import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;

/**
 * Face beauty levels (beauty, whiten, redden), each 0..1.
 */
public class MkitFaceBeautySetting extends PLFaceBeautySetting {
    public MkitFaceBeautySetting(float beauty, float whiten, float redden) {
        super(beauty, whiten, redden);
    }
}
