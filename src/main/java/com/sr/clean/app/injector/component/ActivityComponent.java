/*
 * Dagger component for the activity lifetime. It is built on top of AppComponent and
 * ActivityModule, and Dagger creates its implementation at compile time. Bindings marked
 * @PerActivity are created once per component instance, so each activity that builds its own
 * component gets its own copies. From AppComponent, only what that interface exposes through
 * provision methods, such as UserApiService, can be injected here. Each activity listed below
 * passes itself to its matching inject overload to have its @Inject members filled.
 */
package com.sr.clean.app.injector.component;

import com.sr.clean.app.injector.PerActivity;
import com.sr.clean.app.injector.module.ActivityModule;
import com.sr.clean.securitycenter.function.CameraScanActivity;
import com.sr.clean.securitycenter.function.PayEnvironmentActivity;
import com.sr.clean.securitycenter.function.VirusLibraryUpdateActivity;
import com.sr.clean.securitycenter.function.WiFiSecurityResultActivity;
import com.sr.clean.securitycenter.function.WiFiSecurityScanActivity;
import com.sr.clean.ui.external.wifi.ExternalSceneActivity;
import com.sr.clean.ui.finish.NewCleanFinishPlusActivity;
import com.sr.clean.ui.main.activity.CleanBigFileActivity;
import com.sr.clean.ui.main.activity.CleanInstallPackageActivity;
import com.sr.clean.ui.main.activity.CleanMusicManageActivity;
import com.sr.clean.ui.main.activity.CleanVideoManageActivity;
import com.sr.clean.ui.main.activity.FileManagerHomeActivity;
import com.sr.clean.ui.main.activity.ImageActivity;
import com.sr.clean.ui.main.activity.MainActivity;
import com.sr.clean.ui.main.activity.NetWorkActivity;
import com.sr.clean.ui.main.activity.PhoneAccessActivity;
import com.sr.clean.ui.main.activity.PhoneCoolingActivity;
import com.sr.clean.ui.main.activity.PhoneThinActivity;
import com.sr.clean.ui.main.activity.PhoneThinResultActivity;
import com.sr.clean.ui.main.activity.PreviewImageActivity;
import com.sr.clean.ui.main.activity.QuestionReportActivity;
import com.sr.clean.ui.main.activity.SoftManageActivity;
import com.sr.clean.ui.main.activity.SplashADActivity;
import com.sr.clean.ui.main.activity.SplashADHotActivity;
import com.sr.clean.ui.main.activity.WhiteListInstallPackgeManageActivity;
import com.sr.clean.ui.main.activity.WhiteListSettingActivity;
import com.sr.clean.ui.main.activity.WhiteListSpeedAddActivity;
import com.sr.clean.ui.main.activity.WhiteListSpeedManageActivity;
import com.sr.clean.ui.newclean.activity.SpeedUpResultActivity;
import com.sr.clean.ui.tool.qq.activity.QQCleanAudActivity;
import com.sr.clean.ui.tool.qq.activity.QQCleanFileActivity;
import com.sr.clean.ui.tool.qq.activity.QQCleanHomeActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanAudActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanFileActivity;
import com.sr.clean.ui.tool.wechat.activity.WechatCleanHomeActivity;
import com.sr.clean.ui.usercenter.activity.FeedBackActivity;
import com.sr.clean.ui.usercenter.activity.PermissionActivity;
import com.sr.clean.ui.usercenter.activity.UserLoadH5Activity;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import dagger.Component;

/**
 * Activity 生命周期内的注入器
 */
@PerActivity
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method that exposes the activity binding to anything depending on this component.
     * AppComponent exposes only UserApiService, so this binding has to come from ActivityModule.
     * Dagger rejects the graph at compile time if nothing provides it.
     */
    RxAppCompatActivity getActivity();


    void inject(CameraScanActivity cameraScanActivity);

    void inject(PayEnvironmentActivity payEnvironmentActivity);

    void inject(VirusLibraryUpdateActivity virusLibraryUpdateActivity);

    void inject(WiFiSecurityResultActivity wiFiSecurityResultActivity);

    void inject(WiFiSecurityScanActivity wiFiSecurityScanActivity);

    void inject(ExternalSceneActivity externalSceneActivity);

    void inject(NewCleanFinishPlusActivity newCleanFinishPlusActivity);

    void inject(CleanBigFileActivity cleanBigFileActivity);

    void inject(CleanInstallPackageActivity cleanInstallPackageActivity);

    void inject(CleanMusicManageActivity cleanMusicManageActivity);

    void inject(CleanVideoManageActivity cleanVideoManageActivity);

    void inject(FileManagerHomeActivity fileManagerHomeActivity);

    void inject(ImageActivity imageActivity);

    /**
     * Members injection of MainActivity can use only bindings that are reachable from this
     * component: its modules plus AppComponent's exposed methods. Any other requested type is a
     * compile-time error.
     */
    void inject(MainActivity mainActivity);

    void inject(NetWorkActivity netWorkActivity);

    void inject(PhoneAccessActivity phoneAccessActivity);

    void inject(PhoneCoolingActivity phoneCoolingActivity);

    void inject(PhoneThinActivity phoneThinActivity);

    void inject(PhoneThinResultActivity phoneThinResultActivity);

    void inject(PreviewImageActivity previewImageActivity);

    void inject(QuestionReportActivity questionReportActivity);

    void inject(SoftManageActivity softManageActivity);

    /**
     * SplashADActivity and SplashADHotActivity have separate overloads. Dagger injects only the
     * members of the declared parameter type, so if one class extends the other, the subclass
     * still needs its own method here to get its own fields.
     */
    void inject(SplashADActivity splashADActivity);

    void inject(SplashADHotActivity splashADHotActivity);

    void inject(WhiteListInstallPackgeManageActivity whiteListInstallPackgeManageActivity);

    void inject(WhiteListSettingActivity whiteListSettingActivity);

    void inject(WhiteListSpeedAddActivity whiteListSpeedAddActivity);

    void inject(WhiteListSpeedManageActivity whiteListSpeedManageActivity);

    /**
     * The parameter name differs from the class name, which has no effect. Dagger matches
     * members-injection methods by parameter type only.
     */
    void inject(SpeedUpResultActivity speedUpResult);

    void inject(QQCleanAudActivity qqCleanAudActivity);

    void inject(QQCleanFileActivity qqCleanFileActivity);

    void inject(QQCleanHomeActivity qqCleanHomeActivity);

    void inject(WechatCleanAudActivity wechatCleanAudActivity);

    void inject(WechatCleanFileActivity wechatCleanFileActivity);

    void inject(WechatCleanHomeActivity wechatCleanHomeActivity);

    void inject(FeedBackActivity feedBackActivity);

    void inject(PermissionActivity permissionActivity);

    void inject(UserLoadH5Activity userLoadH5Activity);
}
