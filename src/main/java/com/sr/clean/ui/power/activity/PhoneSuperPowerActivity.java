/*
 * Entry screen for the power-saving flow. Tapping the clean button opens
 * PhoneSuperPowerDetailActivity and closes this screen. Each resume checks whether the usage-stats
 * app op is allowed; if it is, the screen closes any dialog and skips ahead to the same detail
 * screen. checkPermissionOnResume picks a stricter branch for a single resume, and
 * permissionTipShown makes that branch warn the first time and finish the second.
 */
package com.sr.clean.ui.power.activity;

import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.view.View;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;
import com.sr.common.utils.ToastUtils;

public class PhoneSuperPowerActivity extends SimpleActivity {

    private boolean checkPermissionOnResume = false;

    private boolean permissionTipShown = false;
    private AlertDialog dialog = null;

    @Override
    protected void initView() {
        findViewById(R.id.tv_clean).setOnClickListener(this::onCleanClick);
    }

    private void onCleanClick(View v) {
        // isFinishing is true once finish has run, so a tap that lands while the screen is closing
        // does not launch a second detail screen.
        if (isFinishing()) {
            return;
        }
        startActivity(PhoneSuperPowerDetailActivity.class);
        finish();
    }

    public boolean hasUsageStatsPermission() {
        if (Build.VERSION.SDK_INT >= 21) {
            try {
                AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                if (appOps == null)
                    return false;
                int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), getPackageName());
                // 0 is AppOpsManager.MODE_ALLOWED. Any other mode, a missing service or a thrown
                // exception counts as not granted. Below API 21 the check is skipped and reports
                // granted.
                return (mode == 0);
            } catch (Throwable e) {
                return false;
            }
        } else
            return true;

    }


    @Override
    protected void onResume() {
        super.onResume();

        if (checkPermissionOnResume) {
            if (hasUsageStatsPermission()) {
                if (dialog != null) {
                    dialog.cancel();
                }
                startActivity(PhoneSuperPowerDetailActivity.class);
                finish();
            } else {
                ToastUtils.show(getString(R.string.tool_get_premis));
                // The first failed check only shows the toast and sets the flag; a second failed
                // check in this branch also closes the screen.
                if (permissionTipShown) {
                    finish();
                }
                permissionTipShown = true;
            }
        } else {
            if (hasUsageStatsPermission()) {
                if (dialog != null) {
                    dialog.cancel();
                }
                startActivity(PhoneSuperPowerDetailActivity.class);
                finish();
            }
        }
        // Cleared on every resume, so the stricter branch applies to one resume only.
        checkPermissionOnResume = false;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            if (dialog != null) {
                dialog.cancel();
                dialog.dismiss();
                dialog = null;
            }
        } catch (Exception e) {
            //ignore
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_super_power;
    }
}
