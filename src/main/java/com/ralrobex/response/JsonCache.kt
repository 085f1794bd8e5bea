package com.ralrobex.response

import com.google.gson.JsonParser
import com.ralrobex.preload.JsonUtils
import com.ralrobex.preload.ParameterizedTypeImpl
import com.ralrobex.preload.SpUtils

/**
 * Small JSON cache of server answers (strategies, private-ad lists) kept in SharedPreferences.
 * Versioned lists are stored as a VerData ({"ver":..,"data":[..]}), read back with
 * [getVersion] and [getDataList].
 */
object JsonCache {

    private const val PREFS_NAME = "adsdk_json_cache"

    @JvmStatic
    fun put(key: String, value: Any?) {
        if (value == null) {
            // Putting null removes the key, so a later get returns null rather than an old value.
            SpUtils.getEditor(PREFS_NAME)?.remove(key)?.apply()
        } else {
            SpUtils.applyValue(PREFS_NAME, key, JsonUtils.toJson(value))
        }
    }

    @JvmStatic
    fun <T> get(key: String, clazz: Class<T>): T? {
        // A missing or empty entry returns null without parsing.
        return JsonUtils.fromJsonOrNull(read(key) ?: return null, clazz)
    }

    /** The "ver" of a stored VerData; 0 when nothing is stored. */
    @JvmStatic
    fun getVersion(key: String): Int {
        return try {
            val obj = JsonParser.parseString(read(key) ?: return 0).asJsonObject
            // A missing "ver" gives 0. Non-object JSON or a non-numeric "ver" throws and also
            // gives 0, like an empty entry.
            obj.get("ver")?.asInt ?: 0
        } catch (t: Throwable) {
            0
        }
    }

    /** The "data" list of a stored VerData, each item read as [clazz]. */
    @JvmStatic
    fun <T> getDataList(key: String, clazz: Class<T>): List<T>? {
        return try {
            val data = JsonParser.parseString(read(key) ?: return null).asJsonObject.get("data") ?: return null
            // The element type is passed explicitly because List<T> loses T at run time; e.g.
            // clazz Foo reads "data" as List<Foo>.
            JsonUtils.fromJsonOrNull<List<T>>(data.toString(), ParameterizedTypeImpl(List::class.java, arrayOf(clazz)))
        } catch (t: Throwable) {
            null
        }
    }

    private fun read(key: String): String? {
        // A stored "" is treated as absent.
        return SpUtils.getValue(PREFS_NAME, key, "").takeIf { it.isNotEmpty() }
    }
}
