package com.sr.clean.ui.tool.wechat.presenter;

import android.os.Environment;

import com.sr.clean.R;
import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanFileActivity;
import com.sr.clean.ui.tool.wechat.bean.CleanWxChildInfo;
import com.sr.clean.ui.tool.wechat.bean.CleanWxGroupInfo;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.sr.clean.utils.CleanAllFileScanUtil;
import com.sr.common.utils.DateUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Presenter of the WeChat file clean screen: finds the files WeChat received (its Download
 * folder), grouped by day (today, yesterday, this week, older), and deletes the chosen ones.
 */
public class WechatCleanFilePresenter extends RxPresenter<WechatCleanFileActivity, MainModel> {

    /**
     * Supplies the resources that hold the group titles.
     */
    private final RxAppCompatActivity activity;
    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public WechatCleanFilePresenter(RxAppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Scans off the main thread; the screen gets the groups that hold files, expanded.
     */
    public void scanFiles() {
        final File download = new File(Environment.getExternalStorageDirectory(), "tencent/MicroMsg/Download");
        // DateUtils.dayGroup's result is used as an index into the groups built from this array.
        // It must stay within 0 to titles.length - 1, or groups.get throws.
        final String[] titles = activity.getResources().getStringArray(R.array.wx_file_titles_video);
        // If the scan fails, the screen gets an empty list instead of an error.
        addSubscribe(Observable.fromCallable(() -> groupByDay(download, titles))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(groups -> mView.showFiles(groups), e -> mView.showFiles(new ArrayList<>())));
    }

    private static List<CleanWxGroupInfo> groupByDay(File dir, String[] titles) {
        List<CleanWxGroupInfo> groups = new ArrayList<>();
        for (String title : titles) {
            CleanWxGroupInfo group = new CleanWxGroupInfo();
            group.title = title;
            group.isExpanded = true;
            groups.add(group);
        }
        // Read once, so every file is grouped against the same instant.
        long now = System.currentTimeMillis();
        // Accepts every file found under the folder and its subfolders.
        for (File file : CleanAllFileScanUtil.listFiles(dir, any -> true)) {
            long time = file.lastModified();
            int day = DateUtils.dayGroup(now, time);
            CleanWxChildInfo child = new CleanWxChildInfo();
            child.file = file;
            child.stringDay = DateUtils.formatTime(time, "yyyy-MM-dd");
            child.totalSize = file.length();
            // Each child points back to its group so the screen can move from a file to its day.
            child.parent = groups.get(day);
            groups.get(day).children.add(child);
        }
        // Groups with no files are dropped, so an empty or missing folder gives an empty list.
        List<CleanWxGroupInfo> shown = new ArrayList<>();
        for (CleanWxGroupInfo group : groups) {
            if (!group.children.isEmpty()) {
                shown.add(group);
            }
        }
        return shown;
    }

    /**
     * Deletes the files off the main thread; the screen gets the ones that are gone.
     */
    public void deleteFiles(final List<CleanWxChildInfo> files) {
        addSubscribe(Observable.fromCallable(() -> {
            List<CleanWxChildInfo> deleted = new ArrayList<>();
            for (CleanWxChildInfo child : files) {
                // A file that is already gone also counts as deleted and leaves the list.
                if (child.file.delete() || !child.file.exists()) {
                    deleted.add(child);
                }
            }
            return deleted;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(deleted -> mView.onFilesDeleted(deleted)));
    }
}
