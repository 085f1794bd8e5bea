package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.newclean.fragment.MineFragment;

import javax.inject.Inject;

/**
 * Presenter of the mine tab. Its model is the members.MinePresenter (the mine page's server
 * calls), set by injection after construction.
 */
public class MinePresenter extends RxPresenter<MineFragment, com.sr.clean.ui.newclean.members.MinePresenter> {

    /**
     * Takes nothing; the model is not set by the constructor, so use it only after injection.
     */
    @Inject
    public MinePresenter() {
    }
}
