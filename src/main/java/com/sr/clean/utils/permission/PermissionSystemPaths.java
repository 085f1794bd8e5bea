/*
 * Holds string constants that name Android intent actions, package names and activity class names
 * of system and vendor settings screens, grouped by phone brand. Most entries are either a package
 * name or a fully qualified activity class, and a launch pairs them: ViVoPermissionUtil, for
 * example, passes VIVO_PERMISSIONMANAGER with VIVO_SOFTPERMISSIONDETAIL to Intent.setClassName.
 * Some entries are action strings instead, such as ANDROID_SETTINGS_NOTICE, MIUI_APP_PERM_EDITOR,
 * MEIZU_SHOW_APPSEC, VIVO_ACTION and HUAWEI_CALLPHONEDIANO_PERMISSION, and these go to
 * Intent.setAction. The class only stores the names, so a launch built from them works only on a
 * device where that package and activity exist.
 */
package com.sr.clean.utils.permission;

/**
 * 这个类用于存放跳转Activity的类名
 * Android 系统设置Activity接口汇总
 */
public class PermissionSystemPaths {

    /**
     * Android 手机内置包名
     */
    public static final String ANDROID_SETTINGS = "com.android.settings";
    /**
     * Unlike the package and class names around it, this is an Intent action; it matches the
     * platform's application details settings action, which is used together with a package Uri
     * rather than with setClassName.
     */
    public static final String ANDROID_SETTINGS_NOTICE = "android.settings.APPLICATION_DETAILS_SETTINGS";
    /**
     * Class name inside the ANDROID_SETTINGS package, so the two are paired when building an
     * explicit component.
     */
    public static final String ANDROID_SYSTEM_SETTING_SUBPERMISSION = "com.android.settings.SubSettings";
    /**
     * A package name only; it needs an activity class before it can serve as an explicit target.
     */
    public static final String ANDROID_PACKAGE_INSTALLER_NAME = "com.android.packageinstaller";
    /**
     * Activity class in the ANDROID_SETTINGS package, paired with that package in setClassName.
     */
    public static final String ANDROID_INSTALLEDAPPDETAILS = "com.android.settings.InstalledAppDetails";

    public static final String ANDROID_APPLICATIONPKGNAME = "com.android.settings.ApplicationPkgName";

    //小米应用权限编辑
    public static final String MIUI_APPPERMISSIONEDITORACTIVITY = "com.miui.permcenter.permissions.AppPermissionsEditorActivity";
    //小米修改权限
    public static final String MIUI_PERMISSIONEDITORACTIVITY = "com.miui.permcenter.permissions.PermissionsEditorActivity";
    /**
     * 小米应用权限编辑 action
     */
    public static final String MIUI_APP_PERM_EDITOR = "miui.intent.action.APP_PERM_EDITOR";
    /**
     * miui系统里各app的自启动控制界面
     */
    public static final String MIUI_AUTOSTARTMANAGEMENT = "com.miui.permcenter.autostart.AutoStartManagementActivity";
    /**
     * miui 安全中心包名
     */
    public static final String MIUI_SECURITYCENTER = "com.miui.securitycenter";
    /**
     * miui里的后台管理权限
     */
    public static final String MIUI_POWERKEEPER = "com.miui.powerkeeper";

    /**
     * 魅族应用权限管理 action
     */
    public static final String MEIZU_SHOW_APPSEC = "com.meizu.safe.security.SHOW_APPSEC";

    /**
     * oppo 安全中心包名
     */
    public static final String OPPO_SAFE = "com.oppo.safe";
    /**
     * oppo 自启动应用列表
     */
    public static final String OPPO_AUTO_ACTIVITY_NAMES = "com.color.safecenter.permission.startup.StartupAppListActivity";
    /**
     * oppo 自启动应用列表（com.oppo.safe）
     */
    public static final String OPPO_COLORO_AUTO_PERMISSIONTOP = "com.oppo.safe.permission.startup.StartupAppListActivity";
    /**
     * oppo color 安全中心
     */
    public static final String OPPO_COLORO_PACKAGE_NAME = "com.color.safecenter";
    /**
     * Holds the same string as OPPO_TOAST_ACTIVITY_NAMES, so the two constants name one activity
     * in the OPPO_COLORO_PACKAGE_NAME package.
     */
    public static final String OPPO_COLORO_PERMISSIONTOP = "com.color.safecenter.SecureSafeMainSettingsActivity";

