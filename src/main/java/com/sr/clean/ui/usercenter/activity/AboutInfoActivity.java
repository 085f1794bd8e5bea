/*
 * Builds the about screen: it shows the installed version name, asks the presenter for the latest
 * version, and lets showVersion decide whether the "new version" marker is visible. Tapping the
 * version row requests again (with 2) only while that marker is visible; otherwise it shows a
 * toast. The privacy and user-agreement rows open UserLoadH5Activity with a bundled asset page
 * when offline and a remote URL otherwise. Tapping the logo five times within one second shows the
 * channel in a toast.
 */
package com.sr.clean.ui.usercenter.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.b.g;
import com.jess.arms.base.BaseActivity;
import com.sr.clean.R;
import com.sr.clean.app.H5Urls;
import com.sr.clean.ui.main.bean.AppVersion;
import com.sr.clean.ui.usercenter.contract.VersionContract;
import com.sr.clean.ui.usercenter.di.DaggerUserCenterComponent;
import com.sr.clean.ui.usercenter.presenter.AboutInfoPresenter;
import com.sr.common.utils.ChannelUtils;
import com.sr.common.utils.NetworkUtils;
import com.sr.common.utils.PackageUtils;
import com.sr.common.utils.ToastUtils;

public class AboutInfoActivity extends BaseActivity<AboutInfoPresenter> implements VersionContract.VersionView {

    /**
     * Builds the user-center component from the given app component and this view, then injects
     * this activity's dependencies.
     */
    @Override
    public void a(com.jess.arms.di.a.a appComponent) {
        DaggerUserCenterComponent
            .builder()
            .setAppComponent(appComponent)
            .setView(this)
            .build()
            .inject(this);
    }

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.tv_newversion)
    TextView tv_newversion;
    @BindView(R.id.line_version)
    LinearLayout line_version;
    @BindView(R.id.line_zc)
    LinearLayout line_zc;
    @BindView(R.id.line_xy)
    LinearLayout line_xy;
    @BindView(R.id.line_qq)
    LinearLayout line_qq;
    @BindView(R.id.iv_logos)
    ImageView ivLogos;
    /**
     * Sliding window of the last five logo-tap times. It is created on the first tap and reset to
     * null after a successful burst, so the next burst starts empty.
     */
    private long[] clickTimes;

    private void onBackClick(View view) {
        this.finish();
    }

    @Override
    public int a(Bundle savedInstanceState) {
        return R.layout.activity_about;
    }

    @Override
    public void b(Bundle savedInstanceState) {
        iv_back.setOnClickListener(view -> AboutInfoActivity.this.onBackClick(view));
        // The label comes from the installed package version name; the newer-version check arrives
        // later through showVersion.
        tv_version.setText("当前版本 V" + PackageUtils.getAppVersionName(this, this.getPackageName()));
        // Initial request with 1; the result is delivered asynchronously to showVersion, which
        // sets tv_newversion's visibility.
        mPresenter.requestAppVersion(this, 1);
        line_version.setOnClickListener(view -> AboutInfoActivity.this.onVersionClick(view));
        line_zc.setOnClickListener(view -> AboutInfoActivity.this.onPrivacyClick(view));
        line_xy.setOnClickListener(view -> AboutInfoActivity.this.onUserAgreementClick(view));
        line_qq.setOnClickListener(view -> onQqCopyClick(view));
        ivLogos.setOnClickListener(view -> onLogoClick(view));
    }

    private void onVersionClick(View view) {
        // tv_newversion's visibility is the only record of whether showVersion found a different
        // version.
        if (tv_newversion.getVisibility()==View.VISIBLE) {
            mPresenter.requestAppVersion(this, 2);
        }else{
            ToastUtils.show("当前已是最新版本");
        }
    }

    private void onPrivacyClick(View view) {
        // With no network the bundled asset copy is used, so the page still opens offline.
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            openH5Page("file:///android_asset/privacyPolicy.html", "隐私政策");
        } else {
            openH5Page(H5Urls.PRIVACY_CLAUSE_URL, "隐私政策");
        }
    }

    private void onUserAgreementClick(View view) {
        if (NetworkUtils.getNetworkType() == NetworkUtils.NetworkType.NETWORK_NO) {
            openH5Page("file:///android_asset/userAgreement.html", "用户协议");
        } else {
            openH5Page(H5Urls.USER_AGREEMENT_URL, "用户协议");
        }
    }

    private void onQqCopyClick(View view) {
        try {
            // Copies a fixed text and confirms with a toast; if anything throws, the error is
            // swallowed and no toast appears.
            ClipboardManager clip = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clip.setText("1234567890");
            ToastUtils.show("复制成功");
        } catch (Throwable e) {
        }
    }

    private void onLogoClick(View view) {
        if (clickTimes == null) {
            clickTimes = new long[5];
        }
        // 将从第二位到最后一位copy到目标数组的第一到倒数第一位
        System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
        // 将当前的时间写入最后一位
        clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();
        // 算出最早一次与当前点击的时间差 不超过1秒就执行 否则就不执行
        if (SystemClock.uptimeMillis() - clickTimes[0] <= 1000) {//1秒内连击5次
            clickTimes = null;
            ToastUtils.show(ChannelUtils.getChannel());
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void r_() {

    }

    @Override
    public void a(String message) {
        g.a(message);
        com.jess.arms.b.a.a(message);
    }

    @Override
    public void a(Intent intent) {
        g.a(intent);
        com.jess.arms.b.a.a(intent);
    }

    @Override
    public void c() {

    }

    @Override
    public void s_() {
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    /**
     * Passes the URL, the title and NoTitle=false to UserLoadH5Activity as intent extras.
     */
    public void openH5Page(String url, String title) {
        Intent intent = new Intent(this, UserLoadH5Activity.class);
        intent.putExtra("webview_url", url);
        intent.putExtra("activity_title", title);
        intent.putExtra("NoTitle", false);
        startActivity(intent);
    }

    @Override
    public void showVersion(AppVersion entuty) {
        // A null response or null data hides the marker.
        if (entuty != null && entuty.getData() != null) {

            String currentVersion = PackageUtils.getAppVersionName(AboutInfoActivity.this, AboutInfoActivity.this.getPackageName());
            // Any difference counts, not only a higher number. For example, "1.2.0" against
            // "1.3.0" with a download URL shows the marker, but "1.3.0" against "1.2.0" would show
            // it too. An empty local version or an empty download URL hides it.
            if (!TextUtils.isEmpty(currentVersion) && !TextUtils.equals(currentVersion, entuty.getData().versionNumber) && !TextUtils.isEmpty(entuty.getData().downloadUrl)) {
                tv_newversion.setVisibility(View.VISIBLE);

            } else {
                tv_newversion.setVisibility(View.GONE);

            }
        } else {
            tv_newversion.setVisibility(View.GONE);
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
