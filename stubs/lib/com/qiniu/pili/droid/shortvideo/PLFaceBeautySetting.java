// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central).
package com.qiniu.pili.droid.shortvideo;

public class PLFaceBeautySetting {
    private final float beauty;
    private final float whiten;
    private final float redden;

    public PLFaceBeautySetting(float beauty, float whiten, float redden) {
        this.beauty = beauty;
        this.whiten = whiten;
        this.redden = redden;
    }
}
