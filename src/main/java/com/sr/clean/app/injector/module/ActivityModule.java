package com.sr.clean.app.injector.module;

import com.sr.clean.app.injector.PerActivity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.Module;
import dagger.Provides;

/**
 * Hands the activity that builds the activity component to its presenters and models.
 */
@Module
public class ActivityModule {
    private final RxAppCompatActivity mActivity;

    public ActivityModule(RxAppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * Scoped per activity, so every injection from one activity component receives this same
     * activity instance.
     */
    @Provides
    @PerActivity
    public RxAppCompatActivity getActivity() {
        return mActivity;
    }
}
