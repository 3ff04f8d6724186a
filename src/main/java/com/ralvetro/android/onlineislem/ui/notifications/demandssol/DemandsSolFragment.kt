/*
 * Shows a web page in a WebView whose URL comes from the fragment's arguments, with a "medium"
 * query parameter always added and a "token" parameter added once the presenter returns an auth
 * token. Loading starts right away when no pager position is given. Inside a pager it waits until
 * NotificationsViewModel's selected index equals this fragment's position. The presenter reports
 * back through onGetAuthToken or onErrorGetAuthToken, and both hide the progress bar and show the
 * WebView. The presenter is released in onDestroy.
 */
package com.ralvetro.android.onlineislem.ui.notifications.demandssol

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentOrdersBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsViewModel
import com.ralvetro.android.onlineislem.ui.webview.WebViewContract
import com.ralvetro.android.onlineislem.ui.webview.WebViewPresenter
import com.ralvetro.android.onlineislem.viewbinding.FragmentViewBindingDelegate
import com.ralvetro.data.model.response.GetAuthTokenResponseDTO
import com.ralvetro.data.model.response.WebChatTokenResponseDTO
import com.sysabex.webview.client.TWebviewClient

class DemandsSolFragment : BaseFragment(R.layout.fragment_orders), WebViewContract.View {

    companion object {
        /**
         * Stores the URL and pager position under the same keys that populateUI reads back.
         */
        fun newInstance(url: String, positionInViewPager: Int): DemandsSolFragment {
            val b = Bundle()
            val fragment = DemandsSolFragment()
            b.putString("bundle.key.item", url)
            b.putInt("position.in.pager", positionInViewPager)
            fragment.arguments = b
            return fragment
        }
    }

    val binding: FragmentOrdersBinding by FragmentViewBindingDelegate(FragmentOrdersBinding::class.java, this)
    private val notificationsViewModel: NotificationsViewModel by lazy {
        NotificationsViewModel.create(activity as FragmentActivity)
    }

    private val args: DemandsSolFragmentArgs by navArgs()
    private var linkUrl: String? = null
    // Int.MIN_VALUE when the fragment is not hosted in a pager
    private var positionInViewPager: Int = Int.MIN_VALUE

    private val mPresenter: WebViewContract.Presenter by lazy { WebViewPresenter(this) }

    override fun populateUI(rootView: View) {
        if (arguments != null) {
            // When the bundle lacks the URL key, the nav argument webViewUrl is used instead, or
            // "" if that is null.
            linkUrl = arguments?.getString("bundle.key.item", args.webViewUrl ?: "")
            positionInViewPager = arguments?.getInt("position.in.pager", Int.MIN_VALUE)
                ?: Int.MIN_VALUE
        }

        linkUrl = linkUrl?.let { Uri.parse(it) }?.buildUpon()?.appendQueryParameter("medium", "native_android")
            ?.build().toString()

        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            settings.setSupportMultipleWindows(true)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        setWebViewClient()

        // No pager position means the page is shown alone, so it loads at once.
        if (positionInViewPager == Int.MIN_VALUE) {
            loadContent()
        } else {
            // The observer runs on every change of the selected index, so returning to this tab
            // calls loadContent again and requests a new token.
            notificationsViewModel.getSelectedIndes().observe(this, {
                it?.let {
                    if (positionInViewPager == it) {
                        loadContent()
                    }
                }
            })
        }
    }

    private fun loadContent() {
        binding.layoutContentLoading.contentLoadingProgressBar.visibility = View.VISIBLE
        // Requests the token for the lowercased key "solweb".
        mPresenter.getAuthToken("SOLWEB".lowercase())
    }

    private fun setWebViewClient() {
        binding.webView.webViewClient = TWebviewClient(activity)
    }

    override fun onGetAuthToken(responseDTO: GetAuthTokenResponseDTO) {
        binding.layoutContentLoading.contentLoadingProgressBar.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        // A missing token becomes "", so the parameter is still appended, giving for example
        // "...?medium=native_android&token=".
        val token = responseDTO.solAuthToken ?: ""
        val uri = linkUrl?.let { Uri.parse(it) }?.buildUpon()?.appendQueryParameter("token", token)
            ?.build()
        binding.webView.loadUrl(uri.toString())
    }

    override fun onErrorGetAuthToken(cause: String) {
        binding.layoutContentLoading.contentLoadingProgressBar.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        // On failure the page still loads, using the URL with the medium parameter but no token.
        binding.webView.loadUrl(linkUrl!!)
    }

    /**
     * Web chat callbacks are part of the contract, but this fragment never requests a web chat
     * token.
     */
    override fun onGetWebChatTokenSuccess(responseDto: WebChatTokenResponseDTO) {
    }

    override fun onGetWebChatTokenError() {
    }

    override fun onDestroy() {
        // The presenter is released before the fragment's own teardown.
        mPresenter.onDestroy()
        super.onDestroy()
    }
}
