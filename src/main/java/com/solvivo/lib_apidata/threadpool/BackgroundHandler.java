package com.solvivo.lib_apidata.threadpool;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Database tasks run one after another on a single thread; IO and other tasks share a pool. The
 * threads are daemons, so they never keep the process alive on their own.
 */
public class BackgroundHandler {

    private static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor(daemon("db-task"));
    private static final ExecutorService IO_EXECUTOR = Executors.newCachedThreadPool(daemon("io-task"));

    private static ThreadFactory daemon(final String name) {
        return new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread t = new Thread(r, name);
                t.setDaemon(true);
                return t;
            }
        };
    }

    public static void postForDbTasks(Runnable task) {
        DB_EXECUTOR.execute(task);
    }

    public static void postForIoTasks(Runnable task) {
        IO_EXECUTOR.execute(task);
    }
}
