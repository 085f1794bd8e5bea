package com.sr.clean.ui.external.adswitch;

import com.sr.clean.base.AppHolder;
import com.sr.clean.ui.main.bean.InsertAdSwitchInfoList;

/**
 * Switch of the outside-the-app battery scene: open when the app's insert-ad config holds its page
 * ("page_desk_battery_info") switched on.
 */
public class AdSwitchManager {

    /**
     * This key is looked up in the app's insert-ad config.
     */
    private static final String PAGE_DESK_BATTERY_INFO = "page_desk_battery_info";
    private static final AdSwitchManager INSTANCE = new AdSwitchManager();

    private AdSwitchManager() {
    }

    public static AdSwitchManager getInstance() {
        return INSTANCE;
    }

    public boolean isSwitchOpen() {
        InsertAdSwitchInfoList.DataBean bean = AppHolder.getInstance().getInsertAdInfo(PAGE_DESK_BATTERY_INFO);
        // A page missing from the config counts as switched off.
        return bean != null && bean.isOpen();
    }
}
