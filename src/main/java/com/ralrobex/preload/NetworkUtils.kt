/*
 * Checks whether the platform's active network exists and is available, using the context from
 * AppContextHolder; a missing context or service, or any thrown error, gives false.
 */
package com.ralrobex.preload

import android.content.Context
import android.net.ConnectivityManager
import com.ralrobex.security.AppContextHolder

/**
 * 检查当前是否有可用网络
 *
 * @return 是否有可用网络
 */
fun isNetworkAvailable(): Boolean {
    return try {
        val context = AppContextHolder.get()
        val connectivityManager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        connectivityManager?.let {
            val networkInfo = it.activeNetworkInfo
            networkInfo != null && networkInfo.isAvailable
        } ?: false
    } catch (t: Throwable) {
        // 发生异常时返回false
        false
    }
}