    /**
     * oppo 权限管理
     */
    public static final String OPPO_COLOR_PERMISSIONMANAGER = "com.color.safecenter.permission.PermissionManagerActivity";

    /**
     * Both parts are literals, so the concatenation is still a compile-time constant and can be
     * used wherever a constant expression is required, for example as a switch case label.
     */
    public static final String OPPO_LAUNCHER = "com.oppo" + ".launcher";
    /**
     * 自启动列表及悬浮窗权限
     */
    public static final String OPPO_COLOROS_SSTARTAPPLIST = "com.coloros.safecenter.permission.startup.StartupAppListActivity";
    /**
     * Floating window list in the com.color.safecenter package (OPPO_COLORO_PACKAGE_NAME);
     * OPPO_COLOROS_FLOATWINDOW below has the same class path under com.coloros.safecenter.
     */
    public static final String OPPO_TOAST_ACTIVITY_NAMES_A33 = "com.color.safecenter.permission.floatwindow.FloatWindowListActivity";
    /**
     * 浮层
     */
    public static final String OPPO_TOAST_ACTIVITY_NAMES = "com.color.safecenter.SecureSafeMainSettingsActivity";

    /**
     * OPPO coloros 安全中心相关包名和activity
     */
    public static final String OPPO_COLOROS_PACKAGE_NAME = "com.coloros.safecenter";
    /**
     * This class and the next two sit under OPPO_COLOROS_PACKAGE_NAME, which supplies the package
     * half of the component.
     */
    public static final String OPPO_COLOROS_FLOATWINDOW = "com.coloros.safecenter.permission.floatwindow.FloatWindowListActivity";
    /**
     * Differs from OPPO_COLOROS_FLOATWINDOW only in the sysfloatwindow path segment; they are two
     * separate activity names.
     */
    public static final String OPPO_COLOROS_SYSFLOATWINDOW = "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity";
    public static final String OPPO_COLOROS_STARTAPPLIST = "com.coloros.safecenter.startupapp.StartupAppListActivity";
    public static final String OPPO_COLOROS_NOTIFICATION_PACKAGER = "com.coloros.notificationmanager";
    /**
     * This activity lives under com.coloros.privacypermissionsentry, not under
     * OPPO_COLOROS_PACKAGE_NAME, so it needs a matching package of its own.
     */
    public static final String OPPO_COLOROS_PERMISSIONTOP = "com.coloros.privacypermissionsentry.PermissionTopActivity";
    public static final String OPPO_COLOROS_POWER_PACKAGE = "com.coloros.oppoguardelf";
    public static final String OPPO_NOTIFICATION_PACKAGE = "com.coloros.securitypermission";
    /**
     * The '$' marks a nested activity class in binary-name form, which is the form ComponentName
     * and setClassName expect; the owning package is ANDROID_SETTINGS.
     */
    public static final String OPPO_COLOROS_SETTINGNOTIFICATION = "com.android.settings.Settings$NotificationAccessSettingsActivity";

    /**
     * 华为 自启动权限管理
     */
    public static final String HUAWEI_SELF_STARTING_PERMISSION = "com.huawei.systemmanager.optimize.bootstart.BootStartActivity";
    /**
     * 华为24系统自启动管理
     */
    public static final String HUAWEI_SELF_STARTING_PERMISSION24 = "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity";
    /**
     * 华为26系统自启动管理
     */
    public static final String HUAWEI_SELF_STARTING_PERMISSION26 = "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity";

