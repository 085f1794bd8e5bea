package com.sr.clean.ui.tool.wechat.activity;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.ActivityComponent;
import com.sr.clean.base.BaseActivity;
import com.sr.clean.ui.main.presenter.ImageListPresenter;
import com.sr.clean.ui.tool.wechat.adapter.WechatAudAdapter;
import com.sr.clean.ui.tool.wechat.bean.WechatFileGroup;
import com.sr.clean.ui.tool.wechat.bean.WechatFileInfo;
import com.sr.clean.ui.tool.wechat.presenter.WechatDeletePresenter;
import com.sr.clean.ui.tool.wechat.utils.WechatFileScanner;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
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
    private WechatAudAdapter adapter;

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
        // The dialog is created up front, so showLoadingDialog and cancelLoadingDialog never meet
        // a null one.
        loadingDialog = new ProgressDialog(this);
        // The voice files of the last scan of the WeChat clean home.
        ArrayList<WechatFileInfo> files = new ArrayList<>();
        // voiceResult must already hold a scan. Every item is cast to WechatFileGroup, and the
        // groups are flattened into one list.
        for (MultiItemEntity item : WechatFileScanner.voiceResult.getItems()) {
            files.addAll(((WechatFileGroup) item).getFiles());
        }
        adapter = new WechatAudAdapter(this, files);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.setAdapter(adapter);
        // The no-network layout doubles as the empty view when there are no voice files.
        layout_not_net.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // The binding wires only back and delete; check-all is wired here.
        cb_checkall.setOnClickListener(this::onClickView);
    }

    /**
     * Back closes the screen; check-all selects every file, or none when all are selected; delete
     * asks first, then deletes the selected files.
     */
    @OnClick({R.id.tv_delete, R.id.iv_back})
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cb_checkall:
                // Selects all while fewer than all are selected, and clears all once every file
                // is. An empty list clears.
                adapter.setAllSelected(selectedFiles().size() < adapter.getItemCount());
                break;
            case R.id.tv_delete:
                final List<WechatFileInfo> selected = selectedFiles();
                // With nothing selected it returns silently: no dialog and no toast.
                if (selected.isEmpty()) {
                    return;
                }
                // Files are deleted only after the user confirms. Cancel leaves the selection as
                // it is.
                mPresenter.showDeleteDialog(this, selected.size(), new ImageListPresenter.ClickListener() {
                    @Override
                    public void clickOKBtn() {
                        // Deletes the list captured when delete was tapped.
                        mPresenter.deleteFiles(selected);
                    }

                    @Override
                    public void cancelBtn() {
                    }
                });
                break;
            default:
                break;
        }
    }

    private List<WechatFileInfo> selectedFiles() {
        List<WechatFileInfo> selected = new ArrayList<>();
        for (WechatFileInfo info : adapter.getItems()) {
            if (info.isSelected()) {
                selected.add(info);
            }
        }
        return selected;
    }

    public void showLoadingDialog() {
        loadingDialog.show();
    }

    public void cancelLoadingDialog() {
        loadingDialog.dismiss();
    }

    public void onDeleteComplete(List<WechatFileInfo> files) {
        // Only files reported as gone are removed; the rest stay listed.
        adapter.removeItems(files);
        layout_not_net.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        Toast.makeText(this, "已删除" + files.size() + "个文件", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void netError() {
    }
}
