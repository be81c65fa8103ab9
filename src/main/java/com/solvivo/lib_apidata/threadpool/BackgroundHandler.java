package com.solvivo.lib_apidata.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Database tasks run one after another on a single thread; IO and other tasks share a pool.
 */
public class BackgroundHandler {

    private static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor();
    private static final ExecutorService IO_EXECUTOR = Executors.newCachedThreadPool();

    public static void postForDbTasks(Runnable task) {
        DB_EXECUTOR.execute(task);
    }

    public static void postForIoTasks(Runnable task) {
        IO_EXECUTOR.execute(task);
    }

    public static void execute(Runnable task) {
        IO_EXECUTOR.execute(task);
    }
}
