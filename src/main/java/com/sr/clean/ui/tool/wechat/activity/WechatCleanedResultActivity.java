/*
 * Shows the finished-cleaning screen for WeChat. At start it titles the CleanedAnimView from the
 * intent's "title" extra, fills it with a count built from zero, and colors the status bar. The
 * activity finishes once the view's listener fires.
 */
package com.sr.clean.ui.tool.wechat.activity;

import android.content.Intent;
import android.os.Build;
import android.view.View;

import butterknife.BindView;

import com.sr.clean.R;
import com.sr.clean.base.SimpleActivity;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.widget.CleanedAnimView;
import com.sr.clean.utils.CleanUtil;
import com.sr.clean.widget.statusbarcompat.StatusBarCompat;
import com.sr.common.utils.DensityUtils;
import com.sr.common.utils.ViewUtils;

public class WechatCleanedResultActivity extends SimpleActivity {

    @BindView(R.id.acceview)
    CleanedAnimView mCleanAnimView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wxcleaned_result;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            String tag = intent.getStringExtra("title");
            // getStringExtra returns null when the extra is absent, and that null reaches setTitle
            // unchanged.
            mCleanAnimView.setTitle(tag);
        }
        // The count shown is always built from 0L, not from any amount passed to this screen.
        showCleanedResult(CleanUtil.formatShortFileSize(0L));
        // The same color is applied either way; only the third argument differs, true on API 23
        // (M) and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_4690FD), true);
        } else {
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_4690FD), false);
        }
    }

    public void showCleanedResult(CountEntity mCountEntity) {
        // The icon is 49 dp square, converted to pixels, and the view is fully configured before
        // it is made visible and its scroll view shown.
        mCleanAnimView.setIcon(R.mipmap.icon_wx_cleaned, DensityUtils.dpToPx(49.0F), DensityUtils.dpToPx(49.0F));
        mCleanAnimView.bindCount(mCountEntity, 2);
        mCleanAnimView.setVisibility(View.VISIBLE);
        mCleanAnimView.setListener(() -> closePage());
        mCleanAnimView.showScrollView();
    }

    private void closePage() {
        finish();
    }

    public void applyStatusBarColor(int color) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setStatusBarColor(this, color, true);
        } else {
            StatusBarCompat.setStatusBarColor(this, color, false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // This runs on every pause, so the view goes to ViewUtils.release even when the activity
        // is only paused and may resume.
        ViewUtils.release(mCleanAnimView);
    }
}
