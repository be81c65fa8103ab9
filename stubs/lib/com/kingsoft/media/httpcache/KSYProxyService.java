// Stand-in for the KSY HTTP cache's KSYProxyService (com.kingsoft.media.httpcache, not served by Maven Central):
// pre-downloads videos into a cache folder on a background thread, reports progress to the listeners registered
// for that URL, and hands out the cached file's URL once it is complete (the remote URL until then). Any address
// is taken, a null one too; only http(s) addresses are cached.
package com.kingsoft.media.httpcache;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class KSYProxyService {
    private final File cacheRoot;
    private final Map<String, List<OnCacheStatusListener>> listeners = new ConcurrentHashMap<>();
    private final Map<String, Boolean> downloading = new ConcurrentHashMap<>();
    private final ExecutorService executor = Executors.newFixedThreadPool(2);

    public KSYProxyService(Context context) {
        cacheRoot = new File(context.getCacheDir(), "httpcache");
    }

    public void registerCacheStatusListener(OnCacheStatusListener listener, String url) {
        if (!cacheable(url)) {
            return;
        }
        List<OnCacheStatusListener> list = listeners.get(url);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(url, list);
        }
        list.add(listener);
    }

    public void unregisterCacheStatusListener(OnCacheStatusListener listener, String url) {
        List<OnCacheStatusListener> list = cacheable(url) ? listeners.get(url) : null;
        if (list != null) {
            list.remove(listener);
        }
    }

    /** The cached copy's URL when complete, else the remote URL; newCache drops an existing copy first. */
    public String getProxyUrl(String url, boolean newCache) {
        if (!cacheable(url)) {
            return url;
        }
        File file = cacheFile(url);
        if (newCache && downloading.get(url) == null) {
            file.delete();
        }
        return file.isFile() ? Uri.fromFile(file).toString() : url;
    }

    public void startPreDownload(final String url) {
        if (!cacheable(url) || cacheFile(url).isFile() || downloading.put(url, Boolean.TRUE) != null) {
            return;
        }
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    download(url);
                } catch (IOException e) {
                    Log.w("KSYProxyService", "pre-download failed: " + url, e);
                } finally {
                    downloading.remove(url);
                }
            }
        });
    }

    private static boolean cacheable(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    private File cacheFile(String url) {
        return new File(cacheRoot, okio.ByteString.encodeUtf8(url).md5().hex());
    }

    private void download(String url) throws IOException {
        cacheRoot.mkdirs();
        File part = new File(cacheRoot, cacheFile(url).getName() + ".download");
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            long length = connection.getContentLengthLong();
            long done = 0;
            int reported = -1;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[16 * 1024];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    int percent = length > 0 ? (int) (done * 100 / length) : 0;
                    if (percent != reported) {
                        reported = percent;
                        report(url, length, percent);
                    }
                }
            }
            if (!part.renameTo(cacheFile(url))) {
                throw new IOException("cannot keep " + part);
            }
            report(url, done, 100);
        } finally {
            connection.disconnect();
            part.delete();
        }
    }

    private void report(String url, long length, int percent) {
        List<OnCacheStatusListener> list = listeners.get(url);
        if (list != null) {
            for (OnCacheStatusListener listener : list) {
                listener.OnCacheStatus(url, length, percent);
            }
        }
    }
}
