package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.sr.clean.ui.newclean.members.CleanResultPresenter;
import com.sr.clean.utils.prefs.NoClearSPHelper;

import javax.inject.Inject;

/**
 * Presenter of the clean home tab; its model (a CleanResultPresenter) and spHelper are set by
 * injection after construction.
 */
public class NewPlusCleanMainPresenter extends RxPresenter<NewPlusCleanMainFragment, CleanResultPresenter> {

    @Inject
    NoClearSPHelper spHelper;

    @Inject
    public NewPlusCleanMainPresenter() {
    }
}
