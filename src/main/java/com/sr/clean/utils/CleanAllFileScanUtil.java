package com.sr.clean.utils;

import com.sr.clean.ui.main.bean.FileEntity;

import java.io.File;
import java.io.FileFilter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared state and size formatting for the file-cleaning screens.
 */
public class CleanAllFileScanUtil {

    /**
     * Binary units: 1 KB is 1024 bytes.
     */
    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * Files handed to the image preview screen and read back when it returns.
     */
    public static List<FileEntity> clean_image_list = new ArrayList<>();

    public static final String[] IMAGE_SUFFIXES = {".jpg", ".jpeg", ".png", ".gif", ".webp", ".bmp"};
    public static final String[] VIDEO_SUFFIXES = {".mp4", ".3gp", ".mkv", ".avi", ".mov", ".flv", ".wmv", ".rmvb"};
    public static final String[] MUSIC_SUFFIXES = {".mp3", ".wav", ".aac", ".flac", ".ogg", ".m4a", ".amr", ".wma"};
    public static final String[] APK_SUFFIXES = {".apk"};

    /**
     * Files under dir whose names end with one of the suffixes (any case); hidden files and
     * folders are skipped.
     */
    public static List<File> findFiles(File dir, String[] suffixes) {
        List<File> found = new ArrayList<>();
        collect(dir, suffixes, found);
        return found;
    }

    private static void collect(File file, String[] suffixes, List<File> found) {
        // Checked before the file or folder test, so a hidden folder's contents are never visited,
        // and a hidden dir passed in gives an empty list.
        if (file.getName().startsWith(".")) {
            return;
        }
        if (file.isFile()) {
            // Only the name is lowered, so suffixes must be given in lower case; Locale.ROOT keeps
            // the lowering the same on every device.
            String name = file.getName().toLowerCase(Locale.ROOT);
            for (String suffix : suffixes) {
                if (name.endsWith(suffix)) {
                    found.add(file);
                    // Return on the first match adds each file once even if two suffixes match.
                    return;
                }
            }
            return;
        }
        // null for an unreadable folder, which then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                collect(child, suffixes, found);
            }
        }
    }

    /** Every file under dir and its subfolders that the filter takes. */
    public static List<File> listFiles(File dir, FileFilter filter) {
        List<File> found = new ArrayList<>();
        File[] children = dir.listFiles();
        if (children == null) {
            return found;
        }
        // Unlike findFiles, hidden entries are walked here, and folders are never passed to the
        // filter.
        for (File child : children) {
            if (child.isDirectory()) {
                found.addAll(listFiles(child, filter));
            } else if (filter.accept(child)) {
                found.add(child);
            }
        }
        return found;
    }

    public static long totalSize(List<File> files) {
        long size = 0;
        for (File file : files) {
            size += file.length();
        }
        return size;
    }

    /**
     * Size with two decimals in the largest fitting unit, e.g. 1536 gives "1.50KB".
     */
    public static String byte2FitSize(long byteNum) {
        return byte2FitSize(byteNum, "%.2f");
    }

    /**
     * Size with one decimal in the largest fitting unit, e.g. 1536 gives "1.5KB".
     */
    public static String byte2FitSizeOne(long byteNum) {
        return byte2FitSize(byteNum, "%.1f");
    }

    private static String byte2FitSize(long byteNum, String numberFormat) {
        // Below 1024 no decimals: 1023 gives "1023B". Rounding can show the next unit's step:
        // 1048575 gives "1024.00KB".
        if (byteNum < KB) {
            return byteNum + "B";
        } else if (byteNum < MB) {
            // The default locale picks the decimal mark, so some devices show "1,50KB".
            return String.format(Locale.getDefault(), numberFormat + "KB", (double) byteNum / KB);
        } else if (byteNum < GB) {
            return String.format(Locale.getDefault(), numberFormat + "MB", (double) byteNum / MB);
        } else {
            return String.format(Locale.getDefault(), numberFormat + "GB", (double) byteNum / GB);
        }
    }
}
