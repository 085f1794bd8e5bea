package com.sr.clean.ui.external.battery;

import android.os.Bundle;
import android.widget.TextView;

import com.sr.clean.R;
import com.sr.clean.app.WindowPopManager;
import com.sr.clean.base.SimpleActivity;
import com.sr.clean.ui.battery.BatteryCheckActivity;
import com.sr.clean.utils.update.MmkvUtil;
import com.sr.deviceinfo.DeviceInfo;

/**
 * Outside-the-app scene shown when charging starts: the charge level and a way into the battery
 * check. Its show time is kept for BatteryChargeMonitor's interval.
 */
public class BatteryPopActivity extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so the manager only holds windows that are
        // open.
        WindowPopManager.getInstance().addWindow(BatteryPopActivity.class);
        // Saved on every creation, before the layout shows. This key holds the last show time used
        // for the interval.
        MmkvUtil.saveLong("page_desk_battery_info_time", System.currentTimeMillis());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_battery_pop;
    }

    @Override
    protected void initView() {
        TextView level = findViewById(R.id.tv_battery_level);
        level.setText(getString(R.string.battery_pop_level, new DeviceInfo(this).getBatteryLevel()));
        findViewById(R.id.btn_battery_check).setOnClickListener(v -> {
            // The pop closes once the battery check opens.
            startActivity(BatteryCheckActivity.class);
            finish();
        });
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        WindowPopManager.getInstance().removeWindow(BatteryPopActivity.class);
        super.onDestroy();
    }
}
