/*
 * Provides one shared thread pool for background work. Its fixed size is twice the CPU count, with
 * a minimum of two threads. Up to 128 tasks can wait in the queue. The static block lets even core
 * threads exit after 30 idle seconds, so an idle pool holds no threads. execute hands tasks to
 * this pool and drops the ones it refuses.
 */
package com.sr.common.utils;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class AsyncTaskUtils {

    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    /**
     * With 4 CPUs the pool has 8 threads. With 1 CPU it has max(2, 2) = 2.
     */
    private static final int CORE_POOL_SIZE = Math.max(2, CPU_COUNT * 2);
    private static final int MAX_POOL_SIZE = CORE_POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;

    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mCount = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, "AsyncTaskUtils #" + mCount.getAndIncrement());
        }
    };

    /**
     * Core size equals max size, so the pool never grows beyond its core threads. Once every
     * thread is busy and 128 tasks are waiting, further tasks are rejected.
     */
    private static final BlockingQueue<Runnable> POOL_WORK_QUEUE = new LinkedBlockingQueue<>(128);

    public static Executor EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, POOL_WORK_QUEUE, THREAD_FACTORY);

    static {
        ((ThreadPoolExecutor) EXECUTOR).allowCoreThreadTimeOut(true);
    }

    public static void execute(Runnable runnable) {
        // A null runnable is ignored. A task rejected by a full queue is dropped without any
        // signal to the caller.
        if (runnable != null) {
            try {
                EXECUTOR.execute(runnable);
            } catch (RejectedExecutionException e) {
            }
        }
    }
}
