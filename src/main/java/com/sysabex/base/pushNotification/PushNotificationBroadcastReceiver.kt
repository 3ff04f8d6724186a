/*
 * Handles Obsalio push events. Opening a push with a deep link may save the link to prefs when the
 * app has timed out. Its query parameters then set solPushAccount or pushSource on the
 * HesabimApplication instance. Receiving a push sets a shared observable flag, and registration
 * hands the token to Adjust. The button, dismiss and carousel callbacks do nothing.
 */
package com.sysabex.base.pushNotification

import android.content.Context
import android.os.Bundle
import com.adjust.sdk.Adjust
import com.obsalio.ObsalioCarouselObject
import com.obsalio.ObsalioPushObject
import com.obsalio.callbacks.NMPushActionCallbacks
import com.ralvetro.core.AppVariables
import com.ralvetro.core.util.AppUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.base.HesabimApplication

/**
 * Obsalio push lifecycle callbacks; it records how an opened push should route the app and
 * forwards the push token to Adjust.
 */
class PushNotificationBroadcastReceiver : NMPushActionCallbacks {

    /**
     * Keys matched against deep link query parameter names; the match is case-sensitive, so both
     * spellings of the sol account key are listed.
     */
    companion object {
        val PUSH_QUERY_PARAM_SOLACCOUNT = "hassolaccount"
        val PUSH_QUERY_PARAM_SOLACCOUNT_POSSIBILITY = "hasSolAccount"
        val PUSH_QUERY_PARAM_SOURCE = "source"
        val PUSH_QUERY_PARAM_SOL_RTA_CONTRACT_DETAIL_ID = "contractDetailId"
        val PUSH_QUERY_PARAM_SOL_RTA_CAMPAIGN_ID = "campaignId"
        val PUSH_QUERY_PARAM_SOL_RTA_OFFER_ID = "offerId"
    }

    override fun onPushOpen(context: Context?, bundle: Bundle?, obsalioPushObject: ObsalioPushObject?) {
        TLogger.d("NotificationPushBroadcastReceiver : onPushOpen")

        // A null push object or a null deep link skips all handling.
        obsalioPushObject?.deepLink?.let { deeplink ->
            if (AppUtils.prefs.isAppTimeOut()) {
                // The link is persisted as a string only while prefs report a timeout.
                AppUtils.prefs.setDeeplink(deeplink.toString())
            }
            try {
                // Android's Uri throws UnsupportedOperationException here for opaque URIs such as
                // mailto:x, which the catch below logs.
                val queryParams = deeplink.queryParameterNames
                var pushSource: String? = null
                val solPushAccount: Boolean
                if (queryParams.contains(PUSH_QUERY_PARAM_SOLACCOUNT) || queryParams.contains(PUSH_QUERY_PARAM_SOLACCOUNT_POSSIBILITY)) {
                    solPushAccount = true
                } else {
                    solPushAccount = false
                    // The source is only read for pushes that are not sol account pushes
                    if (queryParams.contains(PUSH_QUERY_PARAM_SOURCE)) {
                        pushSource = deeplink.getQueryParameter(PUSH_QUERY_PARAM_SOURCE)
                    }
                }
                // Both fields are overwritten on each parsed push, so a push without a source
                // clears the previous one.
                HesabimApplication.instance.solPushAccount = solPushAccount
                HesabimApplication.instance.pushSource = pushSource

                TLogger.d("solPushAccount ->: " + solPushAccount)
                TLogger.d("pushSource ->: " + pushSource)

            } catch (e: Exception) {
                // The shape flags help tell which kind of URI made parsing fail; the application
                // fields keep their old values in that case.
                FCrashlytics.logIt(msg = "val= ${deeplink}, isOpaque= ${deeplink.isOpaque}, isAbsolute=" +
                        "${deeplink.isAbsolute}, isRelative=${deeplink.isRelative}, isHierarchical=" +
                        "${deeplink.isHierarchical}")
                FCrashlytics.logException("PN URI problem $deeplink", e)
            }
        }
    }

    override fun onPushButtonClicked(context: Context?, bundle: Bundle?, obsalioPushObject: ObsalioPushObject?) {

    }

    override fun onPushDismiss(context: Context?, bundle: Bundle?, obsalioPushObject: ObsalioPushObject?) {

    }

    override fun onPushReceive(context: Context?, bundle: Bundle?, obsalioPushObject: ObsalioPushObject?) {
        TLogger.d("NotificationPushBroadcastReceiver : onPushReceive")
        TLogger.d("NotificationPushBroadcastReceiver : obsalioPushObject: ${obsalioPushObject?.toString()}")

        // Sets a shared flag that observers can react to when any Obsalio push arrives.
        AppVariables.isObsalioPushNotificationReceived().value = true
    }

    override fun onPushRegister(context: Context?, gcmSenderId: String?, pushToken: String?) {
        TLogger.d("NotificationPushBroadcastReceiver : onPushRegister")
        // Adjust is only called when a token is present.
        pushToken?.let {
            Adjust.setPushToken(pushToken, context)
        }
    }

    override fun onCarouselObjectSelected(context: Context?, bundle: Bundle?, obsalioPushObject: ObsalioPushObject?, position: Int, obsalioCarouselObject: ObsalioCarouselObject?) {

    }
}
