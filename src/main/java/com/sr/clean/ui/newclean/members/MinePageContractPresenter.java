/*
 * Empty presenter that implements the mine page contract view and passes null to its
 * PresenterHolder base.
 */
package com.sr.clean.ui.newclean.members;

import com.sr.clean.mvp.PresenterHolder;
import com.sr.clean.ui.newclean.contract.mine.MinePageContractView;

/**
 * 我的页面 - presenter
 */

public class MinePageContractPresenter extends PresenterHolder implements MinePageContractView {

    public MinePageContractPresenter() {
        super(null);
    }
}
