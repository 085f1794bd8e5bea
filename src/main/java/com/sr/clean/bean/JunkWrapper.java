package com.sr.clean.bean;

import com.sr.clean.ui.main.bean.FirstJunkInfo;

import java.util.List;

/**
 * One category's scan result, as the scan stream emits it.
 */
public class JunkWrapper {
    public ScanningResultType type;
    public List<FirstJunkInfo> junkInfoList;

    public JunkWrapper(ScanningResultType type, List<FirstJunkInfo> junkInfoList) {
        this.type = type;
        // The list is stored as given, so later changes to it show through this wrapper.
        this.junkInfoList = junkInfoList;
    }
}
