/*
 * Supplies the app version as an Observable through the repository manager held by the base class,
 * and clears its injected fields when a() is called.
 */
package com.sr.clean.ui.usercenter.model;

import android.app.Application;
import android.content.Context;

import com.google.gson.Gson;
import com.jess.arms.a.i;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.ArmBaseModel;
import com.sr.clean.api.CommonApiService;
import com.sr.clean.ui.main.bean.AppVersion;
import com.sr.clean.ui.usercenter.contract.VersionContract;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AboutInfoModel extends ArmBaseModel implements VersionContract.VersionModel
{
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public AboutInfoModel(i repositoryManager)
    {
        super(repositoryManager);
    }

    @Override
    public Observable<AppVersion> fetchAppVersion(final Context context)
    {
        // queryAppVersion() runs as soon as fetchAppVersion is called, because Observable.just
        // takes an already built value; the flatMap then subscribes to that inner Observable, so
        // the result emits exactly what it emits.
        return Observable.just(repositoryManager.a(CommonApiService.class).queryAppVersion()).flatMap(new Function<Observable<AppVersion>, ObservableSource<AppVersion>>()
        {
            @SuppressWarnings("unchecked")
            @Override
            public ObservableSource<AppVersion> apply(Observable<AppVersion> appVersionObservable) throws Exception
            {
                return appVersionObservable;
            }
        });
    }

    /**
     * After the superclass's a() runs, gson and application are null, so nothing should read them
     * later.
     */
    @Override
    public void a()
    {
        super.a();
        this.gson = null;
        this.application = null;
    }
}
