package com.sr.clean.utils;

import android.media.MediaMetadataRetriever;

import java.util.Locale;

/**
 * Reads playing time from audio and video files.
 */
public class MusicFileUtils {

    /**
     * Playing time of the file as "mm:ss", or "hh:mm:ss" from one hour on; "00:00" when the file
     * gives no duration.
     */
    public static String getPlayDuration2(String path) {
        long durationMs = 0;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (duration != null) {
                durationMs = Long.parseLong(duration);
            }
        } catch (Exception e) {
            // Any failure reads as zero and shows as "00:00", including a missing file or a
            // duration that is not a number.
            durationMs = 0;
        } finally {
            try {
                // Release is guarded on its own so that a failure there cannot replace the
                // duration already read.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        // Milliseconds are truncated to whole seconds: 3,725,900 ms is 3725 s, shown as
        // "01:02:05".
        long totalSeconds = durationMs / 1000;
        long hours = totalSeconds / 3600;
        long minutes = totalSeconds % 3600 / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds);
    }
}
