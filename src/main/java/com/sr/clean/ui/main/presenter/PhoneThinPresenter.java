package com.sr.clean.ui.main.presenter;

import android.os.Environment;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.PhoneThinActivity;
import com.sr.clean.ui.main.model.CleanBigFileModel;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

/**
 * Phone slimming: sizes of the file kinds that take up the shared storage.
 */
public class PhoneThinPresenter extends RxPresenter<PhoneThinActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public PhoneThinPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Sizes of what takes the space: images, videos, music, install packages and big files.
     */
    public void scanSpace() {
        final File root = Environment.getExternalStorageDirectory();
        // The array order is images, videos, music, install packages, big files. onScanFinished
        // reads the sizes by these indices.
        addSubscribe(Observable.fromCallable(() -> new long[]{
                CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.IMAGE_SUFFIXES)),
                CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.VIDEO_SUFFIXES)),
                CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.MUSIC_SUFFIXES)),
                CleanAllFileScanUtil.totalSize(CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.APK_SUFFIXES)),
                CleanAllFileScanUtil.totalSize(new CleanBigFileModel().findBigFiles(root))})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(sizes -> {
                    // The view may have gone by the time the scan ends. A failed scan shows
                    // nothing.
                    if (mView != null) {
                        mView.onScanFinished(sizes);
                    }
                }, throwable -> {
                }));
    }
}
