/*
 * Offers one network call that passes a token to CommonApiService, obtained through
 * repositoryManager.a, and returns its Observable<RequestPhoneBean> after an identity flatMap.
 * gson and application are injected after construction. a() sets them back to null after first
 * calling super.a().
 */
package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.ArmBaseModel;
import com.sr.clean.api.CommonApiService;
import com.sr.clean.ui.login.bean.RequestPhoneBean;
import com.sr.clean.ui.login.contract.bindphone.BindPhoneContract;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindPhoneModel extends ArmBaseModel implements BindPhoneContract {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public BindPhoneModel(i repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * getPhoneNumFromShanYanApi runs as soon as this method is called, because its return value is
     * the argument to just. The identity flatMap then gives subscribers exactly the API
     * Observable's items, completion and errors.
     */
    @Override
    public Observable<RequestPhoneBean> getPhoneNumFromShanYan(String token) {
        return Observable
                .just(
                        repositoryManager.a(CommonApiService.class)
                                .getPhoneNumFromShanYanApi(token))
                .flatMap(
                        new Function<Observable<RequestPhoneBean>, ObservableSource<RequestPhoneBean>>() {
                            @Override
                            public ObservableSource<RequestPhoneBean> apply(
                                    Observable<RequestPhoneBean> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }
}
