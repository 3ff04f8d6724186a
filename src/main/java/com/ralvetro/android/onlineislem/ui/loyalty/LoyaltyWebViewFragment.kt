/*
 * Hosts a WebView that shows a URL handed over in the fragment arguments. newInstance stores the
 * URL; setupView reads it, enables the WebView settings, installs a client and loads the page.
 * When a page finishes while the UI is active, the client's listener makes the WebView visible and
 * sets pageFinished. Other lifecycle callbacks pause and resume the WebView, reset the flag when
 * the view goes, and tear the WebView down in onDestroy.
 */
package com.ralvetro.android.onlineislem.ui.loyalty

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentOrdersBinding
import com.ralvetro.android.onlineislem.ui.base.BaseBindingFragment
import web.LoyaltyWebViewClient
import web.PageLoadListener

class LoyaltyWebViewFragment :
    BaseBindingFragment<FragmentOrdersBinding>(R.layout.fragment_orders) {

    private var url: String? = null
    private var pageFinished: Boolean = false

    private fun releaseWebView() {
        // With no binding, nothing is released.
        val webView = binding?.webView ?: return

        binding?.container?.removeAllViews()
        webView.clearHistory()
        webView.clearCache(true)
        webView.loadUrl("about:blank")
        webView.onPause()
        webView.removeAllViews()
        webView.destroyDrawingCache()
        // destroy() comes last, after the page is blanked and the view paused.
        webView.destroy()
    }

    private fun loadInitialUrl() {
        // Skips reloading once a page has finished in this view; a recreated view gets a new
        // WebView, so onDestroyView clears the flag and the page loads again.
        if (!pageFinished) {
            binding?.webView?.apply {
                // Requires setupView to have set url; with no arguments it stays null and this
                // throws.
                this.loadUrl(url!!)
            }
        }
    }

    private fun setupWebViewClient() {
        binding?.webView?.webViewClient =
            LoyaltyWebViewClient(activity, object : PageLoadListener {
                override fun onPageFinished(view: WebView?, url: String?) {
                    // Callbacks after the UI is inactive change neither visibility nor the flag.
                    if (isUiActive()) {
                        binding?.webView?.visibility = View.VISIBLE
                        pageFinished = true
                    }
                }

                override fun onPageStarted(view: WebView?, url: String?) = Unit
            })
    }

    override fun setupView(rootView: View) {
        // Reads the same key newInstance writes.
        arguments?.let { url = it.getString("bundle.key.item", "") }
        binding?.run {
            webView.apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                settings.setSupportMultipleWindows(true)
                settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            }
        }

        // The client is installed before loading, so the first page's finish reaches the listener.
        setupWebViewClient()

        loadInitialUrl()
    }

    override fun onDestroy() {
        releaseWebView()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Lets the next setupView load the page again.
        pageFinished = false
        super.onDestroyView()
    }

    override fun onPause() {
        binding?.webView?.onPause()
        super.onPause()
    }

    override fun onResume() {
        binding?.webView?.onResume()
        super.onResume()
    }

    companion object Factory {
        /**
         * The only place that puts the URL into the arguments.
         */
        fun newInstance(url: String): LoyaltyWebViewFragment {
            val args = Bundle()
            val fragment = LoyaltyWebViewFragment()
            args.putString("bundle.key.item", url)
            fragment.arguments = args
            return fragment
        }
    }
}
