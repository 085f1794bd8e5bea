package com.sr.deviceinfo;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * The battery's state as the system last broadcast it (the sticky ACTION_BATTERY_CHANGED), read
 * once when built, and its full capacity.
 */
public class DeviceInfo {

    private int batteryLevel;
    private int health = BatteryManager.BATTERY_HEALTH_UNKNOWN;
    private float temperature;
    private double fullCapacity;
    private int voltage;
    private String technology = "";

    public DeviceInfo(Context context) {
        // A null context leaves the defaults: level 0, unknown health, empty technology, capacity
        // 0.
        if (context == null) {
            return;
        }
        // A null receiver only returns the last sticky broadcast; nothing stays registered.
        Intent battery = context.getApplicationContext()
                .registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            // Scaled to percent with integer division: level 150 of scale 200 gives 75.
            batteryLevel = scale > 0 ? level * 100 / scale : level;
            health = battery.getIntExtra(BatteryManager.EXTRA_HEALTH, health);
            // The system gives tenths of a degree Celsius.
            temperature = battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
            voltage = battery.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0);
            String tech = battery.getStringExtra(BatteryManager.EXTRA_TECHNOLOGY);
            technology = tech == null ? "" : tech;
        }
        // Read even when no battery broadcast was available.
        fullCapacity = readFullCapacity(context);
    }

    /**
     * Design capacity in mAh from the device's power profile; where that can't be read, the
     * charge counter scaled up from the present level; 0 when neither is known.
     */
    private static double readFullCapacity(Context context) {
        try {
            // PowerProfile is a hidden framework class reached by reflection; any failure, or a
            // value that is not positive, falls through to the charge counter.
            Object profile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(context);
            double capacity = (Double) profile.getClass().getMethod("getBatteryCapacity").invoke(profile);
            if (capacity > 0) {
                return capacity;
            }
        } catch (Exception ignored) {
        }
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (manager == null) {
            return 0;
        }
        int chargeMicroAh = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int percent = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        // The counter is the present charge in µAh: 2,000,000 µAh at 50% gives 2000 mAh × 100 / 50
        // = 4000 mAh. Values of 0 or below are unsupported readings.
        return chargeMicroAh > 0 && percent > 0 ? chargeMicroAh / 1000d * 100 / percent : 0;
    }

    /** Charge left, in percent. */
    public int getBatteryLevel() {
        return batteryLevel;
    }

    /** One of BatteryManager's BATTERY_HEALTH_* values. */
    public int getHealth() {
        return health;
    }

    /** Degrees Celsius. */
    public float getTemperature() {
        return temperature;
    }

    /** mAh. */
    public double getFullCapacity() {
        return fullCapacity;
    }

    /** Millivolts. */
    public int getVoltage() {
        return voltage;
    }

    /** e.g. "Li-ion"; "" when the system does not say. */
    public String getTechnology() {
        return technology;
    }
}
