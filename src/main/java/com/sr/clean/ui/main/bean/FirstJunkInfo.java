package com.sr.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

/**
 * One app found by a scan: its name, package and icon.
 */
public class FirstJunkInfo {
    private String appName;
    private String appPackageName;
    private Drawable garbageIcon;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }

    public Drawable getGarbageIcon() {
        return garbageIcon;
    }

    public void setGarbageIcon(Drawable garbageIcon) {
        this.garbageIcon = garbageIcon;
    }
}
