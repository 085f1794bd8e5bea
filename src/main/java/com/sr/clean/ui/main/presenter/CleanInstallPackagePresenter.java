package com.sr.clean.ui.main.presenter;

import android.os.Environment;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.bean.ApkFileInfo;
import com.sr.clean.ui.main.activity.CleanInstallPackageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.ApkSearchUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CleanInstallPackagePresenter extends RxPresenter<CleanInstallPackageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public CleanInstallPackagePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * APK files on the shared storage, each marked installed, not installed or updatable.
     */
    public void scanApks() {
        final File root = Environment.getExternalStorageDirectory();
        addSubscribe(Observable.fromCallable(() -> {
            ApkSearchUtils searchUtils = new ApkSearchUtils(mActivity);
            searchUtils.FindAllAPKFile(root);
            // A new list, so the view does not hold the search object's own list.
            return new ArrayList<>(searchUtils.getMyFiles());
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(apks -> {
                    // The view may be gone once the scan ends; the list is then dropped.
                    if (mView != null) {
                        mView.showApks(apks);
                    }
                }, throwable -> {
                }));
    }

    /**
     * Deletes the APK files and returns those that are gone.
     */
    public List<ApkFileInfo> deleteApks(List<ApkFileInfo> apks) {
        // Unlike the big-file screen, this returns what went, not what is left.
        List<ApkFileInfo> deleted = new ArrayList<>();
        for (ApkFileInfo apk : apks) {
            File file = new File(apk.getFilePath());
            // A file already missing counts as deleted, so its row can go too.
            if (file.delete() || !file.exists()) {
                deleted.add(apk);
            }
        }
        return deleted;
    }
}
