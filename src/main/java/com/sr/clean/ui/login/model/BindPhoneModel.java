package com.sr.clean.ui.login.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.ArmBaseModel;
import com.sr.clean.api.CommonApiService;
import com.sr.clean.ui.login.bean.RequestPhoneBean;
import com.sr.clean.ui.login.contract.bindphone.BindPhoneContract;

import io.reactivex.ae;
import io.reactivex.d.h;
import io.reactivex.z;

import javax.inject.Inject;

/**
 * This model is scoped to one activity and wraps the phone-number lookup request.
 */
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

    /**
     * The injected fields are nulled after super.a(); later calls must not rely on them.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * The token is forwarded unchanged. The service method runs at call time, and flatMap only
     * returns its stream.
     */
    @Override
    public z<RequestPhoneBean> getPhoneNumFromShanYan(String token) {
        return z
                .just(
                        a.a(CommonApiService.class)
                                .getPhoneNumFromShanYanApi(token))
                .flatMap(
                        new h<z<RequestPhoneBean>, ae<RequestPhoneBean>>() {
                            @Override
                            public ae<RequestPhoneBean> apply(
                                    z<RequestPhoneBean> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }
}
