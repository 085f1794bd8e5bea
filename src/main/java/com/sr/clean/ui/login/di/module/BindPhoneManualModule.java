/*
 * Binds BindPhoneManualContract to BindPhoneManualModel, so any request for the contract is
 * satisfied by the injected model with no extra code.
 */
package com.sr.clean.ui.login.di.module;

import com.sr.clean.ui.login.contract.bindphonemanual.BindPhoneManualContract;
import com.sr.clean.ui.login.model.BindPhoneManualModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindPhoneManualModule {
    @Binds
    abstract BindPhoneManualContract bindPhoneManual(BindPhoneManualModel model);
}
