package com.ralrobex.security

import android.app.Application
import android.content.Context

/**
 * Holds the application context for the SDK; set once by AdManager.initSdk.
 */
object AppContextHolder {

    @Volatile
    private var appContext: Context? = null

    /** The context for Kotlin callers; an IllegalStateException before [setContext] has run. */
    @JvmStatic
    val context: Context
        /**
         * The JvmName avoids a clash with getContext() below, which returns null instead of
         * throwing.
         */
        @JvmName("requireContext")
        get() = appContext ?: throw IllegalStateException("AppContextHolder.setContext has not been called")

    @JvmStatic
    fun setContext(application: Application) {
        // Falls back to the Application itself if its applicationContext is null.
        appContext = application.applicationContext ?: application
    }

    /** The context, or null before [setContext] has run. */
    @JvmStatic
    fun getContext(): Context? = appContext

    /** The context, or null before [setContext] has run. */
    @JvmStatic
    fun get(): Context? = appContext
}
