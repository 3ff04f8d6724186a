package com.ralvetro.android.onlineislem.util

import com.sysabex.analytics.TLogger

/**
 * The older Java screens' logger (`Logger.debug(...)`, `Logger.d(...)`, `Logger.info(...)`):
 * writes to logcat through the app's [TLogger], under the tag [TAG] unless one is given.
 */
object Logger {
    private const val TAG = "OnlineIslem"

    @JvmStatic
    fun debug(message: String?) = TLogger.d(TAG, message)

    @JvmStatic
    fun debug(tag: String, message: String?) = TLogger.d(tag, message)

    @JvmStatic
    fun d(message: String?) = TLogger.d(TAG, message)

    @JvmStatic
    fun info(message: String?) = TLogger.i(TAG, message)
}
