/*
 * Binds VersionContract.VersionModel to AboutInfoModel, so a request for the interface receives
 * the AboutInfoModel.
 */
package com.sr.clean.ui.usercenter.module;

import com.sr.clean.ui.usercenter.contract.VersionContract;
import com.sr.clean.ui.usercenter.model.AboutInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UserCenterModule
{
    @Binds
    abstract VersionContract.VersionModel bindAboutInfoModel(AboutInfoModel aboutInfoModel);
}
