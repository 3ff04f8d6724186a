package com.sysabex.turacsdk.helper

import android.content.Context
import android.content.SharedPreferences

/**
 * The SDK's own preferences; init runs from TuracSDK.init (and the worker) before any read.
 */
object PrefHelper {
    private const val PREF_NAME = "turac_sdk_prefs"
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

    fun getString(key: String, defaultValue: String? = null): String? = preferences.getString(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = preferences.getBoolean(key, defaultValue)

    fun putInt(key: String, value: Int) = preferences.edit().putInt(key, value).apply()

    fun getInt(key: String, defaultValue: Int = 0): Int = preferences.getInt(key, defaultValue)

    /** Values written here are already encrypted by SecretKeyManager; they are kept apart by key prefix. */
    fun saveEncrypted(key: String, encryptedData: String) = putString("enc_$key", encryptedData)

    fun getEncrypted(key: String): String? = getString("enc_$key")
}
