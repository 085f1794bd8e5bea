package com.sr.clean.api;

import com.sr.clean.ui.main.bean.AppVersion;
import com.sr.clean.ui.main.bean.BubbleCollected;
import com.sr.clean.ui.main.bean.BubbleConfig;
import com.sr.clean.ui.main.bean.CheckUserTokenBean;
import com.sr.clean.ui.main.bean.ExitLoginBean;
import com.sr.clean.ui.main.bean.InsertAdSwitchInfoList;
import com.sr.clean.ui.main.bean.SwitchInfoList;
import com.sr.clean.ui.main.bean.MinePageInfoBean;

import com.sr.clean.base.BaseEntity;

import java.util.List;

import io.reactivex.Flowable;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The app server's user API (a Retrofit service, see ApiModule).
 */
public interface UserApiService {

    /**
     * Same path as CommonApiService.queryAppVersion, delivered as a Flowable.
     */
    @GET("app/version")
    Flowable<AppVersion> queryAppVersion();

    @GET("user/mine/info")
    Flowable<MinePageInfoBean> getMinePageInfo();

    @POST("user/token/check")
    Flowable<CheckUserTokenBean> checkUserTokenApi();

    @POST("user/logout")
    Flowable<ExitLoginBean> exitLogin();

    @GET("ad/insert/switch")
    Flowable<InsertAdSwitchInfoList> getInsertAdSwitchInfoList();

    @GET("ad/switch")
    Flowable<SwitchInfoList> getSwitchInfoList();

    @GET("bubble/config")
    Flowable<BubbleConfig> getBubbleConfig();

    /**
     * locationNum goes in the query string, although this is a POST without a body.
     */
    @POST("bubble/collect")
    Flowable<BubbleCollected> collectBubble(@Query("locationNum") int locationNum);

    @Multipart
    @POST("feedback")
    Flowable<BaseEntity> submitFeedback(@Part("content") RequestBody content, @Part List<MultipartBody.Part> images);
}
