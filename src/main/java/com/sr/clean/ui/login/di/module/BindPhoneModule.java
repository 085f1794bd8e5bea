/*
 * Binds BindPhoneContract to BindPhoneModel, so injecting the contract yields the activity-scoped
 * model.
 */
package com.sr.clean.ui.login.di.module;

import com.sr.clean.ui.login.contract.bindphone.BindPhoneContract;
import com.sr.clean.ui.login.model.BindPhoneModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindPhoneModule {

    @Binds
    abstract BindPhoneContract bindPhone(BindPhoneModel model);
}
