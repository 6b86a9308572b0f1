package com.base.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One shared pool for work that must stay off the main thread, such as requests.
 */
public class AsyncExecutor {
    private static final AsyncExecutor INSTANCE = new AsyncExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static AsyncExecutor getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        pool.execute(task);
    }
}
