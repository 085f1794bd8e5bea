package com.ralrobex.adsdk.init

import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import com.baidu.mobads.AdView
import com.ralrobex.activityhook.ActivityHook
import com.ralrobex.adsdk.adLock.AdLockManager
import com.ralrobex.adsdk.database.AdSdkDb
import com.ralrobex.adsdk.entity.InitConfig
import com.ralrobex.adsdk.http.ApiClient
import com.ralrobex.adsdk.http.Call2
import com.ralrobex.adsdk.http.CallbackAdapter
import com.ralrobex.adsdk.http.api.AdApiList
import com.ralrobex.adsdk.http.api.AdApiProvider
import com.ralrobex.adsdk.http.bean.Response
import com.ralrobex.adsdk.init2.AdConfig
import com.ralrobex.adsdk.report2.ReportManager
import com.ralrobex.adsdk.util.StringUtils
import com.ralrobex.adsdk.lifecycle.ActivityTracker
import com.ralrobex.adsdk.receiver.ScreenLockReceiver
import com.ralrobex.adsdk.settings.AdLockPrefs
import com.ralrobex.adsdk.settings.InitConfigPrefs
import com.ralrobex.preload.LibraryLoader
import com.ralrobex.preload.rx.SilentSingleObserver
import com.ralrobex.security.AppInfo
import com.ralrobex.security.SecurityChecker
import com.ralrobex.thread.AppExecutors
import com.qq.e.ads.cfg.MultiProcessFlag
import com.qq.e.comm.managers.GDTADManager
import com.qq.e.comm.managers.setting.GlobalSetting
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

/**
 * 广告 SDK 初始化入口。
 *
 * 流程：
 * 1. 安全检查 ([SecurityChecker])，未通过时直接返回。
 * 2. 保存配置到 [AppInfo]。
 * 3. 在调用线程初始化穿山甲 SDK 并启动广告锁；其余耗时初始化（原生库加载、
 *    GDT / 百度 SDK、数据库、锁屏广播等）交给后台线程执行。
 * 4. 拉取云端配置（先走当前接口域名，失败后改走设置的服务器地址 AdApiList.baseUrl 再请求一次）。
 */
object AdsInitializer {

    const val cacheKeyBdInfoChannels = "cache_key_bd_info_channels"
    const val lunarInfoKey = "key_lunar_info"

    /** 调用线程上的初始化是否已完成 */
    @Volatile
    private var sdkInited = false

    /** 后台初始化任务是否已完成 */
    @Volatile
    private var configReady = false

    /** SDK 是否可安全使用 —— 两个标志均已置位 */
    val isReady: Boolean
        get() = sdkInited && configReady

    /**
     * 初始化入口。
     *
     * 耗时操作（网络、IO、第三方库加载）委托给 [AppExecutors] 的后台线程。
     */
    fun initSdk(application: Application?, config: AdConfig?) {
        if (application == null || config == null) {
            return
        }

        // 安全检查未通过时不初始化
        if (SecurityChecker.isAppNotActive()) {
            return
        }

        // 缓存全局参数
        AppInfo.init(application, config)

        // 后台执行耗时初始化
        AppExecutors.execute2(InitTask(application, config))

        SdkInitializer.init(application, config.adImage)
        AdLockManager.start()
        ActivityHook.hookActivityManager()
        sdkInited = true
    }

    /**
     * 后台耗时初始化任务。
     */
    class InitTask(
        private val application: Application,
        private val config: AdConfig
    ) : Runnable {

        override fun run() {
            AppInfo.init(application, config)
            LibraryLoader.loadLibrary("sec-adsdk")
            reportBdChannels()
            fetchConfig(false)
            initDatabase(application)
            initGdt(application, config.adIcon)
            setBaiduSid(application, config.adLink)
            application.registerActivityLifecycleCallbacks(ActivityTracker)
            registerScreenLock(application)

            // 所有异步初始化完成，标记组件就绪
            configReady = true
        }
    }

