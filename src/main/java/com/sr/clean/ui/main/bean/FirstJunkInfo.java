package com.sr.clean.ui.main.bean;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * One entry of the junk list: an app's cache, a residue folder, an APK file or a running process.
 * Three-level entries split their size into a careful (keep-worthy) and an uncareful part, each
 * checked on its own.
 */
public class FirstJunkInfo {
    private String appName;
    private String appPackageName;
    private String descp;
    private String versionName;
    private Drawable garbageIcon;
    private long totalSize;
    private long careFulSize;
    private long uncarefulSize;
    /**
     * Process id, for running-process entries.
     */
    private int pid;
    /**
     * Starts empty. The getter returns this list itself, so callers add folders to it directly.
     */
    private List<SecondJunkInfo> subGarbages = new ArrayList<>();
    private boolean select;
    /**
     * A new entry starts fully checked.
     */
    private boolean allchecked = true;
    private boolean carefulIsChecked;
    /**
     * Of the two parts only the uncareful one starts checked, so keep-worthy data is left unless
     * the user checks it.
     */
    private boolean uncarefulIsChecked = true;
    private boolean someShecked;
    private boolean isthreeLevel;
    private boolean firstItem;

    public String getAppName() { return appName; }
    public void setAppName(String appName) { this.appName = appName; }
    public String getAppPackageName() { return appPackageName; }
    public void setAppPackageName(String appPackageName) { this.appPackageName = appPackageName; }
    public String getDescp() { return descp; }
    public void setDescp(String descp) { this.descp = descp; }
    public String getVersionName() { return versionName; }
    public void setVersionName(String versionName) { this.versionName = versionName; }
    public Drawable getGarbageIcon() { return garbageIcon; }
    public void setGarbageIcon(Drawable garbageIcon) { this.garbageIcon = garbageIcon; }
    public long getTotalSize() { return totalSize; }
    public void setTotalSize(long totalSize) { this.totalSize = totalSize; }
    public long getCareFulSize() { return careFulSize; }
    public long getUncarefulSize() { return uncarefulSize; }
    public int getPid() { return pid; }
    public void setPid(int pid) { this.pid = pid; }
    public List<SecondJunkInfo> getSubGarbages() { return subGarbages; }
    public boolean isSelect() { return select; }
    public void setSelect(boolean select) { this.select = select; }
    public boolean isAllchecked() { return allchecked; }
    public void setAllchecked(boolean allchecked) { this.allchecked = allchecked; }
    public boolean isCarefulIsChecked() { return carefulIsChecked; }
    public void setCarefulIsChecked(boolean carefulIsChecked) { this.carefulIsChecked = carefulIsChecked; }
    public boolean isUncarefulIsChecked() { return uncarefulIsChecked; }
    public void setUncarefulIsChecked(boolean uncarefulIsChecked) { this.uncarefulIsChecked = uncarefulIsChecked; }
    public void setSomeShecked(boolean someShecked) { this.someShecked = someShecked; }
    public boolean isIsthreeLevel() { return isthreeLevel; }
    public boolean isFirstItem() { return firstItem; }
}
