/*
 * Builds the object graph for the fragment screens. A Builder collects a FragmentModule and an
 * AppComponent, and the constructor sets up a cached provider for the module's `c`. Each public
 * inject method then gives a fragment a presenter built from the bottom up: a get method creates
 * the object through its factory, and its inject helper fills its fields with models from further
 * get methods and with the API service from the AppComponent. Within one component the `c`
 * instance is created once and reused, while presenters and models are built anew on every
 * injection.
 */
package com.sr.clean.app.injector.component;

import com.sr.clean.app.injector.module.FragmentModule;
import com.sr.clean.app.injector.module.FragmentModule_ProvideFragmentFactory;
import com.sr.clean.base.BaseFragment_MembersInjector;
import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.securitycenter.SecurityCenterFragment;
import com.sr.clean.securitycenter.presenter.SecurityCenterPresenterFactory;
import com.sr.clean.securitycenter.presenter.SecurityCenterPresenterImpl;
import com.sr.clean.securitycenter.presenter.SecurityCenterPresenterInjector;
import com.sr.clean.ui.main.fragment.QQImgFragment;
import com.sr.clean.ui.main.fragment.QQVideoFragment;
import com.sr.clean.ui.main.fragment.WXImgCameraFragment;
import com.sr.clean.ui.main.fragment.WXImgChatFragment;
import com.sr.clean.ui.main.fragment.WXImgSaveListFragment;
import com.sr.clean.ui.main.fragment.WXVideoCameraFragment;
import com.sr.clean.ui.main.fragment.WXVideoChatFragment;
import com.sr.clean.ui.main.fragment.WXVideoSaveListFragment;
import com.sr.clean.ui.main.model.CleanMainModel;
import com.sr.clean.ui.main.model.CleanMainModelFactory;
import com.sr.clean.ui.main.model.CleanMainModelMembersInjector;
import com.sr.clean.ui.main.presenter.QQImgPresenter;
import com.sr.clean.ui.main.presenter.QQImgPresenter_Factory;
import com.sr.clean.ui.main.presenter.QQVideoPresenter;
import com.sr.clean.ui.main.presenter.QQVideoPresenter_Factory;
import com.sr.clean.ui.main.presenter.WXCleanImgPresenter;
import com.sr.clean.ui.main.presenter.WXCleanImgPresenter_Factory;
import com.sr.clean.ui.main.presenter.WXCleanSaveListPresenter;
import com.sr.clean.ui.main.presenter.WXCleanSaveListPresenter_Factory;
import com.sr.clean.ui.main.presenter.WXCleanVideoPresenter;
import com.sr.clean.ui.main.presenter.WXCleanVideoPresenter_Factory;
import com.sr.clean.ui.main.presenter.WXImgCameraPresenter;
import com.sr.clean.ui.main.presenter.WXImgCameraPresenter_Factory;
import com.sr.clean.ui.main.presenter.WXVideoCameraPresenter;
import com.sr.clean.ui.main.presenter.WXVideoCameraPresenter_Factory;
import com.sr.clean.ui.main.presenter.WXVideoCleanSaveListPresenter;
import com.sr.clean.ui.main.presenter.WXVideoCleanSaveListPresenter_Factory;
import com.sr.clean.ui.newclean.members.CleanPresenter_MembersInjector;
import com.sr.clean.ui.newclean.members.CleanResultPresenter;
import com.sr.clean.ui.newclean.members.CleanResultPresenter_Factory;
import com.sr.clean.ui.newclean.members.MinePresenter;
import com.sr.clean.ui.newclean.members.MinePresenter_Factory;
import com.sr.clean.ui.newclean.members.MinePresenter_MembersInjector;
import com.sr.clean.ui.newclean.presenter.MinePresenterFactory;
import com.sr.clean.ui.newclean.presenter.NewPlusCleanMainPresenter;
import com.sr.clean.ui.newclean.presenter.NewPlusCleanMainPresenterFactory;
import com.sr.clean.ui.newclean.presenter.NewPlusCleanMainPresenterMembersInjector;
import com.sr.clean.ui.newclean.fragment.MineFragment;
import com.sr.clean.ui.newclean.fragment.NewPlusCleanMainFragment;
import com.sr.clean.ui.newclean.fragment.ScanFragment;
import com.sr.clean.ui.tool.wechat.fragment.WXFileFragment;
import com.sr.clean.ui.tool.wechat.presenter.WXCleanFilePresenter;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanAudPresenter_Factory;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.c;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from Builder.build(), because the constructor is private.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * DoubleCheck wraps this provider in initialize, so the module factory runs at most once per
   * component and every get() returns the same `c`.
   */
  private Provider<c> provideFragmentProvider;

  /**
   * Every API service lookup on this goes through Preconditions.checkNotNull, so a null service
   * fails the injection with a NullPointerException instead of leaving a field null.
   */
  private final AppComponent appComponent;

  /**
   * Reached only from Builder.build(), which has already checked that both arguments were
   * supplied.
   */
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(fragmentModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call builds a new CleanResultPresenter from the shared `c` and then sets its API service,
   * so every NewPlusCleanMainPresenter gets its own instance.
   */
  private CleanResultPresenter getNewScanModel() {
    return injectNewScanModel(
        CleanResultPresenter_Factory.newInstance(provideFragmentProvider.get()));
  }

  private NewPlusCleanMainPresenter getNewPlusCleanMainPresenter() {
    // Created with no arguments; its model and its preference helper are set afterwards in
    // injectNewPlusCleanMainPresenter.
    return injectNewPlusCleanMainPresenter(NewPlusCleanMainPresenterFactory.newPresenter());
  }

  /**
   * Each call returns a distinct model. For example, injecting WXImgCameraFragment and then
   * QQImgFragment creates two separate CleanMainModel objects, and both wrap the same `c`.
   */
  private CleanMainModel getCleanMainModel() {
    return injectCleanMainModel(
        CleanMainModelFactory.create(provideFragmentProvider.get()));
  }

  /**
   * This method and the eight below it follow one pattern: a no-argument factory builds the
   * presenter, and its inject helper sets mModel to a new CleanMainModel.
   */
  private WXCleanSaveListPresenter getWXCleanSaveListPresenter() {
    return injectWXCleanSaveListPresenter(WXCleanSaveListPresenter_Factory.newInstance());
  }

  private WXImgCameraPresenter getWXImgCameraPresenter() {
    return injectWXImgCameraPresenter(WXImgCameraPresenter_Factory.newInstance());
  }

  private WXCleanImgPresenter getWXCleanImgPresenter() {
    return injectWXCleanImgPresenter(WXCleanImgPresenter_Factory.newInstance());
  }

  private WXVideoCleanSaveListPresenter getWXVideoCleanSaveListPresenter() {
    return injectWXVideoCleanSaveListPresenter(WXVideoCleanSaveListPresenter_Factory.newInstance());
  }

  private WXCleanVideoPresenter getWXCleanVideoPresenter() {
    return injectWXCleanVideoPresenter(WXCleanVideoPresenter_Factory.newInstance());
  }

  private WXVideoCameraPresenter getWXVideoCameraPresenter() {
    return injectWXVideoCameraPresenter(WXVideoCameraPresenter_Factory.newInstance());
  }

  private WXCleanFilePresenter getWXCleanFilePresenter() {
    return injectWXCleanFilePresenter(WechatCleanAudPresenter_Factory.newInstance());
  }

  private QQImgPresenter getQQImgPresenter() {
    return injectQQImgPresenter(QQImgPresenter_Factory.newInstance());
  }

  private QQVideoPresenter getQQVideoPresenter() {
    return injectQQVideoPresenter(QQVideoPresenter_Factory.newInstance());
  }

  /**
   * Returns the MinePresenter from the members package, built from the shared `c`. It serves as
   * the model for the newclean MinePresenter and for SecurityCenterPresenterImpl, and each of them
   * receives a separate instance.
   */
  private MinePresenter getNewMineModel() {
    return injectNewMineModel(
        MinePresenter_Factory.newInstance(provideFragmentProvider.get()));
  }

  /**
   * The name is fully qualified because the simple name MinePresenter is imported from the members
   * package; this is the presenter that MineFragment receives.
   */
  private com.sr.clean.ui.newclean.presenter.MinePresenter getMinePresenter() {
    return injectMinePresenter(MinePresenterFactory.newPresenter());
  }

  /**
   * Plain construction; injectSecurityCenterPresenter supplies the model afterwards.
   */
  private SecurityCenterPresenterImpl getSecurityCenterPresenter() {
    return injectSecurityCenterPresenter(SecurityCenterPresenterFactory.newSecurityCenterPresenterImpl());
  }

  /**
   * This must run inside the constructor before any get method, because several factories read
   * provideFragmentProvider, which stays null until it is assigned here.
   */
  private void initialize(final FragmentModule fragmentModuleParam,
      final AppComponent appComponentParam) {
    this.provideFragmentProvider = DoubleCheck.provider(
        FragmentModule_ProvideFragmentFactory.create(fragmentModuleParam));

  }

  /**
   * Returns the same `c` on every call for this component, through the DoubleCheck cache.
   */
  @Override
  public c getFragment() {
    return provideFragmentProvider.get();
  }

  /**
   * Each inject override delegates to a private helper that sets the fragment's mPresenter.
   * Calling inject again builds a fresh presenter graph.
   */
  @Override
  public void inject(NewPlusCleanMainFragment fragment) {
    injectNewPlusCleanMainFragment(fragment);
  }

  @Override
  public void inject(WXImgSaveListFragment fragment) {
    injectWXImgSaveListFragment(fragment);
  }

  @Override
  public void inject(WXImgCameraFragment fragment) {
    injectWXImgCameraFragment(fragment);
  }

  @Override
  public void inject(WXImgChatFragment fragment) {
    injectWXImgChatFragment(fragment);
  }

  @Override
  public void inject(WXVideoSaveListFragment fragment) {
    injectWXVideoSaveListFragment(fragment);
  }

  @Override
  public void inject(WXVideoChatFragment fragment) {
    injectWXVideoChatFragment(fragment);
  }

  @Override
  public void inject(WXVideoCameraFragment fragment) {
    injectWXVideoCameraFragment(fragment);
  }

  @Override
  public void inject(WXFileFragment fragment) {
    injectWXFileFragment(fragment);
  }

  @Override
  public void inject(QQImgFragment fragment) {
    injectQQImgFragment(fragment);
  }

  @Override
  public void inject(QQVideoFragment fragment) {
    injectQQVideoFragment(fragment);
  }

  @Override
  public void inject(ScanFragment fragment) {

  }

  @Override
  public void inject(MineFragment fragment) {
    injectMineFragment(fragment);
  }

  @Override
  public void inject(SecurityCenterFragment fragment) {
    injectSecurityCenterFragment(fragment);
  }

  /**
   * Throws a NullPointerException with the given message if the AppComponent returns no API
   * service.
   */
  private CleanResultPresenter injectNewScanModel(CleanResultPresenter instance) {
    CleanPresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Sets mModel to a new CleanResultPresenter and spHelper to a new NoClearSPHelper, so no two
   * presenters share either object.
   */
  private NewPlusCleanMainPresenter injectNewPlusCleanMainPresenter(
      NewPlusCleanMainPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getNewScanModel());
    NewPlusCleanMainPresenterMembersInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  /**
   * Builds the whole chain for this screen: the fragment gets a NewPlusCleanMainPresenter, whose
   * model is a CleanResultPresenter built from `c` and the API service.
   */
  private NewPlusCleanMainFragment injectNewPlusCleanMainFragment(
      NewPlusCleanMainFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getNewPlusCleanMainPresenter());
    return instance;
  }

  /**
   * Applies the same null check as injectNewScanModel; the API service is the only field set after
   * construction.
   */
  private CleanMainModel injectCleanMainModel(CleanMainModel instance) {
    CleanMainModelMembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private WXCleanSaveListPresenter injectWXCleanSaveListPresenter(
      WXCleanSaveListPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  /**
   * The fragment helpers for the WX and QQ screens take two steps: build the presenter through its
   * get method, then set it as the fragment's mPresenter.
   */
  private WXImgSaveListFragment injectWXImgSaveListFragment(WXImgSaveListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWXCleanSaveListPresenter());
    return instance;
  }

  private WXImgCameraPresenter injectWXImgCameraPresenter(WXImgCameraPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  private WXImgCameraFragment injectWXImgCameraFragment(WXImgCameraFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWXImgCameraPresenter());
    return instance;
  }

  private WXCleanImgPresenter injectWXCleanImgPresenter(WXCleanImgPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  private WXImgChatFragment injectWXImgChatFragment(WXImgChatFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWXCleanImgPresenter());
    return instance;
  }

  private WXVideoCleanSaveListPresenter injectWXVideoCleanSaveListPresenter(
      WXVideoCleanSaveListPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  private WXVideoSaveListFragment injectWXVideoSaveListFragment(WXVideoSaveListFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWXVideoCleanSaveListPresenter());
    return instance;
  }

  private WXCleanVideoPresenter injectWXCleanVideoPresenter(WXCleanVideoPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  private WXVideoChatFragment injectWXVideoChatFragment(WXVideoChatFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWXCleanVideoPresenter());
    return instance;
  }

  private WXVideoCameraPresenter injectWXVideoCameraPresenter(WXVideoCameraPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  private WXVideoCameraFragment injectWXVideoCameraFragment(WXVideoCameraFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWXVideoCameraPresenter());
    return instance;
  }

  private WXCleanFilePresenter injectWXCleanFilePresenter(WXCleanFilePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  private WXFileFragment injectWXFileFragment(WXFileFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getWXCleanFilePresenter());
    return instance;
  }

  private QQImgPresenter injectQQImgPresenter(QQImgPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  private QQImgFragment injectQQImgFragment(QQImgFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getQQImgPresenter());
    return instance;
  }

  private QQVideoPresenter injectQQVideoPresenter(QQVideoPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getCleanMainModel());
    return instance;
  }

  private QQVideoFragment injectQQVideoFragment(QQVideoFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getQQVideoPresenter());
    return instance;
  }

  /**
   * Reads the API service from the AppComponent twice, once for the CleanPresenter injector and
   * once for the MinePresenter injector, and either null check can throw.
   */
  private MinePresenter injectNewMineModel(MinePresenter instance) {
    CleanPresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
    MinePresenter_MembersInjector.injectApiService(instance, Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Its mModel is a new members MinePresenter, whereas the WX and QQ presenters receive a
   * CleanMainModel.
   */
  private com.sr.clean.ui.newclean.presenter.MinePresenter injectMinePresenter(
      com.sr.clean.ui.newclean.presenter.MinePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getNewMineModel());
    return instance;
  }

  private MineFragment injectMineFragment(MineFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getMinePresenter());
    return instance;
  }

  /**
   * Sets the model through SecurityCenterPresenterInjector.setModel instead of the RxPresenter
   * injector, using the same kind of model as MineFragment's presenter but a separate instance.
   */
  private SecurityCenterPresenterImpl injectSecurityCenterPresenter(
      SecurityCenterPresenterImpl instance) {
    SecurityCenterPresenterInjector.setModel(instance, getNewMineModel());
    return instance;
  }

  /**
   * The fragment itself still goes through BaseFragment_MembersInjector, like the other screens.
   */
  private SecurityCenterFragment injectSecurityCenterFragment(SecurityCenterFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, getSecurityCenterPresenter());
    return instance;
  }

  /**
   * Both setters must be called before build(), in either order, because each one only stores its
   * argument.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Rejects null at once with a NullPointerException; calling the setter again replaces the
     * earlier module.
     */
    public Builder fragmentModule(FragmentModule fragmentModule) {
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws if a dependency was never set. For example, builder().appComponent(app).build() fails
     * because the FragmentModule is missing.
     */
    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFragmentComponent(fragmentModule, appComponent);
    }
  }
}
