/*
 * Groups app-wide helpers that the UI calls directly. Most build intents for the dialer, contacts,
 * settings, store pages and other apps, or start them. canEnter decides from the control JSON
 * whether the user may continue, and it shows a blocking dialog through showControlPopUp when they
 * may not. Other helpers clear network and WebView cookies, build the card XML body, pick the CMS
 * analytics name for the current main screen, format birth dates and pop fragments only when that
 * is allowed.
 */
package com.ralvetro.android.onlineislem.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.huawei.hms.api.HuaweiApiAvailability
import com.ralvetro.core.MainScreen
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.orFalse
import com.ralvetro.core.extension.safeStartActivity
import com.ralvetro.core.util.AndroidUtils
import com.ralvetro.core.util.AppUtils
import com.ralvetro.data.model.creditcard.CreditCard
import com.ralvetro.data.network.NetworkUtil
import com.ralvetro.data.network.response.GetControlJsonResponse
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.base.HesabimApplication
import com.sysabex.lib.mapkit.utils.DistributeType
import com.sysabex.local.cms.CommonString
import com.sysabex.local.cms.model.PageManager
import com.sysabex.local.pref.PrefVariables
import com.sysabex.local.pref.model.Language
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * A stateless singleton, so every helper can be called from anywhere without setup.
 */
object TUtil {

