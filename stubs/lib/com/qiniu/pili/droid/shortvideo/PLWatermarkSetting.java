// Stand-in for the short-video SDK (com.qiniu.pili.droid.shortvideo, not served by Maven Central).
package com.qiniu.pili.droid.shortvideo;

public class PLWatermarkSetting {
    private int resourceId;

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
