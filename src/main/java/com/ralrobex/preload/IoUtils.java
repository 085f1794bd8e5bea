package com.ralrobex.preload;

import java.io.Closeable;

/**
 * Stream helpers.
 */
public class IoUtils {

    /**
     * Closes quietly; null is allowed and errors are ignored.
     */
    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            // Throwable is caught, so even runtime errors from close never reach the caller.
            closeable.close();
        } catch (Throwable ignored) {
        }
    }
}
