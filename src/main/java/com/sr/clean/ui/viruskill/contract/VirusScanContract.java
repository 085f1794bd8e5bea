/*
 * Groups the view, model, presenter and listener interfaces used by the virus scan screens, each
 * extending a base interface from the com.jess.arms.mvp package. Only ScanPresenter,
 * VirusResultView and ScanListener declare methods of their own. These are a scan start hook, the
 * result view's callbacks for scan items, progress, junk lists, empty and loading states, and
 * progress and finish notifications.
 */
package com.sr.clean.ui.viruskill.contract;

import android.content.Context;

import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.viruskill.model.ScanTextItemModel;

import java.util.ArrayList;

public interface VirusScanContract {

  interface ScanView extends com.jess.arms.mvp.c {
  }

  interface ClearView extends com.jess.arms.mvp.c {
  }

  interface ClearModel extends com.jess.arms.mvp.b {
  }

  interface ScanModel extends com.jess.arms.mvp.b {
  }

  interface ScanPresenter extends com.jess.arms.mvp.a {
    void onScanStarted();
  }

  interface VirusResultView extends com.jess.arms.mvp.c {
    void showScanResult(ArrayList<ScanTextItemModel> items,
                        ArrayList<ScanTextItemModel> noRiskItems);

    void removeScanItem(ScanTextItemModel item);

    void showMessage(String msg);

    void showLoading();

    void showComplete();

    void hideLoading();

    Context getContext();

    void showJunkList(ArrayList<FirstJunkInfo> junkList);

    void showEmpty();

    void showProgress(int progress);

    void addScanItem(ScanTextItemModel item);
  }

  public interface ScanListener extends com.jess.arms.mvp.b {
    void onProgress(int progress);

    void onFinish();
  }
}
