package com.sr.clean.ui.login.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.d;
import com.jess.arms.b.h;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sr.clean.ui.login.bean.LoginDataBean;
import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatContract;
import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatView;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * WeChat sign-in: sends the authorised WeChat account to the server and hands the signed-in user to
 * the screen; an answer with another code is shown as its message.
 */
@ActivityScope
public class LoginWeiChatPresenter extends BasePresenter<LoginWeiChatContract, LoginWeiChatView> {

    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    d appManager;

    @Inject
    public LoginWeiChatPresenter(LoginWeiChatContract model, LoginWeiChatView view) {
        super(model, view);
    }

    /** The account as the WeChat authorisation gives it (keys "openid", "name", "iconurl"). */
    public void loginWeiChat(Map<String, String> account) {
        // The server's keys differ from the authorisation's: openid becomes openId, name becomes
        // nickname and iconurl becomes userAvatar.
        Map<String, String> request = new HashMap<>();
        request.put("openId", account.get("openid"));
        request.put("nickname", account.get("name"));
        request.put("userAvatar", account.get("iconurl"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                new Gson().toJson(request));
        // The request runs on the io scheduler and its answer comes back on the main thread,
        // because onNext touches the view. Transport errors go to errorHandler rather than to
        // onNext.
        mModel.loginWeiChat(body)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .compose(h.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginDataBean>(errorHandler) {
                    @Override
                    public void onNext(LoginDataBean bean) {
                        // Both "000000" and "200" count as success. A success code without data is
                        // handled as a failure and shows msg.
                        if (("000000".equals(bean.code) || "200".equals(bean.code)) && bean.data != null) {
                            mRootView.loginSuccess(bean.data);
                        } else {
                            mRootView.a(bean.msg);
                        }
                    }
                });
    }
}
