package com.sr.clean.ui.main.presenter;

import android.os.Environment;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.CleanBigFileActivity;
import com.sr.clean.ui.main.bean.AppInfoBean;
import com.sr.clean.ui.main.model.CleanBigFileModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CleanBigFilePresenter extends RxPresenter<CleanBigFileActivity, CleanBigFileModel> {

    @Inject
    public CleanBigFilePresenter() {
    }

    /**
     * Big files on the shared storage as list rows: name, size, last change and the path as key.
     */
    public void scanBigFiles() {
        // The root is read on the caller's thread; the walk runs on io and rows reach the view on
        // the main thread.
        final File root = Environment.getExternalStorageDirectory();
        addSubscribe(Observable.fromCallable(() -> {
            List<AppInfoBean> rows = new ArrayList<>();
            for (File file : mModel.findBigFiles(root)) {
                AppInfoBean row = new AppInfoBean();
                row.name = file.getName();
                // The path is stored in packageName; deleteSelected deletes by it.
                row.packageName = file.getAbsolutePath();
                row.packageSize = file.length();
                row.installTime = file.lastModified();
                rows.add(row);
            }
            return rows;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rows -> {
                    // The view may be gone once the scan ends; the rows are then dropped.
                    if (mView != null) {
                        mView.showFiles(rows);
                    }
                }, throwable -> {
                }));
    }

    /**
     * Deletes the checked files and returns the rows left.
     */
    public List<AppInfoBean> deleteSelected(List<AppInfoBean> rows) {
        List<AppInfoBean> left = new ArrayList<>();
        for (AppInfoBean row : rows) {
            File file = new File(row.packageName);
            // A checked row goes once its file is gone, deleted now or already missing; a failed
            // delete keeps it.
            if (row.isSelect && (file.delete() || !file.exists())) {
                continue;
            }
            left.add(row);
        }
        return left;
    }
}
