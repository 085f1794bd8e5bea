package com.sr.clean.ui.main.presenter;

import android.os.Environment;
import android.os.StatFs;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.FileManagerHomeActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

/**
 * File manager home: storage use and the sizes of images, videos, music and install packages.
 */
public class FileManagerHomePresenter extends RxPresenter<FileManagerHomeActivity, MainModel> {
    private final RxAppCompatActivity mActivity;
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject
    NoClearSPHelper mSPHelper;

    @Inject
    public FileManagerHomePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Used and free bytes of the shared storage.
     */
    public void getSpaceUse() {
        StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long total = statFs.getTotalBytes();
        long free = statFs.getAvailableBytes();
        // Used is total minus the bytes available to apps, so space the system reserves counts as
        // used.
        mView.showSpaceUse(total - free, free);
    }

    /**
     * Sizes of the images, videos, music files and install packages on the shared storage,
     * counted off the main thread.
     */
    public void scanFileSize() {
        final File root = Environment.getExternalStorageDirectory();
        // The array order is images, videos, music, install packages, the order of showFileSizes'
        // arguments.
        addSubscribe(Observable.fromCallable(() -> new long[]{
                CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.IMAGE_SUFFIXES)),
                CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.VIDEO_SUFFIXES)),
                CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.MUSIC_SUFFIXES)),
                CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.APK_SUFFIXES))})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sizes -> {
                    // The view may have gone by the time the scan ends. A failed scan shows
                    // nothing.
                    if (mView != null) {
                        mView.showFileSizes(sizes[0], sizes[1], sizes[2], sizes[3]);
                    }
                }, throwable -> {
                }));
    }
}
