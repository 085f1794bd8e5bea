package com.sr.clean.ui.main.presenter;

import android.os.Environment;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.CleanVideoManageActivity;
import com.sr.clean.ui.main.bean.VideoInfoBean;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class CleanVideoManagePresenter extends RxPresenter<CleanVideoManageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;

    @Inject
    public CleanVideoManagePresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * Videos on the shared storage, newest first, under a title row per day.
     */
    public void scanVideos() {
        // The root is read on the caller's thread; scan and grouping run on io, and rows reach the
        // view on the main thread.
        final File root = Environment.getExternalStorageDirectory();
        addSubscribe(Observable.fromCallable(() -> groupByDate(
                CleanAllFileScanUtil.findFiles(root, CleanAllFileScanUtil.VIDEO_SUFFIXES)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(items -> {
                    if (mView != null) {
                        mView.showFiles(items);
                    }
                }, throwable -> {
                }));
    }

    /**
     * File rows (itemType 1) sorted newest first, each day opened by a title row (itemType 0).
     */
    public static List<VideoInfoBean> groupByDate(List<File> files) {
        // Sorts the caller's list in place, newest first, so each day's files sit together under
        // one title.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // Days are cut in the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        List<VideoInfoBean> items = new ArrayList<>();
        // null never equals a date, so the first file always opens a title; three files over two
        // days give five rows.
        String lastDate = null;
        for (File file : files) {
            String date = format.format(new Date(file.lastModified()));
            if (!date.equals(lastDate)) {
                VideoInfoBean title = new VideoInfoBean();
                title.itemType = 0;
                title.date = date;
                items.add(title);
                lastDate = date;
            }
            VideoInfoBean bean = new VideoInfoBean();
            bean.itemType = 1;
            bean.date = date;
            bean.path = file.getAbsolutePath();
            bean.packageSize = file.length();
            items.add(bean);
        }
        return items;
    }

    /**
     * Deletes the selected files and returns the rows left: deleted files and the day titles they
     * leave empty are dropped.
     */
    public static List<VideoInfoBean> deleteSelected(List<VideoInfoBean> items) {
        List<VideoInfoBean> left = new ArrayList<>();
        for (VideoInfoBean item : items) {
            // Titles are never deleted here; a file already missing counts as deleted, and a
            // failed delete keeps its row.
            if (item.itemType != 0 && item.isSelect) {
                File file = new File(item.path);
                if (file.delete() || !file.exists()) {
                    continue;
                }
            }
            left.add(item);
        }
        List<VideoInfoBean> result = new ArrayList<>();
        for (int i = 0; i < left.size(); i++) {
            VideoInfoBean item = left.get(i);
            // A title is empty when it is last or the next row is a title: T1 F1 T2 F2 with F1
            // deleted leaves T2 F2.
            boolean emptyTitle = item.itemType == 0
                    && (i + 1 == left.size() || left.get(i + 1).itemType == 0);
            if (!emptyTitle) {
                result.add(item);
            }
        }
        return result;
    }
}
