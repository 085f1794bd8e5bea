package com.sr.clean.base;

import com.sr.clean.ui.main.bean.InsertAdSwitchInfoList;
import com.sr.clean.ui.main.bean.SwitchInfoList;

/**
 * App-wide holder of the ad switch config: the feed/video ad switches by page and position, and
 * the interstitial ad switches by page. Until a config is set every ad counts as switched off.
 */
public class AppHolder {

    private static volatile AppHolder sInstance;

    private SwitchInfoList switchInfoList;
    private InsertAdSwitchInfoList insertAdSwitchInfoList;

    private AppHolder() {
    }

    /**
     * Double-checked locking. The volatile field lets threads that skip the lock see a fully built
     * instance.
     */
    public static AppHolder getInstance() {
        if (sInstance == null) {
            synchronized (AppHolder.class) {
                if (sInstance == null) {
                    sInstance = new AppHolder();
                }
            }
        }
        return sInstance;
    }

    /**
     * Passing null turns every feed and video ad off again, since each lookup then finds no entry.
     */
    public void setSwitchInfoList(SwitchInfoList switchInfoList) {
        this.switchInfoList = switchInfoList;
    }

    /**
     * Passing null makes every page report no interstitial config, so all interstitial ad ids come
     * back null.
     */
    public void setInsertAdSwitchInfoList(InsertAdSwitchInfoList insertAdSwitchInfoList) {
        this.insertAdSwitchInfoList = insertAdSwitchInfoList;
    }

    /**
     * Whether the ad at the given position of the given page is switched on.
     */
    public boolean checkAdSwitch(String configKey, String advertPosition) {
        // If the config has entries, configKey and advertPosition must not be null, because equals
        // is called on them.
        SwitchInfoList.DataBean bean = findSwitch(configKey, advertPosition);
        return bean != null && bean.isOpen;
    }

    /**
     * Ad id of the given position of the given page, null when it has none or is switched off.
     */
    public String getMidasAdId(String configKey, String advertPosition) {
        SwitchInfoList.DataBean bean = findSwitch(configKey, advertPosition);
        return bean != null && bean.isOpen ? bean.adId : null;
    }

    /**
     * Interstitial ad switch of the given page, null when the config has none.
     */
    public InsertAdSwitchInfoList.DataBean getInsertAdInfo(String configKey) {
        if (insertAdSwitchInfoList == null || insertAdSwitchInfoList.data == null) {
            return null;
        }
        // Null entries are skipped. The first entry with the page's key wins, and later duplicates
        // are never seen.
        for (InsertAdSwitchInfoList.DataBean bean : insertAdSwitchInfoList.data) {
            if (bean != null && configKey.equals(bean.getConfigKey())) {
                return bean;
            }
        }
        return null;
    }

    /**
     * Interstitial ad id of the given page, null when it has none or is switched off.
     */
    public String getInsertAdMidasId(String configKey) {
        InsertAdSwitchInfoList.DataBean bean = getInsertAdInfo(configKey);
        return bean != null && bean.isOpen() ? bean.getAdId() : null;
    }

    private SwitchInfoList.DataBean findSwitch(String configKey, String advertPosition) {
        if (switchInfoList == null || switchInfoList.data == null) {
            return null;
        }
        // The first entry matching both page and position wins, so a later duplicate pair is
        // ignored.
        for (SwitchInfoList.DataBean bean : switchInfoList.data) {
            if (bean != null && configKey.equals(bean.configKey)
                    && advertPosition.equals(bean.advertPosition)) {
                return bean;
            }
        }
        return null;
    }
}
