package com.sr.clean.ui.external.wifi;

import android.os.Bundle;

import com.sr.clean.R;
import com.sr.clean.app.WindowPopManager;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.bean.ExternalPopNumEntity;
import com.sr.clean.ui.newclean.presenter.ExternalScenePresenter;
import com.sr.clean.utils.update.MmkvUtil;
import com.sr.clean.utils.update.PreferenceUtil;

/**
 * Outside-the-app scene shown when Wi-Fi connects while the app is in the background. Each show is
 * counted for NetBroadcastReceiver's limits: the count starts again on a new day (isResetWiFi).
 */
public class ExternalSceneActivity extends BaseActivity<ExternalScenePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in onDestroy, so the manager only holds windows that are
        // open.
        WindowPopManager.getInstance().addWindow(ExternalSceneActivity.class);
        ExternalPopNumEntity popup = PreferenceUtil.getPopupWifi();
        // The flag defaults to true, so the first show ever counts as 1. Otherwise the count grows
        // by one: a stored 2 becomes 3. The show time is saved with it.
        int count = MmkvUtil.getBool("isResetWiFi", true) ? 1 : popup.getPopupCount() + 1;
        PreferenceUtil.savePopupWifi(new ExternalPopNumEntity(System.currentTimeMillis(), count));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_external_scene;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
    }

    @Override
    public void netError() {
    }

    @Override
    protected void onDestroy() {
        WindowPopManager.getInstance().removeWindow(ExternalSceneActivity.class);
        super.onDestroy();
    }
}
