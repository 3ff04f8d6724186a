/*
 * A function object that debug-logs a WebView screen name, so it fits tComposable's onLaunch.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.navigation

import com.sysabex.analytics.TLogger

class WebViewScreenLogger(private val screenName: String? = null) : () -> Unit {
    override fun invoke() {
        // Falls back to GiftBoxWebViewRoute's simple name.
        TLogger.d("SCREEN__COMPOSABLE", screenName ?: GiftBoxNavigationRoutes.GiftBoxWebViewRoute::class.simpleName ?: "Unknown Screen")
    }
}
