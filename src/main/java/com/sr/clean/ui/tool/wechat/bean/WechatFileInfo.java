package com.sr.clean.ui.tool.wechat.bean;

import com.sr.common.utils.DateUtils;

import java.io.File;

/**
 * One WeChat file found by a scan: the file, its size and modification time, and whether the user
 * has selected it.
 */
public class WechatFileInfo {

    private final File file;
    private final long size;
    private final String time;
    private boolean selected;

    public WechatFileInfo(File file) {
        this.file = file;
        // Size and time are read once, here, so later changes to the file are not seen.
        this.size = file.length();
        // Minute precision: two files changed in the same minute show the same time.
        this.time = DateUtils.formatTime(file.lastModified(), "yyyy-MM-dd HH:mm");
    }

    public File getFile() {
        return file;
    }

    public long getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
