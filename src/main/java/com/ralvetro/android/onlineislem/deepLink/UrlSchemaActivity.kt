/*
 * Handles deep-link URIs. It stores a config flag and a campaign source from the query on the
 * application object. It then sends the URL to the current activity through UrlOpener, or starts
 * SplashActivity, and finishes itself. The first launch (onInitialize) and a redelivered intent
 * (onNewIntent) both go through handleIntent.
 */
package com.ralvetro.android.onlineislem.deepLink

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.internal.StabilityInferred
import com.sysabex.base.HesabimApplication
import com.ralvetro.android.onlineislem.ui.base.ToolbarActivity
import com.ralvetro.android.onlineislem.ui.splash.SplashActivity
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import common.Logger

@StabilityInferred(parameters = 0)
class UrlSchemaActivity : ToolbarActivity() {

    companion object {
        fun createIntent(context: Context, deeplinkUrl: String): Intent {
            val intent = Intent(context, UrlSchemaActivity::class.java)
            // NEW_TASK lets callers start this from a Context that is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.data = Uri.parse(deeplinkUrl)
            return intent
        }
    }

    /**
     * This method is responsible for handling the intent and opening the appropriate deepLink.
     */
    private fun handleIntent() {
        with(intent.data) {
            this?.queryParameterNames?.let { queryParameterNames ->
                HesabimApplication.getInstance()
                    .setConfigReady(queryParameterNames.contains("hassolaccount") || queryParameterNames.contains("hasSolAccount"))
                HesabimApplication.getInstance()
                    .setCampaignId(
                        if (!queryParameterNames.contains("hassolaccount") && !queryParameterNames.contains("hasSolAccount") &&
                            queryParameterNames.contains("source")
                        ) this.getQueryParameter("source") else null
                    )
            }
            // With null data, both steps are skipped and the activity still finishes.
            this?.toString()?.let { deeplinkUrl -> openDeepLink(deeplinkUrl) }
        }

        finish()
    }

    /**
     * This method is responsible for opening appropriate deeplink. If the current base activity
     * exists and is not finishing, the deeplink is opened there. [UrlOpener.open]
     *
     * Otherwise the app is started from [SplashActivity].
     */
    private fun openDeepLink(deeplinkUrl: String) {
        // The URL is stored on the application on every path, including the Splash path.
        HesabimApplication.getInstance().deeplinkUrl = deeplinkUrl
        val baseView = HesabimApplication.getInstance().currentActivity
        Logger.debug("URL schema currentActivity - $baseView")
        baseView?.let { base ->
            if (!base.isFinishing) UrlOpener.open(base, deeplinkUrl)
            else startActivity(SplashActivity.newIntent(this))
        } ?: startActivity(SplashActivity.newIntent(this))
    }

    override fun onInitialize(savedInstanceState: Bundle?) = onNewIntent(intent)

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleIntent()
    }
}
