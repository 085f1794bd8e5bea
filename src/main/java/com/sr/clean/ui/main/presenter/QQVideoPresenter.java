package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.fragment.QQVideoFragment;
import com.sr.clean.ui.main.model.CleanMainModel;

import javax.inject.Inject;

/**
 * Presenter of the QQ video list.
 */
public class QQVideoPresenter extends RxPresenter<QQVideoFragment, CleanMainModel> {

    /**
     * Has no dependencies of its own, so Dagger builds it with no arguments.
     */
    @Inject
    public QQVideoPresenter() {
    }
}
