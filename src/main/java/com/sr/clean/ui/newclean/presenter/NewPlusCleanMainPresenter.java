package com.sr.clean.ui.newclean.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.sr.clean.ui.newclean.members.CleanResultPresenter;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.sr.common.utils.PackageUtils;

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

    /**
     * On opening the home: the permission reminder while the storage permission is missing,
     * else the home guide, once.
     */
    public void showStartDialogs() {
        // Returns when the view is detached or its activity is gone, so no dialog is built without
        // a window host.
        if (mView == null || mView.getActivity() == null) {
            return;
        }
        // The guide waits for the permission: while the permission is missing, the guide flag
        // stays unset, so the guide comes at a later opening.
        if (!PackageUtils.hasStoragePermission(mView.getActivity())) {
            mView.showPermissionRemind();
        } else if (!spHelper.isHomeGuideShown()) {
            // The flag is stored before showing, so a later call never shows the guide again,
            // whatever happens to this dialog.
            spHelper.setHomeGuideShown();
            mView.showHomeGuide();
        }
    }
}
