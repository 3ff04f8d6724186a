/*
 * Listener for page load start and finish events, with the WebView and URL.
 */
package com.sysabex.webview.client

import android.webkit.WebView

interface TWebViewClientPageCallback {
	fun pageFinished(view: WebView?, url: String?)
	fun pageStarted(view: WebView?, url: String?)
}
