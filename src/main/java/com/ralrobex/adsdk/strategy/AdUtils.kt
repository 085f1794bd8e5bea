/*
 * Holds ad source codes and small helpers for request ids, error-code checks, per-source name
 * suffixes and button text.
 */
package com.ralrobex.adsdk.strategy

import com.ralrobex.device.DeviceInfo

/**
 * 广告管理工具类
 */
object AdUtils {

    const val SOURCE_UNKNOWN = -1

    const val SOURCE_NONE = -1

    const val SOURCE_CSJ = 1

    const val SOURCE_GDT = 2

    const val SOURCE_BD = 4

    const val SOURCE_PRIVATE = 9

    /**
     * 构建requestId
     *
     * 格式：`{设备信息}{参数}{当前时间毫秒}`
     */
    fun generateRequestId(errorCode: Int = 0): String = DeviceInfo.getDeviceId() + errorCode + System.currentTimeMillis()

    /**
     * 判断错误码是否为特殊错误码
     *
     * @param errorCode 错误码
     *
     * @return true表示是特殊错误码
     */
    fun isSpecialErrorCode(errorCode: Int): Boolean {
        // True only for 1009, 101, 201 and 401, and false for any other code.
        return errorCode == 1009 || errorCode in intArrayOf(101, 201, 401)
    }

    /**
     * 根据广告源获取后缀
     *
     * @param adSource 广告源
     *
     * @return 广告源后缀字符串
     */
    fun getSourceSuffix(adSource: Int): String = when (adSource) {
        SOURCE_CSJ -> "_csj"
        SOURCE_GDT -> "_gdt"
        SOURCE_BD -> "_bd"
        // SOURCE_UNKNOWN and SOURCE_NONE are both -1, so -1 matches here and gives an empty
        // suffix, while an unlisted code such as 3 gives _unknown.
        SOURCE_NONE -> ""
        // 私有广告
        SOURCE_PRIVATE -> "_private"
        // 未识别
        else -> "_unknown"
    }

    /**
     * 获取操作按钮文案
     *
     * @return 按钮文案
     */
    fun getActionLabel(isDownloading: Boolean) = when {
        isDownloading -> "立即下载"
        else -> "立即打开"
    }
}
