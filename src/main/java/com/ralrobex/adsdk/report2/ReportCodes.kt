/*
 * Defines integer error codes grouped by ad kind, string suffixes for event names, and a
 * SparseArray that turns an error code into a lowercase suffix. The groups are general 1001–1011,
 * interstitial 101–107, lockscreen 201–207, ASO 401, 403 and 901–903, and interactive 1501–1505.
 * The map is filled in the object's init block. The const values are inlined by the Kotlin
 * compiler, so only reading errorMessages forces that block to run. Codes from different groups
 * often share a suffix; 101, 201, 401 and 1501 all map to "_req_fail". The suffix alone therefore
 * does not say which group a code came from.
 */
package com.ralrobex.adsdk.report2

import android.util.SparseArray

object ReportCodes {
    /**
     * The map is filled only by the init block below. SparseArray.get returns null for a code that
     * was never put. The array is public and mutable, so any caller's put changes the lookup for
     * everyone.
     */
    @JvmStatic
    val errorMessages = SparseArray<String>()

    // 通用/容器类
    const val ERROR_CONTAINER_NULL = 1001 // 广告容器为空
    /**
     * These general codes map to suffixes named after the constant, for example 1002 maps to
     * "_adpos_invalid".
     */
    const val ERROR_ADPOS_INVALID = 1002 // 广告位不正确
    const val ERROR_CONTEXT_NULL = 1003 // 上下文为空
    const val ERROR_ACTIVITY_INVALID = 1004 // 上下文不是Activity
    const val ERROR_SWITCH_OFF = 1005 // 开关关闭
    const val ERROR_ADLIST_NULL = 1006 // 广告数据列表为空
    const val ERROR_ADITEM_NULL = 1007 // 广告数据项为空
    const val ERROR_ADID_NULL = 1008 // 广告ID为空
    const val ERROR_TIMEOUT = 1009 // 超时
    const val ERROR_TIMEOUT_FOR_EXPOSE = 1010 // 曝光计时器超时
    const val ERROR_NOT_INIT = 1011 // SDK未初始化

    // 插屏日志上报码
    const val ERROR_INSERT_REQ_FAIL = 101 // 请求失败
    const val ERROR_INSERT_AD_NULL = 102 // 返回广告为空
    const val ERROR_INSERT_SDK_EXCEPTION = 103 // SDK抛异常
    const val ERROR_INSERT_IMG_INVALID = 104 // 图片地址无效
    const val ERROR_INSERT_VIDEO_ERR = 105 // 视频错误
    const val ERROR_INSERT_VIDEO_TIMEOUT = 106 // 视频加载超时
    const val ERROR_INSERT_NOT_INIT = 107 // SDK未初始化

    // 锁屏广告日志上报码
    const val ERROR_LOCKSCREEN_REQ_FAIL = 201 // 请求失败
    const val ERROR_LOCKSCREEN_AD_NULL = 202 // 返回广告为空
    const val ERROR_LOCKSCREEN_SDK_EXCEPTION = 203 // SDK抛异常
    const val ERROR_LOCKSCREEN_IMG_INVALID = 204 // 图片地址无效
    const val ERROR_LOCKSCREEN_IMG_FAIL = 205 // 图片加载失败
    const val ERROR_LOCKSCREEN_IMG_EXPIRED = 206 // 数据过期
    const val ERROR_LOCKSCREEN_TIMEOUT = 207 // 图片加载超时

    // ASO广告日志上报码
    const val ERROR_ASO_REQ_FAIL = 401 // 请求失败
    const val ERROR_ASO_SDK_EXCEPTION = 403 // SDK抛异常
    /**
     * The ASO group mixes ranges: request failure and SDK exception are 401 and 403, while empty
     * ad and the image errors are 901–903. The view-exception entry is 999.
     */
    const val ERROR_ASO_AD_NULL = 901 // 返回广告为空
    const val ERROR_ASO_IMG_FAIL = 902 // 图片加载失败
    const val ERROR_ASO_IMG_TIMEOUT = 903 // 图片加载超时
    const val CODE_STEP = 100
    /**
     * The init block writes the view-exception keys as the literals 199, 299 and 999. These equal
     * a hundred block plus 99, for example 2 × 100 + 99 = 299. Init never reads CODE_STEP or this
     * constant, so changing either leaves those keys where they are.
     */
    const val VIEW_EXCEPTION_OFFSET = 99

    /**
     * These event-name endings each start with an underscore and are meant to be appended to a
     * prefix.
     */
    const val SUFFIX_REQUEST = "_request"
    const val SUFFIX_SUCCESS = "_success"
    const val SUFFIX_DATA_INVALID = "_datainvalid"
    const val SUFFIX_FAIL = "_fail"
    const val SUFFIX_PRESENT = "_present"
    const val SUFFIX_EXPOSURE = "_exposure"
    const val SUFFIX_SHOW30 = "_show30"
    const val SUFFIX_CLICK = "_click"
    const val SUFFIX_CLOSE = "_close"
    const val SUFFIX_FINISH = "_finish"
    const val SUFFIX_SKIP = "_skip"
    const val SUFFIX_NO_DATA = "_nodata"
    private const val LOCKSCREEN_PREFIX = "lockscreen" // 上报前缀

    // 事件类型
    const val LOCKSCREEN_TRIGGER = "lockscreen_trigger" // 触发锁屏广告
    const val LOCKSCREEN_PRESENT = "lockscreen_present" // 展示锁屏广告
    const val LOCKSCREEN_EXPOSURE = "lockscreen_exposure" // 曝光锁屏广告
    const val LOCKSCREEN_UNLOCK = "lockscreen_unlock" // 解锁锁屏广告

