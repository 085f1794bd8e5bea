/*
 * Builds the presenter and model graph for the screens of the app, one component per activity.
 * Builder collects an ActivityModule and an AppComponent; the constructor stores the app component
 * and wraps the module's activity lookup in a caching provider. Most public inject overloads go to
 * a private injectX method, which calls getXPresenter to create the presenter from the cached
 * activity. injectXPresenter then sets a model, usually a fresh MainModel whose api fields come
 * from the app component, and sometimes a new NoClearSPHelper, before the finished presenter is
 * set on the activity. Only the activity is cached, so every injection creates new presenters,
 * models and helpers.
 */
package com.sr.clean.app.injector.component;

import com.sr.clean.app.injector.module.ActivityModule;
import com.sr.clean.app.injector.module.ActivityModule_GetActivityFactory;
import com.sr.clean.base.BaseActivity_MembersInjector;
import com.sr.clean.base.RxPresenter_MembersInjector;
import com.sr.clean.securitycenter.function.presenter.CameraScanPresenter;
import com.sr.clean.securitycenter.function.presenter.PayEnvironmentPresenter;
import com.sr.clean.securitycenter.function.presenter.VirusLibraryUpdatePresenter;
import com.sr.clean.securitycenter.function.presenter.WiFiSecurityResultPresenter;
import com.sr.clean.securitycenter.function.presenter.WiFiSecurityScanPresenter;
import com.sr.clean.ui.external.wifi.ExternalSceneActivity;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.finish.presenter.CleanFinishPlusPresenter;
import com.sr.clean.ui.main.activity.CleanBigFileActivity;
import com.sr.clean.ui.main.activity.CleanInstallPackageActivity;
import com.sr.clean.ui.main.activity.CleanMusicManageActivity;
import com.sr.clean.ui.main.activity.CleanVideoManageActivity;
import com.sr.clean.ui.main.activity.FileManagerHomeActivity;
import com.sr.clean.ui.main.activity.ImageActivity;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.MainActivityInjector;
import com.sr.clean.ui.main.activity.NetWorkActivity;
import com.sr.clean.ui.main.activity.PhoneAccessActivity;
import com.sr.clean.ui.main.activity.PhoneCoolingActivity;
import com.sr.clean.ui.main.activity.PhoneThinActivity;
import com.sr.clean.ui.main.activity.PhoneThinResultActivity;
import com.sr.clean.ui.main.activity.PreviewImageActivity;
import com.sr.clean.ui.main.activity.QuestionReportActivity;
import com.sr.clean.ui.main.activity.SoftManageActivity;
import com.sr.clean.ui.main.activity.SplashADActivity;
import com.sr.clean.ui.main.activity.SplashADActivityInjector;
import com.sr.clean.ui.main.activity.SplashADHotActivity;
import com.sr.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.sr.clean.ui.main.activity.WhiteListSettingActivity;
import com.sr.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.sr.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.sr.clean.ui.main.model.CleanBigFileModel;
import com.sr.clean.ui.main.model.MainModel;
import com.sr.clean.ui.main.model.PhoneCoolingModel;
import com.sr.clean.ui.main.model.QuestionReportModel;
import com.sr.clean.ui.main.model.QuestionReportModelMembersInjector;
import com.sr.clean.ui.main.presenter.CleanBigFilePresenter;
import com.sr.clean.ui.main.presenter.CleanInstallPackagePresenter;
import com.sr.clean.ui.main.presenter.CleanMusicFilePresenter;
import com.sr.clean.ui.main.presenter.CleanVideoManagePresenter;
import com.sr.clean.ui.main.presenter.FileManagerHomePresenter;
import com.sr.clean.ui.main.presenter.FileManagerHomePresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.ImageListPresenter;
import com.sr.clean.ui.main.presenter.ImageListPresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.ImagePreviewPresenter;
import com.sr.clean.ui.main.presenter.ImagePreviewPresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.MainPresenter;
import com.sr.clean.ui.main.presenter.NetWorkPresenter;
import com.sr.clean.ui.main.presenter.NetWorkPresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.PhoneAccessPresenter;
import com.sr.clean.ui.main.presenter.PhoneAccessPresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.PhoneCoolingPresenter;
import com.sr.clean.ui.main.presenter.PhoneThinPresenter;
import com.sr.clean.ui.main.presenter.PhoneThinResultPresenter;
import com.sr.clean.ui.main.presenter.QuestionReportPresenter;
import com.sr.clean.ui.main.presenter.QuestionReportPresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.SoftManagePresenter;
import com.sr.clean.ui.main.presenter.SplashHotPresenter;
import com.sr.clean.ui.main.presenter.SplashHotPresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.SplashPresenter;
import com.sr.clean.ui.main.presenter.SplashPresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.WhiteListIntallPackagePresenter;
import com.sr.clean.ui.main.presenter.WhiteListSettingPresenter;
import com.sr.clean.ui.main.presenter.WhiteListSettingPresenter_MembersInjector;
import com.sr.clean.ui.main.presenter.WhiteListSpeedAddPresenter;
import com.sr.clean.ui.main.presenter.WhiteListSpeedPresenter;
import com.sr.clean.ui.newclean.activity.SpeedUpResultActivity;
import com.sr.clean.ui.newclean.members.CleanPresenter_MembersInjector;
import com.sr.clean.ui.newclean.presenter.ActivityPresenter;
import com.sr.clean.ui.newclean.presenter.ExternalScenePresenter;
import com.sr.clean.ui.tool.qq.presenter.QQCleanAudPresenter;
import com.sr.clean.ui.tool.qq.presenter.QQCleanAudPresenterMembersInjector;
import com.sr.clean.ui.tool.qq.presenter.QQCleanFilePresenter;
import com.sr.clean.ui.tool.qq.presenter.QQCleanFilePresenterMembersInjector;
import com.sr.clean.ui.tool.qq.presenter.QQCleanHomePresenter;
import com.sr.clean.ui.tool.qq.presenter.QQCleanHomePresenterMembersInjector;
import com.sr.clean.ui.tool.qq.activity.QQCleanAudActivity;
import com.sr.clean.ui.tool.qq.activity.QQCleanFileActivity;
import com.sr.clean.ui.tool.qq.activity.QQCleanHomeActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanAudActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanFileActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.sr.clean.ui.tool.wechat.presenter.PresenterMembersInjector;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanFilePresenter;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanPresenter;
import com.sr.clean.ui.tool.wechat.presenter.WechatCleanPresenter_MembersInjector;
import com.sr.clean.ui.tool.wechat.presenter.WechatDeletePresenter;
import com.sr.clean.ui.tool.wechat.presenter.WechatDeletePresenter_MembersInjector;
import com.sr.clean.ui.usercenter.activity.FeedBackActivity;
import com.sr.clean.ui.usercenter.activity.PermissionActivity;
import com.sr.clean.ui.usercenter.activity.UserLoadH5Activity;
import com.sr.clean.ui.usercenter.presenter.FeedBackPresenter;
import com.sr.clean.ui.usercenter.presenter.FeedBackPresenter_MembersInjector;
import com.sr.clean.ui.usercenter.presenter.UserLoadH5Presenter;
import com.sr.clean.utils.prefs.NoClearSPHelper;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import javax.inject.Provider;

