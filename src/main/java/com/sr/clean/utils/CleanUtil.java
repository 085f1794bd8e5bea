package com.sr.clean.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.bean.SecondJunkInfo;
import com.sr.common.utils.AppContext;
import com.sr.common.utils.FileUtils2;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Size formatting and the deleting side of the junk clean.
 */
public class CleanUtil {

    /**
     * A byte count in the largest unit under 1024 (B, KB, MB, GB), one decimal below 100, none
     * above: 1536 bytes is "1.5" "KB".
     */
    public static CountEntity formatShortFileSize(long number) {
        float result = number;
        String unit = "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        // Stops at TB: 2^50 bytes stays "1024" "TB".
        for (int i = 0; i < units.length && result >= 1024; i++) {
            result = result / 1024;
            unit = units[i];
        }
        String value;
        // Bytes never get a decimal. 102348 bytes is 99.95 KB, which the one-decimal format rounds
        // to "100.0".
        if (result < 100 && !"B".equals(unit)) {
            // Locale.US keeps a dot as the decimal mark on every device.
            value = String.format(Locale.US, "%.1f", result);
        } else {
            value = String.format(Locale.US, "%.0f", result);
        }
        return new CountEntity(value, unit, number);
    }

    /**
     * Stops a background app's processes.
     */
    public static void killAppProcesses(String packageName, int pid) {
        ActivityManager am = (ActivityManager) AppContext.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && packageName != null) {
            // Needs the KILL_BACKGROUND_PROCESSES permission; the system only stops processes not
            // in the foreground.
            am.killBackgroundProcesses(packageName);
        }
    }

    /**
     * Deletes the folders and files of every checked entry; returns the bytes freed.
     */
    public static long freeJunkInfos(ArrayList<FirstJunkInfo> junkInfos) {
        long freed = 0;
        if (junkInfos == null) {
            return 0;
        }
        for (FirstJunkInfo info : junkInfos) {
            // Only fully checked entries with sub entries are deleted; a null list frees 0.
            if (!info.isAllchecked() || info.getSubGarbages() == null) {
                continue;
            }
            for (SecondJunkInfo second : info.getSubGarbages()) {
                if (second.getFilePath() != null) {
                    freed += FileUtils2.deleteFile(new File(second.getFilePath()));
                }
            }
        }
        return freed;
    }
}
