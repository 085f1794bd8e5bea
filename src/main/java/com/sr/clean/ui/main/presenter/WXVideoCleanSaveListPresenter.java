package com.sr.clean.ui.main.presenter;

import android.content.Context;
import android.os.Environment;

import com.sr.clean.R;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.bean.FileChildEntity;
import com.sr.clean.ui.main.bean.FileTitleEntity;
import com.sr.clean.ui.main.fragment.WXVideoSaveListFragment;
import com.sr.clean.ui.main.model.CleanMainModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

/**
 * Videos saved from WeChat chats (the .mp4 files under MicroMsg/WeiXin that the WeChat camera did
 * not record), grouped by date; deletes them or copies them to DCIM/img_cl, through the date-group
 * work of {@link DateGroupFilePresenter}.
 */
public class WXVideoCleanSaveListPresenter extends RxPresenter<WXVideoSaveListFragment, CleanMainModel> {

    /**
     * Fixed when the presenter is built, from the external storage root at that moment.
     */
    private final File savedRoot = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/WeiXin");
    /**
     * Empty until init runs, so a start() before init scans with no group titles.
     */
    private String[] titles = new String[0];

    @Inject
    public WXVideoCleanSaveListPresenter() {
    }

    /**
     * Takes the group titles from wx_file_titles_video (at least four: today, yesterday, within a
     * week, older).
     */
    public void init(Context context) {
        titles = context.getResources().getStringArray(R.array.wx_file_titles_video);
    }

    /**
     * Scans on the io scheduler and hands the groups to the view on the main thread.
     */
    public void start() {
        // Captured up front so that a later init cannot change the titles of a scan already
        // running.
        final String[] groupTitles = titles;
        // Any .mp4 under the root except wx_camera names, matched case-sensitively. 1 marks the
        // files as videos.
        addSubscribe(Observable.fromCallable(() -> DateGroupFilePresenter.scan(groupTitles, savedRoot,
                file -> file.getName().endsWith(".mp4") && !file.getName().startsWith("wx_camera"), 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> mView.onDataLoaded(groups), e -> { }));
    }

    public void totalFileSize(List<FileTitleEntity> lists) {
        // A null list is ignored.
        if (lists != null) {
            DateGroupFilePresenter.sumSizes(lists);
        }
    }

    public void delFile(final List<FileChildEntity> files) {
        // Deletion runs on the io scheduler; the view gets the result on the main thread.
        addSubscribe(Observable.fromCallable(() -> DateGroupFilePresenter.deleteFiles(files))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> mView.onDeleteSuccess(deleted), e -> { }));
    }

    /**
     * Copies the files into DCIM/img_cl, reporting the percent of all bytes copied; each copy is
     * handed to the view's media scan.
     */
    public void copyFile(final List<File> files) {
        // onCopySuccess comes only when the copy completes. An error ends the stream without it.
        addSubscribe(Observable.<Integer>create(emitter ->
                DateGroupFilePresenter.copyToGallery(files, emitter, dest -> mView.scanMediaFile(dest)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(percent -> mView.onCopyProgress(percent), e -> { }, () -> mView.onCopySuccess()));
    }
}
