package com.sr.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

/**
 * An installed app as the app lists show it.
 */
public class AppInfoBean {
    public Drawable icon;
    public String name;
    public String packageName;
    /**
     * Size in bytes of the app's package.
     */
    public long packageSize;
    public long installTime;
    public String versionName;
    /**
     * Whether the row is checked in its list.
     */
    public boolean isSelect;
}
