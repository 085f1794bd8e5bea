/*
 * Provides two network calls that send a RequestBody to CommonApiService, obtained through
 * repositoryManager.a, and return an Observable<LoginDataBean>. Both use the same shape: an eager
 * service call followed by an identity flatMap. LoginWeiChatModule binds this model as the
 * LoginWeiChatContract, and LoginWeiChatComponentImpl builds it once per component through
 * DoubleCheck and passes it to the presenter. a() calls super.a() and then clears gson and
 * application.
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.ArmBaseModel;
import com.sr.clean.api.CommonApiService;
import com.sr.clean.ui.login.bean.LoginDataBean;
import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatContract;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class LoginWeiChatModel extends ArmBaseModel implements LoginWeiChatContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public LoginWeiChatModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * loginWeiChatApi is invoked when this method runs, not at subscription. The identity flatMap
     * then forwards the API Observable's emissions, completion and errors unchanged.
     */
    @Override
    public Observable<LoginDataBean> loginWeiChat(RequestBody body) {
        return Observable
                .just(
                        repositoryManager.a(CommonApiService.class)
                                .loginWeiChatApi(body))
                .flatMap(
                        new Function<Observable<LoginDataBean>, ObservableSource<LoginDataBean>>() {
                            @Override
                            public ObservableSource<LoginDataBean> apply(
                                    Observable<LoginDataBean> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }

    /**
     * bindingWeiChatApi is called eagerly in the same way; its result has the same LoginDataBean
     * type as loginWeiChat, so callers cannot tell the two results apart by type alone.
     */
    @Override
    public Observable<LoginDataBean> bindWeiChat(RequestBody body) {
        return Observable
                .just(
                        repositoryManager.a(CommonApiService.class)
                                .bindingWeiChatApi(body))
                .flatMap(
                        new Function<Observable<LoginDataBean>, ObservableSource<LoginDataBean>>() {
                            @Override
                            public ObservableSource<LoginDataBean> apply(
                                    Observable<LoginDataBean> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }
}
