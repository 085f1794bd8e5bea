package com.sr.clean.ui.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.CleanVideoManagePresenter;

public class CleanVideoManageActivity extends BaseActivity<CleanVideoManagePresenter> {

    RecyclerView mRecyclerView;
    Button mBtnDel;
    ImageButton mCheckBoxAll;
    LinearLayout mLLCheckAll;
    LinearLayout mLLEmptyView;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_clean_video_manage;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void netError() {
    }

    /**
     * Back closes the screen; the delete button belongs to the list this screen shows.
     */
    public void onViewClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }
}
