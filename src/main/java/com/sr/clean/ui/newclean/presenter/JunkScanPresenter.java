/*
 * Scans the device for junk in five categories and reports progress and results to a CleanView.
 * start() must run before scan(). It creates the FileQueryUtils, seeds one empty JunkGroup per
 * category, paints the initial colors and registers a listener that forwards the running size and
 * current path to the main thread. scan() runs collectJunk on an io thread, and dispatchResult
 * routes each emitted JunkWrapper to a handler that fills its group and republishes the list. The
 * "FINISH" marker then publishes the final groups, stores totalSize in ScanDataHolder and reports
 * the elapsed time.
 */
package com.sr.clean.ui.newclean.presenter;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.sr.clean.base.ScanDataHolder;
import com.sr.clean.bean.JunkWrapper;
import com.sr.clean.bean.ScanningLevel;
import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.mvp.MvpPresenter;
import com.sr.clean.ui.main.bean.CountEntity;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.bean.JunkGroup;
import com.sr.clean.ui.main.bean.SecondJunkInfo;
import com.sr.clean.ui.newclean.contract.scan.CleanView;
import com.sr.clean.ui.newclean.contract.scan.ScanCallback;
import com.sr.clean.ui.newclean.members.CleanDetailPresenter;
import com.sr.clean.utils.CleanUtil;
import com.sr.clean.utils.CollectionUtils;
import com.sr.clean.utils.FileQueryUtils;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class JunkScanPresenter extends MvpPresenter<CleanView, CleanDetailPresenter> implements ScanCallback {


    /**
     * Insertion order is kept, so every list sent to the view follows the order set in initGroups:
     * cache, uninstall, ad, apk, memory.
     */
    private LinkedHashMap<ScanningResultType, JunkGroup> groups = new LinkedHashMap<>();
    private FileQueryUtils fileQueryUtils;
    /**
     * Bound to the main looper, so posted view updates run on the UI thread whichever thread the
     * scan listener is called from.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private long startTime;
    /**
     * Sum of the sizes reported through the listener's increaseSize, not of the group sizes; it
     * drives the size display and is saved to ScanDataHolder at finish.
     */
    private long totalSize = 0;
    /**
     * Running count added to by the category handlers.
     */
    private int fileCount = 0;
    /**
     * Last level whose colors were sent to the view; it starts null, so the first size update
     * always sends colors even though showInitialLevel already painted Little.
     */
    private ScanningLevel scanningLevel;


    private void initScanListener() {

        fileQueryUtils.setScanFileListener(new FileQueryUtils.ScanFileListener() {
            @Override
            public void increaseSize(long size) {
                // The field is updated before posting and the posted runnable reads it when it
                // runs, so several quick increments may show only the latest total.
                totalSize += size;
                handler.post(() -> updateSizeView());
            }

            private void updateSizeView() {
                if (getViewProxy() != null) {
                    CountEntity countEntity = CleanUtil.formatShortFileSize(totalSize);
                    getViewProxy().setScanningJunkTotal(countEntity.getTotalSize(), countEntity.getUnit());
                    // Thresholds are 52,428,800 and 104,857,600: for example 30,000,000 gives
                    // Little, 80,000,000 Middle and 200,000,000 Large.
                    if (countEntity.getNumber() < (50 * 1024 * 1024)) {
                        // The early returns make setColorChange fire only when the level actually
                        // changes, not on every size update.
                        if (scanningLevel == ScanningLevel.Little) {
                            return;
                        }
                        scanningLevel = ScanningLevel.Little;
                        getViewProxy().setColorChange(ScanningLevel.Little.getColor(), ScanningLevel.Little.getColor());
                    } else if (countEntity.getNumber() >= (50 * 1024 * 1024) && countEntity.getNumber() < (50 * 2 * 1024 * 1024)) {
                        if (scanningLevel == ScanningLevel.Middle) {
                            return;
                        }
                        scanningLevel = ScanningLevel.Middle;
                        // The color change runs from the previous level's color to the new one:
                        // Little to Middle here, Middle to Large below.
                        getViewProxy().setColorChange(ScanningLevel.Little.getColor(), ScanningLevel.Middle.getColor());
                    } else {
                        if (scanningLevel == ScanningLevel.Large) {
                            return;
                        }
                        scanningLevel = ScanningLevel.Large;
                        getViewProxy().setColorChange(ScanningLevel.Middle.getColor(), ScanningLevel.Large.getColor());
                    }
                }
            }

            @Override
            public void scanFile(String path) {
                handler.post(() -> showScanningFile(path));
            }

            private void showScanningFile(String path) {
                // Null or empty paths are dropped, so the last shown path stays on screen.
                if (getViewProxy() != null && !TextUtils.isEmpty(path)) {
                    getViewProxy().setScanningFilePath(path);
                }
            }
        });
    }

    private void initGroups() {
        groups.put(ScanningResultType.CACHE_JUNK, new JunkGroup(ScanningResultType.CACHE_JUNK.getTitle(), ScanningResultType.CACHE_JUNK.getType()));
        groups.put(ScanningResultType.UNINSTALL_JUNK, new JunkGroup(ScanningResultType.UNINSTALL_JUNK.getTitle(), ScanningResultType.UNINSTALL_JUNK.getType()));
        groups.put(ScanningResultType.AD_JUNK, new JunkGroup(ScanningResultType.AD_JUNK.getTitle(), ScanningResultType.AD_JUNK.getType()));
        groups.put(ScanningResultType.APK_JUNK, new JunkGroup(ScanningResultType.APK_JUNK.getTitle(), ScanningResultType.APK_JUNK.getType()));
        groups.put(ScanningResultType.MEMORY_JUNK, new JunkGroup(ScanningResultType.MEMORY_JUNK.getTitle(), ScanningResultType.MEMORY_JUNK.getType()));
        // Publishing the empty groups lets the view list every category before any result arrives.
        notifyGroups();
    }

    private void notifyGroups() {
        if (getViewProxy() != null) {
            // A fresh list is built from the map values on each call, in the map's insertion
            // order.
            ArrayList<JunkGroup> groupsList = new ArrayList<>(groups.values());
            getViewProxy().setJunkGroupList(groupsList);
        }
    }

    @Override
    public void start() {
        // The listener is attached to this instance, so initScanListener has to run after it is
        // created.
        fileQueryUtils = new FileQueryUtils();
        initGroups();
        showInitialLevel();
        initScanListener();
    }

    private void showInitialLevel() {
        if (getViewProxy() != null) {
            getViewProxy().setColorChange(ScanningLevel.Little.getColor(), ScanningLevel.Little.getColor());
        }
    }

    /**
     * Runs collectJunk on a background scheduler and delivers each item on the main thread; the
     * stream is disposed when the fragment reaches DESTROY. getViewProxy() is dereferenced
     * directly here, so scan() needs an attached view. An error ends the scan as FINISH does, with
     * what was found so far.
     */
    @Override
    public void scan() {
        // Read again at FINISH to compute the scan's duration.
        startTime = System.currentTimeMillis();
        Observable.create(this::collectJunk)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getViewProxy().bindFragmentEvent(FragmentEvent.DESTROY))
                .subscribe(this::dispatchResult, e -> dispatchResult("FINISH"));
    }


    // Emits each junk category in turn, then a "FINISH" marker.
    private void collectJunk(ObservableEmitter<Object> emitter) throws Exception {
        ArrayList<FirstJunkInfo> runningProcess = fileQueryUtils.getRunningProcess();
        // Memory results are emitted first; their group is only marked finished when FINISH
        // arrives.
        emitter.onNext(new JunkWrapper(ScanningResultType.MEMORY_JUNK, runningProcess));

        // The database query is tried first, and the file query is used only when it yields
        // nothing.
        List<FirstJunkInfo> apkList = fileQueryUtils.queryAPkFileByDb();
        if (CollectionUtils.isEmpty(apkList)) {
            apkList.addAll(fileQueryUtils.queryAPkFile());
        }
        emitter.onNext(new JunkWrapper(ScanningResultType.APK_JUNK, apkList));

        ArrayList<FirstJunkInfo> unInstalledList = fileQueryUtils.getOmiteCache();
        emitter.onNext(new JunkWrapper(ScanningResultType.UNINSTALL_JUNK, unInstalledList));

        HashMap<ScanningResultType, ArrayList<FirstJunkInfo>> fileJunkResult = fileQueryUtils.getFileJunkResult();
        // Cache and ad results are emitted only if the map is non-empty; otherwise the CACHE_JUNK
        // and AD_JUNK groups never get isScanningOver set by their handlers.
        if (!CollectionUtils.isEmpty(fileJunkResult)) {
            ArrayList<FirstJunkInfo> cacheCleaList = fileJunkResult.get(ScanningResultType.CACHE_JUNK);
            emitter.onNext(new JunkWrapper(ScanningResultType.CACHE_JUNK, cacheCleaList));
            emitter.onNext(new JunkWrapper(ScanningResultType.AD_JUNK, fileJunkResult.get(ScanningResultType.AD_JUNK)));
        }

        // A plain String marker, which dispatchResult tells apart from JunkWrapper items by type.
        emitter.onNext("FINISH");
    }

    private void dispatchResult(Object result) {
        if (result instanceof JunkWrapper) {
            JunkWrapper wrapper = (JunkWrapper) result;
            // Wrappers of any other type are ignored, but the result still falls through to the
            // String check below.
            if (wrapper.type == ScanningResultType.UNINSTALL_JUNK) {
                handleUninstallJunk(wrapper);
            } else if (wrapper.type == ScanningResultType.APK_JUNK) {
                handleApkJunk(wrapper);
            } else if (wrapper.type == ScanningResultType.MEMORY_JUNK) {
                handleMemoryJunk(wrapper);
            } else if (wrapper.type == ScanningResultType.CACHE_JUNK) {
                handleCacheJunk(wrapper);
            } else if (wrapper.type == ScanningResultType.AD_JUNK) {
                handleAdJunk(wrapper);
            }
        }

        if (result instanceof String) {
            if ("FINISH".equals(result)) {
                if (getViewProxy() != null) {
                    JunkGroup memoryGroup = groups.get(ScanningResultType.MEMORY_JUNK);
                    if (memoryGroup != null) {
                        // handleMemoryJunk never sets isScanningOver, so the memory group is
                        // marked done here.
                        memoryGroup.isScanningOver = true;
                    }
                    ArrayList<JunkGroup> groupsList = new ArrayList<>(groups.values());
                    getViewProxy().setJunkGroupList(groupsList);
                    // The view receives both the ordered list and the keyed map of the same
                    // groups.
                    getViewProxy().setJunkResultMap(groups);
                    ScanDataHolder.getInstance().setTotalSize(totalSize);
                    // For example, a startTime of 1,000 and a current time of 4,500 give a
                    // costTime of 3,500 ms.
                    long costTime = System.currentTimeMillis() - startTime;
                    getViewProxy().onScanFinished(costTime);
                }
            }
        }
    }

    /**
     * Appends every item to the ad group, adds its total size, counts files in its sub entries,
     * marks the group finished and republishes all groups.
     */
    private void handleAdJunk(JunkWrapper wrapper) {
        List<FirstJunkInfo> dataList = wrapper.junkInfoList;
        JunkGroup group = groups.get(ScanningResultType.AD_JUNK);
        if (group != null) {
            for (FirstJunkInfo junkInfo : dataList) {
                group.mChildren.add(junkInfo);
                group.mSize += junkInfo.getTotalSize();
                if (junkInfo.getSubGarbages() != null && junkInfo.getSubGarbages().size() > 0) {
                    List<SecondJunkInfo> subGarbages = junkInfo.getSubGarbages();
                    for (SecondJunkInfo secondJunkInfo : subGarbages) {
                        fileCount += secondJunkInfo.getFilesCount();
                    }
                }
            }
            // Set even when dataList is empty, so an empty category still shows as finished.
            group.isScanningOver = true;
        }
        notifyGroups();
    }

    /**
     * Same steps as handleAdJunk, applied to the cache group.
     */
    private void handleCacheJunk(JunkWrapper wrapper) {
        List<FirstJunkInfo> dataList = wrapper.junkInfoList;
        JunkGroup group = groups.get(ScanningResultType.CACHE_JUNK);
        if (group != null) {
            for (FirstJunkInfo junkInfo : dataList) {
                group.mChildren.add(junkInfo);
                group.mSize += junkInfo.getTotalSize();
                if (junkInfo.getSubGarbages() != null && junkInfo.getSubGarbages().size() > 0) {
                    List<SecondJunkInfo> subGarbages = junkInfo.getSubGarbages();
                    for (SecondJunkInfo secondJunkInfo : subGarbages) {
                        fileCount += secondJunkInfo.getFilesCount();
                    }
                }
            }
            group.isScanningOver = true;
        }
        notifyGroups();
    }

    /**
     * Same steps as handleAdJunk, applied to the uninstall group.
     */
    private void handleUninstallJunk(JunkWrapper wrapper) {
        List<FirstJunkInfo> dataList = wrapper.junkInfoList;
        JunkGroup group = groups.get(ScanningResultType.UNINSTALL_JUNK);
        if (group != null) {
            for (FirstJunkInfo junkInfo : dataList) {
                group.mChildren.add(junkInfo);
                group.mSize += junkInfo.getTotalSize();
                if (junkInfo.getSubGarbages() != null && junkInfo.getSubGarbages().size() > 0) {
                    List<SecondJunkInfo> subGarbages = junkInfo.getSubGarbages();
                    for (SecondJunkInfo secondJunkInfo : subGarbages) {
                        fileCount += secondJunkInfo.getFilesCount();
                    }
                }
            }
            group.isScanningOver = true;
        }
        notifyGroups();
    }

    /**
     * Unlike the cache, ad and uninstall handlers, this one does not walk sub entries.
     */
    private void handleApkJunk(JunkWrapper wrapper) {
        List<FirstJunkInfo> dataList = wrapper.junkInfoList;
        JunkGroup group = groups.get(ScanningResultType.APK_JUNK);
        if (group != null) {
            for (FirstJunkInfo junkInfo : dataList) {
                group.mChildren.add(junkInfo);
                group.mSize += junkInfo.getTotalSize();
            }
            fileCount += groups.size();
            group.isScanningOver = true;
        }
        notifyGroups();
    }

    /**
     * Appends items and sizes to the memory group without marking it finished, since FINISH does
     * that.
     */
    private void handleMemoryJunk(JunkWrapper wrapper) {
        List<FirstJunkInfo> dataList = wrapper.junkInfoList;
        JunkGroup group = groups.get(ScanningResultType.MEMORY_JUNK);
        if (group != null) {
            for (FirstJunkInfo junkInfo : dataList) {
                group.mChildren.add(junkInfo);
                group.mSize += junkInfo.getTotalSize();
            }
        }
        notifyGroups();
    }
}
