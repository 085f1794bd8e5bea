/*
 * Supplies a fixed map from relative path strings to Chinese display labels.
 */
package com.sr.clean.utils

import kotlin.jvm.JvmStatic

object ScanPathExt {
    @JvmStatic
    fun getAdExtPath(): Map<String, String> {
        // Each call builds a new read-only map that iterates in the listed order.
        return mapOf(
            "MIUI/debug_log" to "小米调试日志",
            "netease/utils" to "网易临时文件",
            "baidu/tempdata" to "百度临时文件",
            "libs" to "无效的数据缓存",
            )
    }
}
