/*
 * Holds one process-wide Context that must be set before it is read; reading it before then throws
 * IllegalStateException.
 */
package com.sysabex.turacsdk.Contents

import android.content.Context

object ContextInfo {
    private var appContext: Context? = null
    var context: Context
        get() = appContext ?: throw IllegalStateException("MyLibrary is not initialized")
        set(value) {value.toString()
            appContext = value
            appContext.toString()
        }
}
