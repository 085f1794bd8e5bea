package com.sr.clean.utils.wifi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Measures the round-trip time to a host with the system ping, off the main thread, and reports
 * it on the main thread.
 */
public class NetPingManager {

    /**
     * Takes the "time=12.3 ms" figure of ping's output; 12.6 ms rounds to 13.
     */
    private static final Pattern TIME_PATTERN = Pattern.compile("time=([0-9.]+)\\s*ms");

    /** Hears the measured delay or why there is none. */
    public interface IOnNetPingListener {
        void onDelay(long delay, int status);

        void onError(String error);
    }

    private final String domain;
    private final IOnNetPingListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile Process process;
    private volatile boolean released;

    public NetPingManager(Context context, String domain, IOnNetPingListener listener) {
        this.domain = domain;
        this.listener = listener;
    }

    /** Pings the host once; the result reaches the listener unless released first. */
    public void getDelay() {
        // Resetting here lets a released manager ping again; a result from an earlier run that is
        // still pending would then be delivered too.
        released = false;
        new Thread(this::ping, "net-ping").start();
    }

    /** Stops a running ping; the listener hears nothing more. */
    public void release() {
        released = true;
        Process running = process;
        if (running != null) {
            // Destroying the process ends the read loop; the error that follows is dropped because
            // released is already set.
            running.destroy();
        }
    }

    private void ping() {
        try {
            // -c 1 sends one packet and -w 3 caps the run at three seconds, so the thread ends
            // even if the host never answers.
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "1", "-w", "3", domain});
            Long delay = null;
            try (BufferedReader reader =
                         new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                // Reads to the end so ping cannot stall on a full pipe before waitFor.
                while ((line = reader.readLine()) != null) {
                    Matcher matcher = TIME_PATTERN.matcher(line);
                    if (delay == null && matcher.find()) {
                        delay = Math.round(Double.parseDouble(matcher.group(1)));
                    }
                }
            }
            // ping's exit code goes to the listener with the delay; 0 means a reply came back.
            int status = process.waitFor();
            if (delay != null) {
                final long result = delay;
                post(() -> listener.onDelay(result, status));
            } else {
                post(() -> listener.onError("ping " + domain + " failed: " + status));
            }
        } catch (Exception e) {
            post(() -> listener.onError(e.getMessage()));
        } finally {
            process = null;
        }
    }

    private void post(Runnable callback) {
        if (listener == null) {
            return;
        }
        mainHandler.post(() -> {
            // Checked on the main thread at delivery, so a release after posting still suppresses
            // the callback.
            if (!released) {
                callback.run();
            }
        });
    }
}
