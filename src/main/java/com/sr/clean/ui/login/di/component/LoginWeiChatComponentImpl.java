/*
 * Implements LoginWeiChatComponent by wiring providers together. The Builder collects the view and
 * the com.jess.arms.di.a.a dependency, and initialize turns each into Provider objects. inject
 * then hands the activity and a presenter to com.jess.arms.base.c.a. Each small nested provider
 * reads one value from the dependency on every get and rejects null. The model and presenter
 * providers are wrapped in DoubleCheck, so within one component each is built once, on first use,
 * and then reused; each builder()...build() chain yields a new component with its own model and
 * presenter.
 */
package com.sr.clean.ui.login.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.a.i;
import com.sr.clean.ui.login.activity.LoginWeiChatActivity;
import com.sr.clean.ui.login.contract.loginweichat.LoginWeiChatView;
import com.sr.clean.ui.login.model.LoginWeiChatModel;
import com.sr.clean.ui.login.model.LoginWeiChatModelFactory;
import com.sr.clean.ui.login.presenter.LoginWeiChatPresenter;
import com.sr.clean.ui.login.presenter.LoginWeiChatPresenterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginWeiChatComponentImpl implements LoginWeiChatComponent {
  private Provider<LoginWeiChatView> viewProvider;

  private Provider<i> appComponentProvider;

  private Provider<LoginWeiChatModel> loginWeiChatModelProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<com.jess.arms.a.d> appManagerProvider;

  private Provider<LoginWeiChatPresenter> loginWeiChatPresenterProvider;

  /**
   * Reachable only through Builder.build, which has already checked that both builder fields are
   * non-null.
   */
  private LoginWeiChatComponentImpl(Builder builder) {

    initialize(builder);
  }

  public static LoginWeiChatComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each provider field must be set before it is passed to a factory's
   * create, because create receives the field's value at that moment, and a null passed here would
   * fail only later, on get.
   */
  private void initialize(final Builder builder) {
    this.appComponentProvider = new AppComponentProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck makes the first get build the model through LoginWeiChatModelFactory and makes
    // every later get return that same object, which matches the model's @ActivityScope.
    this.loginWeiChatModelProvider = DoubleCheck.provider(
        LoginWeiChatModelFactory.create(appComponentProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the builder's view object on each get, so no new view is ever
    // created here.
    this.viewProvider = InstanceFactory.create(builder.view);
    // These two providers are passed only to the presenter factory, so they are needed only before
    // the presenter provider is assigned.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    // the model provider is handed over as a provider of the contract type
    this.loginWeiChatPresenterProvider = DoubleCheck.provider(
        LoginWeiChatPresenterFactory.create(
      (Provider) loginWeiChatModelProvider,
      viewProvider,
      rxErrorHandlerProvider,
      applicationProvider,
      appManagerProvider));
  }

  @Override
  public void inject(LoginWeiChatActivity activity) {
    injectLoginWeiChatActivity(activity);
  }

  /**
   * Because the presenter provider is DoubleCheck-wrapped, injecting twice with one component
   * passes the same presenter object both times.
   */
  private LoginWeiChatActivity injectLoginWeiChatActivity(LoginWeiChatActivity instance) {
    com.jess.arms.base.c.a(instance, loginWeiChatPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter rejects null at once through checkNotNull, and build rejects a setter that was
   * never called through checkBuilderRequirement, so the component is never constructed with a
   * missing input.
   */
  private static final class Builder implements LoginWeiChatComponent.Builder {
    private LoginWeiChatView view;

    private com.jess.arms.di.a.a appComponent;

    @Override
    public Builder view(LoginWeiChatView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(com.jess.arms.di.a.a appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public LoginWeiChatComponent build() {
      Preconditions.checkBuilderRequirement(view, LoginWeiChatView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.a.a.class);
      return new LoginWeiChatComponentImpl(this);
    }
  }

  /**
   * This provider and the four below keep the dependency and call one of its methods on every get,
   * with no caching; for example, GsonProvider.get calls f() each time and throws
   * NullPointerException with the message shown if f() returns null.
   */
  private static class AppComponentProvider implements Provider<i> {
    private final com.jess.arms.di.a.a appComponent;

    AppComponentProvider(com.jess.arms.di.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public i get() {
      return Preconditions.checkNotNull(appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.a.a appComponent;

    GsonProvider(com.jess.arms.di.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.a.a appComponent;

    ApplicationProvider(com.jess.arms.di.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.a.a appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<com.jess.arms.a.d> {
    private final com.jess.arms.di.a.a appComponent;

    AppManagerProvider(com.jess.arms.di.a.a appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.a.d get() {
      return Preconditions.checkNotNull(appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
