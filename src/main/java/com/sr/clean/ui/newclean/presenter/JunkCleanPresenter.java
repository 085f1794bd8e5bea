/*
 * Takes the scan results chosen for cleaning, saves the selected total to key-value storage and
 * shows it, then deletes the selected junk on an RxJava IO thread and reports completion on the
 * main thread. handleScanResults stores the map in scanResults, which startClean and the
 * background worker cleanJunkFiles read afterwards, so it has to run before any cleaning. The
 * worker walks each result type, frees files or kills processes for what is checked, and emits the
 * freed total once; onCleanFinished then posts a ToggleState event and records the clean time.
 * loadRunningProcesses is a separate path that queries running processes off the main thread and
 * hands the list to the view.
 */
package com.sr.clean.ui.newclean.presenter;

import android.os.Environment;

import com.google.gson.Gson;
import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.mvp.MvpPresenter;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.c.ToggleState;
import com.sr.clean.ui.newclean.contract.clean.CleanContract;
import com.sr.clean.ui.newclean.contract.clean.CleanView;
import com.sr.clean.ui.newclean.members.CleanContractPresenter;
import com.sr.clean.utils.CleanUtil;
import com.sr.clean.utils.CollectionUtils;
import com.sr.clean.utils.FileQueryUtils;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.sr.clean.utils.update.MmkvUtil;
import com.sr.clean.utils.update.PreferenceUtil;
import com.sr.common.utils.FileUtils2;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class JunkCleanPresenter extends MvpPresenter<CleanView, CleanContractPresenter> implements CleanContract {

    /**
     * Set by handleScanResults and read later from the IO thread by cleanJunkFiles; as a
     * LinkedHashMap it is walked in insertion order, so result types are cleaned in the order the
     * scan put them.
     */
    private LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> scanResults;
    /**
     * Both flags start true and cleanJunkFiles only ever sets them to false: an unchecked memory
     * item clears both, and an unchecked item in the cache, ad, uninstall or APK lists clears
     * allSelectedForClean.
     */
    private boolean allChecked = true;
    private boolean allSelectedForClean = true;
    /**
     * Used only by onCleanFinished to store the time of the clean.
     */
    private NoClearSPHelper noClearPrefs = new NoClearSPHelper();

    @Override
    public void handleScanResults(LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> scanResults) {
        // Stored before the empty check, so an empty map still replaces earlier results, but then
        // nothing is saved, shown or cleaned.
        this.scanResults = scanResults;
        if (CollectionUtils.isEmpty(scanResults)) return;
        // The total comes from the check flags, not from what is actually deleted; it is saved
        // below both as raw bytes and as the formatted CountEntity serialized to JSON with Gson.
        long sum = calcSelectedSize();

        MmkvUtil.saveLong("mkv_key_home_cleaned_data_b", sum);
        CountEntity countEntity = CleanUtil.formatShortFileSize(sum);
        MmkvUtil.saveString("mkv_key_home_cleaned_data",
                new Gson().toJson(countEntity));

        if (getViewProxy() != null) {
            getViewProxy().showCleanedSize(countEntity.getTotalSize(), countEntity.getUnit());
            // The formatted total-size string has to parse as a number, since Float.parseFloat
            // throws NumberFormatException otherwise.
            getViewProxy().updateCleanedSize(Float.parseFloat(countEntity.getTotalSize()), countEntity.getUnit());
        }
        // Integer division: 10485760 bytes gives 10 after the two divisions by 1024, then 5 after
        // halving, and any total under 2 MiB saves 0.
        PreferenceUtil.saveLastScanRubbishSize(sum / 1024 / 1024 / 2);

        // Cleaning starts straight away, on the map just stored, without waiting for user input.
        startClean();
    }

    // 开始派发清理任务到RxJava的线程中
    private void startClean() {
        // Null or empty results show the no-junk view and start no background work.
        if (scanResults == null || scanResults.size() < 1) {
            if (getViewProxy() != null) {
                getViewProxy().showNoJunk();
            }
            return;
        }

        // cleanJunkFiles runs on an IO thread; both the emitted total and any thrown exception are
        // delivered on the main thread, and on either path the view is told cleaning finished.
        Observable.create((ObservableEmitter<Long> emitter) -> {
            cleanJunkFiles(emitter);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long result) -> {
                    onCleanFinished(result);
                }, (Throwable e) -> {
                    if (getViewProxy() != null) {
                        getViewProxy().showCleanFinished();
                    }
                });
    }

    // 在RxJava中实现后台清理任务
    private void cleanJunkFiles(ObservableEmitter<Long> emitter) throws Exception {
        // Memory entries add the totalSize of each checked item; the cache, ad, uninstall and APK
        // entries instead add whatever CleanUtil.freeJunkInfos returns for their whole list. Keys
        // of any other type, and null or empty lists, are skipped.
        long sum = 0;
        for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> item : scanResults
                .entrySet()) {
            // 遍历全部清理项，依次执行各项清理逻辑
            if (item.getValue() != null && item.getValue().size() > 0) {
                if (ScanningResultType.MEMORY_JUNK.equals(item.getKey())) {
                    // 内存进程
                    for (FirstJunkInfo info : item.getValue()) {
                        // A checked process is counted and killed by its package name and pid; an
                        // unchecked one only clears the two flags.
                        if (info.isAllchecked()) {
                            sum += info.getTotalSize();
                            CleanUtil.killAppProcesses(
                                    info.getAppPackageName(), info.getPid());
                        } else {
                            allChecked = false;
                            allSelectedForClean = false;
                        }
                    }
                } else if (ScanningResultType.CACHE_JUNK.equals(item.getKey())) {
                    // 应用缓存
                    for (FirstJunkInfo info : item.getValue()) {
                        // Stops at the first unchecked item; this loop only sets the flag and does
                        // not change what freeJunkInfos is given.
                        if (!info.isAllchecked()) {
                            allSelectedForClean = false;
                            break;
                        }
                    }
                    long deleteSuccessSize = CleanUtil.freeJunkInfos(item.getValue());
                    sum += deleteSuccessSize;
                } else if (ScanningResultType.AD_JUNK.equals(item.getKey())) {
                    // 广告残留
                    for (FirstJunkInfo info : item.getValue()) {
                        if (!info.isAllchecked()) {
                            allSelectedForClean = false;
                            break;
                        }
                    }
                    for (FirstJunkInfo info : item.getValue()) {
                        // Deletes a folder named after the package directly under external storage
                        // root, for each checked ad item.
                        File apathFile = new File(Environment.getExternalStorageDirectory()
                                .getAbsolutePath() + "/" + info.getAppPackageName());
                        // 如果要删除的文件路径存在
                        if (info.isAllchecked() && apathFile.exists()) {
                            // 则删除该路径
                            FileUtils2.deleteFile(apathFile);
                        }
                    }
                    // Runs after the package folders above are removed, and is given the full
                    // list, checked and unchecked.
                    long deleteSuccessSize = CleanUtil.freeJunkInfos(item.getValue());
                    sum += deleteSuccessSize;
                } else if (ScanningResultType.UNINSTALL_JUNK.equals(item.getKey())) {
                    // 卸载残留
                    // 检查是否全选了卸载残留
                    for (FirstJunkInfo info : item.getValue()) {
                        if (!info.isAllchecked()) {
                            allSelectedForClean = false;
                            break;
                        }
                    }
                    // 删除文件夹
                    String apath = Environment.getExternalStorageDirectory()
                            .getAbsolutePath() + "/android/data/";
                    // Removes each checked uninstalled package's folder under android/data before
                    // freeJunkInfos runs.
                    for (FirstJunkInfo info : item.getValue()) {
                        // apath already ends with a slash, so the folder is the external storage
                        // root plus android/data/ plus the package name.
                        File apathFile = new File(apath
                                + info.getAppPackageName());
                        // 如果要删除的文件路径存在
                        if (info.isAllchecked() && apathFile.exists()) {
                            FileUtils2.deleteFile(apathFile);
                        }
                    }
                    long deleteSuccessSize = CleanUtil.freeJunkInfos(item
                            .getValue());
                    sum += deleteSuccessSize;
                } else if (ScanningResultType.APK_JUNK
                        .equals(item.getKey())) {
                    // 检查是否全选了安装包文件
                    for (FirstJunkInfo info : item.getValue()) {
                        if (!info.isAllchecked()) {
                            allSelectedForClean = false;
                            break;
                        }
                    }
                    long deleteSuccessSize = CleanUtil.freeJunkInfos(item
                            .getValue());
                    sum += deleteSuccessSize;
                }
            }
        }
        // 缓存倍数乘以0.75
        PreferenceUtil.saveMulCacheNum(PreferenceUtil
                .getMulCacheNum() * 0.75f);
        // Emits one value and never calls onComplete. An exception thrown in the loop reaches the
        // subscriber's error handler.
        emitter.onNext(sum);
    }

    /**
     * Posts a ToggleState with enabled true on the default EventBus, stores the current time
     * through NoClearSPHelper and PreferenceUtil, then tells the view cleaning finished if it is
     * still attached.
     */
    private void onCleanFinished(Long aLong) throws Exception {

        ToggleState message = new ToggleState();
        message.setEnabled(true);
        EventBus.getDefault().post(message);

        noClearPrefs.saveCleanTime(System.currentTimeMillis());
        PreferenceUtil.saveNowCleanTime();
        if (getViewProxy() != null) {
            getViewProxy().showCleanFinished();
        }
    }

    // 计算从扫描结果回调中传来的所要清理的内容总大小
    private long calcSelectedSize() {
        // Three-level items count each part by its own flag, others count totalSize when
        // allchecked; for example careful 300 checked with uncareful 200 unchecked adds 300, and a
        // plain checked item of 500 adds 500.
        long sum = 0;
        for (Map.Entry<ScanningResultType, ArrayList<FirstJunkInfo>> item : scanResults
                .entrySet()) {
            if (!CollectionUtils.isEmpty(item.getValue())) {
                for (FirstJunkInfo info : item.getValue()) {
                    if (info.isIsthreeLevel()) {
                        if (info.isCarefulIsChecked()) {
                            sum += info.getCareFulSize();
                        }
                        if (info.isUncarefulIsChecked()) {
                            sum += info.getUncarefulSize();
                        }
                    } else {
                        if (info.isAllchecked()) {
                            sum += info.getTotalSize();
                        }
                    }
                }
            }
        }
        return sum;
    }

    // 开始查询后台应用
    @Override
    public void loadRunningProcesses() {
        // The query runs on an IO thread and the list is handed to the view on the main thread.
        Observable.create((ObservableEmitter<ArrayList<FirstJunkInfo>> emitter) -> {
            queryRunningProcesses(emitter);
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ArrayList<FirstJunkInfo> strings) -> {
                    showRunningProcesses(strings);
                });

    }

    // 获取后台应用的列表
    private void queryRunningProcesses(ObservableEmitter<ArrayList<FirstJunkInfo>> emitter) throws Exception {
        ArrayList<FirstJunkInfo> pArrayList = null;
        FileQueryUtils queryUtils = new FileQueryUtils();
        // Both listener callbacks are empty, so file names and sizes reported during the query are
        // dropped.
        queryUtils.setScanFileListener(new FileQueryUtils.ScanFileListener() {
            @Override
            public void scanFile(String filename) {

            }

            @Override
            public void increaseSize(long size) {

            }
        });
        pArrayList = queryUtils.getRunningProcess();

        // A null result is replaced with an empty list, so the view always receives a non-null
        // list.
        if (pArrayList == null) {
            pArrayList = new ArrayList<>();
        }

        emitter.onNext(pArrayList);
    }

    // 显示后台应用的列表
    private void showRunningProcesses(ArrayList<FirstJunkInfo> mPArrayList) throws Exception {
        // Skipped when the view proxy is null, so a result arriving then is dropped.
        if (getViewProxy() != null) {
            getViewProxy().showRunningProcesses(mPArrayList);
        }
    }

}
