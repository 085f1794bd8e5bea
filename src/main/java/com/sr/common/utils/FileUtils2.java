package com.sr.common.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils2 {

    /**
     * Deletes a file, or a folder with everything in it; returns the bytes of the files deleted.
     */
    public static long deleteFile(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        long size = 0;
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    size += deleteFile(child);
                }
            }
            // The folder is deleted last, once emptied; its own result is ignored and it adds no
            // bytes.
            file.delete();
        } else {
            // Read before deleting, since a deleted file reports length 0; counted only when the
            // delete succeeds.
            long length = file.length();
            if (file.delete()) {
                size += length;
            }
        }
        return size;
    }
}
