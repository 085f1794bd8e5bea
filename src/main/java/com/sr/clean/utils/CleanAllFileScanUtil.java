package com.sr.clean.utils;

import com.sr.clean.ui.main.bean.FileEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Shared state and size formatting for the file-cleaning screens.
 */
public class CleanAllFileScanUtil {

    private static final long KB = 1024;
    private static final long MB = KB * 1024;
    private static final long GB = MB * 1024;

    /**
     * Files handed to the image preview screen and read back when it returns.
     */
    public static List<FileEntity> clean_image_list = new ArrayList<>();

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
        if (byteNum < KB) {
            return byteNum + "B";
        } else if (byteNum < MB) {
            return String.format(Locale.getDefault(), numberFormat + "KB", (double) byteNum / KB);
        } else if (byteNum < GB) {
            return String.format(Locale.getDefault(), numberFormat + "MB", (double) byteNum / MB);
        } else {
            return String.format(Locale.getDefault(), numberFormat + "GB", (double) byteNum / GB);
        }
    }
}
