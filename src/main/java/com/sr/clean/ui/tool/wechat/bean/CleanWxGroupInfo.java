package com.sr.clean.ui.tool.wechat.bean;

import com.sr.common.widget.xrecyclerview.MultiItemInfo;

/**
 * One day group of WeChat files: its title and the size of its selected files.
 */
public class CleanWxGroupInfo extends MultiItemInfo<CleanWxChildInfo> {

    /**
     * One group per entry of the title array, in the same order.
     */
    public String title;
    public long selectedSize;
}
