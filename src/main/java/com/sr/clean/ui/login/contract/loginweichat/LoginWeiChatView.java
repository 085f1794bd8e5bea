package com.sr.clean.ui.login.contract.loginweichat;

import com.jess.arms.mvp.c;
import com.sr.clean.ui.login.bean.UserInfoBean;

/**
 * The WeChat sign-in screen: told the signed-in user when the server accepts the sign-in.
 */
public interface LoginWeiChatView extends c {

    /**
     * Runs on the main thread, and only for a success code that carries data.
     */
    void loginSuccess(UserInfoBean userInfo);
}
