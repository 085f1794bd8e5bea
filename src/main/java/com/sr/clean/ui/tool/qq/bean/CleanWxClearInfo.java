package com.sr.clean.ui.tool.qq.bean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One QQ voice or received file in a clean list: its path, name, time, size and whether it is
 * selected.
 */
public class CleanWxClearInfo {

    private final String path;
    private final String fileName;
    private final long time;
    private final long size;
    private boolean isSelect;

    /**
     * Path, name, time and size are read once here; later changes to the file do not show.
     */
    public CleanWxClearInfo(File file) {
        path = file.getPath();
        fileName = file.getName();
        time = file.lastModified();
        size = file.length();
    }

    /**
     * The files under dir and its subfolders whose name ends with one of the suffixes (any file
     * when none are given); only folders named folder are searched when folder is not null.
     */
    public static List<CleanWxClearInfo> scan(File dir, String folder, String... suffixes) {
        List<CleanWxClearInfo> found = new ArrayList<>();
        // listFiles gives null for an unreadable folder or a non-folder; the result is then empty,
        // not an error.
        File[] children = dir.listFiles();
        if (children == null) {
            return found;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Entering a folder named folder drops the filter to null, so everything below it
                // is taken. Example: scan(root, "ptt") takes root/1/ptt/a and root/1/ptt/x/b, but
                // not root/1/c.
                found.addAll(scan(child, folder != null && folder.equals(child.getName()) ? null : folder, suffixes));
            } else if (folder == null && endsWithAny(child.getName(), suffixes)) {
                found.add(new CleanWxClearInfo(child));
            }
        }
        return found;
    }

    /** Deletes the files; returns those that are gone. */
    public static List<CleanWxClearInfo> delete(List<CleanWxClearInfo> files) {
        List<CleanWxClearInfo> deleted = new ArrayList<>();
        for (CleanWxClearInfo info : files) {
            File file = new File(info.getPath());
            // A file that is already gone counts as deleted, so it leaves the list too.
            if (file.delete() || !file.exists()) {
                deleted.add(info);
            }
        }
        return deleted;
    }

    private static boolean endsWithAny(String name, String... suffixes) {
        for (String suffix : suffixes) {
            if (name.endsWith(suffix)) {
                return true;
            }
        }
        return suffixes.length == 0;
    }

    public String getPath() {
        return path;
    }

    public String getFileName() {
        return fileName;
    }

    public long getTime() {
        return time;
    }

    public long getSize() {
        return size;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
