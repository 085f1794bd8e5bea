package com.sr.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches of the feed and video ads, one entry a page and ad position.
 */
public class SwitchInfoList {

    /**
     * Starts empty, so it can be looped over with no null check.
     */
    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        /** The page, e.g. "page_security_home_feed_adv_gj_3.4.0". */
        public String configKey;
        /** The ad position on that page, e.g. "advert_position_advert1". */
        public String advertPosition;
        /**
         * Whether the ad at this page and position shows.
         */
        public boolean isOpen;
        /** Ad id of the position's slot. */
        public String adId;
    }
}
