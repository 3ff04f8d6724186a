package com.sysabex.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

enum class FragmentState { ADD, REPLACE, ONATTACH, ONDETACH, VISIBLETOUSER, NOTVISIBLETOUSER }

enum class ActivityState { ONCREATE, ONDESTROY }

enum class ApplicationState { ONCREATE, ONTERMINATE }

/**
 * Breadcrumbs, custom keys and non-fatal exceptions for crash reporting.
 */
object FCrashlytics {

    private val crashlytics get() = FirebaseCrashlytics.getInstance()

    fun logIt(msg: String) {
        crashlytics.log(msg)
    }

    fun logIt(tag: String, msg: String) {
        crashlytics.log("$tag: $msg")
    }

    /**
     * Sets [key] to [value] when one is given, leaves the key as a breadcrumb, and records
     * [exception] as a non-fatal when one is given.
     */
    fun customLogIt(key: String, value: String? = null, exception: Throwable? = null) {
        value?.let { crashlytics.setCustomKey(key, it) }
        crashlytics.log(if (value == null) key else "$key: $value")
        exception?.let { crashlytics.recordException(it) }
    }

    fun logException(message: String, throwable: Throwable?) {
        crashlytics.log(message)
        throwable?.let { crashlytics.recordException(it) }
    }

    /**
     * For exceptions that are caught on purpose and need no report; only the debug log sees them.
     */
    fun doNothing(where: String, e: Throwable) {
        TLogger.d(where, e.toString())
    }

    fun logFragmentEvent(state: FragmentState, fragmentName: String) {
        crashlytics.log("Fragment $state: $fragmentName")
    }

    fun logActivityEvent(state: ActivityState, activityName: String) {
        crashlytics.log("Activity $state: $activityName")
    }

    fun logApplicationEvent(state: ApplicationState) {
        crashlytics.log("Application $state")
    }

    fun logFastLoginEvent(message: String?) {
        crashlytics.log("FastLogin: $message")
    }

    fun setUserId(userId: String) {
        crashlytics.setUserId(userId)
    }
}
