package com.sr.clean.ui.main.bean;

/**
 * One stored path entry of an app, keyed by the app's package name (FilePathUtil).
 */
public class PathData {

    /**
     * The package name the entry is keyed by.
     */
    private String packName;

    public String getPackName() {
        return packName;
    }
}
