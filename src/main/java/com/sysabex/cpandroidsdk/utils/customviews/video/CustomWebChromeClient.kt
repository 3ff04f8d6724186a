/*
 * Moves a WebView's full screen video into a separate container while it plays, and shows the
 * WebView again when it ends. The shown view and its callback are kept in fields between the two
 * calls.
 */
package com.sysabex.cpandroidsdk.utils.customviews.video

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout

/**
 * Shows the page's full screen video in [fullScreenContainer] in place of [webView], and puts the
 * WebView back when full screen ends.
 */
class CustomWebChromeClient(
    private val fullScreenContainer: FrameLayout,
    private val webView: WebView,
) : WebChromeClient() {

    private var customView: View? = null
    private var customViewCallback: CustomViewCallback? = null

    override fun onShowCustomView(view: View, callback: CustomViewCallback) {
        if (customView != null) {
            // A second request while a view is already shown is refused at once by telling its
            // callback the view is hidden.
            callback.onCustomViewHidden()
            return
        }
        customView = view
        customViewCallback = callback
        fullScreenContainer.addView(view, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
        fullScreenContainer.visibility = View.VISIBLE
        webView.visibility = View.GONE
    }

    override fun onHideCustomView() {
        val view = customView ?: return
        fullScreenContainer.removeView(view)
        fullScreenContainer.visibility = View.GONE
        webView.visibility = View.VISIBLE
        customView = null
        // The callback is told only after the layout is restored, and it is cleared so it runs
        // once.
        customViewCallback?.onCustomViewHidden()
        customViewCallback = null
    }
}
