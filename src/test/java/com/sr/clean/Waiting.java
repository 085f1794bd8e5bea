package com.sr.clean;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.util.function.BooleanSupplier;

/** Lets the main looper run until a condition holds, for work the app does on other threads. */
public final class Waiting {

    private Waiting() {
    }

    /** Idles the main looper every 20 ms until the condition holds; fails after 10 s. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline is 10 s of wall-clock time, not of the looper clock.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            // The sleep lets other threads make progress, and the idle call runs whatever they
            // posted to the main looper.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The condition is checked once more, so a condition that became true on the last pass
        // still passes.
        assertTrue(condition.getAsBoolean());
    }
}
