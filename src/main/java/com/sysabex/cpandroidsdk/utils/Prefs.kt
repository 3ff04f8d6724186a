/*
 * Wraps one app-private SharedPreferences file in typed get and set operators, so callers write
 * Prefs[key] = value and Prefs.get<T>(key). init must run before any read or write matters: until
 * then preferences is null, reads return a type fallback and writes do nothing.
 */
package com.sysabex.cpandroidsdk.utils

import android.content.Context
import android.content.SharedPreferences

object Prefs {

    private const val APP_PREFERENCES = "chatbot_preferences"

    @JvmField
    var preferences: SharedPreferences? = null

    /**
     * The reified T picks the getter. A missing key falls back to defaultValue, and an unset
     * preferences or a missing default falls back to "", -1, false, -1f or -1L. For example,
     * Prefs.get<Int>("x") before init returns -1.
     */
    inline operator fun <reified T> get(key: String, defaultValue: T? = null): T =
        when (T::class) {
            String::class -> preferences?.getString(key, defaultValue as String? ?: "") ?: ""
            Int::class -> preferences?.getInt(key, defaultValue as? Int ?: -1) ?: -1
            Boolean::class -> preferences?.getBoolean(key, defaultValue as? Boolean ?: false) ?: false
            Float::class -> preferences?.getFloat(key, defaultValue as? Float ?: -1f) ?: (-1f)
            Long::class -> preferences?.getLong(key, defaultValue as? Long ?: -1L) ?: (-1L)
            else -> throw UnsupportedOperationException("Not yet implemented")
        } as T

    operator fun set(key: String, value: Any?): Unit? =
        when (value) {
            is String? -> preferences?.edit { putString(key, value) }
            is Int -> preferences?.edit { putInt(key, value) }
            is Boolean -> preferences?.edit { putBoolean(key, value) }
            is Float -> preferences?.edit { putFloat(key, value) }
            is Long -> preferences?.edit { putLong(key, value) }
            else -> throw UnsupportedOperationException("Not yet implemented")
        }

    fun init(context: Context) {
        // Only the first call opens the file; later contexts are ignored.
        if (preferences != null) return
        preferences = context.getSharedPreferences(APP_PREFERENCES, Context.MODE_PRIVATE)
    }

    private inline fun SharedPreferences.edit(operation: SharedPreferences.Editor.() -> Unit) {
        val editor = edit()
        editor.operation()
        editor.apply()
    }
}
