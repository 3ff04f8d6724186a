/*
 * Listener told when a page load outlasts its configured timeout, with the URL.
 */
package com.sysabex.webview.client

interface TWebViewClientLoadingCallback {
	fun onTimeout(url: String?)
}
