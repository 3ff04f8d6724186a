/*
 * Expires the session when the app stays in the background too long. onStop marks the application
 * as backgrounded and saves the current time in AppConfig. onStart clears that mark and checks the
 * saved time with DateUtils.isExpired. If it has expired, the session counter is reset and
 * SessionManager is refreshed. onCreate clears the saved time, so a cold start is never counted as
 * a timeout.
 */
package com.ralvetro.android.onlineislem.core

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Date
import common.AppLogger
import common.DateUtils
import common.Logger
import common.SessionManager
import cache.AppConfig

@SuppressLint("Registered")
class AppLifecycleObserver(private val context: Context, ) : DefaultLifecycleObserver {

    private fun checkTimeout() {
        // A null background time makes the let return null, and null is not == true, so nothing is
        // reset.
        if (AppConfig.backgroundTime?.let { DateUtils.isExpired(it) } == true) {
            Logger.debug("checkTimeout function")
            AppConfig.sessionCounter = 0
            SessionManager.refresh(context, false)
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        AppLogger.log(" OnLifecycleEvent  onAppCreated")
        AppConfig.backgroundTime = null
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        HesabimApplication.getInstance().setAppBackgrounded(false)
        AppLogger.log(" OnLifecycleEvent  onAppForegrounded")
        checkTimeout()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        HesabimApplication.getInstance().setAppBackgrounded(true)
        AppLogger.log(" OnLifecycleEvent  onAppBackgrounded")
        saveBackgroundTime()
    }

    // Stores the moment the app went to background, truncated to the date format's precision
    private fun saveBackgroundTime() {
        AppConfig.backgroundTime = DateUtils.getDateFormat().parse(DateUtils.getDateFormat().format(Date()))
    }
}
