package com.sysabex.webview.client

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.sysabex.webview.util.isInDomainWhitelist

class TWebChromeClient(private val fileChooserCallback: FileChooserCallback, private val urlCallback: UrlCallback) :
	WebChromeClient() {

	override fun onShowFileChooser(
		webView: WebView?,
		filePathCallback: ValueCallback<Array<Uri>>?,
		fileChooserParams: FileChooserParams?
	): Boolean {
		var isHandled = false
		fileChooserParams?.createIntent()?.let { intent ->
			fileChooserCallback.launchFileChooser(
				intent,
				filePathCallback ?: return false
			)
			isHandled = true
		}
		return isHandled
	}

	/**
	 * To detect new window get requests and handle multiple windows
	 */
	override fun onCreateWindow(view: WebView, dialog: Boolean, userGesture: Boolean, resultMsg: Message?): Boolean {
		/// Get the hit test result
		val hitTestResult = view.hitTestResult
		// Anchor and image links are handed to the url callback
		if (hitTestResult.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE ||
			hitTestResult.type == WebView.HitTestResult.SRC_ANCHOR_TYPE ||
			hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE
		) {
			// Get url from anchor
			val handler = Handler(Looper.getMainLooper())
			val msgData = handler.obtainMessage()
			view.requestFocusNodeHref(msgData)
			// Do something with url
			urlCallback.openUrl(msgData.data.getString("url") ?: "")
			return false
		} else {
			// Creating new window
			// Get current webview
			val currentWebview = view

			// Create new webview
			val newWebView = WebView(view.context)

			// Settings to mirror old webview
			newWebView.settings.setSupportZoom(true)
			newWebView.settings.builtInZoomControls = true
			newWebView.settings.userAgentString = view.settings.userAgentString

			// Attach new webview to the current one
			currentWebview.addView(newWebView)

			// Transport for handling window opening
			val transport = resultMsg!!.obj as WebView.WebViewTransport
			transport.webView = newWebView
			resultMsg.sendToTarget()

			// Create new Web View Client for this web view
			// which will handle requests from this window
			newWebView.webViewClient = object : WebViewClient() {
				override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
					urlCallback.openUrl(url)
					return true
				}
			}
			return true
		}
	}

	@SuppressWarnings("MissingPermission")
	override fun onGeolocationPermissionsShowPrompt(
		origin: String,
		callback: GeolocationPermissions.Callback,
	) {
		// Location goes only to the trusted hosts of the web view's domain list, never to any origin
		callback.invoke(origin, origin.isInDomainWhitelist(null), false)
	}

	interface FileChooserCallback {
		fun launchFileChooser(intent: Intent, callback: ValueCallback<Array<Uri>>)
	}

	interface UrlCallback {
		fun openUrl(url: String)
	}
}
