package com.sr.clean.ui.main.bean;

/**
 * A row of the video list: a date title (itemType 0) or a video file.
 */
public class VideoInfoBean {
    /**
     * 0 marks a date title row; any other value is a video at path.
     */
    public int itemType;
    public String date;
    public String path;
    public long packageSize;
    public boolean isSelect;
}
