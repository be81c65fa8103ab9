// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central).
package com.qiniu.pili.droid.shortvideo;

public interface PLCaptureFrameListener {
    void onFrameCaptured(PLVideoFrame frame);
}
