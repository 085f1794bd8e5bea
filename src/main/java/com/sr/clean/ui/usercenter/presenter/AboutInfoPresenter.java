/*
 * Asks the model for the app version off the main thread and, back on the main thread, either
 * shows it on the view or offers an update, chosen by the type argument; errors go to the injected
 * RxErrorHandler.
 */
package com.sr.clean.ui.usercenter.presenter;

import android.app.Activity;
import android.app.Application;

import com.jess.arms.a.d;
import com.jess.arms.b.h;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.sr.clean.ui.main.bean.AppVersion;
import com.sr.clean.ui.usercenter.contract.VersionContract;
import com.sr.clean.utils.update.UpdateAgent;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 关于我们Presenter
 */
@ActivityScope
public class AboutInfoPresenter extends BasePresenter<VersionContract.VersionModel, VersionContract.VersionView>
{
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    d appManager;

    /**
     * Built on the first update offer and reused later, so it keeps the activity and AppVersion of
     * that first call.
     */
    private UpdateAgent updateAgent;

    @Inject
    public AboutInfoPresenter(VersionContract.VersionModel versionModel, VersionContract.VersionView versionView)
    {
        super(versionModel, versionView);
    }

    /**
     * 请求检查app版本的信息
     */
    public void requestAppVersion(final Activity activity, final int type)
    {
        // observeOn moves onNext to the main thread so the view can be touched, and doFinally runs
        // after completion, error or disposal. errorHandler is read here when subscribing and is
        // null after b().
        mModel.fetchAppVersion(activity).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(h.a(mRootView))
                .subscribe(new ErrorHandleSubscriber<AppVersion>(errorHandler)
                {
                    @Override
                    public void onNext(AppVersion value)
                    {
                        handleVersion(value);
                    }

                    public void handleVersion(AppVersion value)
                    {
                        // type 1 shows the version on the view; any other value, such as 0 or 2,
                        // goes to showUpdate.
                        if (type == 1)
                            AboutInfoPresenter.this.mRootView.showVersion(value);
                        else
                            showUpdate(activity, value);
                    }
                });
    }


    private void showUpdate(final Activity activity, AppVersion appVersion)
    {
        // Returns without showing anything when the response is null, has no data, or its data's
        // isPopup is false.
        if (appVersion == null || appVersion.getData() == null || !appVersion.getData().isPopup)
        {
            return;
        }

        if (updateAgent == null)
        {
            updateAgent = new UpdateAgent(activity, appVersion, () -> onUpdateDismissed());
            updateAgent.check();
        } else
        {
            updateAgent.check();
        }
    }

    private static void onUpdateDismissed()
    {
    }


    private static void hideLoading() throws Exception
    {

    }

    @Override
    public void b()
    {
        // Runs the superclass's b() first, then drops the three injected fields.
        super.b();
        errorHandler = null;
        appManager = null;
        application = null;
    }
}
