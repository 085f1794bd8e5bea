/*
 * Shows saved chat videos as expandable groups with a checkbox per video, and lets the user
 * preview, play, save to the phone or delete the checked ones. All selection and size state lives
 * in the FileTitleEntity groups held by fileAdapter; each helper walks those groups, and each user
 * action ends by refreshing group checkboxes and the delete button. Copying, deleting and size
 * totals are handed to the presenter, while the public onDataLoaded, onCopyProgress, onCopySuccess
 * and onDeleteSuccess apply results to the view. Preview items travel to the preview activity
 * through a static list and are read back from it on return.
 */
package com.sr.clean.ui.main.fragment;

import android.app.FragmentManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sr.clean.R;
import com.sr.clean.app.injector.component.FragmentComponent;
import com.sr.clean.base.BaseFragment;
import com.sr.clean.ui.main.activity.PreviewImageActivity;
import com.sr.clean.ui.main.adapter.ChatMixedExpandAdapter;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.fragment.dialog.DelDialogStyleFragment;
import com.sr.clean.ui.main.fragment.dialog.DelFileSuccessFragment;
import com.sr.clean.ui.main.fragment.dialog.FileCopyProgressDialogFragment;
import com.sr.clean.ui.main.fragment.dialog.LoadingDialogFragment;
import com.sr.clean.ui.main.fragment.dialog.MFullDialogStyleFragment;
import com.sr.clean.ui.main.fragment.dialog.VideoPlayFragment;
import com.sr.clean.ui.main.presenter.WXVideoCleanSaveListPresenter;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.clean.utils.FileSizeUtils;
import com.sr.clean.utils.MusicFileUtils;
import com.sr.common.utils.ShareSdkInitUtil;
import com.sr.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class WXVideoSaveListFragment extends BaseFragment<WXVideoCleanSaveListPresenter> {


    @BindView(R.id.list_view_save_list)
    ExpandableListView mListView;
    @BindView(R.id.ll_check_all)
    LinearLayout mLLCheckAll;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.txt_empty_title)
    TextView mTxtTitle;

    /**
     * Marks the preview activity request so onActivityResult can tell its return apart from other
     * results.
     */
    private static final int REQUEST_CODE_PREVIEW = 4130;

    /**
     * Owns the group list every helper reads and mutates; each FileTitleEntity group keeps its
     * FileChildEntity videos in its lists field.
     */
    private ChatMixedExpandAdapter fileAdapter;
    /**
     * Flipped only by the select-all row; checking or unchecking single videos does not update it,
     * so the next tap inverts this flag rather than the visible state of the list.
     */
    private boolean isAllChecked;
    /**
     * Both dialogs are created once in initView and reused for every save and delete, so initView
     * must run before any click or callback uses them.
     */
    private LoadingDialogFragment loadingDialog;
    private FileCopyProgressDialogFragment copyProgressDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.wx_img_save_list;
    }

    public static WXVideoSaveListFragment newInstance() {
        return new WXVideoSaveListFragment();
    }

    @Override
    protected void inject(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    protected void initView() {

        loadingDialog = LoadingDialogFragment.newInstance();
        copyProgressDialog = FileCopyProgressDialogFragment.newInstance("聊天视频", getString(R.string.msg_save_video));


        fileAdapter = new ChatMixedExpandAdapter(getContext());
        mListView.setAdapter(fileAdapter);

        // Toggles isExpand on the tapped group; returning false lets ExpandableListView still do
        // its default expand or collapse. An index past the end matches no group, so only the
        // redraw happens.
        mListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {

                List<FileTitleEntity> groups = fileAdapter.getGroups();
                for (int j = 0; j < groups.size(); j++) {
                    if (j == i) {
                        FileTitleEntity fileTitleEntity = groups.get(i);
                        if (fileTitleEntity.isExpand) {
                            fileTitleEntity.isExpand = false;
                        } else {
                            fileTitleEntity.isExpand = true;
                        }
                        break;
                    }
                }
                fileAdapter.notifyDataSetChanged();
                return false;
            }
        });

        // The adapter is already attached before start, since onDataLoaded writes straight into
        // fileAdapter.
        mPresenter.init(mContext);
        mPresenter.start();

        mLLCheckAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Select-all inverts the flag, pushes it to every non-empty group and its videos,
                // then recomputes the delete button total.
                if (isAllChecked) {
                    isAllChecked = false;
                } else {
                    isAllChecked = true;
                }
                mLLCheckAll.setSelected(isAllChecked);
                setAllSelected(isAllChecked);
                updateDeleteButton();
                ShareSdkInitUtil.onEvent("video_cleaning_all_election_click", "\"全选\"按钮点击", "wechat_cleaning_page", "wechat_video_cleaning_page");

            }
        });

        fileAdapter.setListener(new ChatMixedExpandAdapter.OnMixedActionListener() {
            @Override
            public void onChildClick(int i, int childPosition) {
                // Remembered so applyPreviewSelection, run when the preview returns, updates this
                // same group.
                currentGroupPosition = i;
                Intent intent = new Intent(mActivity, PreviewImageActivity.class);
                intent.putExtra("preview_image_position", childPosition);
                List<FileEntity> datas = buildPreviewList(i, childPosition);
                // The preview activity gets its items through the static
                // CleanAllFileScanUtil.clean_image_list rather than intent extras, and
                // onActivityResult reads the same field back.
                CleanAllFileScanUtil.clean_image_list = datas;
                startActivityForResult(intent, REQUEST_CODE_PREVIEW);


            }

            @Override
            public void onChildCheckChanged(int groupPosition, int childPosition, boolean isCheck) {
                // One checkbox change can make its group fully checked or not, so the group flag
                // is recomputed before the button total.
                refreshGroupSelection(groupPosition);
                updateDeleteButton();
            }

            // Here i is used as a group index and j as a child index; both are bounds-checked, so
            // a stale pair after a delete opens nothing.
            @Override
            public void onGroupClick(int i, int j) {

                List<FileTitleEntity> groups = fileAdapter.getGroups();

                if (i < groups.size()) {
                    FileTitleEntity fileTitleEntity = groups.get(i);
                    List<FileChildEntity> lists = fileTitleEntity.lists;
                    if (j < lists.size()) {
                        FileChildEntity fileChildEntity = lists.get(j);
                        showVideoPlayer(fileChildEntity.name, fileChildEntity.path, fileChildEntity.size);

                    }

                }

            }
        });

    }

    /**
     * The dialog shows the name, formatted size and play duration read from the file; the external
     * player starts only when the user confirms through onPlay.
     */
    public void showVideoPlayer(String name, final String path, long size) {

        VideoPlayFragment videoPlayFragment = VideoPlayFragment.newInstance(name, FileSizeUtils.formatFileSize(size), "时长: " + MusicFileUtils.getPlayDuration2(path), "未知");
        videoPlayFragment.show(getActivity().getFragmentManager(), "");
        videoPlayFragment.setListener(new VideoPlayFragment.VideoPlayListener() {
            @Override
            public void onPlay() {
                playVideoExternally(path);
            }

            @Override
            public void onCancel() {

            }
        });

    }

    public void playVideoExternally(String videoPath) {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        if (Build.VERSION.SDK_INT >= 24) {
            builder.detectFileUriExposure();
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file:///" + videoPath), "video/*");
            startActivity(intent);
        } catch (Exception e) {
        }
    }

    /**
     * Copies every video of the given group, not just the tapped one, into FileEntity items
     * carrying the size as a string, the path and the current check state, so the preview can page
     * through the whole group. With no groups the result is empty; otherwise groupPosition must be
     * a valid index.
     */
    private List<FileEntity> buildPreviewList(int groupPosition, int childPosition) {
        List<FileEntity> datas = new ArrayList<>();
        List<FileTitleEntity> groups = fileAdapter.getGroups();
        if (groups.size() > 0) {
            List<FileChildEntity> children = groups.get(groupPosition).lists;

            for (FileChildEntity childEntity : children) {
                FileEntity item = new FileEntity(String.valueOf(childEntity.size), childEntity.path);
                item.isSelect = childEntity.isSelect;
                datas.add(item);
            }
        }
        return datas;
    }

    /**
     * Starts at 0 and is set only by a child click, so a preview return targets the last tapped
     * group.
     */
    private int currentGroupPosition;

    /**
     * A group counts as checked only when it has videos and each one is checked: 3 videos with 2
     * checked give false, and an empty group is always false. An out-of-range groupPosition leaves
     * every group unchanged.
     */
    private void refreshGroupSelection(int groupPosition) {
        List<FileTitleEntity> groups = fileAdapter.getGroups();
        for (int j = 0; j < groups.size(); j++) {
            if (j == groupPosition) {
                FileTitleEntity fileTitleEntity = groups.get(groupPosition);

                if (fileTitleEntity.lists.size() == 0) {
                    fileTitleEntity.isSelect = false;
                } else {
                    boolean allSelect = true;
                    for (FileChildEntity childEntity : fileTitleEntity.lists) {
                        if (!childEntity.isSelect) {
                            allSelect = false;
                        }
                    }
                    fileTitleEntity.isSelect = allSelect;
                }

            }
        }

        fileAdapter.notifyDataSetChanged();
    }

    /**
     * Applies the same all-children-checked rule to every group, for use after a delete where any
     * group may have changed.
     */
    private void refreshAllGroupSelection() {
        List<FileTitleEntity> groups = fileAdapter.getGroups();
        for (int j = 0; j < groups.size(); j++) {

            FileTitleEntity fileTitleEntity = groups.get(j);

            if (fileTitleEntity.lists.size() == 0) {
                fileTitleEntity.isSelect = false;
            } else {
                boolean allSelect = true;
                for (FileChildEntity childEntity : fileTitleEntity.lists) {
                    if (!childEntity.isSelect) {
                        allSelect = false;
                    }
                }
                fileTitleEntity.isSelect = allSelect;
            }

        }
        fileAdapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code, including a cancelled preview, and copies the static list
        // first so later writes to that field do not alter what is applied.
        if (requestCode == REQUEST_CODE_PREVIEW) {
            List<FileEntity> lists = new ArrayList<>();
            lists.addAll(CleanAllFileScanUtil.clean_image_list);
            applyPreviewSelection(lists);
        }
    }

    /**
     * Matches the group's videos to preview items by path: a match takes the preview's check
     * state, and a video with no matching path is dropped from the group. For example, children A,
     * B, C with preview items A checked and C unchecked leave the group as A checked and C
     * unchecked, in the original order.
     */
    private void applyPreviewSelection(List<FileEntity> previewList) {
        List<FileTitleEntity> groups = fileAdapter.getGroups();
        List<FileChildEntity> newLists = new ArrayList<>();

        if (groups.size() > 0) {
            List<FileChildEntity> children = groups.get(currentGroupPosition).lists;
            for (FileChildEntity childEntity : children) {
                boolean isPreview = false;
                for (FileEntity fileEntity : previewList) {
                    if (fileEntity.path.equals(childEntity.path)) {
                        isPreview = true;
                        childEntity.isSelect = fileEntity.isSelect;
                    }
                }
                if (isPreview) {
                    newLists.add(childEntity);
                }
            }

            // The list is cleared and refilled in place because the group keeps this same list
            // object; totals are recomputed before the redraw.
            children.clear();
            children.addAll(newLists);
            mPresenter.totalFileSize(groups);
            fileAdapter.notifyDataSetChanged();
            refreshGroupSelection(currentGroupPosition);
            updateDeleteButton();
        }

    }

    /**
     * Empty groups are skipped and keep their current flag.
     */
    private void setAllSelected(boolean selected) {
        List<FileTitleEntity> groups = fileAdapter.getGroups();
        for (FileTitleEntity fileTitleEntity : groups) {
            if (fileTitleEntity.lists.size() > 0) {
                fileTitleEntity.isSelect = selected;
                for (FileChildEntity childEntity : fileTitleEntity.lists) {
                    childEntity.isSelect = selected;
                }
            }
        }
        fileAdapter.notifyDataSetChanged();

    }

    /**
     * Sums the size of each checked video across all groups; with nothing checked the result is 0.
     */
    private long getSelectedTotalSize() {
        List<FileTitleEntity> groups = fileAdapter.getGroups();
        long totalSize = 0;
        for (FileTitleEntity fileTitleEntity : groups) {
            List<FileChildEntity> children = fileTitleEntity.lists;
            for (FileChildEntity childEntity : children) {
                if (childEntity.isSelect) {
                    totalSize += childEntity.size;
                }
            }
        }
        return totalSize;
    }

    /**
     * Enabled only when the checked total is above 0: 0 bytes gives a disabled plain label, while
     * two checked videos of 2 MB and 3 MB show the formatted 5 MB after the label. Checked videos
     * of size 0 therefore leave the button disabled.
     */
    private void updateDeleteButton() {
        long totalSize = getSelectedTotalSize();
        if (totalSize > 0) {
            mBtnDel.setSelected(true);
            mBtnDel.setEnabled(true);
            mBtnDel.setText("删除" + FileSizeUtils.formatFileSize(totalSize));
        } else {
            mBtnDel.setSelected(false);
            mBtnDel.setEnabled(false);
            mBtnDel.setText("删除");
        }
    }

    public void onDeleteSuccess(List<FileChildEntity> lists) {

        // Treats the current selection as what was deleted: each group is rebuilt as a copy
        // keeping only its unchecked videos, and the copies replace the adapter's groups.
        List<FileTitleEntity> newGroups = new ArrayList<>();
        List<FileTitleEntity> groups = fileAdapter.getGroups();

        for (int i = 0; i < groups.size(); i++) {

            FileTitleEntity fileTitleEntity = groups.get(i);
            FileTitleEntity newtitleEntity = FileTitleEntity.copyObject(fileTitleEntity.id, fileTitleEntity.title, fileTitleEntity.type, fileTitleEntity.size, fileTitleEntity.isExpand, fileTitleEntity.isSelect);
            List<FileChildEntity> children = fileTitleEntity.lists;

            for (FileChildEntity childEntity : children) {
                if (!childEntity.isSelect) {
                    newtitleEntity.lists.add(childEntity);
                }
            }
            newGroups.add(newtitleEntity);
        }

        loadingDialog.dismissAllowingStateLoss();


        // Totals are recomputed on the new groups before they are handed to the adapter.
        mPresenter.totalFileSize(newGroups);

        fileAdapter.clearGroups();
        fileAdapter.addGroups(newGroups);
        updateDeleteButton();
        refreshAllGroupSelection();

        long totalSize = sumTitleSize(groups);
        // A zero total switches to the empty view with the no-videos title; this method never
        // hides that view.
        if (totalSize == 0) {
            mTxtTitle.setText("暂无视频");
            mEmptyView.setVisibility(View.VISIBLE);
        }

        FragmentManager fm = getActivity().getFragmentManager();
        // The freed size and count come from the list passed in, not from the adapter, and fill
        // the success dialog.
        long clearSize = sumFileSize(lists);
        DelFileSuccessFragment delFileSuccessFragment = DelFileSuccessFragment.newInstance(FileSizeUtils.formatFileSize(clearSize), String.valueOf(lists.size()));
        delFileSuccessFragment.show(fm, "");

        SharedPreferences sp = getContext().getSharedPreferences("key_caches_files", Context.MODE_PRIVATE);
        // The stored video cache total is lowered by the freed bytes, so 500 stored and 120 freed
        // leaves 380; commit writes synchronously.
        long cache_video = sp.getLong("wx_cache_size_video", 0);
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("wx_cache_size_video", cache_video - clearSize);
        editor.commit();


    }

    /**
     * Adds child sizes; an empty list gives 0.
     */
    public long sumFileSize(List<FileChildEntity> lists) {
        long totalSize = 0;
        for (FileChildEntity fileTitleEntity : lists) {
            totalSize += fileTitleEntity.size;
        }
        return totalSize;
    }

    /**
     * Collects checked videos in group order, then child order; onConfirm passes this list to the
     * presenter for deletion.
     */
    public List<FileChildEntity> getSelectedChildren() {
        List<FileChildEntity> datas = new ArrayList<>();
        List<FileTitleEntity> groups = fileAdapter.getGroups();
        for (FileTitleEntity fileTitleEntity : groups) {
            List<FileChildEntity> children = fileTitleEntity.lists;
            for (FileChildEntity childEntity : children) {
                if (childEntity.isSelect) {
                    datas.add(childEntity);
                }
            }
        }
        return datas;
    }


    @OnClick({R.id.btn_save, R.id.btn_del})
    public void onClickView(View v) {
        switch (v.getId()) {
            case R.id.btn_save:
                ShareSdkInitUtil.onEvent("Save_to_cell_phone_click", "\"保存到手机\"点击", "wechat_cleaning_page", "wechat_video_cleaning_page");
                // Saving needs at least one checked video, otherwise only a toast appears; the
                // progress dialog is shown before the copy starts so onCopyProgress has a dialog
                // to update.
                List<File> selectedFiles = getSelectedFiles();
                if (selectedFiles.size() == 0) {
                    ToastUtils.show("未选中照片");
                } else {

                    FragmentManager fm = getActivity().getFragmentManager();
                    copyProgressDialog.show(fm, "");
                    mPresenter.copyFile(selectedFiles);
                }
                break;
            case R.id.btn_del:
                ShareSdkInitUtil.onEvent("video_cleaning_delete_click", "\"删除\"按钮点击", "wechat_cleaning_page", "wechat_video_cleaning_page");
                // The prompt carries the checked count from getSelectedCount; nothing is deleted
                // until the user confirms.
                DelDialogStyleFragment delDialogStyleFragment = DelDialogStyleFragment.newInstance(String.format("确定删除这%s个视频?", getSelectedCount()), getString(R.string.msg_del_video));
                delDialogStyleFragment.show(getActivity().getFragmentManager(), "");
                delDialogStyleFragment.setListener(new DelDialogStyleFragment.DelDialogListener() {
                    @Override
                    public void onConfirm() {
                        // This loading dialog goes through the support fragment manager, unlike
                        // the other dialogs here, and stays up until onDeleteSuccess dismisses it.
                        loadingDialog.show(getActivity().getSupportFragmentManager(), "");
                        List<FileChildEntity> lists = getSelectedChildren();
                        mPresenter.delFile(lists);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
        }
    }

    /**
     * progress is treated as a percentage: at 100 or more the success toast is shown and the
     * dialog closed, even before onCopySuccess runs.
     */
    public void onCopyProgress(int progress) {
        copyProgressDialog.setProgress(progress);
        if (progress >= 100) {
            ToastUtils.show("保存成功，请至手机相册查看");
            copyProgressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Dismissing with state loss allowed avoids the exception a normal dismiss raises after the
     * activity has saved its state; then the full-screen completion dialog is shown.
     */
    public void onCopySuccess() {
        if (copyProgressDialog != null) {
            copyProgressDialog.dismissAllowingStateLoss();
        }

        FragmentManager fm = getActivity().getFragmentManager();
        MFullDialogStyleFragment mFullDialogStyleFragment = MFullDialogStyleFragment.newInstance();
        mFullDialogStyleFragment.show(fm, "");


    }

    /**
     * Turns each checked video path into a File for the presenter's copy, in the same order
     * getSelectedChildren uses.
     */
    private List<File> getSelectedFiles() {
        List<File> datas = new ArrayList<>();
        List<FileTitleEntity> groups = fileAdapter.getGroups();
        for (FileTitleEntity fileTitleEntity : groups) {
            List<FileChildEntity> children = fileTitleEntity.lists;
            for (FileChildEntity childEntity : children) {
                if (childEntity.isSelect) {
                    datas.add(new File(childEntity.path));
                }
            }

        }
        return datas;
    }

    private int getSelectedCount() {
        int total = 0;
        List<FileTitleEntity> groups = fileAdapter.getGroups();

        for (FileTitleEntity fileTitleEntity : groups) {
            List<FileChildEntity> children = fileTitleEntity.lists;
            for (FileChildEntity childEntity : children) {
                if (childEntity.isSelect) {
                    total++;
                }
            }

        }

        return total;
    }

    /**
     * Selects the first group when any arrived and shows the empty view when the delivered groups
     * total 0 bytes.
     */
    public void onDataLoaded(List<FileTitleEntity> titleList) {
        fileAdapter.addGroups(titleList);
        if (titleList.size() > 0) {
            mListView.setSelectedGroup(0);
        }

        // The empty check sums only the newly delivered list.
        long totalSize = sumTitleSize(titleList);

        if (totalSize == 0) {
            mTxtTitle.setText("暂无视频");
            mEmptyView.setVisibility(View.VISIBLE);
        }

        SharedPreferences sp = getContext().getSharedPreferences("key_caches_files", Context.MODE_PRIVATE);
        // The stored value is set to the total of all groups now held by the adapter.
        SharedPreferences.Editor editor = sp.edit();
        editor.putLong("wx_cache_size_video", sumTitleSize(fileAdapter.getGroups()));
        editor.commit();

    }

    /**
     * Sums each group's own size field rather than its videos, so the result is only as current as
     * those totals; null or empty input gives 0.
     */
    public long sumTitleSize(List<FileTitleEntity> lists) {
        long totalSize = 0;
        if (lists != null && lists.size() != 0) {
            for (FileTitleEntity fileTitleEntity : lists) {
                totalSize += fileTitleEntity.size;
            }

        }

        return totalSize;
    }


    public void scanMediaFile(File photoFile) {
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        Uri contentUri = Uri.parse("file://" + photoFile.getAbsolutePath());
        mediaScanIntent.setData(contentUri);
        mContext.sendBroadcast(mediaScanIntent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Network errors are ignored on this screen.
     */
    @Override
    public void netError() {


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}
