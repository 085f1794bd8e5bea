package com.sr.clean.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;

/**
 * Hardware info: battery state and level, GPS and Wi-Fi state with a button to turn each off, and
 * the CPU's type, cores and load.
 */
public class HardwareInfoActivity extends SimpleActivity {

    RelativeLayout mLayoutTitleBar;
    TextView mTextTitle;
    TextView mTextBatteryStatus;
    TextView mTextBatteryLevel;
    TextView mTextGpsStatus;
    TextView mTextWifiStatus;
    TextView mTextCpuType;
    TextView mTextCpuCores;
    TextView mTextCpuLoad;
    TextView mTextGpsClose;
    TextView mTextWifiClose;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hardware_info;
    }

    @Override
    protected void initView() {
        mTextTitle.setText(R.string.power_hardware_title);
        // The first supported ABI is the preferred one. With none reported, only the hardware name
        // shows.
        mTextCpuType.setText(Build.SUPPORTED_ABIS.length > 0 ? Build.HARDWARE + " " + Build.SUPPORTED_ABIS[0] : Build.HARDWARE);
        mTextCpuCores.setText(String.valueOf(Runtime.getRuntime().availableProcessors()));
        // Read once when the screen opens. It is not refreshed on resume.
        mTextCpuLoad.setText(readCpuLoad());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshed on resume because the user may come back from the settings with the state
        // changed.
        showBattery();
        showSwitches();
    }

    private void showBattery() {
        // A null receiver returns the last sticky battery intent without registering, so nothing
        // needs unregistering. The result is null when no such intent exists yet.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return;
        }
        int status = battery.getIntExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_UNKNOWN);
        int textId;
        if (status == BatteryManager.BATTERY_STATUS_CHARGING) {
            textId = R.string.power_battery_charging;
        } else if (status == BatteryManager.BATTERY_STATUS_FULL) {
            textId = R.string.power_battery_full;
        } else {
            // Unknown and not-charging states also show as discharging.
            textId = R.string.power_battery_discharging;
        }
        mTextBatteryStatus.setText(textId);
        int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        // The scale is kept at 1 or more so there is no division by zero. Integer division rounds
        // down: level 45 on scale 50 gives 90%.
        mTextBatteryLevel.setText(level * 100 / Math.max(scale, 1) + "%");
    }

    private void showSwitches() {
        LocationManager location = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean gpsOn = location != null && location.isProviderEnabled(LocationManager.GPS_PROVIDER);
        mTextGpsStatus.setText(gpsOn ? R.string.power_state_on : R.string.power_state_off);
        mTextGpsClose.setVisibility(gpsOn ? View.VISIBLE : View.GONE);
        WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        boolean wifiOn = wifi != null && wifi.isWifiEnabled();
        mTextWifiStatus.setText(wifiOn ? R.string.power_state_on : R.string.power_state_off);
        mTextWifiClose.setVisibility(wifiOn ? View.VISIBLE : View.GONE);
    }

    /** The one-minute load average from /proc/loadavg, or "--" where the system hides it. */
    private static String readCpuLoad() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/loadavg"))) {
            String line = reader.readLine();
            // The first field of a line such as "0.52 0.58 0.59 1/123 4567".
            return line == null ? "--" : line.split(" ")[0];
        } catch (IOException | SecurityException e) {
            return "--";
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.text_gps_close) {
            // Apps cannot switch GPS off themselves: the location settings do it.
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        } else if (view.getId() == R.id.text_wifi_close) {
            WifiManager wifi = (WifiManager) getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // From Android 10 this call returns false for ordinary apps. The Wi-Fi settings then
            // open instead.
            if (wifi == null || !wifi.setWifiEnabled(false)) {
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }
            // Read again right away. If the settings opened, onResume reads once more on return.
            showSwitches();
        }
    }

    public void onBackPress(View view) {
        finish();
    }
}
