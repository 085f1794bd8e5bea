package com.sr.clean.ui.tool.notify.bean;

import android.app.PendingIntent;
import android.graphics.Bitmap;

/**
 * One notification taken from the status bar by notification cleaning.
 */
public class NotificationInfo {
    public String pkg;
    public CharSequence title;
    public CharSequence content;
    /**
     * The source app's icon; null when it could not be loaded.
     */
    public Bitmap icon;
    public long time;
    public PendingIntent intent;
}
