package com.sr.clean.ui.main.bean;

/**
 * One file of a date group in the WeChat/QQ media lists.
 */
public class FileChildEntity {
    public String name;
    public String path;
    /**
     * Summed over the checked files to label and enable the delete button.
     */
    public long size;
    public boolean isSelect;
    public int fileType;
}
