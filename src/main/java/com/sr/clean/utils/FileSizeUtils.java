/*
 * Turns a byte count into a one-decimal string with a 1024-based unit, and returns "0" for zero or
 * negative sizes.
 */
package com.sr.clean.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class FileSizeUtils {

    public static String formatFileSize(long fileSize) {
        if (fileSize <= 0) {
            return "0";
        }
        String[] units = new String[]{"B", "KB", "MB", "GB", "TB"};
        // The unit index is the floor of log base 1024: 1536 gives 1.06, so index 1, and 1536/1024
        // formats as "1.5 KB".
        int digitGroups = (int) (Math.log10(fileSize) / Math.log10(1024f));
        DecimalFormat df = new DecimalFormat("#0.0");
        df.setRoundingMode(RoundingMode.HALF_DOWN);
        return df.format(fileSize / Math.pow(1024f, digitGroups)) + " " + units[digitGroups];
    }
}
