package com.sr.clean.ui.newclean.contract.scan;

import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.mvp.MvpView;
import com.sr.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * The scan screen as JunkScanPresenter drives it.
 */
public interface CleanView extends MvpView {
    void setScanningJunkTotal(String totalSize, String unit);

    /**
     * Both values are colors, and the view changes from the first to the second.
     */
    void setColorChange(int fromColor, int toColor);

    void setScanningFilePath(String path);

    void setJunkGroupList(ArrayList<JunkGroup> groups);

    void setJunkResultMap(LinkedHashMap<ScanningResultType, JunkGroup> results);

    /**
     * costTime is how long the scan took.
     */
    void onScanFinished(long costTime);
}
