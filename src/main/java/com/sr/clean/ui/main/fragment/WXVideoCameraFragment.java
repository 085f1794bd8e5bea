package com.sr.clean.ui.main.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.main.adapter.ChatMixedExpandAdapter;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.presenter.WXVideoCameraPresenter;
import com.sr.clean.utils.FileSizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * WeChat camera videos by date group: check files, delete them or save them to DCIM/img_cl.
 */
public class WXVideoCameraFragment extends BaseFragment<WXVideoCameraPresenter> {

    @BindView(R.id.list_view_camera)
    ExpandableListView mListView;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.ll_check_all)
    LinearLayout mLLCheckAll;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.txt_empty_title)
    TextView mTxtTitle;

    private ChatMixedExpandAdapter fileAdapter;
    private ProgressDialog loadingDialog;
    private ProgressDialog copyProgressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wx_video_camera;
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {
        fileAdapter = new ChatMixedExpandAdapter(mContext);
        mListView.setAdapter(fileAdapter);
        fileAdapter.setListener(new ChatMixedExpandAdapter.OnMixedActionListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition) {
            }

            @Override
            public void onChildCheckChanged(int groupPosition, int childPosition, boolean isCheck) {
                updateDeleteButton();
            }

            @Override
            public void onGroupClick(int groupPosition, int childPosition) {
            }
        });
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLLCheckAll.setSelected(!mLLCheckAll.isSelected());
                for (FileTitleEntity group : fileAdapter.getGroups()) {
                    group.isSelect = mLLCheckAll.isSelected();
                    for (FileChildEntity child : group.lists) {
                        child.isSelect = mLLCheckAll.isSelected();
                    }
                }
                fileAdapter.notifyDataSetChanged();
                updateDeleteButton();
            }
        });
        updateDeleteButton();

        loadingDialog = new ProgressDialog(mContext);
        copyProgressDialog = new ProgressDialog(mContext);
        copyProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        copyProgressDialog.setMax(100);
        loadingDialog.show();
        mPresenter.init(mContext);
    }

    @OnClick({R.id.btn_save, R.id.btn_del})
    public void onClickView(View v) {
        List<FileChildEntity> selected = getSelectedChildren();
        if (selected.size() == 0) {
            Toast.makeText(mContext, "未选中视频", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_save:
                List<File> files = new ArrayList<>();
                for (FileChildEntity child : selected) {
                    files.add(new File(child.path));
                }
                copyProgressDialog.setProgress(0);
                copyProgressDialog.show();
                mPresenter.copyFile(files);
                break;
            case R.id.btn_del:
                loadingDialog.show();
                mPresenter.delFile(selected);
                break;
        }
    }

    public void showVideoCameraList(List<FileTitleEntity> lists) {
        fileAdapter.clearGroups();
        fileAdapter.addGroups(lists);
        showEmptyWhenNoFiles();
    }

    public void updateCopyProgress(Integer percent) {
        copyProgressDialog.setProgress(percent);
        if (percent >= 100) {
            Toast.makeText(mContext, "保存成功，请至手机相册查看", Toast.LENGTH_SHORT).show();
            copyProgressDialog.dismiss();
        }
    }

    public void onFilesDeleted(List<FileChildEntity> files) {
        for (FileTitleEntity group : fileAdapter.getGroups()) {
            group.lists.removeAll(files);
            group.isSelect = false;
        }
        mPresenter.totalFileSize(fileAdapter.getGroups());
        fileAdapter.notifyDataSetChanged();
        loadingDialog.dismiss();
        updateDeleteButton();
        showEmptyWhenNoFiles();
    }

    /**
     * Called from the copying thread, so the dialog is closed on the main thread.
     */
    public void onCopyFailed() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                copyProgressDialog.dismiss();
                Toast.makeText(mContext, "保存失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Asks the media scanner to index a saved copy so it shows in the gallery.
     */
    public void onFileCopied(File file) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        mediaScanIntent.setData(Uri.fromFile(file));
        mContext.sendBroadcast(mediaScanIntent);
    }

    public void cancelLoadingDialog() {
        loadingDialog.dismiss();
        copyProgressDialog.dismiss();
    }

    private List<FileChildEntity> getSelectedChildren() {
        List<FileChildEntity> selected = new ArrayList<>();
        for (FileTitleEntity group : fileAdapter.getGroups()) {
            for (FileChildEntity child : group.lists) {
                if (child.isSelect) {
                    selected.add(child);
                }
            }
        }
        return selected;
    }

    private void updateDeleteButton() {
        long totalSize = 0;
        for (FileChildEntity child : getSelectedChildren()) {
            totalSize += child.size;
        }
        mBtnDel.setEnabled(totalSize > 0);
        mBtnDel.setText(totalSize > 0 ? "删除" + FileSizeUtils.formatFileSize(totalSize) : "删除");
    }

    private void showEmptyWhenNoFiles() {
        long totalSize = 0;
        for (FileTitleEntity group : fileAdapter.getGroups()) {
            totalSize += group.size;
        }
        if (totalSize == 0) {
            mTxtTitle.setText("暂无视频");
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void netError() {
    }
}
