/*
 * Process-wide registry mapping a route path to an open Activity, kept in insertion order;
 * registering under a path already in use replaces its entry. finishAll copies and clears the map
 * under the lock, then finishes each entry.
 */
package com.solvivo.lib_common.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 按路由路径登记打开的 Activity, 以便发布完成后关闭相机/相册等页面
 */
public class ActivityCleaner {
    private static final ActivityCleaner INSTANCE = new ActivityCleaner();
    private final Map<String, Activity> activities = new LinkedHashMap<>();

    public static ActivityCleaner getInstance() {
        return INSTANCE;
    }

    public synchronized void addActivity(String path, Activity activity) {
        activities.put(path, activity);
    }

    public synchronized void removeActivity(Activity activity) {
        Iterator<Map.Entry<String, Activity>> it = activities.entrySet().iterator();
        while (it.hasNext()) {
            // Compares by reference and removes every path that maps to this Activity.
            if (it.next().getValue() == activity) it.remove();
        }
    }

    public synchronized Activity getActivity(String path) {
        return activities.get(path);
    }

    public synchronized void clear() {
        activities.clear();
    }

    /**
     * 关闭所有登记的 Activity
     */
    public void finishAll() {
        List<Activity> list;
        synchronized (this) {
            list = new ArrayList<>(activities.values());
            activities.clear();
        }
        // Finishing runs outside the lock, so the monitor isn't held while Activity code executes.
        for (Activity a : list) {
            if (a != null && !a.isFinishing()) a.finish();
        }
    }
}
