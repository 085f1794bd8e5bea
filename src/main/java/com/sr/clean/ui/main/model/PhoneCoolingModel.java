package com.sr.clean.ui.main.model;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.sr.clean.base.BaseModel;

/**
 * Model of the cooling screen; it needs neither the activity nor the server.
 */
public class PhoneCoolingModel extends BaseModel {

    /** The battery temperature in degrees Celsius, from the last battery broadcast; 0 when none. */
    public float getBatteryTemperature(Context context) {
        // A null receiver just reads the last sticky battery broadcast; nothing stays registered.
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The extra is in tenths of a degree: 365 gives 36.5.
        return battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
    }
}
