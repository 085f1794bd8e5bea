package com.sr.clean.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.widget.TextView;

import com.shurui.clean.R;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.activity.HardwareInfoActivity;
import com.sr.clean.ui.main.activity.NetWorkActivity;
import com.sr.clean.utils.update.PreferenceUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class NetworkAndHardwareTest {

    @After
    public void enableClicksAgain() {
        // Lets ButterKnife's debounced click listeners enable themselves again for the next test.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void networkSpeedUpStopsRunningAppsAndIsNotDueRightAfter() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.video";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.example.video";
        // Installing the package lets its running process be matched to an app.
        shadowOf(app.getPackageManager()).installPackage(info);
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(am).setProcesses(Collections.singletonList(
                new ActivityManager.RunningAppProcessInfo("com.example.video", 7, new String[]{"com.example.video"})));
        // Before cleaning, the network speed-up must be due.
        assertTrue(PreferenceUtil.getSpeedNetWorkTime());

        NetWorkActivity network = Robolectric.buildActivity(NetWorkActivity.class).setup().get();
        network.findViewById(R.id.btnClean).performClick();

        // Shows the last package passed to killBackgroundProcesses.
        assertEquals("com.example.video", shadowOf(am).getBackgroundPackage());
        // Right after cleaning, the speed-up is no longer due.
        assertFalse(PreferenceUtil.getSpeedNetWorkTime());
        assertEquals(NewCleanFinishPlusActivity.class.getName(),
                shadowOf(network).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void hardwareInfoShowsBatteryAndTurnsWifiOff() {
        Application app = RuntimeEnvironment.getApplication();
        // A sticky broadcast is returned at once to a receiver-less registration. A level of 40 on
        // a scale of 80 gives "50%".
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
                .putExtra(BatteryManager.EXTRA_LEVEL, 40)
                .putExtra(BatteryManager.EXTRA_SCALE, 80));
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi starts on so the page shows the on state before the close click.
        wifi.setWifiEnabled(true);

        HardwareInfoActivity hardware = Robolectric.buildActivity(HardwareInfoActivity.class).setup().get();
        assertEquals("50%", text(hardware, R.id.text_battery_level));
        assertEquals(hardware.getString(R.string.power_battery_charging), text(hardware, R.id.text_battery_status));
        assertEquals(hardware.getString(R.string.power_state_on), text(hardware, R.id.text_wifi_status));

        hardware.findViewById(R.id.text_wifi_close).performClick();
        assertFalse(wifi.isWifiEnabled());
        // The label must update in place, without reopening the page.
        assertEquals(hardware.getString(R.string.power_state_off), text(hardware, R.id.text_wifi_status));
    }

    private static String text(HardwareInfoActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
