package com.sr.clean.ui.main.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.ImageListPresenter;

public class ImageActivity extends BaseActivity<ImageListPresenter> {

    RecyclerView recycle_view;
    TextView tv_delete;
    ImageView iv_back;
    TextView cb_checkall;
    LinearLayout line_none;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }
}
