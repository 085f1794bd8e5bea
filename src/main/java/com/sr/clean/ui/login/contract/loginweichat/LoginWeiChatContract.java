package com.sr.clean.ui.login.contract.loginweichat;

import com.jess.arms.mvp.a;
import com.sr.clean.ui.login.bean.LoginDataBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;

/**
 * The WeChat sign-in calls: sign in with a WeChat account, or bind one to the signed-in user.
 */
public interface LoginWeiChatContract extends a {

    /**
     * LoginWeiChatPresenter sends openId, nickname and userAvatar in a JSON body.
     */
    Observable<LoginDataBean> loginWeiChat(RequestBody body);

    /**
     * Answers with the same bean as the sign-in does.
     */
    Observable<LoginDataBean> bindWeiChat(RequestBody body);
}
