/*
 * Routes a link delivered as intent data, on first launch or on a new intent, to the right screen.
 * Seamless-flow links first ask DeeplinkViewModel for a login token and redirect to the URL it
 * returns. Any other link stores its SOL-account and push-source flags on the application
 * instance, goes to openDeeplinkUrl, and then the activity finishes. openDeeplinkUrl rewrites SOL
 * links, then gives the URL to the live foreground activity through RedirectUtil, or stores it and
 * launches the splash alias when there is none.
 */
package com.ralvetro.android.onlineislem.deepLink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ralvetro.android.onlineislem.util.redirect.RedirectUtil
import com.ralvetro.core.deeplink.DeepLinkNativeScreenEnum
import com.ralvetro.core.deeplink.HandleResultCaller
import com.ralvetro.core.util.AppUtils
import com.sysabex.analytics.FCrashlytics
import com.sysabex.analytics.TLogger
import com.sysabex.base.HesabimApplication
import com.sysabex.base.pushNotification.PushNotificationBroadcastReceiver
import kotlinx.coroutines.launch

class DeeplinkActivity : Hilt_DeeplinkActivity() {

    companion object {
        /** Opens this activity with [link] as its data, as a push link or a shortcut does. */
        fun startActivityFromLink(context: Context, link: String) {
            context.startActivity(Intent(context, DeeplinkActivity::class.java).setData(Uri.parse(link)))
        }
    }

    private val deeplinkViewModel: DeeplinkViewModel by viewModels()

    override fun populateUI(savedInstanceState: Bundle?) {
        val intent = intent
        // The first launch goes through onNewIntent, so first launch and later intents both end in
        // checkDeepLink.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        checkDeepLink()
    }

    private fun checkDeepLink() {
        val uri = intent.data
        // This is null when the intent has no extras; Bundle.getInt gives 0 when extras exist but
        // the key is absent.
        val handleResultCode = intent.extras?.getInt("handleResultCode")
        var sourceForAnalytics: String? = null
        // The host is compared to the enum value ignoring case. This branch returns before
        // finish(), so the activity stays open until the observer receives a redirect URL.
        if (null != uri?.host && uri.host.equals(DeepLinkNativeScreenEnum.SEAMLESSFLOW.value, true)) {
            observeSeamlessLoginTokenUIState()
            // A token is requested only when the serviceName query parameter is present.
            uri?.getQueryParameter("serviceName")?.let { serviceName ->
                deeplinkViewModel.getSeamlessLoginTokenForService(serviceName)
            }
            return
        }

        // This is true when either of the two SOL parameter names appears in the query, and false
        // when uri is null.
        val hasSolAccount: Boolean =
            null != uri?.queryParameterNames && (uri.queryParameterNames.contains(PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOLACCOUNT) || uri.queryParameterNames.contains(
                PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOLACCOUNT_POSSIBILITY
            ))
        // The application flags are written only when there is a uri; with no data the earlier
        // values remain.
        if (null != uri && null != uri.queryParameterNames) {
            // The push source is only read for links without a SOL account parameter
            if (!hasSolAccount && uri.queryParameterNames.contains(PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOURCE)) {
                // For example, a link with the source parameter and no SOL parameter sets
                // pushSource to that value and solPushAccount to false.
                uri.getQueryParameter(PushNotificationBroadcastReceiver.PUSH_QUERY_PARAM_SOURCE)
                    .apply {
                        sourceForAnalytics = this
                    }
            }
            HesabimApplication.Companion.instance.solPushAccount = hasSolAccount
            HesabimApplication.Companion.instance.pushSource = sourceForAnalytics
        }

        // A null uri skips the redirect, but the activity still finishes below.
        uri?.toString().let { url ->
            if (url != null) {
                openDeeplinkUrl(url, handleResultCode)
            }
        }
        // This runs on every non-seamless path, including when openDeeplinkUrl returns early.
        finish()
    }

    fun openDeeplinkUrl(url: String, handleResultCode: Int?) {
        // The rewrite runs before trim, and the result shadows the parameter.
        val url = checkSolDeeplink(url).trim()

        TLogger.d("DeeplinkActivity", "openDeeplinkUrl: $url")
        TLogger.d("DeeplinkActivity", "openDeeplinkUrl: lastBackgroundTime - ${HesabimApplication.Companion.instance.prefs.getLastBackgroundTime()}")
        
        // When this returns true the link is dropped: nothing is stored and nothing is launched.
        if(prefs.isAppTimeOut()) return
        
        val currentActivity = HesabimApplication.Companion.instance.currentActivity
        FCrashlytics.logIt("URL schema currentActivity - $currentActivity")

        // A live, non-finishing activity receives the URL directly; otherwise the cold-start path
        // runs.
        if (null != currentActivity && !currentActivity.isFinishing) {
            TLogger.d("DeeplinkActivity", "openDeeplinkUrl: RedirectUtil.redirectFromMain")
            RedirectUtil.redirectFromMain(currentActivity, url, handleResultCode)

        } else {
            TLogger.d("DeeplinkActivity", "openDeeplinkUrl: SplashActivity")
            HesabimApplication.Companion.instance.deeplinkUrl = url
            // A RuntimeException saves the URL in prefs and hard-restarts the app. Any other
            // throwable is only logged, so the link is not kept.
            runCatching {
                RedirectUtil.getLauncherActivityName(this)?.let {
                    RedirectUtil.launchSplashActivityAlias(this, it)
                }
            }.onFailure { throwable ->
                when (throwable) {
                    is RuntimeException -> {
                        prefs.setDeeplink(url)
                        AppUtils.hardRestartApp(this)
                    }

                    else -> {
                        FCrashlytics.logIt("DeepLinkActivity startActivity - " + throwable.message.orEmpty())
                    }
                }

            }
        }
    }

    private fun observeSeamlessLoginTokenUIState() {
        lifecycleScope.launch {
            // Collection stops below STARTED and starts again on return, and the StateFlow replays
            // its latest state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                deeplinkViewModel.seamlessLoginTokenUIState.collect {
                    if (it.isLoading) {
                        showLoadingDialog()
                    } else {
                        hideLoadingDialog()
                    }
                    // Any state carrying a redirectURL opens it with the
                    // SetDeeplinkUrlAndFinishActivity code and closes this activity.
                    it.seamlessLoginTokenResponseDTO?.redirectURL?.let { redirectURL ->
                        openDeeplinkUrl(
                            redirectURL,
                            HandleResultCaller.SetDeeplinkUrlAndFinishActivity.value
                        )
                        finish()
                    }
                }
            }
        }
    }

    //Gelen deeplink url'inde SOL hattı varsa LOL deeplinkleri SOL deeplinkine çevrilir,  YOK varsa aynı url'i dönüyor.
    private fun checkSolDeeplink(deeplinkUrl: String): String {
        if (deeplinkUrl.contains("hasSolAccount=true", true)) {
            return deeplinkUrl.replace("MYACCOUNT", "SOLMYACCOUNT", true)
                .replace("TCELLPACKAGES", "SOLPACKAGES", true)
                .replace("TCELLSETTINGS", "SOLSETTINGS", true)
                .replace("SUPPORT", "SOLSUPPORT", true)
        }
        return deeplinkUrl
    }
    
}
