package com.sr.clean.ui.main.bean;

/**
 * An image or video file as the file lists and the preview screen show it.
 */
public class FileEntity {
    /**
     * Size as text; the preview list gets String.valueOf of the byte count.
     */
    public String size;
    public String path;
    /**
     * Starts unchecked; the preview's check is copied back into the date group.
     */
    public boolean isSelect;

    public FileEntity(String size, String path) {
        this.size = size;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(boolean isSelect) {
        this.isSelect = isSelect;
    }
}
