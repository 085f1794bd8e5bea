package com.sr.clean.ui.main.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The server's answer to collecting a gold bubble.
 */
public class BubbleCollected extends BaseEntity {

    public DataBean data;

    /** The coins credited for the bubble and the multiplier the reward video gave them. */
    public static class DataBean {
        /**
         * Coins credited for this one collection.
         */
        public int goldCount;
        public int multiple;
    }
}
