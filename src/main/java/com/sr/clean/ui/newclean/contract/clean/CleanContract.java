package com.sr.clean.ui.newclean.contract.clean;

import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/**
 * What the clean screen asks of its presenter.
 */
public interface CleanContract {
    /**
     * The LinkedHashMap keeps the result types in the order they were added.
     */
    void handleScanResults(LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> scanResults);

    void loadRunningProcesses();
}
