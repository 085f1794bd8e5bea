/*
 * Binds LoginWeiChatContract to LoginWeiChatModel; LoginWeiChatComponent lists this module, and
 * its presenter receives the model through this contract type.
 */
package com.sr.clean.ui.login.di.module;

import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatContract;
import com.sr.clean.ui.login.model.LoginWeiChatModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginWeiChatModule {

    @Binds
    abstract LoginWeiChatContract bindLoginWeiChat(LoginWeiChatModel model);
}
