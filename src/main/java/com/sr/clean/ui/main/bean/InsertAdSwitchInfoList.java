package com.sr.clean.ui.main.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * Switches of the interstitial (insert) ads, one entry a page.
 */
public class InsertAdSwitchInfoList {

    public List<DataBean> data = new ArrayList<>();

    public static class DataBean {
        /** The page the entry is for, e.g. "page_wifi_external". */
        private String configKey;
        /**
         * Whether the page's interstitial shows at all; displayTime and showRate limit it further.
         */
        private boolean isOpen;
        /** Minutes that must pass between two shows. */
        private int displayTime;
        /** Most shows a day. */
        private int showRate;
        /** Ad id of the page's slot. */
        private String adId;

        public String getConfigKey() {
            return configKey;
        }

        public boolean isOpen() {
            return isOpen;
        }

        public int getDisplayTime() {
            return displayTime;
        }

        public int getShowRate() {
            return showRate;
        }

        public String getAdId() {
            return adId;
        }
    }
}
