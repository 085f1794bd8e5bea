package com.sr.clean.ui.tool.wechat.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * What a scan found in one category: its groups of files and their total size in bytes.
 */
public class WechatScanResult {

    private final List<MultiItemEntity> items = new ArrayList<>();
    /**
     * The total grows only through addGroup. A group added to items directly is not counted.
     */
    private long totalSize;

    public long getTotalSize() {
        return totalSize;
    }

    public List<MultiItemEntity> getItems() {
        return items;
    }

    /**
     * Adds a group and counts its files' sizes into the total; an empty group is left out.
     */
    public void addGroup(WechatFileGroup group) {
        if (group.getFiles().isEmpty()) {
            return;
        }
        items.add(group);
        // Counts the sizes read when each WechatFileInfo was built, not the current file lengths.
        for (WechatFileInfo info : group.getFiles()) {
            totalSize += info.getSize();
        }
    }
}
