package com.sr.clean.mvp;

import com.sr.clean.app.injector.interceptor.RequestParamInterceptor;

import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitClient implements ServiceCreator {

    private static final String BASE_URL = "https://api.service.example/";

    private static String baseUrl = BASE_URL;

    private static final int TIMEOUT_MILLIS = 20 * 1000;

    private RetrofitClient() {
    }

    public static RetrofitClient getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Override
    public <T> T createService(Class<T> t) {
        if (retrofit == null) initRetrofit();
        return retrofit.create(t);
    }

    private static void initRetrofit() {
        OkHttpClient.Builder client = RetrofitUrlManager.getInstance().with(new OkHttpClient.Builder());

        client.connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        client.readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        client.writeTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
        // Whether to try to connect again after connection failed.
        client.retryOnConnectionFailure(true);
        // Follow any HTTP redirects.
        client.followRedirects(true);

        client.addInterceptor(new RequestParamInterceptor());

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(io.reactivex.schedulers.Schedulers.io()))
                .addConverterFactory(GsonConverterFactory.create(JsonUtil.GSON))
                .client(client.build());
        retrofit = builder.build();
    }

    /** The server's address is a setting: a new one takes effect from the next service made. */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        retrofit = null;
    }

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static Retrofit getRetrofit() {
        if (retrofit == null)
            initRetrofit();
        return retrofit;
    }

    private static Retrofit retrofit;

    private static final class SingletonHolder {
        private static final RetrofitClient INSTANCE = new RetrofitClient();


    }

}
