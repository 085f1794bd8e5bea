package com.sr.clean.api;

import com.sr.clean.base.BaseEntity;
import com.sr.clean.ui.login.bean.BindPhoneBean;
import com.sr.clean.ui.login.bean.IsPhoneBindBean;
import com.sr.clean.ui.login.bean.LoginDataBean;
import com.sr.clean.ui.login.bean.RequestPhoneBean;
import com.sr.clean.ui.main.bean.AppVersion;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's common API (a Retrofit service handed out by the MVPArms repository manager).
 */
public interface CommonApiService {

    /**
     * Same path as UserApiService.queryAppVersion, delivered as an Observable.
     */
    @GET("app/version")
    Observable<AppVersion> queryAppVersion();

    /**
     * The body is sent as the caller built it, including its content type.
     */
    @POST("user/login/wechat")
    Observable<LoginDataBean> loginWeiChatApi(@Body RequestBody body);

    @POST("user/bind/wechat")
    Observable<LoginDataBean> bindingWeiChatApi(@Body RequestBody body);

    /**
     * The phone number is sent in the query string.
     */
    @GET("user/phone/binded")
    Observable<IsPhoneBindBean> checkPhoneBindedApi(@Query("phone") String phone);

    @POST("user/bind/phone")
    Observable<BindPhoneBean> phoneBindApi(@Body RequestBody body);

    @POST("sms/send")
    Observable<BaseEntity> sendMsgApi(@Body RequestBody body);

    /**
     * The token is sent as a query parameter, so it appears in the request URL.
     */
    @GET("user/phone/shanyan")
    Observable<RequestPhoneBean> getPhoneNumFromShanYanApi(@Query("token") String token);
}
