/*
 * Wraps three CommonApiService calls as Observables. Each call uses the service obtained through
 * repositoryManager.a and passes the service's Observable through Observable.just and an identity
 * flatMap. The injected gson and application fields are set after construction. a() clears them to
 * null after calling super.a(), so they must not be relied on after that call.
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.ArmBaseModel;
import com.sr.clean.api.CommonApiService;
import com.sr.clean.base.BaseEntity;
import com.sr.clean.ui.login.bean.BindPhoneBean;
import com.sr.clean.ui.login.bean.IsPhoneBindBean;
import com.sr.clean.ui.login.contract.bindphonemanual.BindPhoneManualContract;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class BindPhoneManualModel extends ArmBaseModel implements BindPhoneManualContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindPhoneManualModel(i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Calls super.a() first and then drops the two injected references; none of the network
     * methods here read those fields.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * checkPhoneBindedApi runs as soon as checkPhoneBinded is called, not at subscription, because
     * its return value is the argument to Observable.just; an exception thrown there therefore
     * reaches the caller directly instead of arriving as onError.
     */
    @Override
    public Observable<IsPhoneBindBean> checkPhoneBinded(String phone) {
        return Observable
                .just(
                        repositoryManager.a(CommonApiService.class)
                                .checkPhoneBindedApi(phone))
                .flatMap(
                        new Function<Observable<IsPhoneBindBean>, ObservableSource<IsPhoneBindBean>>() {
                            @Override
                            public ObservableSource<IsPhoneBindBean> apply(
                                    Observable<IsPhoneBindBean> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }

    /**
     * Follows the same pattern: phoneBindApi receives requestBody immediately, and the identity
     * flatMap unwraps its Observable.
     */
    @Override
    public Observable<BindPhoneBean> bindPhone(RequestBody requestBody) {
        return Observable
                .just(
                        repositoryManager.a(CommonApiService.class)
                                .phoneBindApi(requestBody))
                .flatMap(
                        new Function<Observable<BindPhoneBean>, ObservableSource<BindPhoneBean>>() {
                            @Override
                            public ObservableSource<BindPhoneBean> apply(
                                    Observable<BindPhoneBean> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }

    /**
     * The body is passed to sendMsgApi as given, with no checks here, so a null body goes straight
     * to the service call.
     */
    @Override
    public Observable<BaseEntity> sendSms(RequestBody body) {
        return Observable
                .just(
                        repositoryManager.a(CommonApiService.class)
                                .sendMsgApi(body))
                .flatMap(
                        new Function<Observable<BaseEntity>, ObservableSource<BaseEntity>>() {
                            @Override
                            public ObservableSource<BaseEntity> apply(
                                    Observable<BaseEntity> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }
}
