/*
 * Builds the object graph for AboutInfoActivity. The builder collects appComponent and the
 * VersionView, the constructor wires a chain of providers once, and inject draws the presenter
 * from that chain. The five nested provider classes each forward get() to one getter on
 * appComponent and reject a null result. The model and presenter providers are wrapped in
 * DoubleCheck, so one component builds at most one of each and reuses them on later inject calls.
 * No getter on appComponent is called until a provider's get() runs, which first happens inside
 * inject.
 */
package com.sr.clean.ui.usercenter.di;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.d;
import com.jess.arms.a.i;
import com.jess.arms.base.c;
import com.jess.arms.di.a.a;
import com.sr.clean.ui.usercenter.activity.AboutInfoActivity;
import com.sr.clean.ui.usercenter.contract.VersionContract;
import com.sr.clean.ui.usercenter.model.AboutInfoModel;
import com.sr.clean.ui.usercenter.model.AboutInfoModel_Factory;
import com.sr.clean.ui.usercenter.presenter.AboutInfoPresenter;
import com.sr.clean.ui.usercenter.presenter.AboutInfoPresenter_Factory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerUserCenterComponent implements UserCenterComponent
{
    /**
     * All eight fields are set once by initialize and never reassigned.
     */
    private Provider<Application> applicationProvider;
    private Provider<d> appManagerProvider;
    private Provider<Gson> gsonProvider;
    private Provider<AboutInfoModel> aboutInfoModelProvider;
    private Provider<VersionContract.VersionView> viewProvider;
    private Provider<RxErrorHandler> errorHandlerProvider;
    private Provider<AboutInfoPresenter> presenterProvider;
    private Provider<i> repositoryManagerProvider;


    /**
     * Private so that instances come only from the builder, which has already rejected null
     * arguments.
     */
    private DaggerUserCenterComponent(a appComponent, VersionContract.VersionView versionView)
    {
        this.initialize(appComponent, versionView);
    }

    public static Builder builder()
    {
        return new DaggerUserCenterComponentBuilder();
    }

    /**
     * Leaf providers are made first because the model and presenter factories capture them when
     * they are created; moving presenterProvider above aboutInfoModelProvider would hand it a
     * null. Only wrappers are made here; no value is fetched.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final a appComponent, final VersionContract.VersionView versionView)
    {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);

        this.gsonProvider = new GsonProvider(appComponent);

        this.applicationProvider = new ApplicationProvider(appComponent);

        // DoubleCheck returns the model built by the first get() on every later call, so the
        // presenter gets one shared model per component.
        this.aboutInfoModelProvider = dagger.internal.DoubleCheck.provider(AboutInfoModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));

        this.viewProvider = dagger.internal.InstanceFactory.create(versionView);

        this.errorHandlerProvider = new RxErrorHandlerProvider(appComponent);

        this.appManagerProvider = new AppManagerProvider(appComponent);

        // The raw cast lets the AboutInfoModel provider fill the VersionContract.VersionModel
        // slot, which holds because AboutInfoModel implements that interface.
        this.presenterProvider = dagger.internal.DoubleCheck.provider(AboutInfoPresenter_Factory.create((Provider) aboutInfoModelProvider, viewProvider, errorHandlerProvider, applicationProvider, appManagerProvider));
    }

    @Override
    public void inject(AboutInfoActivity aboutInfoActivity)
    {
        injectAboutInfoActivity(aboutInfoActivity);
    }

    /**
     * Takes the cached presenter, building it and its model on the first call, and passes it with
     * the activity to c.a; inject ignores the returned activity.
     */
    private AboutInfoActivity injectAboutInfoActivity(AboutInfoActivity aboutInfoActivity)
    {
        c.a(aboutInfoActivity, presenterProvider.get());
        return aboutInfoActivity;
    }

    /**
     * Each setter rejects null at once with a NullPointerException, so a field that is still null
     * at build means its setter was never called.
     */
    private static final class DaggerUserCenterComponentBuilder
            implements Builder
    {
        private a appComponent;
        private VersionContract.VersionView view;

        public Builder initAppComponent(a appComponent)
        {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder initView(VersionContract.VersionView versionView)
        {
            this.view = Preconditions.checkNotNull(versionView);
            return this;
        }

        @Override
        public UserCenterComponent build()
        {
            // The view is checked first, so if neither value was set the IllegalStateException
            // names VersionContract.VersionView.
            Preconditions.checkBuilderRequirement(this.view, VersionContract.VersionView.class);
            Preconditions.checkBuilderRequirement(this.appComponent, a.class);

            return new DaggerUserCenterComponent(appComponent, view);
        }

        /**
         * Both Builder methods delegate to the init methods and return this builder, so either
         * spelling can be chained.
         */
        @Override
        public Builder setView(VersionContract.VersionView versionView)
        {
            return initView(versionView);
        }

        @Override
        public Builder setAppComponent(a appComponent)
        {
            return initAppComponent(appComponent);
        }
    }

    /**
     * Each provider class keeps appComponent and calls one getter afresh on every get(), with no
     * caching; a null result becomes a NullPointerException that fails the inject call asking for
     * it.
     */
    private static class ApplicationProvider
            implements Provider<Application>
    {
        private final a appComponent;

        ApplicationProvider(a appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public Application get()
        {
            return provideApplication();
        }

        /**
         * 提供{@link Application}
         *
         * @return {@link Application}
         */
        public Application provideApplication()
        {
            // Getter a() on appComponent backs the Application binding, which goes to both the
            // model and the presenter factories.
            return Preconditions.checkNotNull(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class AppManagerProvider
            implements Provider<d>
    {
        private final a appComponent;

        AppManagerProvider(a appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public d get()
        {
            return provideAppManager();
        }

        /**
         * 提供{@link d}
         *
         * @return {@link d}
         */
        public d provideAppManager()
        {
            return Preconditions.checkNotNull(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider
            implements Provider<Gson>
    {
        private final a appComponent;

        GsonProvider(a appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get()
        {
            return provideGson();
        }

        /**
         * 提供Gson
         *
         * @return {@link Gson}
         */
        public Gson provideGson()
        {
            return Preconditions.checkNotNull(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider
            implements Provider<i>
    {
        private final a appComponent;

        RepositoryManagerProvider(a appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public i get()
        {
            return provideRepositoryManager();
        }

        /**
         * 提供{@link i}
         *
         * @return {@link i}
         */
        public i provideRepositoryManager()
        {
            return Preconditions.checkNotNull(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler>
    {
        private final a appComponent;

        RxErrorHandlerProvider(a appComponent)
        {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get()
        {
            return provideRxErrorHandler();
        }

        /**
         * 提供{@link RxErrorHandler}
         *
         * @return {@link RxErrorHandler}
         */
        public RxErrorHandler provideRxErrorHandler()
        {
            return Preconditions.checkNotNull(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
