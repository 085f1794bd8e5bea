/*
 * An RxPresenter for UserLoadH5Activity over UserCenterModel with an empty injectable constructor;
 * its model is supplied afterwards by field injection.
 */
package com.sr.clean.ui.usercenter.presenter;

import com.sr.clean.base.RxPresenter;
import com.sr.clean.ui.usercenter.activity.UserLoadH5Activity;
import com.sr.clean.ui.usercenter.model.UserCenterModel;

import javax.inject.Inject;

/**
 * 打开H5网页的Presenter
 */
public class UserLoadH5Presenter extends RxPresenter<UserLoadH5Activity, UserCenterModel>
{

    @Inject
    public UserLoadH5Presenter()
    {
    }

}
