/*
 * Base activity that drops errors while saving instance state and forces the default configuration
 * on every resource lookup.
 */
package com.ralrobex.adsdk.view2

import android.app.Activity
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle

open class BaseActivity : Activity() {

    /**
     * 保存状态时写入占位值，并忽略保存过程中抛出的异常
     *
     * @param outState
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            // If writing the entry or the superclass save throws, the exception is dropped, so
            // state may be only partly saved.
            outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE")
            super.onSaveInstanceState(outState)
        } catch (ex: Throwable) {
        }
    }

    /**
     * Runs on every getResources call and resets the shared Resources to a default configuration,
     * such as font scale 1, so system font settings do not change layouts.
     */
    override fun getResources(): Resources {
        val resources = super.getResources() // 获得res资源对象
        try {
            // 重置为默认配置
            val config = Configuration()
            config.setToDefaults()
            resources.updateConfiguration(config, resources.displayMetrics)
        } catch (e: Throwable) {
        }
        return resources
    }
}
