/*
 * Watches the charging state on each pulse and, when the device moves from not charging to
 * charging, asks for the battery ad while the app is in the background. updateChargeState reads
 * the plug type from the battery broadcast and saves 0 or 1 under "charge_state". A change is only
 * detected by comparing against the value saved on the previous pulse. showChargeAd posts a
 * NetworkStateEvent("power") on EventBus once its foreground, switch and interval checks pass.
 */
package com.sr.clean.ui.external.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;

import com.sr.clean.app.AppApplication;
import com.sr.clean.base.AppHolder;
import com.sr.clean.ui.external.adswitch.AdSwitchManager;
import com.sr.clean.ui.main.bean.InsertAdSwitchInfoList;
import com.sr.clean.ui.newclean.members.NetworkStateEvent;
import com.sr.clean.utils.AppLifecycleUtil;
import com.sr.clean.utils.rxjava.BackGroundIPulseObserver;
import com.sr.clean.utils.update.MmkvUtil;
import com.sr.clean.utils.update.PreferenceUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * 充电广播接收类
 */
public class BatteryChargeMonitor implements BackGroundIPulseObserver {
    // 充电状态
    private boolean charging = false;
    /**
     * Wall-clock milliseconds recorded when onCreate runs.
     */
    long createTimeMillis; // 启动时间
    private BroadcastReceiver batteryReceiver;
    /**
     * Liveness flag returned by isDead and changed only through setIsDead.
     */
    private boolean dead;

    @Override
    public void onCreate() {
        createTimeMillis = System.currentTimeMillis();
    }


    @Override
    public void onPulse(long nowTime) {
        // The nowTime argument is ignored; each pulse re-reads the plug state.
        updateChargeState();
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public boolean isDead() {

        return dead;
    }

    @Override
    public void setIsDead(boolean isDead) {
        dead = isDead;
    }

    public void updateChargeState() {
        try {
            charging = false;
            IntentFilter ifilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
            if(batteryReceiver==null){
                batteryReceiver = new BroadcastReceiver() {

                    @Override
                    public void onReceive(Context context, Intent intent) {
                    }
                };
            }

            // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last battery
            // intent at once, and that intent is what gets read; the receiver's own onReceive does
            // nothing.
            Intent batteryStatus = AppApplication.getInstance().registerReceiver(batteryReceiver, ifilter);
            // A missing extra gives -1, which matches no plug constant, so charging stays false.
            int chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);
            boolean usbCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_USB;
            boolean acCharge = chargePlug == BatteryManager.BATTERY_PLUGGED_AC;
            boolean wirelessCharge = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && chargePlug == BatteryManager.BATTERY_PLUGGED_WIRELESS;
            charging = usbCharge || acCharge || wirelessCharge;
        } catch (Exception e) {
            // Any exception here, such as a null intent, counts as not charging.
            charging = false;
        }

        // This is the value saved on the previous pulse. For example, saved 0 and now on USB leads
        // to the ad path, while saved 1 and still charging does not.
        int chargeState = PreferenceUtil.getInstants().getInt("charge_state");
        // 充电
        if (chargeState == 0 && charging) {
            showChargeAd();

        } else {
            PreferenceUtil.getInstants().getInt("charge_state");
        }

        // Saving after the comparison makes only a not-charging to charging change reach
        // showChargeAd.
        PreferenceUtil.getInstants().saveInt("charge_state", charging ? 1 : 0);

    }

    /**
     * 展示充电imp
     */
    public void showChargeAd() {
        //app前台显示 不弹广告
        if (AppLifecycleUtil.isAppOnForeground(AppApplication.getInstance())) {
            return;
        }
        InsertAdSwitchInfoList.DataBean insertAdInfo = AppHolder.getInstance().getInsertAdInfo("page_desk_battery_info");
        if (AdSwitchManager.getInstance().isSwitchOpen()) {
            //有开关
            int displayTime = insertAdInfo.getDisplayTime();
            long lastTimeMillis = MmkvUtil.getLong("page_desk_battery_info_time", 0L);
            // displayTime is in minutes, so 30 gives 1,800,000 ms; with no stored time the default
            // of 0 lets the first check pass.
            if (System.currentTimeMillis() - lastTimeMillis >= displayTime * 60 * 1000) {
                EventBus.getDefault().post(new NetworkStateEvent("power"));
            }
        }
    }

}
