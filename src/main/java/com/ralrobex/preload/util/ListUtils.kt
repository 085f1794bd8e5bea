package com.ralrobex.preload.util

/**
 * 列表相关的空值安全通用工具类
 *
 * 为列表处理（如长度、访问和子列表）提供安全访问方法。
 *
 * @see listSizeSafe
 * @see getItemAt
 * @see subListSafe
 */
object ListUtils {

    /**
     * 安全获取列表长度
     *
     * 返回列表的 [List.size]，如果列表为 `null`，
     * 则返回 0。
     *
     * @param list 源列表 (可以为 null)
     * @return 元素总数，如果为 null，则返回 0
     */
    @JvmStatic
    fun listSizeSafe(list: List<*>?): Int = list?.size ?: 0

    /**
     * 安全获取指定位置的元素
     *
     * 越界时返回 `null`，而不是抛出异常。
     *
     * @param index 要检索的索引 (可以为负数)
     * @return [index] 处的元素，如果列表为 null 或越界，则返回 null
     */
    @JvmStatic
    fun <T> getItemAt(list: List<T>?, index: Int): T? = list?.getOrNull(index)

    /**
     * 安全的子列表提取
     *
     * 从原始列表 [fromIndex] (包括) 到 [toIndex] (不包括) 创建子列表。
     * 列表为 null 或空、或 [toIndex] < [fromIndex] 时原样返回列表。
     *
     * 截取前：
     * - [fromIndex] 小于 0 时按 0 处理
     * - [toIndex] 大于 size 时按 size 处理
     *
     * @param list 源列表
     * @param fromIndex 起始索引 (inclusive)，默认为 0
     * @param toIndex 结束索引 (exclusive)
     * @return 范围内的子列表，或原始列表如果输入无效
     * @throws IndexOutOfBoundsException 截取后的边界仍然无效时
     */
    @JvmStatic
    fun <T> subListSafe(list: List<T>?, fromIndex: Int = 0, toIndex: Int): List<T>? {
        // Null and empty lists are returned as they are, so the result is null only for null
        // input.
        if (list.isNullOrEmpty()) return list
        // An inverted range returns the whole list rather than throwing.
        if (toIndex < fromIndex) return list
        // Clamping only guards the outer edges: from 5 to 8 on a 3-item list becomes from 5 to 3
        // and throws.
        return list.subList(fromIndex.coerceAtLeast(0), toIndex.coerceAtMost(list.size))
    }
}
