// Stand-in for the KSY HTTP cache (com.kingsoft.media.httpcache, not served by Maven Central).
package com.kingsoft.media.httpcache;

public interface OnCacheStatusListener {
    void OnCacheStatus(String url, long sourceLength, int percentsAvailable);
}
