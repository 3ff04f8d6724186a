package com.ralvetro.android.onlineislem.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.view.WindowCompat
import com.sysabex.base.HesabimApplication
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import io.card.payment.CardIOActivity

/**
 * Activity-side helpers that screens share: the keyboard, the card scanner, store and installed
 * apps, CMS numbers and the light status bar of the white screens.
 */
object ActivityHelper {

    private const val SEEN_APPS_PREFS = "activity_helper_seen_apps"

    /** The same helper, for callers that reach it as `ActivityHelper.appUtils`. */
    val appUtils: ActivityHelper
        get() = this

    fun hideKeyboard(activity: Activity) = TUtil.hideKeyboard(activity)

    /** The card.io scanner; without a context the application's is used. */
    fun createCardScanIntent(context: Context?): Intent =
        Intent(context ?: HesabimApplication.applicationContext(), CardIOActivity::class.java)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
            .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
            .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)

    fun creatCardScanIntent(context: Context?): Intent = createCardScanIntent(context)

    fun getScanIntent(context: Context?): Intent = createCardScanIntent(context)

    /** Dark status bar icons over the screen's light background. */
    fun applyAppearance(activity: Activity) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView)
            .isAppearanceLightStatusBars = true
    }

    /** The date as the birthday field shows it: day, month and year separated by spaces. */
    fun formatDate(day: String, month: String, year: String): String = "$day $month $year"

    /** The general popup button text, for popups whose own text is missing. */
    fun getDefaultText(): String = CommonString.generalPopupOkButtonText

    fun getInt(pageManager: PageManager, key: String, defaultValue: Int): Int =
        HesabimApplication.instance.cmsHelper.getCmsValueAsInteger(pageManager, key, defaultValue)

    fun isInstalled(context: Context, packageName: String?): Boolean =
        TUtil.isAppInstalled(context, packageName)

    /** Remembers that the installed app was offered to the user. */
    fun markSeen(context: Context, packageName: String) {
        context.getSharedPreferences(SEEN_APPS_PREFS, Context.MODE_PRIVATE)
            .edit().putBoolean(packageName, true).apply()
    }

    fun openAppStore(context: Context, packageName: String?) = TUtil.redirectMarket(context, packageName)
}
