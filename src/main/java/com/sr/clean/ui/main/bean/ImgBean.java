package com.sr.clean.ui.main.bean;

/**
 * One cell of the question report's picture list: the add button (itemType 1) or a picked
 * picture at path.
 */
public class ImgBean {

    /**
     * 1 marks the add button; any other value is a picked picture at path.
     */
    public int itemType;
    public String path;
}
