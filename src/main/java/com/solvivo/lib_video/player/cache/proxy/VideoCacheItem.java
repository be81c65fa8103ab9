package com.solvivo.lib_video.player.cache.proxy;

import android.content.Context;
import android.util.Log;

import com.kingsoft.media.httpcache.OnCacheStatusListener;

/**
 * Follows the pre-download of one video; once it is complete the item leaves the proxy and the
 * registry, so that a later screen may pre-download the URL again if the copy is gone.
 */
public class VideoCacheItem implements OnCacheStatusListener {

    private final Context context;
    private final String url;

    public VideoCacheItem(Context context, String url) {
        this.context = context.getApplicationContext();
        this.url = url;
    }

    @Override
    public void OnCacheStatus(String url, long sourceLength, int percentsAvailable) {
        if (percentsAvailable >= 100) {
            Log.d("VideoCacheItem", "cached " + url + " (" + sourceLength + " bytes)");
            VideoCacheRegistry.getProxy(context).unregisterCacheStatusListener(this, this.url);
            VideoCacheRegistry.cacheItems.remove(this.url);
        }
    }
}