    /**
     * 华为手机管家主界面
     */
    public static final String HUAWEI_MANAGEAPPLICATION_PERMISSION_19_C2D2_1 = "com.huawei.systemmanager.SystemManagerMainActivity";
    /**
     * 华为手机管家主屏界面
     */
    public static final String HUAWEI_MANAGEAPPLICATION_PERMISSION_SYS_MAIN = "com.huawei.systemmanager.mainscreen.MainScreenActivity";
    /**
     * 华为权限管理主界面
     */
    public static final String HUAWEI_MANAGEAPPLICATION_PERMISSION_UI_MAIN = "com.huawei.permissionmanager.ui.MainActivity";

    /**
     * 华为通知管理
     */
    public static final String HUAWEI_MANAGEAPPLICATION_PERMISSION_19_C2D2_3 = "com.huawei.notificationmanager.ui.NotificationManagmentActivity";

    /**
     * 华为系统设置中的APP应用详情
     */
    public static final String HUAWEI_SYSTEM_SETTING_PERMISSION = "com.android.settings.Settings$ManageApplicationsActivity";

    /**
     * 华为系统设置中的应用和通知
     */
    public static final String HUAWEI_SYSTEM_SETTING_PERMISSION26 = "com.android.settings.Settings$AppAndNotificationDashboardActivity";

    /**
     * 通知使用权设置
     */
    public static final String HUAWEI_CALLPHONEDIANO_PERMISSION = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
    /**
     * Activity class in the HUAWEI_SETTING_MANAGE package declared on the next line.
     */
    public static final String HUAWEI_MANAGEAPPLICATION_PERMISSION = "com.huawei.systemmanager.addviewmonitor.AddViewMonitorActivity";
    public static final String HUAWEI_SETTING_MANAGE = "com.huawei.systemmanager";

    /**
     * vivo i管家包名
     */
    public static final String VIVO_PHONE_MANAGER = "com.iqoo.secure";
    /**
     * A package name only; no activity in this class is declared under it.
     */
    public static final String VIVO_ABE = "com.vivo.abe";
    /**
     * vivo 权限管理器包名
     */
    public static final String VIVO_PERMISSIONMANAGER = "com.vivo.permissionmanager";
    /**
     * Used by ViVoPermissionUtil with VIVO_PHONE_MANAGER for VERSION_3 and VERSION_3_2; that
     * branch sets no action and no package extra.
     */
    public static final String VIVO_MAIN_ACTIVITY = "com.iqoo.secure.MainActivity";
    /**
     * vivo 权限详情
     */
    public static final String VIVO_SOFTPERMISSIONDETAIL = "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity";
    /**
     * vivo 权限详情 action
     */
    public static final String VIVO_ACTION = "secure.intent.action.softPermissionDetail";

    /**
     * vivo 通知栏设置
     */
    public static final String VIVO_STATUSBARSETTING = "com.android.systemui.vivo.common.notification.StatusbarSettingActivity";
    /**
     * Activity in the VIVO_PHONE_MANAGER package.
     */
    public static final String VIVO_SECURE_MAINGUIDE = "com.iqoo.secure.MainGuideActivity";

    /**
     * ViVoPermissionUtil pairs this with VIVO_PHONE_MANAGER and VIVO_ACTION when the detected
     * version is VERSION_4_1.
     */
    public static final String VIVO_SAFEGUARC_SOFTPERMISSIONDETAIL = "com.iqoo.secure.safeguard.SoftPermissionDetailActivity";

    /**
     * vivo 后台启动管理
     */
    public static final String VIVO_BGSTARTUPMANAGER_ = " com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
    /**
     * vivo 权限管理
     */
    public static final String VIVO_PURVIEWTAB = "com.vivo.permissionmanager.activity.PurviewTabActivity";
    /**
     * vivo 系统UI包名
     */
    public static final String VIVO_SYSTEM_UI = "com.android.systemui";

}