    const val AD_STRATEGY_PREFIX = "adstrategy_"
    private const val RELOAD_DIALOG = "_reloaddialog"
    /**
     * This evaluates to "_reloaddialog_fail".
     */
    const val RELOAD_DIALOG_FAIL = RELOAD_DIALOG + SUFFIX_FAIL
    /**
     * This evaluates to "_reloaddialog_short".
     */
    const val RELOAD_DIALOG_SHORT = RELOAD_DIALOG + "_short"
    const val ADFEED_RELOAD = "_adfeed_reload"

    // 互动广告
    const val AD_INTERACTIVE = "adinteractive" // 互动广告

    /**
     * The interactive codes occupy 1501–1505. Their suffixes repeat ones used elsewhere; for
     * example 1503 gives "_switch_off", just like 1005.
     */
    const val ERROR_INTERACTIVE_REQ_FAIL = 1501 // 网络请求失败
    const val ERROR_INTERACTIVE_DATA_NULL = 1502 // 返回数据为空
    const val ERROR_INTERACTIVE_SWITCH_OFF = 1503 // 开关关闭
    const val ERROR_INTERACTIVE_DATA_INVALID = 1504 // 数据无效
    const val ERROR_INTERACTIVE_IMG_FAIL = 1505 // 图片加载失败

    /**
     * This runs once, during the JVM's initialization of the object, when errorMessages is first
     * read. Each put with an existing key replaces the earlier value. No key repeats here, so
     * every listed code keeps its own entry.
     */
    init {
        // 通用/容器类
        errorMessages.put(ERROR_CONTAINER_NULL, "_container_null")
        errorMessages.put(ERROR_ADPOS_INVALID, "_adpos_invalid")
        errorMessages.put(ERROR_CONTEXT_NULL, "_context_null")
        errorMessages.put(ERROR_ACTIVITY_INVALID, "_activity_invalid")
        errorMessages.put(ERROR_SWITCH_OFF,"_switch_off")
        errorMessages.put(ERROR_ADLIST_NULL, "_adlist_null")
        errorMessages.put(ERROR_ADITEM_NULL, "_aditem_null")
        errorMessages.put(ERROR_ADID_NULL, "_adid_null")
        errorMessages.put(ERROR_TIMEOUT, "_timeout")
        errorMessages.put(ERROR_TIMEOUT_FOR_EXPOSE, "_timeout_for_expose")
        errorMessages.put(ERROR_NOT_INIT, "_not_init")

        // 格式：错误码 = "_" + 英文错误原因（小写，用下划线连接）

        errorMessages.put(ERROR_INTERACTIVE_REQ_FAIL, "_req_fail")
        errorMessages.put(ERROR_INTERACTIVE_DATA_NULL, "_data_null")
        errorMessages.put(ERROR_INTERACTIVE_SWITCH_OFF, "_switch_off")
        errorMessages.put(ERROR_INTERACTIVE_DATA_INVALID, "_data_invalid")
        errorMessages.put(ERROR_INTERACTIVE_IMG_FAIL, "_img_fail")
        // 插屏日志上报码
        errorMessages.put(ERROR_INSERT_REQ_FAIL, "_req_fail")
        errorMessages.put(ERROR_INSERT_AD_NULL, "_ad_null")
        errorMessages.put(ERROR_INSERT_SDK_EXCEPTION, "_sdk_exception")
        errorMessages.put(ERROR_INSERT_IMG_INVALID, "_img_invalid")
        errorMessages.put(ERROR_INSERT_VIDEO_ERR, "_video_err")
        errorMessages.put(ERROR_INSERT_VIDEO_TIMEOUT, "_video_timeout")
        errorMessages.put(ERROR_INSERT_NOT_INIT, "_not_init")
        // Key 199 has no constant, so callers must compute or hard-code it.
        errorMessages.put(199, "_view_exception")

        // 锁屏广告日志上报码
        errorMessages.put(ERROR_LOCKSCREEN_REQ_FAIL, "_req_fail")
        errorMessages.put(ERROR_LOCKSCREEN_AD_NULL, "_ad_null")
        errorMessages.put(ERROR_LOCKSCREEN_SDK_EXCEPTION, "_sdk_exception")
        errorMessages.put(ERROR_LOCKSCREEN_IMG_INVALID, "_img_invalid")
        errorMessages.put(ERROR_LOCKSCREEN_IMG_FAIL, "_img_fail")
        errorMessages.put(ERROR_LOCKSCREEN_TIMEOUT, "_img_timeout")
        errorMessages.put(ERROR_LOCKSCREEN_IMG_EXPIRED, "_data_expire")
        // Key 299 is the lockscreen view-exception entry and is likewise written only as a
        // literal.
        errorMessages.put(299, "_view_exception")

        // ASO广告日志上报码
        errorMessages.put(ERROR_ASO_REQ_FAIL, "_req_fail")          // 请求失败
        errorMessages.put(ERROR_ASO_SDK_EXCEPTION, "_sdk_exception")     // SDK抛异常
        errorMessages.put(ERROR_ASO_AD_NULL, "_ad_null")           // 返回广告为空
        errorMessages.put(ERROR_ASO_IMG_FAIL, "_img_fail")          // 图片加载失败
        errorMessages.put(ERROR_ASO_IMG_TIMEOUT, "_img_timeout")       // 图片加载超时
        // Key 999 sits in the ASO 9xx block, not next to 401 and 403.
        errorMessages.put(999, "_view_exception")    // 视图创建异常
    }

}
