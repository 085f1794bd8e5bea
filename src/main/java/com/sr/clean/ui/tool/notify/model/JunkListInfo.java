/*
 * Bundles two FirstJunkInfo lists, one typed as List and one as ArrayList, with a selected flag.
 * All three are set only through the constructor.
 */
package com.sr.clean.ui.tool.notify.model;

import com.sr.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.List;

public class JunkListInfo {

    private List<FirstJunkInfo> junkInfos ;
    private ArrayList<FirstJunkInfo> junkInfoList;
    private boolean selected;

    /**
     * Stores the list references as passed, so later changes to those lists show through the
     * getters.
     */
    public JunkListInfo(List<FirstJunkInfo> junkInfos, ArrayList<FirstJunkInfo> junkInfoList,boolean selected) {
        this.junkInfos = junkInfos;
        this.junkInfoList = junkInfoList;
        this.selected = selected;
    }

    public List<FirstJunkInfo> getJunkInfos() {
        return junkInfos;
    }

    public ArrayList<FirstJunkInfo> getJunkInfoList() {
        return junkInfoList;
    }

    public boolean getSelected() {
        return selected;
    }
}
