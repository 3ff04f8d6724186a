package com.ralvetro.android.onlineislem.deepLink

import android.app.Activity
import android.os.Bundle
import com.ralvetro.android.onlineislem.ui.splash.SplashActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.base.HesabimApplication

/**
 * Takes an app link (a web link that the app opens, such as a short link met in the web view,
 * started by redirectAppLink) and finishes. A live screen opens it at once through the deeplink
 * screen; otherwise it is kept as the pending app link, which the landing page or the main screen
 * opens once the app has started from the splash screen.
 */
class AppLinkActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val appLink = intent.data?.toString()
        if (!appLink.isNullOrEmpty()) {
            val currentActivity = HesabimApplication.instance.currentActivity
            if (currentActivity != null && !currentActivity.isFinishing) {
                redirectDeeplink(appLink)
            } else {
                HesabimApplication.instance.applinkUrl = appLink
                startActivity(SplashActivity.newIntent(this, null, null))
            }
        }
        finish()
    }
}
