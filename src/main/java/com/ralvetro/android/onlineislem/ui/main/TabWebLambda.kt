/*
 * Shows the tab web view for a URL. It loads the URL directly unless an account is active and a
 * prefix is set; in that case the URL goes to the view model's auth-token request instead.
 */
package com.ralvetro.android.onlineislem.ui.main

import com.ralvetro.android.onlineislem.ui.webview.TWebView
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.TLogger

internal class TabWebLambda(private val mainActivity: MainActivity, private val  url:String) {
    suspend operator fun invoke() {
        val tWebView: TWebView = mainActivity.binding.webViewTab
        // Timers are resumed before any load so the page can run.
        tWebView.resumeTimers()
        if (AccountUtils.getActiveAccount() != null) {
            if (mainActivity.webViewPrefix.isNullOrEmpty()) {
                TLogger.d("SCREEN__WEBVIEW_1 MainActivity - Url -> $url")
                tWebView.loadUrl(url)
            } else {
                mainActivity.mainViewModel.getAuthToken(mainActivity.webViewPrefix!!, url)
                // The prefix is used once; after clearing it, the next call loads directly.
                mainActivity.webViewPrefix = null
            }
        } else {
            TLogger.d("SCREEN__WEBVIEW_2 MainActivity - Url -> $url")
            tWebView.loadUrl(url)
        }
        tWebView.show()

        // Focusing and hiding the fragment container are posted so they run after the view has
        // been shown.
        mainActivity.binding.webViewTab.post {
            tWebView.requestFocus()
            mainActivity.binding.llFragmentContainer.gone()
        }
    }
}
