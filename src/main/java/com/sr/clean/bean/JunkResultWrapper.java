package com.sr.clean.bean;

import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.bean.JunkGroup;

/**
 * One row of the junk list: itemTye 1 is a group title row (junkGroup), 2 an entry (firstJunkInfo).
 */
public class JunkResultWrapper {
    public int itemTye;
    public ScanningResultType scanningResultType;
    public JunkGroup junkGroup;
    public FirstJunkInfo firstJunkInfo;

    /**
     * Use this for group title rows. firstJunkInfo stays null, and itemTye is not checked against
     * it.
     */
    public JunkResultWrapper(int itemTye, ScanningResultType scanningResultType, JunkGroup junkGroup) {
        this.itemTye = itemTye;
        this.scanningResultType = scanningResultType;
        this.junkGroup = junkGroup;
    }

    /**
     * Use this for entry rows. junkGroup stays null, and itemTye is not checked against it.
     */
    public JunkResultWrapper(int itemTye, ScanningResultType scanningResultType, FirstJunkInfo firstJunkInfo) {
        this.itemTye = itemTye;
        this.scanningResultType = scanningResultType;
        this.firstJunkInfo = firstJunkInfo;
    }
}
