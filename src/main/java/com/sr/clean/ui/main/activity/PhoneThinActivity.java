package com.sr.clean.ui.main.activity;

import android.content.Intent;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.PhoneThinPresenter;

/**
 * Phone slimming: scans what takes the space, then shows the result screen.
 */
public class PhoneThinActivity extends BaseActivity<PhoneThinPresenter> {

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_thin;
    }

    @Override
    protected void initView() {
        // The result arrives in onScanFinished; this screen stays up until then.
        mPresenter.scanSpace();
    }

    /** Sizes of images, videos, music, install packages and big files, in that order. */
    public void onScanFinished(long[] sizes) {
        Intent intent = new Intent(this, PhoneThinResultActivity.class);
        // The sizes travel as one long array; PhoneThinResultActivity reads them by index in the
        // same order.
        intent.putExtra(PhoneThinResultActivity.EXTRA_SIZES, sizes);
        startActivity(intent);
        finish();
    }

    @Override
    public void netError() {
    }
}
