package com.sr.clean.ui.newclean.contract.clean;

import com.sr.clean.mvp.MvpView;
import com.sr.clean.ui.main.bean.FirstJunkInfo;

import java.util.ArrayList;

/**
 * The clean screen as JunkCleanPresenter drives it.
 */
public interface CleanView extends MvpView {
    /**
     * The total arrives already split into a number string and its unit.
     */
    void showCleanedSize(String totalSize, String unit);

    void updateCleanedSize(float size, String unit);

    void showNoJunk();

    void showCleanFinished();

    void showRunningProcesses(ArrayList<FirstJunkInfo> processes);
}
