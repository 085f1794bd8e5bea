package com.sr.clean.ui.tool.wechat.bean;

import com.sr.common.widget.xrecyclerview.MultiItemInfo;

import java.io.File;

/**
 * One WeChat file of a day group: the file, its day as text and its size.
 */
public class CleanWxChildInfo extends MultiItemInfo<CleanWxChildInfo> {

    /**
     * When WechatCleanFilePresenter fills these, totalSize is file.length() in bytes.
     */
    public File file;
    public String stringDay;
    public long totalSize;
}
