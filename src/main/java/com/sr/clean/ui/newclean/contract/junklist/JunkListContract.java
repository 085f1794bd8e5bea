package com.sr.clean.ui.newclean.contract.junklist;

import com.sr.clean.bean.JunkResultWrapper;
import com.sr.clean.bean.ScanningResultType;
import com.sr.clean.ui.main.bean.JunkGroup;

import java.util.LinkedHashMap;

/**
 * What the junk list asks of its presenter.
 */
public interface JunkListContract {
    void setJunkData(LinkedHashMap<ScanningResultType, JunkGroup> results);

    void toggleExpand(JunkResultWrapper model);

    void toggleGroupChecked(JunkResultWrapper model);

    void toggleChildChecked(JunkResultWrapper model);

    /**
     * childType selects which kind of sub-item under the row is toggled.
     */
    void toggleSubChecked(JunkResultWrapper model, int childType);

    void showJunkList();
}
