// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central).
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    private boolean hwCodec = true;

    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        hwCodec = enabled;
        return this;
    }
}
