package com.sr.clean.ui.tool.qq.presenter;

import android.os.Environment;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.tool.qq.activity.QQCleanAudActivity;
import com.sr.clean.ui.tool.qq.bean.CleanWxClearInfo;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of QQ voice messages (the files in the ptt folders of each QQ account): finds them and deletes the chosen ones, both off the main thread.
 */
public class QQCleanAudPresenter extends RxPresenter<QQCleanAudActivity, MainModel> {

    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public QQCleanAudPresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    public void scanFiles() {
        // Only files inside a folder named ptt, at any depth under MobileQQ, are listed. No
        // suffixes are given, so every name matches.
        addSubscribe(Observable.fromCallable(() -> CleanWxClearInfo.scan(new File(Environment.getExternalStorageDirectory(), "tencent/MobileQQ"), "ptt"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(files -> mView.showFiles(new ArrayList<>(files))));
    }

    /**
     * The screen gets the files that are gone.
     */
    public void deleteFiles(final List<CleanWxClearInfo> files) {
        // The list is read on the io thread; the screen builds a fresh one for each delete.
        addSubscribe(Observable.fromCallable(() -> CleanWxClearInfo.delete(files))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> mView.onFilesDeleted(deleted)));
    }
}