/**
 * Serves one activity for as long as the component lives. The constructor is private, so an
 * instance is reached only through builder().
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set once in initialize and read by every getXPresenter and getXModel, and by getActivity. The
   * constructor assigns it before any public method can run, so no injection sees it null.
   */
  private Provider<RxAppCompatActivity> getActivityProvider;

  /**
   * Source of the api user service. Each read goes through Preconditions.checkNotNull, so a null
   * from the app component ends the injection with a NullPointerException rather than leaving a
   * null field behind.
   */
  private final AppComponent appComponent;

  /**
   * Only Builder.build calls this, after it has checked that both arguments were supplied.
   */
  private DaggerActivityComponent(
      ActivityModule activityModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    // initialize reads only the module. The app component is used later, through the field, each
    // time a model or presenter needs the api user service.
    initialize(activityModuleParam, appComponentParam);
  }

  /**
   * Usage: call activityModule and appComponent on the returned Builder, then build; leaving out
   * either one makes build throw.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new MainModel on every call, from the cached activity, then fills its two api fields
   * in injectMainModel. Presenters never share a model: two screens injected through one component
   * get two separate MainModel objects.
   */
  private MainModel getMainModel() {
    return injectMainModel(
        com.sr.clean.ui.main.model.MainModelFactory.newInstance(getActivityProvider.get()));
  }

  /**
   * The presenter is constructed with the activity first, and its model is set only afterwards by
   * injectMainPresenter, so anything its constructor does cannot see the model yet.
   */
  private MainPresenter getMainPresenter() {
    return injectMainPresenter(
        com.sr.clean.ui.main.presenter.MainPresenter_Factory.newInstance(getActivityProvider.get()));
  }

  /**
   * The factory takes no activity, but the model still comes from getMainModel, so this path still
   * reads the activity provider and the api user service.
   */
  private CleanFinishPlusPresenter getCleanFinishPlusPresenter() {
    return injectCleanFinishPlusPresenter(com.sr.clean.ui.finish.presenter.CleanFinishPlusPresenterFactory
        .newInstance());
  }

  /**
   * Built with a plain constructor call and given only the cached activity; no members injector
   * runs on it, so it receives no api service.
   */
  private com.sr.clean.ui.usercenter.model.UserCenterModel getLoadH5Model() {
    return new com.sr.clean.ui.usercenter.model.UserCenterModel(getActivityProvider.get());
  }

  /**
   * Made without an activity; its only dependency is the UserCenterModel set in
   * injectLoadH5Presenter.
   */
  private UserLoadH5Presenter getLoadH5Presenter() {
    return injectLoadH5Presenter(
        com.sr.clean.ui.usercenter.presenter.UserLoadH5Presenter_Factory.newInstance());
  }

  /**
   * This path reads getActivityProvider twice, here and inside getMainModel. Both reads yield the
   * same activity because the provider caches it.
   */
  private SplashPresenter getSplashPresenter() {
    return injectSplashPresenter(
        com.sr.clean.ui.main.presenter.SplashPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * injectFileManagerHomePresenter gives the result a MainModel and a NoClearSPHelper of its own.
   */
  private FileManagerHomePresenter getFileManagerHomePresenter() {
    return injectFileManagerHomePresenter(
        com.sr.clean.ui.main.presenter.FileManagerHomePresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The activity goes in here; a fresh MainModel and NoClearSPHelper are added in
   * injectImageListPresenter.
   */
  private ImageListPresenter getImageListPresenter() {
    return injectImageListPresenter(
        com.sr.clean.ui.main.presenter.ImageListPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * Only a MainModel is added afterwards; this presenter receives no preferences helper.
   */
  private CleanInstallPackagePresenter getCleanInstallPackagePresenter() {
    return injectCleanInstallPackagePresenter(
        com.sr.clean.ui.main.presenter.CleanInstallPackagePresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * Wired the same way as the install-package presenter: the activity goes in and a MainModel is
   * set, with no helper.
   */
  private CleanMusicFilePresenter getCleanMusicFilePresenter() {
    return injectCleanMusicFilePresenter(
        com.sr.clean.ui.main.presenter.CleanMusicFilePresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The preview presenter gets the activity here, then a MainModel and a NoClearSPHelper separate
   * from the one on the image list presenter.
   */
  private ImagePreviewPresenter getImagePreviewPresenter() {
    return injectImagePreviewPresenter(
        com.sr.clean.ui.main.presenter.ImagePreviewPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  private CleanVideoManagePresenter getCleanVideoManagePresenter() {
    return injectCleanVideoManagePresenter(
        com.sr.clean.ui.main.presenter.CleanVideoManagePresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The activity goes in, then injectWhiteListIntallPackagePresenter sets a MainModel and nothing
   * else.
   */
  private WhiteListIntallPackagePresenter getWhiteListIntallPackagePresenter() {
    return injectWhiteListIntallPackagePresenter(
        com.sr.clean.ui.main.presenter.WhiteListIntallPackagePresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The speed-add and speed-manage screens each build their own presenter and model. Changes held
   * in one model are not seen by the other through this component.
   */
  private WhiteListSpeedAddPresenter getWhiteListSpeedAddPresenter() {
    return injectWhiteListSpeedAddPresenter(
        com.sr.clean.ui.main.presenter.WhiteListSpeedAddPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  private WhiteListSpeedPresenter getWhiteListSpeedPresenter() {
    return injectWhiteListSpeedPresenter(
        com.sr.clean.ui.main.presenter.WhiteListSpeedPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The access presenter gets a NoClearSPHelper beside its MainModel, through injectMSPHelper.
   */
  private PhoneAccessPresenter getPhoneAccessPresenter() {
    return injectPhoneAccessPresenter(
        com.sr.clean.ui.main.presenter.PhoneAccessPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The feedback presenter's helper goes in through
   * FeedBackPresenter_MembersInjector.injectSpHelper; the other dependency is the usual MainModel.
   */
  private FeedBackPresenter getFeedBackPresenter() {
    return injectFeedBackPresenter(
        com.sr.clean.ui.usercenter.presenter.FeedBackPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The activity is passed here, but injectPhoneCoolingPresenter sets a PhoneCoolingModel made
   * with new rather than a MainModel, so this component reads no api user service for this screen.
   */
  private PhoneCoolingPresenter getPhoneCoolingPresenter() {
    return injectPhoneCoolingPresenter(
        com.sr.clean.ui.main.presenter.PhoneCoolingPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * Builds a QuestionReportModel from the cached activity. Unlike MainModel it receives only one
   * api field, in injectQuestionReportMode.
   */
  private QuestionReportModel getQuestionReportMode() {
    return injectQuestionReportMode(
        com.sr.clean.ui.main.model.QuestionReportModelFactory.newInstance(getActivityProvider.get()));
  }

  /**
   * This presenter gets its own QuestionReportModel and also takes the api user service directly.
   * One injection therefore calls appComponent.getApiUserService twice, once for the model and
   * once for the presenter.
   */
  private QuestionReportPresenter getQuestionReportPresenter() {
    return injectQuestionReportPresenter(
        com.sr.clean.ui.main.presenter.QuestionReportPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * No activity reaches this presenter or its model: the factory takes no argument and
   * injectCleanBigFilePresenter sets a new CleanBigFileModel, so the activity provider is never
   * read on this path.
   */
  private CleanBigFilePresenter getCleanBigFilePresenter() {
    return injectCleanBigFilePresenter(
        com.sr.clean.ui.main.presenter.CleanBigFilePresenter_Factory.newInstance());
  }

  /**
   * The thin screen and its result screen each get a separate presenter and MainModel; this
   * component passes no state between them.
   */
  private PhoneThinPresenter getPhoneThinPresenter() {
    return injectPhoneThinPresenter(
        com.sr.clean.ui.main.presenter.PhoneThinPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  private PhoneThinResultPresenter getPhoneThinResultPresenter() {
    return injectPhoneThinResultPresenter(
        com.sr.clean.ui.main.presenter.PhoneThinResultPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The activity goes in, then a MainModel; no helper is set.
   */
  private SoftManagePresenter getSoftManagePresenter() {
    return injectSoftManagePresenter(
        com.sr.clean.ui.main.presenter.SoftManagePresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * Created by WechatCleanPresenter_Factory2.provideCleanPresenter rather than a newInstance
   * method. The result is still given a MainModel and a NoClearSPHelper.
   */
  private WechatCleanPresenter getWechatCleanHomePresenter() {
    return injectWechatCleanHomePresenter(
        com.sr.clean.ui.tool.wechat.presenter.WechatCleanPresenter_Factory2.provideCleanPresenter(
            getActivityProvider.get()));
  }

  /**
   * The aud screen is given a WechatDeletePresenter, which injectWechatCleanAudPresenter fills
   * with a MainModel and a NoClearSPHelper.
   */
  private WechatDeletePresenter getWechatCleanAudPresenter() {
    return injectWechatCleanAudPresenter(
        com.sr.clean.ui.tool.wechat.presenter.WechatDeletePresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The WechatCleanFilePresenter comes from WechatCleanPresenter_Factory.newInstance, and its
   * helper is set through PresenterMembersInjector rather than a presenter-specific injector.
   */
  private WechatCleanFilePresenter getWechatCleanFilePresenter() {
    return injectWechatCleanFilePresenter(
        com.sr.clean.ui.tool.wechat.presenter.WechatCleanPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * Each of the three QQ presenters is built from the cached activity, then given a MainModel and
   * a NoClearSPHelper through its own members injector.
   */
  private QQCleanHomePresenter getQQCleanHomePresenter() {
    return injectQQCleanHomePresenter(
        com.sr.clean.ui.tool.qq.presenter.QQCleanHomePresenterFactory.newInstance(getActivityProvider.get()));
  }

  private QQCleanFilePresenter getQQCleanFilePresenter() {
    return injectQQCleanFilePresenter(
        com.sr.clean.ui.tool.qq.presenter.QQCleanFilePresenterFactory.newInstance(getActivityProvider.get()));
  }

  private QQCleanAudPresenter getQQCleanAudPresenter() {
    return injectQQCleanAudPresenter(
        com.sr.clean.ui.tool.qq.presenter.QQCleanAudPresenterFactory.newInstance(getActivityProvider.get()));
  }

  /**
   * The hot splash presenter is wired like the cold one: the activity goes in, then a MainModel
   * and a NoClearSPHelper through injectMSPHelper.
   */
  private SplashHotPresenter getSplashHotPresenter() {
    return injectSplashHotPresenter(
        com.sr.clean.ui.main.presenter.SplashHotPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The network presenter takes the activity, a MainModel and its own NoClearSPHelper.
   */
  private NetWorkPresenter getNetWorkPresenter() {
    return injectNetWorkPresenter(
        com.sr.clean.ui.main.presenter.NetWorkPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The activity goes in here; injectWhiteListSettingPresenter adds a MainModel and a
   * NoClearSPHelper.
   */
  private WhiteListSettingPresenter getWhiteListSettingPresenter() {
    return injectWhiteListSettingPresenter(
        com.sr.clean.ui.main.presenter.WhiteListSettingPresenter_Factory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The speed-up result screen uses ActivityPresenter, made by PresenterFactory; only a MainModel
   * is set on it.
   */
  private ActivityPresenter getSpeedUpResultPresenter() {
    return injectSpeedUpResultPresenter(
        com.sr.clean.ui.newclean.presenter.PresenterFactory.newInstance(getActivityProvider.get()));
  }

  /**
   * The activity goes in, then a MainModel; the external-scene presenter gets no helper.
   */
  private ExternalScenePresenter getExternalScenePresenter() {
    return injectExternalScenePresenter(
        com.sr.clean.ui.newclean.presenter.ExternalScenePresenterFactory.newInstance(
            getActivityProvider.get()));
  }

  /**
   * The security-center presenters use the factories' newXxxPresenter methods, but their wiring
   * matches the others: activity in, then a fresh MainModel set as the model.
   */
  private com.sr.clean.securitycenter.function.presenter.CameraScanPresenter
      getCameraScanPresenter() {
    return injectCameraScanPresenter(
        com.sr.clean.securitycenter.function.presenter.CameraScanPresenterFactory.newCameraScanPresenter(
            getActivityProvider.get()));
  }

  private com.sr.clean.securitycenter.function.presenter.PayEnvironmentPresenter
      getPayEnvironmentPresenter() {
    return injectPayEnvironmentPresenter(
        com.sr.clean.securitycenter.function.presenter.PayEnvironmentPresenterFactory.newPayEnvironmentPresenter(
            getActivityProvider.get()));
  }

  private com.sr.clean.securitycenter.function.presenter.VirusLibraryUpdatePresenter
      getVirusLibraryUpdatePresenter() {
    return injectVirusLibraryUpdatePresenter(
        com.sr.clean.securitycenter.function.presenter.VirusLibraryUpdatePresenterFactory
            .newVirusLibraryUpdatePresenter(getActivityProvider.get()));
  }

  private com.sr.clean.securitycenter.function.presenter.WiFiSecurityScanPresenter
      getWiFiSecurityScanPresenter() {
    return injectWiFiSecurityScanPresenter(
        com.sr.clean.securitycenter.function.presenter.WiFiSecurityScanPresenterFactory
            .newWiFiSecurityScanPresenter(getActivityProvider.get()));
  }

  private com.sr.clean.securitycenter.function.presenter.WiFiSecurityResultPresenter
      getWiFiSecurityResultPresenter() {
    return injectWiFiSecurityResultPresenter(
        com.sr.clean.securitycenter.function.presenter.WiFiSecurityResultPresenterFactory
            .newWiFiSecurityResultPresenter(getActivityProvider.get()));
  }

  /**
   * DoubleCheck.provider makes the module's activity method run at most once per component, on the
   * first get(), and every later get() returns that same object, with the first call guarded for
   * concurrent use.
   */
  private void initialize(
      final ActivityModule activityModuleParam, final AppComponent appComponentParam) {
    this.getActivityProvider =
        dagger.internal.DoubleCheck.provider(ActivityModule_GetActivityFactory.create(activityModuleParam));
  }


  /**
   * Returns the cached activity. The first call here, or in any injection, is the one that asks
   * the module for it.
   */
  @Override
  public RxAppCompatActivity getActivity() {
    return getActivityProvider.get();
  }

  /**
   * Trace for one call: getMainPresenter builds the presenter from the activity, getMainModel
   * builds a model from the same activity, and injectMainModel reads getApiUserService twice. The
   * model goes on the presenter, the presenter goes on the activity, then a new NoClearSPHelper
   * goes on the activity. One call makes one presenter, one model and one helper.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    injectMainActivity(mainActivity);
  }

  /**
   * The finish screen's presenter gets its model through
   * CleanFinishPlusPresenterMembersInjector.injectModel, not the RxPresenter injector used by most
   * screens.
   */
  @Override
  public void inject(NewCleanFinishPlusActivity newCleanFinishPlusActivity) {
    injectNewCleanFinishPlusActivity(newCleanFinishPlusActivity);
  }

  /**
   * The result is a UserLoadH5Presenter holding a UserCenterModel; no MainModel and no api service
   * take part.
   */
  @Override
  public void inject(UserLoadH5Activity userLoadH5Activity) {
    injectUserLoadH5Activity(userLoadH5Activity);
  }

  /**
   * The presenter and the activity each receive a NoClearSPHelper. They are two separate objects,
   * since each is made with new.
   */
  @Override
  public void inject(SplashADActivity splashADActivity) {
    injectSplashADActivity(splashADActivity);
  }

  @Override
  public void inject(PermissionActivity permissionActivity) {
  }

  @Override
  public void inject(FileManagerHomeActivity fileManagerHomeActivity) {
    injectFileManagerHomeActivity(fileManagerHomeActivity);
  }

  @Override
  public void inject(ImageActivity imageActivity) {
    injectImageActivity(imageActivity);
  }

  @Override
  public void inject(CleanInstallPackageActivity cleanInstallPackageActivity) {
    injectCleanInstallPackageActivity(cleanInstallPackageActivity);
  }

  @Override
  public void inject(CleanMusicManageActivity cleanMusicManageActivity) {
    injectCleanMusicManageActivity(cleanMusicManageActivity);
  }

  @Override
  public void inject(PreviewImageActivity previewImageActivity) {
    injectPreviewImageActivity(previewImageActivity);
  }

  @Override
  public void inject(CleanVideoManageActivity cleanVideoManageActivity) {
    injectCleanVideoManageActivity(cleanVideoManageActivity);
  }

  @Override
  public void inject(WhiteListInstallPackgeManageActivity whiteListInstallPackgeManageActivity) {
    injectWhiteListInstallPackgeManageActivity(whiteListInstallPackgeManageActivity);
  }

  @Override
  public void inject(WhiteListSpeedAddActivity whiteListSpeedAddActivity) {
    injectWhiteListSpeedAddActivity(whiteListSpeedAddActivity);
  }

  @Override
  public void inject(WhiteListSpeedManageActivity whiteListSpeedManageActivity) {
    injectWhiteListSpeedManageActivity(whiteListSpeedManageActivity);
  }

  @Override
  public void inject(PhoneAccessActivity phoneAccessActivity) {
    injectPhoneAccessActivity(phoneAccessActivity);
  }

  @Override
  public void inject(FeedBackActivity feedBackActivity) {
    injectFeedBackActivity(feedBackActivity);
  }

  /**
   * This screen's presenter holds a PhoneCoolingModel, not a MainModel, unlike most screens here.
   */
  @Override
  public void inject(PhoneCoolingActivity phoneCoolingActivity) {
    injectPhoneCoolingActivity(phoneCoolingActivity);
  }

  /**
   * Two api service reads happen per call: one into the QuestionReportModel, one into the
   * presenter's service field.
   */
  @Override
  public void inject(QuestionReportActivity questionReportActivity) {
    injectQuestionReportActivity(questionReportActivity);
  }

  /**
   * This injection never reads the cached activity or the app component; it builds only objects
   * that need neither.
   */
  @Override
  public void inject(CleanBigFileActivity cleanBigFileActivity) {
    injectCleanBigFileActivity(cleanBigFileActivity);
  }

  @Override
  public void inject(PhoneThinActivity phoneThinActivity) {
    injectPhoneThinActivity(phoneThinActivity);
  }

  @Override
  public void inject(PhoneThinResultActivity phoneThinResultActivity) {
    injectPhoneThinResultActivity(phoneThinResultActivity);
  }

  @Override
  public void inject(SoftManageActivity softManageActivity) {
    injectSoftManageActivity(softManageActivity);
  }

  @Override
  public void inject(WechatCleanHomeActivity wechatCleanHomeActivity) {
    // The home screen's presenter comes from a different factory than the file screen's, though
    // both get a MainModel and a helper.
    injectWechatCleanHomeActivity(wechatCleanHomeActivity);
  }

  @Override
  public void inject(WechatCleanAudActivity wechatCleanAudActivity) {
    injectWechatCleanAudActivity(wechatCleanAudActivity);
  }

  @Override
  public void inject(WechatCleanFileActivity wechatCleanFileActivity) {
    injectWechatCleanFileActivity(wechatCleanFileActivity);
  }

  @Override
  public void inject(QQCleanHomeActivity qqCleanHomeActivity) {
    injectQQCleanHomeActivity(qqCleanHomeActivity);
  }

  @Override
  public void inject(QQCleanFileActivity qqCleanFileActivity) {
    injectQQCleanFileActivity(qqCleanFileActivity);
  }

  @Override
  public void inject(QQCleanAudActivity qqCleanAudActivity) {
    injectQQCleanAudActivity(qqCleanAudActivity);
  }

  /**
   * Hot splash injection sets only the presenter; unlike SplashADActivity, the activity itself
   * gets no helper.
   */
  @Override
  public void inject(SplashADHotActivity splashADHotActivity) {
    injectSplashADHotActivity(splashADHotActivity);
  }

  @Override
  public void inject(NetWorkActivity netWorkActivity) {
    injectNetWorkActivity(netWorkActivity);
  }

  @Override
  public void inject(WhiteListSettingActivity whiteListSettingActivity) {
    injectWhiteListSettingActivity(whiteListSettingActivity);
  }

  @Override
  public void inject(SpeedUpResultActivity speedUpResultActivity) {
    injectSpeedUpResultActivity(speedUpResultActivity);
  }

  @Override
  public void inject(ExternalSceneActivity externalSceneActivity) {
    injectExternalSceneActivity(externalSceneActivity);
  }

  /**
   * Each security-center screen ends up with a presenter holding a fresh MainModel and no helper.
   */
  @Override
  public void inject(
      com.sr.clean.securitycenter.function.CameraScanActivity cameraScanActivity) {
    injectCameraScanActivity(cameraScanActivity);
  }

  @Override
  public void inject(
      com.sr.clean.securitycenter.function.PayEnvironmentActivity payEnvironmentActivity) {
    injectPayEnvironmentActivity(payEnvironmentActivity);
  }

  @Override
  public void inject(
      com.sr.clean.securitycenter.function.VirusLibraryUpdateActivity
          virusLibraryUpdateActivity) {
    injectVirusLibraryUpdateActivity(virusLibraryUpdateActivity);
  }

  @Override
  public void inject(
      com.sr.clean.securitycenter.function.WiFiSecurityScanActivity
          wiFiSecurityScanActivity) {
    injectWiFiSecurityScanActivity(wiFiSecurityScanActivity);
  }

  @Override
  public void inject(
      com.sr.clean.securitycenter.function.WiFiSecurityResultActivity
          wiFiSecurityResultActivity) {
    injectWiFiSecurityResultActivity(wiFiSecurityResultActivity);
  }

  /**
   * Sets two fields on the model, each from its own call to appComponent.getApiUserService; the
   * first goes through CleanPresenter_MembersInjector.injectApiService. A null result stops here
   * with a NullPointerException carrying the given message, before the model reaches any
   * presenter.
   */
  private MainModel injectMainModel(MainModel instance) {
    CleanPresenter_MembersInjector.injectApiService(instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.getApiUserService(),
            "Cannot return null from a non-@Nullable component method"));
    // A second, separate read of the api user service. Both fields hold whatever the app component
    // returns on each call, so they match only if it returns the same object each time.
    com.sr.clean.ui.main.model.MainModelMembersInjector.injectApiUserService(
        instance,
        dagger.internal.Preconditions.checkNotNull(appComponent.getApiUserService(), "Cannot return null from a non-@Nullable component method"));
    // Returned to getMainModel, which hands it straight to the calling presenter's injector.
    return instance;
  }


  /**
   * Runs only after the factory has constructed the presenter, so the model is set after the
   * constructor, never during it.
   */
  private MainPresenter injectMainPresenter(MainPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  /**
   * The presenter arrives fully built, model included, before it is set on the activity, so the
   * activity never holds a half-wired presenter.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    // A new helper on each injection; it is not the one given to any presenter.
    MainActivityInjector.injectSpHelper(instance,
        new com.sr.clean.utils.prefs.NoClearSPHelper());
    return instance;
  }

  private CleanFinishPlusPresenter injectCleanFinishPlusPresenter(
      CleanFinishPlusPresenter instance) {
    // Sets the model through a finish-specific injector method; the model is a fresh MainModel
    // like those on other screens.
    com.sr.clean.ui.finish.presenter.CleanFinishPlusPresenterMembersInjector.injectModel(instance, getMainModel());
    return instance;
  }

  private NewCleanFinishPlusActivity injectNewCleanFinishPlusActivity(
      NewCleanFinishPlusActivity instance) {
    // The presenter passed in already holds its model from injectCleanFinishPlusPresenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, getCleanFinishPlusPresenter());
    return instance;
  }

  private UserLoadH5Presenter injectLoadH5Presenter(UserLoadH5Presenter instance) {
    // getLoadH5Model supplies the model; it holds the cached activity and nothing from the app
    // component.
    RxPresenter_MembersInjector.injectMModel(instance, getLoadH5Model());
    return instance;
  }

  private UserLoadH5Activity injectUserLoadH5Activity(UserLoadH5Activity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getLoadH5Presenter());
    return instance;
  }

  /**
   * Model first, then helper. Both are new on each call, so two splash injections share no
   * preferences helper object.
   */
  private SplashPresenter injectSplashPresenter(SplashPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    SplashPresenter_MembersInjector.injectMSPHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private SplashADActivity injectSplashADActivity(SplashADActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    // The activity's helper is created separately from the presenter's, after the presenter has
    // been set.
    SplashADActivityInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private FileManagerHomePresenter injectFileManagerHomePresenter(FileManagerHomePresenter instance) {
    // The file manager presenter gets both a new model and a new helper here.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    FileManagerHomePresenter_MembersInjector.injectMSPHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private FileManagerHomeActivity injectFileManagerHomeActivity(FileManagerHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFileManagerHomePresenter());
    return instance;
  }

  private ImageListPresenter injectImageListPresenter(ImageListPresenter instance) {
    // The image list model is built from the same cached activity as any other model from this
    // component.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    ImageListPresenter_MembersInjector.injectMSPHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private ImageActivity injectImageActivity(ImageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getImageListPresenter());
    return instance;
  }

  private CleanInstallPackagePresenter injectCleanInstallPackagePresenter(CleanInstallPackagePresenter instance) {
    // Only the model is set; a helper is not part of this presenter's wiring.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private CleanInstallPackageActivity injectCleanInstallPackageActivity(CleanInstallPackageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCleanInstallPackagePresenter());
    return instance;
  }

  private CleanMusicFilePresenter injectCleanMusicFilePresenter(CleanMusicFilePresenter instance) {
    // Model only, as with the install-package and video presenters.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private CleanMusicManageActivity injectCleanMusicManageActivity(CleanMusicManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCleanMusicFilePresenter());
    return instance;
  }

  private ImagePreviewPresenter injectImagePreviewPresenter(ImagePreviewPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // The preview presenter's helper is separate from the image list presenter's, even within one
    // component.
    ImagePreviewPresenter_MembersInjector.injectMSPHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private PreviewImageActivity injectPreviewImageActivity(PreviewImageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getImagePreviewPresenter());
    return instance;
  }

  private CleanVideoManagePresenter injectCleanVideoManagePresenter(CleanVideoManagePresenter instance) {
    // Model only.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private CleanVideoManageActivity injectCleanVideoManageActivity(CleanVideoManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCleanVideoManagePresenter());
    return instance;
  }

  private WhiteListIntallPackagePresenter injectWhiteListIntallPackagePresenter(WhiteListIntallPackagePresenter instance) {
    // Model only; the white-list settings screen builds a different presenter with a helper.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private WhiteListInstallPackgeManageActivity injectWhiteListInstallPackgeManageActivity(WhiteListInstallPackgeManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWhiteListIntallPackagePresenter());
    return instance;
  }

  private WhiteListSpeedAddPresenter injectWhiteListSpeedAddPresenter(WhiteListSpeedAddPresenter instance) {
    // Model only.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private WhiteListSpeedAddActivity injectWhiteListSpeedAddActivity(WhiteListSpeedAddActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWhiteListSpeedAddPresenter());
    return instance;
  }

  private WhiteListSpeedPresenter injectWhiteListSpeedPresenter(WhiteListSpeedPresenter instance) {
    // Model only; the speed-add presenter has its own model object.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private WhiteListSpeedManageActivity injectWhiteListSpeedManageActivity(WhiteListSpeedManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWhiteListSpeedPresenter());
    return instance;
  }

  private PhoneAccessPresenter injectPhoneAccessPresenter(
      PhoneAccessPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // Helper set after the model, through injectMSPHelper.
    PhoneAccessPresenter_MembersInjector.injectMSPHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private PhoneAccessActivity injectPhoneAccessActivity(PhoneAccessActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPhoneAccessPresenter());
    return instance;
  }

  private FeedBackPresenter injectFeedBackPresenter(FeedBackPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // The feedback presenter's helper goes in through injectSpHelper, a different method name from
    // the injectMSPHelper used by the splash and access presenters.
    FeedBackPresenter_MembersInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private FeedBackActivity injectFeedBackActivity(FeedBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getFeedBackPresenter());
    return instance;
  }

  private PhoneCoolingPresenter injectPhoneCoolingPresenter(PhoneCoolingPresenter instance) {
    // A new PhoneCoolingModel is made here with no injection of its own, so it has no api service
    // from this component.
    RxPresenter_MembersInjector.injectMModel(instance, new PhoneCoolingModel());
    return instance;
  }

  private PhoneCoolingActivity injectPhoneCoolingActivity(PhoneCoolingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPhoneCoolingPresenter());
    return instance;
  }

  private QuestionReportModel injectQuestionReportMode(QuestionReportModel instance) {
    // Single api field on this model; a null from the app component throws here with the given
    // message.
    QuestionReportModelMembersInjector.injectApiUserService(instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.getApiUserService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private QuestionReportPresenter injectQuestionReportPresenter(QuestionReportPresenter instance) {
    // The model comes from getQuestionReportMode, which has already checked and set its api field.
    RxPresenter_MembersInjector.injectMModel(instance, getQuestionReportMode());
    // The presenter also holds the service directly; it is a separate read from the one given to
    // its model.
    QuestionReportPresenter_MembersInjector.injectMService(instance,
        dagger.internal.Preconditions.checkNotNull(
            appComponent.getApiUserService(),
            "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  private QuestionReportActivity injectQuestionReportActivity(QuestionReportActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getQuestionReportPresenter());
    return instance;
  }

  private CleanBigFilePresenter injectCleanBigFilePresenter(CleanBigFilePresenter instance) {
    // A new CleanBigFileModel on each injection; no activity and no api service are given to it
    // here.
    RxPresenter_MembersInjector.injectMModel(instance, new CleanBigFileModel());
    return instance;
  }

  private CleanBigFileActivity injectCleanBigFileActivity(CleanBigFileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCleanBigFilePresenter());
    return instance;
  }

  private PhoneThinPresenter injectPhoneThinPresenter(PhoneThinPresenter instance) {
    // Model only, separate from the result screen's model.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private PhoneThinActivity injectPhoneThinActivity(PhoneThinActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPhoneThinPresenter());
    return instance;
  }

  private PhoneThinResultPresenter injectPhoneThinResultPresenter(PhoneThinResultPresenter instance) {
    // Model only.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private PhoneThinResultActivity injectPhoneThinResultActivity(PhoneThinResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPhoneThinResultPresenter());
    return instance;
  }

  private SoftManagePresenter injectSoftManagePresenter(SoftManagePresenter instance) {
    // Model only.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private SoftManageActivity injectSoftManageActivity(SoftManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSoftManagePresenter());
    return instance;
  }

  private WechatCleanPresenter injectWechatCleanHomePresenter(WechatCleanPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // The helper goes in through WechatCleanPresenter_MembersInjector after the model.
    WechatCleanPresenter_MembersInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private WechatCleanHomeActivity injectWechatCleanHomeActivity(WechatCleanHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWechatCleanHomePresenter());
    return instance;
  }

  private WechatDeletePresenter injectWechatCleanAudPresenter(WechatDeletePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // The delete presenter's helper is set through its own injector.
    WechatDeletePresenter_MembersInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private WechatCleanAudActivity injectWechatCleanAudActivity(WechatCleanAudActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWechatCleanAudPresenter());
    return instance;
  }

  private WechatCleanFilePresenter injectWechatCleanFilePresenter(WechatCleanFilePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // The file presenter's helper is set through PresenterMembersInjector, not a
    // WechatCleanFilePresenter-specific injector.
    PresenterMembersInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private WechatCleanFileActivity injectWechatCleanFileActivity(WechatCleanFileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWechatCleanFilePresenter());
    return instance;
  }

  private QQCleanHomePresenter injectQQCleanHomePresenter(QQCleanHomePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // Model then helper, both new per injection.
    QQCleanHomePresenterMembersInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private QQCleanHomeActivity injectQQCleanHomeActivity(
      QQCleanHomeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getQQCleanHomePresenter());
    return instance;
  }

  private QQCleanFilePresenter injectQQCleanFilePresenter(QQCleanFilePresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // Same wiring as the QQ home presenter.
    QQCleanFilePresenterMembersInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private QQCleanFileActivity injectQQCleanFileActivity(QQCleanFileActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getQQCleanFilePresenter());
    return instance;
  }

  private QQCleanAudPresenter injectQQCleanAudPresenter(QQCleanAudPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // Same wiring as the other QQ presenters.
    QQCleanAudPresenterMembersInjector.injectSpHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private QQCleanAudActivity injectQQCleanAudActivity(QQCleanAudActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getQQCleanAudPresenter());
    return instance;
  }

  private SplashHotPresenter injectSplashHotPresenter(SplashHotPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // The hot splash presenter gets its helper through injectMSPHelper, like the cold splash
    // presenter.
    SplashHotPresenter_MembersInjector.injectMSPHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private SplashADHotActivity injectSplashADHotActivity(SplashADHotActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSplashHotPresenter());
    return instance;
  }

  private NetWorkPresenter injectNetWorkPresenter(NetWorkPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // The network presenter gets a helper separate from every other screen's.
    NetWorkPresenter_MembersInjector.injectMSPHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private NetWorkActivity injectNetWorkActivity(NetWorkActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getNetWorkPresenter());
    return instance;
  }

  private WhiteListSettingPresenter injectWhiteListSettingPresenter(WhiteListSettingPresenter instance) {
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    // The settings presenter gets a helper as well as its model.
    WhiteListSettingPresenter_MembersInjector.injectMSPHelper(instance, new NoClearSPHelper());
    return instance;
  }

  private WhiteListSettingActivity injectWhiteListSettingActivity(WhiteListSettingActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWhiteListSettingPresenter());
    return instance;
  }

  private ActivityPresenter injectSpeedUpResultPresenter(ActivityPresenter instance) {
    // Model only; ActivityPresenter gets no helper here.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private SpeedUpResultActivity injectSpeedUpResultActivity(SpeedUpResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getSpeedUpResultPresenter());
    return instance;
  }

  private ExternalScenePresenter injectExternalScenePresenter(ExternalScenePresenter instance) {
    // Model only.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private ExternalSceneActivity injectExternalSceneActivity(ExternalSceneActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getExternalScenePresenter());
    return instance;
  }

  private CameraScanPresenter injectCameraScanPresenter(CameraScanPresenter instance) {
    // Model only, as for each security-center presenter below.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private com.sr.clean.securitycenter.function.CameraScanActivity injectCameraScanActivity(
      com.sr.clean.securitycenter.function.CameraScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getCameraScanPresenter());
    return instance;
  }

  private PayEnvironmentPresenter injectPayEnvironmentPresenter(PayEnvironmentPresenter instance) {
    // Model only.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private com.sr.clean.securitycenter.function.PayEnvironmentActivity injectPayEnvironmentActivity(
      com.sr.clean.securitycenter.function.PayEnvironmentActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getPayEnvironmentPresenter());
    return instance;
  }

  private VirusLibraryUpdatePresenter injectVirusLibraryUpdatePresenter(VirusLibraryUpdatePresenter instance) {
    // Model only.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private com.sr.clean.securitycenter.function.VirusLibraryUpdateActivity injectVirusLibraryUpdateActivity(com.sr.clean.securitycenter.function.VirusLibraryUpdateActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getVirusLibraryUpdatePresenter());
    return instance;
  }

  private WiFiSecurityScanPresenter injectWiFiSecurityScanPresenter(WiFiSecurityScanPresenter instance) {
    // Model only.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private com.sr.clean.securitycenter.function.WiFiSecurityScanActivity injectWiFiSecurityScanActivity(
      com.sr.clean.securitycenter.function.WiFiSecurityScanActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWiFiSecurityScanPresenter());
    return instance;
  }

  private WiFiSecurityResultPresenter injectWiFiSecurityResultPresenter(WiFiSecurityResultPresenter instance) {
    // Model only; this is the last injection path in the component.
    RxPresenter_MembersInjector.injectMModel(instance, getMainModel());
    return instance;
  }

  private com.sr.clean.securitycenter.function.WiFiSecurityResultActivity injectWiFiSecurityResultActivity(
      com.sr.clean.securitycenter.function.WiFiSecurityResultActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, getWiFiSecurityResultPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Each setter rejects null at once, and build rejects any
   * input that was never set.
   */
  public static final class Builder {
    private ActivityModule activityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * A null module throws NullPointerException here, at the call site, not later at build.
     * Calling this twice keeps the last module.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = dagger.internal.Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * The same null rule as activityModule; the app component later supplies every api user
     * service read.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException naming the missing class if its setter
     * was never called. The Builder can build more than once; each component gets its own
     * DoubleCheck provider, so each asks the module for the activity separately.
     */
    public ActivityComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerActivityComponent(activityModule,  appComponent);
    }
  }
}
