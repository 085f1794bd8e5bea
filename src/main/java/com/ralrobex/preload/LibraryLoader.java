package com.ralrobex.preload;

import com.ralrobex.security.AppContextHolder;

/**
 * The so library loader.
 */
public class LibraryLoader {

    /**
     * Load library.
     *
     * @param libraryName the library name
     */
    public static void loadLibrary(String libraryName) {
        // 加载库操作，抛异常也无所谓
        try {
            // Every load failure is ignored, so a later native call can fail with
            // UnsatisfiedLinkError.
            com.getkeepsafe.relinker.ReLinker.recursively().loadLibrary(AppContextHolder.getContext(), libraryName);
        } catch (Throwable ignored) {
        }
    }
}
