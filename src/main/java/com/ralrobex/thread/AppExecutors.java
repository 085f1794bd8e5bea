/*
 * Runs work on a shared cached thread pool or on the main thread. The delayed variants use one
 * shared Timer only to wait, then hand the command off, so the command itself never runs on the
 * timer thread.
 */
package com.ralrobex.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 线程调度的工具。
 */
public class AppExecutors {

    /**
     * A cached pool reuses idle threads and creates new ones when all are busy.
     */
    private static final ExecutorService threadPool = Executors.newCachedThreadPool();
    private static final Executor mainExecutor = new MainThreadExecutor();
    /**
     * One timer thread serves every delayed call, and each of its tasks only forwards the command.
     */
    private static final Timer timer = new Timer();

    /**
     * 指定的 runnable 后台执行
     */
    public static void execute2(Runnable command) {
        threadPool.execute(command);
    }

    public static void executeDelayed(final Runnable command, long delay) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                threadPool.execute(command);
            }
        }, delay);
    }

    public static void runOnMainThread(Runnable command) {
        mainExecutor.execute(command);
    }

    public static void runOnMainThreadDelayed(final Runnable command, long delay) {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mainExecutor.execute(command);
            }
        }, delay);
    }

    private static class MainThreadExecutor implements Executor {

        /**
         * The handler is bound to the main Looper whichever thread creates it.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            // On the main thread the command runs inline, at once. From any other thread it is
            // queued on the main Looper.
            if (Looper.getMainLooper() == Looper.myLooper()) {
                command.run();
            } else {
                handler.post(command);
            }
        }
    }
}
