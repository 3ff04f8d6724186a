/*
 * Listener interface told when the WebView updates its visited history.
 */
package com.sysabex.webview.client

import android.webkit.WebView

interface TWebViewClientActionCallback {
	fun doUpdateVisitedHistory(webView: WebView?, url: String?, isReload: Boolean)
}
