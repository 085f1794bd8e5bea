package com.sr.clean.ui.main.presenter;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.CleanMusicManageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import javax.inject.Inject;

public class CleanMusicFilePresenter extends RxPresenter<CleanMusicManageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public CleanMusicFilePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Music files on the shared storage, newest first, under a title row per day.
     */
    public void scanMusic() {
        final File root = Environment.getExternalStorageDirectory();
        // Grouping is shared with the video screen, so music rows are VideoInfoBeans: itemType 0
        // titles, 1 files.
        addSubscribe(Observable.fromCallable(() -> CleanVideoManagePresenter.groupByDate(
                CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.MUSIC_SUFFIXES)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    // The view may be gone once the scan ends; the rows are then dropped.
                    if (mView != null) {
                        mView.showFiles(items);
                    }
                }, throwable -> {
                }));
    }

    /**
     * Hands the file to the system's music player; nothing happens when none is there.
     */
    public void playMusic(String path) {
        // Any failure to start, not only a missing player, ends here with nothing shown.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.parse("file:///" + path), "audio/*");
            mActivity.startActivity(intent);
        } catch (Exception e) {
        }
    }
}