    /**
     * First tries the market: scheme, which a store app handles. If no activity can take it, opens
     * a web page chosen by getAvailableService: the Play page for the package, or a fixed
     * AppGallery web address. If neither service is reported, or the web intent also finds no
     * activity, nothing happens.
     */
    private fun redirectToPlayStoreOrAppGallery(context: Context, appPackageName: String) {
        try {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                })
        } catch (anfe: android.content.ActivityNotFoundException) {
            try {
                if (getAvailableService(context) == DistributeType.GOOGLE_SERVICES) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName"))
                    )
                } else if (getAvailableService(context) == DistributeType.HUAWEI_SERVICES) {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("https://appgallery8.huawei.com/#/app/C" + "<APPGALLERY_APP_ID>"))
                    )
                }

            } catch (anfe: android.content.ActivityNotFoundException) {
                return
            }

        }
    }

    fun getCallIntent(text: String): Intent {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$text")
        return intent
    }

    /**
     * Returns false and shows a dialog when login is not allowed or a force update applies. It
     * returns true when force update is off, and also when parsing throws. Example with current
     * code 192705: appVersionCode "192800" blocks because 192705 < 192800. A forceList of "192700,
     * 192705" is split and trimmed, and its "192705" entry blocks too.
     */
    fun canEnter(response: GetControlJsonResponse, activity: Activity): Boolean {
        // The build's own version code, compared both numerically and as text against the server
        // values.
        val currentVersionCode = 192705
        return response.allowLogin.toBoolean()
                .also { result -> if (!result) showControlPopUp(response, false, activity) }
                .takeIf { it }
                ?.run {
                    response.androidForceUpdate.toBoolean()
                            .takeIf { it }
                            ?.run {
                                try {
                                    var forceUpdateResult: Boolean? = null
                                    var forceUpdateDone = false
                                    // A non-numeric appVersionCode makes toInt throw, and the
                                    // catch below then lets the user in.
                                    response.androidParameters?.appVersionCode?.toInt()?.let { androidVersionCode ->
                                        if (currentVersionCode < androidVersionCode) {
                                            forceUpdateResult = false
                                            forceUpdateDone = true
                                            showControlPopUp(response, true, activity)
                                        } else {
                                            forceUpdateResult = true
                                        }
                                    }

                                    // The forceList check runs only when the version comparison
                                    // did not already block, so at most one popup is shown.
                                    if (!forceUpdateDone) {
                                        response.androidParameters?.forceList?.split(",")?.map { it.trim() }?.let { forceList ->
                                            if (forceList.contains(currentVersionCode.toString())) {
                                                forceUpdateResult = false
                                                forceUpdateDone = true
                                                showControlPopUp(response, true, activity)
                                            } else {
                                                forceUpdateResult = true
                                            }
                                        }
                                    }

                                    // If both androidParameters values are absent,
                                    // forceUpdateResult is still null here.
                                    forceUpdateResult.orFalse()
                                } catch (ex: Exception) {
                                    TLogger.e("Control.json " + ex.message)
                                    true
                                }
                            } ?: true
                } ?: false
    }

    /**
     * updated selects the force-update wording and button. Otherwise the status message is used
     * and the button finishes the activity. Texts come from the English fields only when the
     * current language is English, else from the Tr fields. Each missing text falls back to the
     * general error strings.
     */
    private fun showControlPopUp(
        controlJsonResponse: GetControlJsonResponse,
        updated: Boolean,
        activity: Activity
    ) {
        var dialog: Dialog? = null
        var title: String?
        var desc: String?
        var buttonText: String?
        when (PrefVariables.currentLanguage) {
            Language.ENGLISH -> {
                title = controlJsonResponse.titleEn
                desc = if (updated) {
                    controlJsonResponse.descriptionEn
                } else {
                    controlJsonResponse.status?.messageEn
                }
                buttonText = controlJsonResponse.buttonTextEn
            }
            else -> {
                title = controlJsonResponse.titleTr
                desc = if (updated) {
                    controlJsonResponse.descriptionTr
                } else {
                    controlJsonResponse.status?.messageTr
                }
                buttonText = controlJsonResponse.buttonTextTr
            }
        }

        if (updated) {
            // The button opens targetPackageUrl in a browser and does not dismiss the dialog. With
            // no URL the tap does nothing.
            dialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    activity, title
                    ?: CommonString.generalErrorPopupTitle, desc
                    ?: HesabimApplication.instance.cmsCommon.getGeneralErrorPopupDescription(), buttonText
                    ?: CommonString.generalErrorPopupButtonText,
                    { v ->
                        controlJsonResponse.androidParameters?.targetPackageUrl?.let { url ->
                            activity.safeStartActivity(AppUtils.getBrowserIntent(url))
                        }
                    })
        } else {
            // The lambda reads dialog only on click, after the assignment here has completed.
            dialog = TDialogFactoryCommon.showOneButtonInfoDialog(
                    activity, title
                    ?: CommonString.generalErrorPopupTitle, desc
                    ?: HesabimApplication.instance.cmsCommon.getGeneralErrorPopupDescription(), buttonText
                    ?: CommonString.generalErrorPopupButtonText,
                    null, false,
                    { v ->
                        dialog?.dismiss()
                        activity.finish()
                    })
        }
    }

    /**
     * Spaces are stripped from the card number, and only the holder name is HTML-encoded. A null
     * fullName goes through string concatenation, so it appears as the text null.
     */
    fun getOmccRequestBody(creditCard: CreditCard): String {
        return "<?xml version=\"1.0\"?>" +
                "<ccRequest>" +
                "<ccNo>${creditCard.ccNo.replace(" ", "")}</ccNo>" +
                "<cvcNo>" + creditCard.cvcNo + "</cvcNo>" +
                "<ccAuthor>" + creditCard.fullName?.let { TextUtils.htmlEncode(it) } + "</ccAuthor>" +
                "<expDateMonth>" + creditCard.expireMonth + "</expDateMonth>" +
                "<expDateYear>" + creditCard.expireYear + "</expDateYear>" +
                "</ccRequest>"
    }

    /**
     * Hides the keyboard for the given activity.
     */
    fun hideKeyboard(activity: Activity) {
        // With no focused view, an unattached View stands in, so the call needs no null check.
        val currentFocus: View = activity.currentFocus ?: View(activity)
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
    }

    fun getPickContactIntent() = Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)

    /**
     * The package: URI points the app details screen at this app.
     */
    fun getSettingsIntent(context: Context): Intent {
        val i = Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            data = Uri.fromParts("package", context.packageName, null)
        }
        return i
    }

    /**
     * Google is preferred when both services are available. Google is also returned when neither
     * is, because it is the initial value.
     */
    fun getAvailableService(context: Context): DistributeType {
        var available = DistributeType.GOOGLE_SERVICES
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context) == ConnectionResult.SUCCESS) {
            available = DistributeType.GOOGLE_SERVICES
        } else if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(context) == com.huawei.hms.api.ConnectionResult.SUCCESS) {
            available = DistributeType.HUAWEI_SERVICES
        }
        return available
    }

    fun redirectMarket(context: Context, appPackageName: String?) {
        val tempPackageName = appPackageName ?: context.packageName
        redirectToPlayStoreOrAppGallery(context, tempPackageName)
    }


    fun isIntentCallable(context: Context, intent: Intent): Boolean {
        // MATCH_DEFAULT_ONLY counts only activities that accept CATEGORY_DEFAULT, which is what
        // startActivity resolves against.
        val list = context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        return list.size > 0
    }

    fun redirectNotificationSettings(context: Context) {
        val intent = Intent()

        // The app_package and app_uid extras and the provider extra each name this app under a
        // different key. Filling all of them lets the settings screen find the app under whichever
        // key it reads.
        intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"

        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)

        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        context.startActivity(intent)
    }

    /**
     * Returns whether an app with the given package name can be launched on this device.
     */
    fun isAppDownloaded(packageName: String?): Boolean {
        return isAppDownloaded(HesabimApplication.applicationContext(), packageName)
    }

    /**
     * An app counts as present only if it has a launcher intent, so installed packages without one
     * return false. isAppInstalled below makes the same check.
     */
    fun isAppDownloaded(context: Context, packageName: String?): Boolean {
        return (packageName != null
                && context.packageManager.getLaunchIntentForPackage(packageName) != null)
    }

    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        return (packageName != null
                && context.packageManager.getLaunchIntentForPackage(packageName) != null)
    }

    /**
     * A null package does nothing. A package with no launch intent sends the user to its store
     * page.
     */
    fun launchApp(context: Context, packageName: String?) {
        packageName?.let {
            val intent = context.packageManager.getLaunchIntentForPackage(packageName)
            if (intent != null) {
                context.startActivity(intent)
            } else {
                redirectMarket(context, packageName)
            }
        }
    }

    /**
     * Resets the last request time and the in-memory NetworkUtil cookies, then WebView cookies.
     * API 22+ removes them asynchronously and flushes to disk. Older versions go through
     * CookieSyncManager, which must be created before removal and synced afterwards.
     */
    fun clearCookiesAndTempData() {
        HesabimApplication.instance.prefs.setLastRequestTime(null)
        NetworkUtil.cookies.clear()
        try {
            val cookieManager = CookieManager.getInstance()
            if (AndroidUtils.isAtLeastLollipopMR1()) {
                cookieManager.removeAllCookies(null);
                cookieManager.flush();
            } else {
                val cookieSyncMngr = android.webkit.CookieSyncManager.createInstance(HesabimApplication.instance.applicationContext)
                cookieSyncMngr.startSync()
                cookieManager.removeAllCookie()
                cookieManager.removeSessionCookie()
                cookieSyncMngr.stopSync()
                cookieSyncMngr.sync()
            }
        } catch (e: Exception) {
            // Any exception from the WebView cookie calls is handed to FCrashlytics.doNothing, so
            // clearing never throws to the caller.
            FCrashlytics.doNothing("TUtil.clearCookies()", e)
        }
    }

    /**
     * Maps the current main screen to its CMS analytics promotion name. Other screens return an
     * empty string, and so does a missing CMS value, through the trailing elvis.
     */
    fun getPageGroupName(): String {
        return when (HesabimApplication.instance.mainScreen) {
            MainScreen.MYACCOUNT -> HesabimApplication.instance.cmsHelper.getPropertyValueFromDb(PageManager.AnalyticsPageManager, "tcell.anasayfa.analytics.promotion.name")

            MainScreen.TCELLPACKAGES -> HesabimApplication.instance.cmsHelper.getPropertyValueFromDb(PageManager.AnalyticsPageManager, "tcell.packages.analytics.promotion.name\u201d")

            MainScreen.GIFTBOX -> HesabimApplication.instance.cmsHelper.getPropertyValueFromDb(PageManager.AnalyticsPageManager, "tcell.gifts.analytics.promotion.name")

            MainScreen.PASSAGEHOME -> HesabimApplication.instance.cmsHelper.getPropertyValueFromDb(PageManager.AnalyticsPageManager, "pasaj.anasayfa.analytics.promotion.name")
            else -> ""
        } ?: ""
    }

    /**
     * Starts from the current date, so any null part keeps today's value. Month is 1-based here
     * and converted to Calendar's 0-based field. Example: 5, 3, 1990 gives 05/03/1990. Because the
     * calendar is lenient, setting day 31 in a 30-day month rolls into the next month.
     */
    fun getFormattedBirthDate(birthDay: Int?, birthMonth: Int?, birthYear: Int?): String {
        val calendar = Calendar.getInstance()

        birthYear?.let {
            calendar.set(Calendar.YEAR, it)
        }

        birthMonth?.let {
            calendar.set(Calendar.MONTH, it - 1)
        }

        birthDay?.let {
            calendar.set(Calendar.DAY_OF_MONTH, it)
        }

        val dateFormatString = "dd/MM/yyyy"
        return SimpleDateFormat(dateFormatString, Locale.getDefault()).format(calendar.time)
    }

    /**
     * Popping after the state is saved throws IllegalStateException, so the call is skipped then.
     * Without flags only the top entry is popped and name is ignored.
     */
    fun safePopBackStack(fm: FragmentManager?, name: String? = null, flags: Int? = null) {
        fm?.let { if (!fm.isStateSaved) {
                if (flags != null) {
                    fm.popBackStack(name, flags)
                } else {
                  fm.popBackStack()
                }
            }
        }
    }

}
