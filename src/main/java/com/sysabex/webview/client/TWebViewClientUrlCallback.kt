/*
 * Listener for URLs being handled, short links and resource loads.
 */
package com.sysabex.webview.client

interface TWebViewClientUrlCallback {
    fun currentHandlingUrl(url: String?)
    fun handleDijitalLiUrl(url: String)
    fun onLoadResource(url: String?)
}
