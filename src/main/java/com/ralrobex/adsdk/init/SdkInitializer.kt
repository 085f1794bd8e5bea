package com.ralrobex.adsdk.init

import android.app.Application
import android.os.Build
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTCustomController
import com.ralrobex.device.DeviceInfo
import com.ralrobex.security.AppInfo
import com.ralrobex.adsdk.settings.InitConfigPrefs
import com.ralrobex.adsdk.settings.PermissionPrefs

/**
 * 穿山甲(TTAdSdk)初始化器
 */
object SdkInitializer {

    fun init(application: Application?, sdkAppId: String?) {
        if (application == null) return
        if (sdkAppId.isNullOrBlank()) return

        try {
            val config = buildConfig(sdkAppId)
            if (isX86Device()) {
                TTAdSdk.init(application, config)
            } else {
                TTAdSdk.init(application, config, null)
            }
        } catch (ignored: Throwable) {
        }
    }

    val adManager: TTAdManager?
        get() = if (!TTAdSdk.isInitSuccess()) null else TTAdSdk.getAdManager()

    /**
     * 构建 TTAdConfig
     */
    private fun buildConfig(sdkAppId: String): TTAdConfig {
        val directDownloadNetworkType = if (InitConfigPrefs.shouldShowDownloadConfirmDialog()) {
            IntArray(0)
        } else {
            intArrayOf(4, 5)
        }
        val builder = TTAdConfig.Builder()
            .appId(sdkAppId)
            .appName(AppInfo.appName())
            .debug(AppInfo.isDebug())
            .titleBarTheme(0)
            .allowShowNotify(true)
            .allowShowPageWhenScreenLock(false)
            .directDownloadNetworkType(*directDownloadNetworkType)
            .useTextureView(true)
            .supportMultiProcess(false)
            .customController(CustomController())
        return builder.build()
    }

    /**
     * 是否华为渠道
     */
    private fun isHuaweiDevice(): Boolean = "huawei" == AppInfo.channel()

    /**
     * 是否为 x86 架构
     */
    private fun isX86Device(): Boolean {
        try {
            val abis = Build.SUPPORTED_ABIS
            if (abis != null && abis.isNotEmpty()) {
                val abi = abis[0]
                return "x86" == abi || "x86_64" == abi
            }
        } catch (ignored: Throwable) {
        }
        return false
    }

    class CustomController : TTCustomController() {
        override fun isCanUseLocation(): Boolean = PermissionPrefs.hasLocationPermission()
        override fun isCanUsePhoneState(): Boolean = PermissionPrefs.hasReadPhoneStatePermission()
        override fun isCanUseWriteExternal(): Boolean = PermissionPrefs.hasExternalStoragePermission()
        override fun getDevOaid(): String = DeviceInfo.oaid()
    }
}