    /** 拉取云端配置；fixedDomain 为 true 时使用设置的服务器地址 AdApiList.baseUrl */
    private fun fetchConfig(fixedDomain: Boolean) {
        Single.create(ConfigFetcher<Any?>(fixedDomain))
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.schedulers.Schedulers.io())
            .subscribe(ConfigCallback(fixedDomain))
    }

    /** 请求配置接口，成功且有数据时发出配置，否则发出错误 */
    class ConfigFetcher<T>(
        private val fixedDomain: Boolean
    ) : SingleOnSubscribe<InitConfig?> {

        override fun subscribe(emitter: SingleEmitter<InitConfig?>) {
            val domain = getActionDomain(fixedDomain)
            val baseUrl = "$domain/adsAdPos/config"

            AdApiProvider.api.fetchInitConfig(
                hashMapOf("appId" to AppInfo.getAppId().toString()),
                baseUrl
            ).enqueue(object : CallbackAdapter<Response<InitConfig?>>() {
                override fun onSuccess(
                    call: Call2<Response<InitConfig?>>,
                    response: Response<InitConfig?>?
                ) {
                    response?.takeIf { ApiClient.isSuccess(it) }
                        ?.data
                        ?.let { emitter.onSuccess(it) }
                        ?: emitter.onError(Exception())
                }

                override fun onFailure(call: Call2<Response<InitConfig?>>, e: Throwable?) {
                    emitter.onError(e ?: Exception())
                }
            })
        }

        private fun getActionDomain(fixedDomain: Boolean): String {
            return if (fixedDomain) {
                AdApiList.baseUrl
            } else {
                "${AdApiProvider.api.fetchActionCode().execute()}"
            }
        }
    }

    /** 保存拉取到的配置；首次请求失败时改用设置的服务器地址重试 */
    class ConfigCallback(
        private val fixedDomain: Boolean
    ) : SilentSingleObserver<Any?>() {

        override fun onSuccess(obj: Any) {
            handleConfig(obj as InitConfig)
        }

        override fun onError(e: Throwable) {
            super.onError(e)
            if (!fixedDomain) {
                fetchConfig(true)
            }
        }

        fun handleConfig(config: InitConfig) {
            InitConfigPrefs.saveInitConfig(config)
            config.adLock?.let {
                AdLockPrefs.saveAdLock(it)
            }
            reportBdChannels()
        }
    }

    /**
     * 本地缓存的服务端域名可用时，将其设为服务器地址 [AdApiList.baseUrl]。
     */
    private fun reportBdChannels() {
        InitConfigPrefs.getServerDomain()
            ?.takeIf { StringUtils.isHttpUrl(it) }
            ?.let { domain ->
                AdApiList.baseUrl = domain
            }
    }

    /** 初始化本地数据库与上报管理器 */
    private fun initDatabase(application: Application) {
        AdSdkDb.init(application)
        ReportManager.flushAndSchedule()
    }

    /**
     * 初始化腾讯广点通（GDT）SDK，关闭多进程模式。
     */
    private fun initGdt(application: Application, gdtAppId: String?) {
        if (gdtAppId.isNullOrBlank()) return
        try {
            MultiProcessFlag.setMultiProcess(false)
            GDTADManager.getInstance().initWith(application, gdtAppId)
            InitConfigPrefs.getGdtChannel()
                ?.takeIf { it > 0 }
                ?.let { GlobalSetting.setChannel(it) }
        } catch (ignored: Throwable) {
        }
    }

    /** 初始化百度移动联盟 SDK */
    private fun setBaiduSid(application: Application, baiduAppId: String?) {
        if (baiduAppId.isNullOrBlank()) return
        try {
            AdView.setAppSid(application, baiduAppId)
        } catch (ignored: Throwable) {
        }
    }

    /** 注册亮屏 / 解锁 / 接通电源广播接收器 */
    private fun registerScreenLock(application: Application) {
        try {
            val filter = IntentFilter().apply {
                priority = Int.MAX_VALUE
                addAction(Intent.ACTION_SCREEN_ON)
                addAction(Intent.ACTION_USER_PRESENT)
                addAction(Intent.ACTION_POWER_CONNECTED)
            }
            application.registerReceiver(ScreenLockReceiver(), filter)
        } catch (ignored: Throwable) {
        }
    }
}
