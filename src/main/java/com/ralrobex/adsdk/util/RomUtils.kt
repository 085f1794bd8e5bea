/*
 * Detects vendor Android builds by looking for known keys in the system partition's build.prop
 * file, and Flyme also by the Build.DISPLAY string. Each check reads the file again on every call.
 */
package com.ralrobex.adsdk.util

import android.os.Build
import android.os.Environment
import com.ralrobex.preload.IoUtils
import java.io.File
import java.io.FileInputStream
import java.util.Locale
import java.util.Properties

object RomUtils {

    @JvmStatic
    fun isMiui(): Boolean {
        return hasSystemProperty("ro.miui.ui.version.code", "ro.miui.ui.version.name", "ro.miui.internal.storage")
    }

    @JvmStatic
    fun isFlyme(): Boolean {
        if (hasSystemProperty("persist.sys.use.flyme.icon", "ro.meizu.setupwizard.flyme", "ro.flyme.published")) {
            return true
        }
        // This fallback runs only when no property matched: a case-insensitive substring test on
        // the build display id.
        val display = Build.DISPLAY ?: return false
        return display.lowercase(Locale.getDefault()).contains("flyme")
    }

    /**
     * Returns true as soon as any key is present, whatever its value; an empty key list, a missing
     * or unreadable file, or any parse error gives false.
     */
    private fun hasSystemProperty(vararg keys: String): Boolean {
        if (keys.isEmpty()) {
            return false
        }
        val rootDirectory = Environment.getRootDirectory()
        var buildPropStream: FileInputStream? = null
        try {
            buildPropStream = FileInputStream(File(rootDirectory, "build.prop"))
            val props = Properties()
            props.load(buildPropStream)
            for (key in keys) {
                if (props.getProperty(key, null) != null) {
                    return true
                }
            }
        } catch (ignored: Throwable) {
        } finally {
            // Runs on every path, including the early return from inside the loop, so the stream
            // is always closed.
            IoUtils.close(buildPropStream)
        }
        return false
    }
}
