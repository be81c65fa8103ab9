package com.solvivo.lib_video.player.cache.proxy;

import android.content.Context;

import com.kingsoft.media.httpcache.KSYProxyService;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The app's one video cache proxy, and the pre-download listeners registered with it by URL.
 */
public class VideoCacheRegistry {

    /** Listeners of the videos being pre-downloaded, one per URL across all screens. */
    public static Map<String, VideoCacheItem> cacheItems = Collections.synchronizedMap(new HashMap<>());

    private static KSYProxyService proxy;
    private static VideoCacheRegistry instance;

    private final Context context;

    private VideoCacheRegistry(Context context) {
        this.context = context;
    }

    public static synchronized VideoCacheRegistry getInstance(Context context) {
        if (instance == null) {
            instance = new VideoCacheRegistry(context.getApplicationContext());
        }
        return instance;
    }

    public static synchronized KSYProxyService getProxy(Context context) {
        if (proxy == null) {
            proxy = new KSYProxyService(context.getApplicationContext());
        }
        return proxy;
    }

    /** The address to play: the cached copy once complete, else the URL itself. */
    public String getProxyUrl(String url) {
        return getProxy(context).getProxyUrl(url, false);
    }
}
