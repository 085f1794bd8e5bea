package com.sr.clean.api;

import com.sr.clean.ui.main.bean.AppVersion;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * The app server's common API (a Retrofit service handed out by the MVPArms repository manager).
 */
public interface CommonApiService {

    @GET("app/version")
    Observable<AppVersion> queryAppVersion();
}
