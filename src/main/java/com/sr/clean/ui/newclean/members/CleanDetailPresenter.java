/*
 * Empty presenter that implements the clean detail view and passes null to its PresenterHolder
 * base.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.mvp.PresenterHolder;
import com.sr.clean.ui.newclean.contract.detail.CleanDetailView;

/**
 * 清理 - 专清 - presenter
 */

public class CleanDetailPresenter extends PresenterHolder implements CleanDetailView {

    public CleanDetailPresenter(){
        super(null);
    }
}
