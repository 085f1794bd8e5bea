/*
 * Hosts a BaseBrowserFragment loaded with the "webview_url" extra and passes native events to its
 * page as H5EventBean JSON. The activity registers with EventBus in initView and unregisters in
 * onDestroy. A "BindPhoneSuccess" string event sends event code "2", and a back press sends code
 * "0" when the fragment's back type is "0".
 */
package com.sr.clean.ui.usercenter.activity;

import android.content.Intent;

import com.google.gson.Gson;
import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.fragment.BaseBrowserFragment;
import com.sr.clean.ui.newclean.bean.H5EventBean;
import com.sr.clean.widget.statusbarcompat.StatusBarCompat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BrowserActivity extends BaseActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_browser_webview;
    }

    @Override
    public void inject(ActivityComponent activityComponent) {
    }

    @Override
    public void netError() {
    }

    /**
     * Stays null when the intent has no extras, which is why both handlers check it first.
     */
    private BaseBrowserFragment fragment;

    @Override
    protected void initView() {
        //默认沉浸式状态栏
        StatusBarCompat.translucentStatusBarForImage(this, true, true);
        // Must stay paired with the unregister call in onDestroy, or the bus keeps a reference to
        // this activity.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            // Bundle.getString returns null if the extra is missing.
            fragment = BaseBrowserFragment.newInstance(intent.getExtras().getString("webview_url"));
            // commitAllowingStateLoss lets the commit go through even after state has been saved;
            // in that case the fragment swap may not survive a restore.
            getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, fragment)
                .commitAllowingStateLoss();
        }
    }

    /**
     * 主线程响应事件
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(String type) {
        // Only this exact string reacts; other string events are ignored.
        if ("BindPhoneSuccess".equals(type)) {//绑定成功回调给H5
            if (fragment != null) {
                H5EventBean eventBean = new H5EventBean();
                eventBean.setEventCode("2");
                fragment.sendH5Event(new Gson().toJson(eventBean));
            }
        }
    }

    @Override
    public void onBackPressed() {
        // When the page reports back type "0", the back press goes to the page as event "0" and
        // the activity stays open; otherwise normal back handling runs.
        if (fragment != null && "0".equals(fragment.getBackType())) {
            H5EventBean eventBean = new H5EventBean();
            eventBean.setEventCode("0");
            fragment.sendH5Event(new Gson().toJson(eventBean));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
