package com.sr.clean.ui.main.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.main.activity.PreviewImageActivity;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Inject;

/**
 * Image preview: keeps the activity and the prefs helper, and adds no behaviour.
 */
public class ImagePreviewPresenter extends RxPresenter<PreviewImageActivity, MainModel> {
    private final RxAppCompatActivity mActivity;
    /**
     * Set by field injection after the constructor returns, so it is null inside the constructor.
     */
    @Inject
    NoClearSPHelper mSPHelper;

    @Inject
    public ImagePreviewPresenter(RxAppCompatActivity mActivity) {
        this.mActivity = mActivity;
    }
}
