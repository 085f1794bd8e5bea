package com.sr.clean.ui.main.bean;

import java.util.ArrayList;

/**
 * One category row of the scan result: its entries, their total size and its check/expand state.
 */
public class JunkGroup {
    public String mName;
    public int mType;
    public long mSize;
    public ArrayList<FirstJunkInfo> mChildren = new ArrayList<>();
    public boolean isExpand;
    /**
     * A new group starts checked; isCheckPart marks a partly checked one.
     */
    public boolean isChecked = true;
    public boolean isCheckPart;
    public boolean isScanningOver;

    public JunkGroup(String title, int type) {
        this.mName = title;
        this.mType = type;
    }
}
