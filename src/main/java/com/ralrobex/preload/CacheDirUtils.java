/*
 * Returns a named subdirectory of the app's cache, creating it if needed. External cache storage
 * is preferred, and internal cache is the fallback. The result is null when no context or cache
 * directory is available, or when anything throws.
 */
package com.ralrobex.preload;

import android.content.Context;
import android.os.Environment;

import com.ralrobex.security.AppContextHolder;

import java.io.File;

public class CacheDirUtils {

    /**
     * 磁盘缓存目录。
     * <p>
     * 可能会为 null。
     */
    public static File getDiskCacheDir(String uniqueName) {
        Context appContext = AppContextHolder.getContext();
        if (appContext == null) {
            return null;
        }
        String cachePath = null;
        try {
            // External cache is used only when storage is mounted or not removable, and
            // getExternalCacheDir is non-null. Any exception here leaves cachePath null, so the
            // internal fallback runs.
            if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) || !Environment.isExternalStorageRemovable())
                    && appContext.getExternalCacheDir() != null) {
                cachePath = appContext.getExternalCacheDir().getPath();
            }
        } catch (Throwable e) {
        }
        try {
            if (cachePath == null) {
                File cacheDir = appContext.getCacheDir();
                if (cacheDir == null) {
                    return null;
                }
                cachePath = cacheDir.getPath();
            }
            // For example, uniqueName "img" gives the path <cachePath>/img.
            File cacheFile = new File(cachePath + File.separator + uniqueName);
            if (!cacheFile.exists()) {
                // The result of mkdirs is not checked; the File is returned whether or not the
                // directory was created.
                cacheFile.mkdirs();
            }
            return cacheFile;
        } catch (Throwable e) {
            return null;
        }
    }
}
