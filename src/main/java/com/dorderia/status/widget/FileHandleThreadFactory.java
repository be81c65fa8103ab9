/*
 * Thread factory that gives every thread it makes the same name, FileHandleThread.
 */
package com.dorderia.status.widget;

import android.support.annotation.NonNull;

import java.util.concurrent.ThreadFactory;

public class FileHandleThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(@NonNull Runnable r) {
        return new Thread(r,"FileHandleThread");
    }
}
