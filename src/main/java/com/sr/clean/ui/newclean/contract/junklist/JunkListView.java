package com.sr.clean.ui.newclean.contract.junklist;

import com.sr.clean.bean.JunkResultWrapper;
import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.mvp.MvpView;
import com.sr.clean.ui.main.bean.FirstJunkInfo;
import com.sr.clean.ui.main.bean.JunkGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The junk list as JunkListPresenter drives it.
 */
public interface JunkListView extends MvpView {
    /**
     * number is passed alongside the formatted size and its unit.
     */
    void showTotalJunkSize(String totalSize, String unit, long number);

    void showNoJunkChecked();

    /**
     * Both maps are keyed by result type, and the keys keep their insertion order.
     */
    void enterCleanPage(LinkedHashMap<ScanningResultType, JunkGroup> groups,
                        LinkedHashMap<ScanningResultType, ArrayList<FirstJunkInfo>> children);

    void updateJunkList(List<JunkResultWrapper> list);

    void setJunkList(List<JunkResultWrapper> list);

    void showCheckedSize(String checkedSize);
}
