package com.fennevik.camera.setting;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;

/**
 * Camera facing and preview size for the recorder; the SDK's setting with its enums
 * (CAMERA_FACING_ID, CAMERA_PREVIEW_SIZE_LEVEL, CAMERA_PREVIEW_SIZE_RATIO).
 */
public class MkitCameraSetting extends PLCameraSetting {
}
