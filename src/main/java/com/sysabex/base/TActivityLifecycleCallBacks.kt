/*
 * Listens to every activity in the app and logs create, pause and resume to crash reporting. It
 * records the resumed BaseActivity as the current activity and forwards pause and resume to Adjust
 * when isAdjustActive is set. It is registered in LibraryUtil.initAdjust.
 */
package com.sysabex.base

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.sysabex.analytics.FCrashlytics

class TActivityLifecycleCallBacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityPaused(activity: Activity) {
        FCrashlytics.logIt("onActivityPaused : ${activity.javaClass.name}")
        if (HesabimApplication.instance.isAdjustActive) {
            Adjust.onPause()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        FCrashlytics.logIt("onActivityResumed : ${activity.javaClass.name}")
        // Only BaseActivity instances are recorded; resuming any other activity leaves the
        // previous value in place.
        if (activity is BaseActivity) {
            HesabimApplication.instance.currentActivity = activity
        }
        if (HesabimApplication.instance.isAdjustActive) {
            Adjust.onResume()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        FCrashlytics.logIt("onActivityCreated : ${activity.javaClass.name}")
    }

    /**
     * The remaining callbacks do nothing.
     */
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
