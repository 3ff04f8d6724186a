/*
 * Wraps android.util.Log. Each method passes its message through orEmpty, so a null message is
 * logged as empty text.
 */
package com.sysabex.analytics

import android.util.Log

/**
 * The app's logcat logger; calls without a tag log under [TAG].
 */
object TLogger {
    private const val TAG = "TLogger"

    fun d(msg: String?) = d(TAG, msg)

    fun d(tag: String, msg: String?) {
        Log.d(tag, msg.orEmpty())
    }

    fun i(tag: String, msg: String?) {
        Log.i(tag, msg.orEmpty())
    }

    /**
     * This overload takes no tag; it logs under TAG and attaches the exception's stack trace.
     */
    fun i(msg: String?, exception: Throwable?) {
        Log.i(TAG, msg.orEmpty(), exception)
    }

    fun w(tag: String, msg: String?) {
        Log.w(tag, msg.orEmpty())
    }

    fun e(msg: String?) = e(TAG, msg)

    /**
     * Forwards to the three-argument e with TAG as the tag.
     */
    fun e(msg: String?, exception: Throwable?) = e(TAG, msg, exception)

    fun e(tag: String, msg: String?) {
        Log.e(tag, msg.orEmpty())
    }

    fun e(tag: String, msg: String?, exception: Throwable?) {
        Log.e(tag, msg.orEmpty(), exception)
    }
}
