package com.ralrobex.preload.util

/**
 * 字符串相关的通用工具类。
 *
 * @see isAnyBlank
 * @see nullToEmpty
 */
object StringUtils {

    /**
     * 检查多个字符串中是否有空白
     *
     * 如果任何字符串为 `null` 或只包含空白字符，则返回 `true`，
     * 且没有传入任何参数时也返回 `true`。
     *
     * 例如：
     * ```
     * isAnyBlank("a", "   ", "b") // true
     * isAnyBlank("a", "b", null)  // true
     * isAnyBlank("", "")          // true
     * isAnyBlank("a", "b")        // false
     * isAnyBlank()                // true
     * ```
     *
     * @param args 要检查的字符串输入
     * @return 如果有任何字符串为 null 或空白则为 true，全部有效则为 false
     */
    @JvmStatic
    fun isAnyBlank(vararg args: String?): Boolean {
        // 条件检查：如果数组为空，返回true
        if (args.isEmpty()) {
            // With no arguments there is nothing valid to check, so this is treated as blank.
            return true
        }

        // 任一元素为空白即返回true
        return args.any { it.isNullOrBlank() }
    }

    /**
     * 将 null 字符串转换为空字符串
     *
     * @param str 要处理的字符串
     * @return 原始 [str]，如果是 null，则为空字符串
     */
    @JvmStatic fun nullToEmpty(str: String?): String = str ?: ""
}
