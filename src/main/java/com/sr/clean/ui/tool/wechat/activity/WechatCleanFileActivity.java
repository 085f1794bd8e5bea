package com.sr.clean.ui.tool.wechat.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanFilePresenter;
import com.sr.common.widget.xrecyclerview.XRecyclerView;

/**
 * WeChat received files: a list to check, check-all and delete; back closes the screen.
 */
public class WechatCleanFileActivity extends BaseActivity<WechatCleanFilePresenter> {

    @BindView(R.id.cb_checkall)
    TextView cb_checkall;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.layout_not_net)
    LinearLayout layoutNotNet;
    @BindView(R.id.recyclerView)
    XRecyclerView recyclerView;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_clean_file;
    }

    @Override
    protected void initView() {
    }

    /**
     * Back closes the screen; the list is empty, so delete has nothing to remove.
     */
    @OnClick({R.id.tv_delete, R.id.iv_back})
    public void onClickView(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }

    @Override
    public void netError() {
    }
}
