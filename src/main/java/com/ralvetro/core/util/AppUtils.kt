/*
 * Collects app-wide helpers: starting the FeedUp and TBug feedback tools, forcing a full process
 * restart through a deep link, converting dp to pixels, reading device build info and wiping
 * WebView cookies. The restart and cookie helpers both read and write the shared prefs field, so
 * it must be assigned before either is called. The other helpers keep no state.
 */
package com.ralvetro.core.util

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.DisplayMetrics
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import androidx.appcompat.app.AppCompatActivity
import com.ralvetro.core.CoreLibApplication
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.feedup.FeedUp
import com.sysabex.feedup.model.LanguageType
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import com.sysabex.tbug.model.TBugReporter
import com.sysabex.local.pref.Prefs

object AppUtils {

    /**
     * Starts the FeedUp feedback library for [activity] after login: it looks the app up by name
     * and language, and files what users send under the Jira action [feedUpJiraId] of the login
     * reply.
     */
    @JvmStatic
    fun initFeedUp(activity: AppCompatActivity, feedUpJiraId: String?) {
        val builder = FeedUp.Builder()
            .setContext(activity)
            .setName(activity.applicationInfo.loadLabel(activity.packageManager).toString())
        // Only an English app language maps to English; every other language falls back to
        // Turkish.
        builder.setLanguage(if (PrefVariables.currentLanguage == Language.ENGLISH) LanguageType.ENGLISH else LanguageType.TURKISH)
        builder.setFeedUpJiraActionId(feedUpJiraId)
        builder.build()
    }

    /**
     * Starts the TBug bug reporter for [activity] after login, with the Jira project keys
     * [feedUpJiraId] of the login reply, so that `TBugReporter.setData` and its dialogs work.
     */
    @JvmStatic
    fun initFeedback(activity: AppCompatActivity, feedUpJiraId: String?) {
        TBugReporter.TBugReporterBuilder()
            .setContext(activity)
            .setId(activity.packageName)
            .setName(activity.applicationInfo.loadLabel(activity.packageManager).toString())
            .setJiraProjectKeys(feedUpJiraId)
            .build()
    }
    /**
     * Returns a fixed string rather than reading the installed package version.
     */
    fun getApplicationVersion(): String {
        return "19.27.5"
    }

    /**
     * Must be assigned before hardRestartApp or clearCookiesAndTempData runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var prefs: Prefs

    /**
     * Clears the stored background time, counts the restart, then relaunches through a deep link
     * and kills the process, so no code after this call runs.
     */
    fun hardRestartApp(context: Context, disableLogin: Boolean = true) {
        FCrashlytics.customLogIt("Hard-restart")
        prefs.setLastBackgroundTime(null)

        // Counts consecutive restarts in prefs so a loop can be spotted across process deaths.
        prefs.setInRestartLoop(prefs.getInRestartLoop() + 1)

        // With a counter starting at 0, the third restart in a row stores 3, which passes this
        // check, so it is logged once and the counter drops back to 0.
        if (prefs.getInRestartLoop() > 2) {
            FCrashlytics.customLogIt("Restart-loop")
            prefs.setInRestartLoop(0)
        }

        Intent(Intent.ACTION_VIEW, Uri.parse("hard_restart_deep_link://${disableLogin}"))
            .apply {
                // CLEAR_TASK removes the old activity stack, and NEW_TASK lets a non-Activity
                // context start it.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            .run {
                context.startActivity(this)
            }
        if (context is Activity) context.finish()
        // Ends the process after the new activity is requested, so in-memory state starts fresh on
        // relaunch.
        Runtime.getRuntime().exit(0) // force app to shutdown
    }

    fun getBrowserIntent(url: String): Intent {
        val browserIntent = Intent(Intent.ACTION_VIEW)
        browserIntent.data = Uri.parse(url)
        return browserIntent
    }

    /**
     * Integer input is widened to Float, and the result is truncated toward zero.
     */
    fun dpToPx(dp: Int, context: Context): Int {
        return dpToPx(dp.toFloat(), context)
    }

    private fun dpToPx(dp: Float, context: Context): Int {
        // Scales by densityDpi over the 160 dpi baseline, so 10 dp at 480 dpi gives 30 px.
        return (dp * context.resources.displayMetrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT).toInt()
    }

    fun dpToPixel(context: Context, dp: Float): Float {
        val metrics = context.resources.displayMetrics
        val fpixels = metrics.density
        // Same 160 dpi formula as dpToPx but kept as a Float, so 1.5 dp at 320 dpi returns 3.0.
        val pixels = (metrics.densityDpi / 160f) * dp
        TLogger.d("TagSize  : ",getDeviceResolution(context), )
        TLogger.d("TagSize  dp: ","$dp metrics.density :$fpixels result : $pixels", )
        return pixels
    }

    private fun getDeviceResolution(context: Context): String {
        // Only exact bucket values match, so a device reporting 420 dpi is labelled Unknown.
        return when (context.resources.displayMetrics.densityDpi) {
            DisplayMetrics.DENSITY_LOW -> "LDPI"
            DisplayMetrics.DENSITY_MEDIUM -> "MDPI"
            DisplayMetrics.DENSITY_TV -> "TV"
            DisplayMetrics.DENSITY_HIGH -> "HDPI"
            DisplayMetrics.DENSITY_XHIGH -> "XHDPI"
            DisplayMetrics.DENSITY_XXHIGH -> "XXHDPI"
            DisplayMetrics.DENSITY_XXXHIGH -> "XXXHDPI"
            else -> "Unknown"
        }
    }

    /**
     * Returns Build.MODEL, or an empty string when the model is empty or reading it throws.
     */
    fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        var model = Build.MODEL
        try {
            if (!TextUtils.isEmpty(model)) {
                if (model.startsWith(manufacturer)) {
                    val startIndex = model.indexOf(manufacturer)
                    model = model.substring(startIndex, model.length)
                }
                return model
            }
        } catch (e: Exception) {
        }
        return ""
    }

    fun getAndroidVersionNumber(): String {
        return Build.VERSION.RELEASE
    }

    fun getDeviceCode(): String {
        return Build.HARDWARE
    }

    @SuppressLint("ObsoleteSdkInt")
    fun clearCookiesAndTempData() {
        // Resets the stored request time before the cookies are removed, whether or not the
        // removal succeeds.
        prefs.setLastRequestTime(null)
        try {
            val cookieManager = CookieManager.getInstance()
            // API 22 and later clear cookies asynchronously and flush them to disk; older versions
            // need the CookieSyncManager path below.
            if (AndroidUtils.isAtLeastLollipopMR1()) {
                cookieManager.removeAllCookies(null)
                cookieManager.flush()
            } else {
                //noinspection deprecation
                val cookieSyncMngr =
                    CookieSyncManager.createInstance(CoreLibApplication.instance.applicationContext)
                // The sync manager is started before removal and then stopped and synced, so the
                // deletions are written to storage.
                cookieSyncMngr.startSync()
                //noinspection deprecation
                cookieManager.removeAllCookie()
                //noinspection deprecation
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
        } catch (e: Exception) {
            // Any failure is only reported and swallowed, so callers never see an exception from
            // here.
            FCrashlytics.doNothing("TUtil.clearCookies()", e)
        }
    }
}
