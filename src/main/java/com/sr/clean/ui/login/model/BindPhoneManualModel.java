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

import io.reactivex.ae;
import io.reactivex.d.h;
import io.reactivex.z;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * This model holds the phone-binding requests for the manual entry screen; each call returns the
 * service's stream.
 */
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
     * gson and application are cleared after super.a(). Any use of them afterwards sees null.
     */
    @Override
    public void a() {
        super.a();
        this.gson = null;
        this.application = null;
    }

    /**
     * The service method is called immediately, while this method runs, not on subscription. The
     * flatMap then returns that same stream unchanged.
     */
    @Override
    public z<IsPhoneBindBean> checkPhoneBinded(String phone) {
        return z
                .just(
                        a.a(CommonApiService.class)
                                .checkPhoneBindedApi(phone))
                .flatMap(
                        new h<z<IsPhoneBindBean>, ae<IsPhoneBindBean>>() {
                            @Override
                            public ae<IsPhoneBindBean> apply(
                                    z<IsPhoneBindBean> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }

    /**
     * The body is passed through as given. The service call happens now and flatMap forwards its
     * stream as is.
     */
    @Override
    public z<BindPhoneBean> bindPhone(RequestBody requestBody) {
        return z
                .just(
                        a.a(CommonApiService.class)
                                .phoneBindApi(requestBody))
                .flatMap(
                        new h<z<BindPhoneBean>, ae<BindPhoneBean>>() {
                            @Override
                            public ae<BindPhoneBean> apply(
                                    z<BindPhoneBean> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }

    /**
     * This works like the other calls: the request stream is created right away and returned
     * through an identity flatMap.
     */
    @Override
    public z<BaseEntity> sendSms(RequestBody body) {
        return z
                .just(
                        a.a(CommonApiService.class)
                                .sendMsgApi(body))
                .flatMap(
                        new h<z<BaseEntity>, ae<BaseEntity>>() {
                            @Override
                            public ae<BaseEntity> apply(
                                    z<BaseEntity> list)
                                    throws Exception {
                                return list;
                            }
                        });
    }
}
