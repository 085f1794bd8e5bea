package com.sr.clean.ui.usercenter.activity;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.utils.permission.PermissionSystemPaths;
import com.sr.clean.utils.permission.SkipSystemUtils;

public class PermissionActivity extends BaseActivity {

    /**
     * All four views must be set before initView, because each is used there with no null check.
     */
    ImageView iv_back;
    LinearLayout line_permiht;
    LinearLayout line_xfc;
    LinearLayout line_dingwei;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_permission;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        iv_back.setOnClickListener(view -> finish());
        // Each row opens the system page where that permission is granted.
        line_permiht.setOnClickListener(view -> startActivity(new Intent(PermissionSystemPaths.ANDROID_SETTINGS_NOTICE,
                Uri.parse("package:" + getPackageName()))));
        line_xfc.setOnClickListener(view -> SkipSystemUtils.goToSuspendedToastSetting(this));
        // Opens the device-wide location page, which takes no package.
        line_dingwei.setOnClickListener(view -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)));
    }

    @Override
    public void netError() {
    }
}
