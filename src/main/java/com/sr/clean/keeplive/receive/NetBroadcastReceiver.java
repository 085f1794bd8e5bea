package com.sr.clean.keeplive.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.sr.clean.base.AppHolder;
import com.sr.clean.ui.main.bean.ExternalPopNumEntity;
import com.sr.clean.ui.main.bean.InsertAdSwitchInfoList;
import com.sr.clean.ui.newclean.members.NetworkStateEvent;
import com.sr.clean.utils.AppLifecycleUtil;
import com.sr.clean.utils.update.MmkvUtil;
import com.sr.clean.utils.update.PreferenceUtil;
import com.sr.common.utils.DateUtils;

import org.greenrobot.eventbus.EventBus;

public class NetBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (wifiNetworkInfo != null && wifiNetworkInfo.isConnected()) {
                showWifiPopupIfNeeded(context);
            }
        } catch (Exception e) {
        }
    }

    private void showWifiPopupIfNeeded(Context context) {
        if (AppLifecycleUtil.isAppOnForeground(context)) {
            return;
        }
        InsertAdSwitchInfoList.DataBean pageBean = AppHolder.getInstance().getInsertAdInfo("page_wifi_external");
        if (pageBean == null || !pageBean.isOpen()) {
            return;
        }
        long time = System.currentTimeMillis();
        ExternalPopNumEntity popupEntity = PreferenceUtil.getPopupWifi();

        if (DateUtils.isSameDay(popupEntity.getPopupTime(),time)) {

            long minute = DateUtils.minutesBetween(time, popupEntity.getPopupTime());
            if (minute < pageBean.getDisplayTime()) {
                return;
            }

            if (popupEntity.getPopupCount() >= pageBean.getShowRate()) {
                return;
            }

            MmkvUtil.saveBool("isResetWiFi", false);
            EventBus.getDefault().post(new NetworkStateEvent("wifi"));
        } else {
            MmkvUtil.saveBool("isResetWiFi", true);
            EventBus.getDefault().post(new NetworkStateEvent("wifi"));

        }
    }
}
