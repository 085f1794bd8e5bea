package com.sr.clean.ui.main.fragment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.main.activity.PreviewImageActivity;
import com.sr.clean.ui.main.adapter.ChatMixedExpandAdapter;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.clean.utils.FileSizeUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Files by date group, as the QQ image and the WeChat picture and video pages show them: check
 * files, delete them or save them to DCIM/img_cl; a long press previews a picture or plays a video.
 * Each page hands its presenter's calls to the hooks below.
 */
public abstract class DateGroupFileFragment<P> extends BaseFragment<P> {

    private final String noneSelectedText;
    private final String emptyText;

    /**
     * noneSelectedText is the toast when nothing is checked; emptyText fills the empty view.
     */
    DateGroupFileFragment(String noneSelectedText, String emptyText) {
        this.noneSelectedText = noneSelectedText;
        this.emptyText = emptyText;
    }

    @BindView(R.id.list_view_camera)
    ExpandableListView mListView;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.ll_check_all)
    LinearLayout mLLCheckAll;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;

    /** Request code of the return from PreviewImageActivity. */
    private static final int REQUEST_CODE_PREVIEW = 4130;

    private ChatMixedExpandAdapter fileAdapter;
    /**
     * Group the preview was opened for; onActivityResult applies the result to it.
     */
    private int previewGroup;
    private ProgressDialog loadingDialog;
    /**
     * Horizontal 0 to 100 bar that showProgress feeds.
     */
    private ProgressDialog copyProgressDialog;

    @Override
    protected void initView() {
        fileAdapter = new ChatMixedExpandAdapter(mContext);
        mListView.setAdapter(fileAdapter);
        fileAdapter.setListener(new ChatMixedExpandAdapter.OnMixedActionListener() {
            @Override
            public void onChildClick(int groupPosition, int childPosition) {
                preview(groupPosition, childPosition);
            }

            @Override
            public void onChildCheckChanged(int groupPosition, int childPosition, boolean isCheck) {
                // Each check change re-sums the checked sizes for the delete button.
                updateDeleteButton();
            }

            @Override
            public void onGroupClick(int groupPosition, int childPosition) {
                play(fileAdapter.getChild(groupPosition, childPosition).path);
            }
        });
        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips check-all, then pushes that one state onto every group and file, so a
                // partial selection becomes all or none.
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
        // Shown before the scan starts; only onFilesDeleted and cancelLoadingDialog dismiss it.
        loadingDialog.show();
        startScan();
    }

    /** The title of the empty view. */
    abstract TextView emptyTitle();

    /**
     * Called once from initView, after the loading dialog shows.
     */
    abstract void startScan();

    /**
     * Called only with a non-empty list; progress comes back through showProgress and failure
     * through onCopyFailed.
     */
    abstract void copy(List<File> files);

    /**
     * Called only with the checked files, never empty; onFilesDeleted removes entries by these
     * same objects.
     */
    abstract void delete(List<FileChildEntity> files);

    /**
     * Called after files leave groups, so each group's size can be summed again.
     */
    abstract void recount(List<FileTitleEntity> groups);

    @OnClick({R.id.btn_save, R.id.btn_del})
    public void onClickView(View v) {
        List<FileChildEntity> selected = getSelectedChildren();
        // Neither button acts with nothing checked; a toast says so.
        if (selected.size() == 0) {
            Toast.makeText(mContext, noneSelectedText, Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_save:
                List<File> files = new ArrayList<>();
                for (FileChildEntity child : selected) {
                    files.add(new File(child.path));
                }
                // Reset so an earlier 100 does not show when the dialog reopens.
                copyProgressDialog.setProgress(0);
                copyProgressDialog.show();
                copy(files);
                break;
            case R.id.btn_del:
                // Closed by onFilesDeleted or cancelLoadingDialog.
                loadingDialog.show();
                delete(selected);
                break;
        }
    }

    /**
     * Pages through the files of this group in PreviewImageActivity, which hands them back through
     * CleanAllFileScanUtil.clean_image_list.
     */
    private void preview(int groupPosition, int childPosition) {
        previewGroup = groupPosition;
        List<FileEntity> files = new ArrayList<>();
        for (FileChildEntity child : fileAdapter.getGroup(groupPosition).lists) {
            // The preview list carries the byte count as text.
            FileEntity file = new FileEntity(String.valueOf(child.size), child.path);
            file.isSelect = child.isSelect;
            files.add(file);
        }
        // Handed over through a static field, not the intent; onActivityResult reads the same
        // field back.
        CleanAllFileScanUtil.clean_image_list = files;
        Intent intent = new Intent(mActivity, PreviewImageActivity.class);
        // Index of the file the preview opens first.
        intent.putExtra("preview_image_position", childPosition);
        startActivityForResult(intent, REQUEST_CODE_PREVIEW);
    }

    /**
     * The files the preview deleted leave the group; the others keep the check the preview gave.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other requests are ignored, and so is a group that no longer exists; any resultCode is
        // accepted.
        if (requestCode != REQUEST_CODE_PREVIEW || previewGroup >= fileAdapter.getGroupCount()) {
            return;
        }
        // A file stays only if its path is still in the preview's list, and it takes the preview's
        // check.
        List<FileChildEntity> kept = new ArrayList<>();
        for (FileChildEntity child : fileAdapter.getGroup(previewGroup).lists) {
            for (FileEntity file : CleanAllFileScanUtil.clean_image_list) {
                if (file.path.equals(child.path)) {
                    child.isSelect = file.isSelect;
                    kept.add(child);
                }
            }
        }
        // retainAll keeps the list order; an emptied preview list leaves the group with no files.
        fileAdapter.getGroup(previewGroup).lists.retainAll(kept);
        recount(fileAdapter.getGroups());
        fileAdapter.notifyDataSetChanged();
        updateDeleteButton();
        showEmptyWhenNoFiles();
    }

    /** Plays a video in an outside player; nothing happens when there is none. */
    private void play(String path) {
        // An empty VM policy lets a file URI reach another app on newer Android; it replaces the
        // policy for the whole process.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file://" + path), "video/*");
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(mContext, "无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    public void showFiles(List<FileTitleEntity> lists) {
        // Replaces every group; checks made before are lost.
        fileAdapter.clearGroups();
        fileAdapter.addGroups(lists);
        showEmptyWhenNoFiles();
    }

    public void showProgress(Integer percent) {
        copyProgressDialog.setProgress(percent);
        // 100 or more counts as done: one toast, then the dialog closes.
        if (percent >= 100) {
            Toast.makeText(mContext, "保存成功，请至手机相册查看", Toast.LENGTH_SHORT).show();
            copyProgressDialog.dismiss();
        }
    }

    public void onFilesDeleted(List<FileChildEntity> files) {
        for (FileTitleEntity group : fileAdapter.getGroups()) {
            // FileChildEntity keeps Object's equals, so this removes the same objects that were
            // passed to delete.
            group.lists.removeAll(files);
            // Every group loses its check, even a group with files left.
            group.isSelect = false;
        }
        recount(fileAdapter.getGroups());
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
     * Closes both dialogs, whichever is open.
     */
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
        // For example, 3 checked files of 1048576 bytes sum to 3145728, shown as 删除 plus that size
        // formatted.
        long totalSize = 0;
        for (FileChildEntity child : getSelectedChildren()) {
            totalSize += child.size;
        }
        // Disabled when nothing is checked or only zero-byte files are.
        mBtnDel.setEnabled(totalSize > 0);
        mBtnDel.setText(totalSize > 0 ? "删除" + FileSizeUtils.formatFileSize(totalSize) : "删除");
    }

    private void showEmptyWhenNoFiles() {
        long totalSize = 0;
        // Reads group sizes, not the files, so the result holds only once recount has run.
        for (FileTitleEntity group : fileAdapter.getGroups()) {
            totalSize += group.size;
        }
        // Only shows the empty view; nothing in this class hides it again.
        if (totalSize == 0) {
            emptyTitle().setText(emptyText);
            mEmptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A local file page has nothing to do on a network error.
     */
    @Override
    public void netError() {
    }
}
