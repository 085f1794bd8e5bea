/*
 * Empty presenter that implements the clean contract view and passes null to its PresenterHolder
 * base.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.mvp.PresenterHolder;
import com.sr.clean.ui.newclean.contract.clean.CleanContractView;

/**
 * 清理-presenter
 */

public class CleanContractPresenter extends PresenterHolder implements CleanContractView{

    public CleanContractPresenter() {
        super(null);
    }
}
