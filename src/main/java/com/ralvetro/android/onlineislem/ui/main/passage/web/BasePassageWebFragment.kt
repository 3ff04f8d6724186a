/*
 * Hosts a web view for a passage screen, showing a loading overlay while pages load and sending
 * analytics events when a page starts. Subclasses assign webView and url, and populateUI must have
 * run so the overlay field is set and both token observers are registered before setupWebView is
 * called. setupWebView wires the event bus and page callback onto webView, then either loads url
 * directly or asks the view model for a token. observeGetAuthToken then appends that token to url
 * and loads it. Back presses walk the web history before the fragment handles them.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.web

import android.annotation.SuppressLint
import android.net.Uri
import android.view.View
import android.webkit.WebView
import android.widget.RelativeLayout
import androidx.annotation.LayoutRes
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.ui.main.passage.BasePassageFragment
import com.ralvetro.android.onlineislem.ui.webview.TWebView
import com.ralvetro.core.dialog.TDialogFactoryCommon
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.lowerCaseEnglish
import com.ralvetro.core.extension.nonNull
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.enums.AccountType
import com.ralvetro.data.model.network.UserInfo
import com.ralvetro.data.util.AccountUtils
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import com.sysabex.passage.events.bus.PassageWebEventBusAdapter
import com.sysabex.webview.client.TWebViewClientPageCallback
import javax.inject.Inject

abstract class BasePassageWebFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) : BasePassageFragment<T>(contentLayoutId) {

    private val basePassageWebViewModel: BasePassageWebViewModel by viewModels()
    lateinit var relativeLayoutContentLoadingRoot: RelativeLayout

    @Inject
    lateinit var passageWebEventBusAdapter: PassageWebEventBusAdapter

    var webView: TWebView? = null
    var url: String? = null

    override fun scrollToTop() {
        webView?.scrollTo(0, 0)
    }

    override fun populateUI(rootView: View) {
        relativeLayoutContentLoadingRoot =
            rootView.findViewById<RelativeLayout>(R.id.relativeLayoutContentLoadingRoot)!!
        observeGetAuthToken()
        observeGetAuthTokenError()
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected fun setupWebView(userInfo: UserInfo) {
        // The overlay is shown before the first load so it covers the page until pageFinished
        // hides it.
        if (!relativeLayoutContentLoadingRoot.isVisible)
            relativeLayoutContentLoadingRoot.show()
        webView?.apply {
            eventBus = passageWebEventBusAdapter
            pageCallBack = object : TWebViewClientPageCallback {

                override fun pageStarted(view: WebView?, url: String?) {
                    // The CMS value is a comma-separated list of keys, and the first key found
                    // inside the URL picks the event name. For example, with the list "pay,help"
                    // and a URL ending in "/help/faq", the key is "help" and the name comes from
                    // "webview.event.help". A null url matches no key.
                    getCmsValueAsString("webview.event.enum", PageManager.NativeAnalyticsPageManager).split(",")
                        .find { url?.contains(it) == true }?.let {
                            AnalyticsUtil.sendGA4Event(
                                getCmsValueAsString("webview.event.$it", PageManager.NativeAnalyticsPageManager),
                                mapOf(
                                    getString(R.string.ga_event_parameter_name_link_url) to url
                                )
                            )
                        }
                    // This generic event is sent on every page start, whether or not a key
                    // matched.
                    AnalyticsUtil.sendGA4Event(
                        R.string.ga_event_name_webview_click,
                        mapOf(
                            getString(R.string.ga_event_parameter_name_link_url) to url
                        )
                    )
                    // Links followed inside the web view start new loads after pageFinished has
                    // hidden the overlay, so it is shown again here.
                    if (!relativeLayoutContentLoadingRoot.isVisible) {
                        relativeLayoutContentLoadingRoot.show()
                    }
                }

                override fun pageFinished(view: WebView?, url: String?) {
                    relativeLayoutContentLoadingRoot.gone()
                }
            }

        }
        // SOL accounts load the page only after an auth token has been fetched
        AccountUtils.getActiveAccount()?.let {
            if (it.accountType == AccountType.SOL) {
                basePassageWebViewModel.getAuthToken("SOLWEB".lowerCaseEnglish())
            } else {
                // url must already be set by the subclass, or the !! throws.
                webView?.loadUrl(url!!)
            }
        } ?: webView?.loadUrl(url!!)
    }


    private fun observeGetAuthToken() {
        basePassageWebViewModel.getAuthTokenResponseDTO.nonNull()
            .observe(viewLifecycleOwner) { response ->

                val solAuthToken = response.solAuthToken ?: ""

                val uri = url?.let {
                    Uri.parse(it)
                        .buildUpon()
                        .appendQueryParameter("token", solAuthToken)
                        .build()
                }

                webView?.loadUrl(uri.toString())
            }
    }

    private fun observeGetAuthTokenError() {
        basePassageWebViewModel.getAuthTokenError.nonNull()
            .observe(viewLifecycleOwner) { errorMessage ->

                TDialogFactoryCommon.showOneButtonErrorDialog(
                    activity,
                    null,
                    errorMessage
                )
                // Setting the value to null after showing the dialog means a later observer does
                // not get the same error again.
                basePassageWebViewModel.getAuthTokenError.value = null
            }
    }

    override fun onFragmentBackClicked() {
        webView?.apply {
            if (canGoBack())
                goBack()
            else super.onFragmentBackClicked()
        } ?: super.onFragmentBackClicked()
    }

    override fun onResume() {
        super.onResume()
        // pauseTimers in destroyWebView pauses JavaScript timers for all web views in the process,
        // so they are resumed here.
        webView?.resumeTimers()
    }

    override fun onDestroyView() {
        // Loading is stopped while the reference still exists, before the view it belongs to is
        // torn down.
        webView?.stopLoading()
        webView = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }

    private fun destroyWebView() {
        webView?.apply {
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            pauseTimers()
            destroy()
        }
    }

}
