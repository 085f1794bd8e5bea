/*
 * Pairs the version view, which receives an AppVersion result and supplies its Activity, with a
 * model that returns the version as an RxJava Observable.
 */
package com.sr.clean.ui.usercenter.contract;

import android.app.Activity;
import android.content.Context;

import com.jess.arms.mvp.a;
import com.jess.arms.mvp.c;
import com.sr.clean.ui.main.bean.AppVersion;

import io.reactivex.Observable;

public interface VersionContract {
    interface VersionView extends c {
        void showVersion(AppVersion entuty);
        Activity getActivity();
    }
    interface VersionModel extends a{
        Observable<AppVersion> fetchAppVersion(Context context);
    }
}
