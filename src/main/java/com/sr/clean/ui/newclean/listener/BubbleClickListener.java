/*
 * Callback that receives a bubble's config entry and its absolutelyPosition index when that bubble
 * is clicked.
 */
package com.sr.clean.ui.newclean.listener;

import com.sr.clean.ui.main.bean.BubbleConfig;

public interface BubbleClickListener {
    /**
     * 气泡点击回调
     */
    void onBubbleClick(BubbleConfig.DataBean dataBean, int absolutelyPosition);
}
