package com.sr.clean.ui.main.bean;

import com.sr.clean.base.BaseEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The gold bubbles the server offers: where each one sits and how much gold it holds.
 */
public class BubbleConfig extends BaseEntity {

    /**
     * Starts empty, so it can be looped over with no null check while nothing has set it.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        /** Slot of the bubble on its page. */
        public int locationNum;
        /** Gold the bubble gives. */
        public int goldCount;
    }
}
