/*
 * Keeps the server-sent init configuration in the "preferences_init_config" store. saveInitConfig
 * copies each field that passes its check into one editor, and the getters read single keys with
 * defaults. Flag fields accept only 1 or -1, and the readers treat only 1 as true.
 */
package com.ralrobex.adsdk.settings

import com.ralrobex.adsdk.entity.InitConfig
import com.ralrobex.security.AppInfo
import com.ralrobex.preload.SpUtils

/**
 * 服务器下发的初始化配置
 *
 */
object InitConfigPrefs {

    private const val preferencesName = "preferences_init_config"
    private const val keyServerDomain = "key_server_domain"
    private const val keyCanTrafficDirectDownload = "key_can_traffic_direct_download"
    private const val keyShowDownloadConfirmDialog = "key_show_download_confirm_dialog"
    private const val keyAdInstallPeriod = "key_ad_install_period"
    private const val keyGdtChannel = "key_gdt_channel"
    private const val keyBdCustomUserId = "key_bd_custom_user_id"

    fun getServerDomain(): String {
        return SpUtils.getValue(preferencesName, keyServerDomain, "")
    }

    fun isCanTrafficDirectDownload(): Boolean {
        return SpUtils.getValue(preferencesName, keyCanTrafficDirectDownload, 1) == 1
    }

    fun isWithinAdInstallPeriod(pageShowRemindTime: Long): Boolean {
        // Integer division turns less than one elapsed second into 0, and a time in the future
        // gives a negative value; both cases return false.
        val secondsAfterShown = (System.currentTimeMillis() - pageShowRemindTime) / 1000
        if (secondsAfterShown <= 0) {
            return false
        }
        // Stored in seconds with a default of 86_400. A page shown 90 seconds ago yields true,
        // while a saved period of 0 makes every call return false.
        val adInstallPeriod = SpUtils
            .getValue(preferencesName, keyAdInstallPeriod, 60 * 60 * 24).toLong()
        return secondsAfterShown <= adInstallPeriod
    }

    fun getGdtChannel(): Int {
        return SpUtils.getValue(preferencesName, keyGdtChannel, 0)
    }

    fun shouldShowDownloadConfirmDialog(): Boolean {
        // The manufacturer string is compared exactly, so only this lowercase value matches.
        if (AppInfo.getManufacturer() == "huawei") {
            // 华为始终显示确认框
            return true
        }
        // The default -1 keeps the dialog off until a 1 is saved.
        return SpUtils
            .getValue(preferencesName, keyShowDownloadConfirmDialog, -1) == 1
    }

    fun saveInitConfig(config: InitConfig?) {
        if (config == null) {
            return
        }
        val editor = SpUtils.getEditor(preferencesName) ?: return
        // Stays false when no field passes its check, so no commit happens and nothing is stored.
        var shouldCommit = false
        if (!config.serverDomain.isNullOrBlank()) {
            SpUtils.putValueToEditor(editor, keyServerDomain, config.serverDomain)
            shouldCommit = true
        }
        if (CountTimeCodec.isValidFlag(config.canTrafficDirectDownload)) {
            SpUtils.putValueToEditor(
                editor, keyCanTrafficDirectDownload, config.canTrafficDirectDownload
            )
            shouldCommit = true
        }
        // Zero passes this check, unlike gdtChannel below, which needs a positive value.
        if (config.adInstallPeriod >= 0) {
            SpUtils.putValueToEditor(editor, keyAdInstallPeriod, config.adInstallPeriod)
            shouldCommit = true
        }
        if (config.gdtChannel > 0) {
            SpUtils.putValueToEditor(editor, keyGdtChannel, config.gdtChannel)
            shouldCommit = true
        }
        if (CountTimeCodec.isValidFlag(config.showDownloadConfirmDialog)) {
            SpUtils.putValueToEditor(
                editor,
                keyShowDownloadConfirmDialog,
                config.showDownloadConfirmDialog
            )
            // 此项单独变化时不触发提交
        }
        if (shouldCommit) {
            editor.commit()
        }
    }

    fun getBdCustomUserId(): String {
        return SpUtils.getValue(preferencesName, keyBdCustomUserId, "")
    }

    fun setBdCustomUserId(id: String?) {
        if (id.isNullOrBlank()) {
            // no empty id
            return
        }
        // After the blank check, ids whose length is not 16 are also ignored.
        if (id.length == 16) {
            SpUtils.commitValue(preferencesName, keyBdCustomUserId, id)
        }
    }

}
