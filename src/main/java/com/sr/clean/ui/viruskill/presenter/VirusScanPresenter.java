package com.sr.clean.ui.viruskill.presenter;

import android.content.Context;

import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.viruskill.contract.VirusScanContract;
import com.sr.clean.ui.viruskill.model.ScanTextItemModel;
import com.sr.clean.ui.viruskill.model.VirusScanModel;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Scans the installed apps one after another, shows each as a scan line and the progress, and
 * ends with the apps split into risks and no risks.
 */
public class VirusScanPresenter implements VirusScanContract.ScanPresenter {
    /** How long one app's scan line shows before the next. */
    private static final long STEP_MILLIS = 120;

    private final VirusScanContract.VirusResultView mView;
    private final VirusScanModel mModel;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public VirusScanPresenter(VirusScanContract.VirusResultView view, VirusScanModel model) {
        mView = view;
        mModel = model;
    }

    @Override
    public void onScanStarted() {
        Context context = mView.getContext();
        ArrayList<FirstJunkInfo> apps = mModel.loadInstalledApps(context);
        // With no apps no interval is started, so neither showLoading nor showScanResult is
        // called.
        if (apps.isEmpty()) {
            mView.showEmpty();
            return;
        }
        mView.showLoading();
        mView.showJunkList(apps);
        ArrayList<ScanTextItemModel> riskItems = new ArrayList<>();
        ArrayList<ScanTextItemModel> noRiskItems = new ArrayList<>();
        // Emits 0 to size-1, the first at once and one every 120 ms: 10 apps take about 1.08 s.
        // The ticks arrive off the main thread, so observeOn moves them back before views are
        // touched.
        mDisposables.add(Observable.intervalRange(0, apps.size(), 0, STEP_MILLIS, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(index -> {
                    FirstJunkInfo app = apps.get(index.intValue());
                    ScanTextItemModel item = new ScanTextItemModel();
                    item.text = app.getAppName();
                    // The risk check runs on the main thread, one app per tick.
                    item.selected = mModel.isRisky(context, app.getAppPackageName());
                    (item.selected ? riskItems : noRiskItems).add(item);
                    mView.addScanItem(item);
                    // Long arithmetic, truncated: app 3 of 7 gives 300 / 7 = 42.
                    mView.showProgress((int) ((index + 1) * 100 / apps.size()));
                }, error -> {
                    mView.hideLoading();
                    mView.showMessage(error.getMessage());
                }, () -> {
                    mView.hideLoading();
                    // The result is shown before the completion icons, and only after the last
                    // tick.
                    mView.showScanResult(riskItems, noRiskItems);
                    mView.showComplete();
                }));
    }

    /** Stops a scan still running. */
    public void onDestroy() {
        // clear disposes the running scan and leaves the container usable; no callback reaches the
        // view afterwards.
        mDisposables.clear();
    }
}
