package com.sr.clean.ui.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The files a scan found under one WeChat folder, shown as one group row.
 */
public class WechatFileGroup implements MultiItemEntity {

    /**
     * Every group reports the same item type, 0.
     */
    private static final int TYPE_GROUP = 0;

    /**
     * getFiles returns this list itself, and callers add files straight into it.
     */
    private final List<WechatFileInfo> files = new ArrayList<>();

    public List<WechatFileInfo> getFiles() {
        return files;
    }

    @Override
    public int getItemType() {
        return TYPE_GROUP;
    }
}
