// Stand-in for the VasDolly channel reader (not served), called by its short name: a(Context) is
// the channel written in the installed APK's zip comment, null when none.
package com.leon.channel.helper;

import android.content.Context;

import java.util.zip.ZipFile;

public final class b {

    private b() {
    }

    public static String a(Context context) {
        try (ZipFile apk = new ZipFile(context.getApplicationInfo().sourceDir)) {
            String comment = apk.getComment();
            return comment == null || comment.trim().isEmpty() ? null : comment.trim();
        } catch (Exception e) {
            return null;
        }
    }
}
