package com.sr.clean.ui.main.bean;

import com.sr.clean.base.BaseEntity;

/**
 * The server's latest app version: its number, where to download it and whether to offer it.
 */
public class AppVersion extends BaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        public String versionNumber;
        public String downloadUrl;
        /**
         * Whether the server asks for the update to be offered in a popup.
         */
        public boolean isPopup;
    }
}
