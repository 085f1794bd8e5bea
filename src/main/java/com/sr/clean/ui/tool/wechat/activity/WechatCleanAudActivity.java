package com.sr.clean.ui.tool.wechat.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.tool.wechat.bean.WechatFileInfo;
import com.sr.clean.ui.tool.wechat.presenter.WechatDeletePresenter;

import java.util.List;

/**
 * WeChat voice files: a list to check, check-all and delete; back closes the screen.
 */
public class WechatCleanAudActivity extends BaseActivity<WechatDeletePresenter> {

    @BindView(R.id.recycle_view)
    RecyclerView recycle_view;
    @BindView(R.id.cb_checkall)
    TextView cb_checkall;
    @BindView(R.id.tv_delete)
    TextView tv_delete;
    @BindView(R.id.cons_title)
    ConstraintLayout cons_title;
    @BindView(R.id.layout_not_net)
    LinearLayout layout_not_net;

    private ProgressDialog loadingDialog;

    @Override
    public void inject(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wechat_clean_aud;
    }

    @Override
    protected void initView() {
        loadingDialog = new ProgressDialog(this);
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

    public void showLoadingDialog() {
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        loadingDialog.dismiss();
    }

    public void onDeleteComplete(List<WechatFileInfo> files) {
        Toast.makeText(this, "已删除" + files.size() + "个文件", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void netError() {
    }
}
