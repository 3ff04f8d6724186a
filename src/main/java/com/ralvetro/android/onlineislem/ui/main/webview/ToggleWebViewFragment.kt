/*
 * Hosts a WebView page inside a fragment. The URL, screen name and status bar colour all come from
 * the arguments Bundle that newInstance fills. populateUI first attaches page callbacks that show
 * the loading card while a page loads and hide it when loading ends, then it sets the window
 * status bar colour and loads the URL. An observer on the view lifecycle detaches the callback
 * when the view is destroyed. Back presses step back through the WebView history.
 */
package com.ralvetro.android.onlineislem.ui.main.webview

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentToggleWebViewBinding
import com.ralvetro.core.extension.gone
import com.ralvetro.core.extension.show
import com.ralvetro.data.model.network.UserInfo
import com.sysabex.webview.client.TWebViewClientPageCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ToggleWebViewFragment :
    Hilt_ToggleWebViewFragment<FragmentToggleWebViewBinding>(R.layout.fragment_toggle_web_view) {

    @Inject
    lateinit var userInfo: UserInfo

    @Inject
    lateinit var uniqueId: String

    companion object {

        fun newInstance(
            webViewUrl: String,
            mainScreen: String,
            toggleStatusBarColor: String?
        ): ToggleWebViewFragment {

            val args = Bundle()
            val fragment = ToggleWebViewFragment()
            // A null colour falls back to this default. The value is stored without "#" because
            // populateUI adds it before parsing.
            val argStatusBarColor = toggleStatusBarColor ?: "2855AC"
            args.putString("webViewUrlKey", webViewUrl)
            args.putString("mainScreenKey", mainScreen)
            args.putString("toggleStatusBarColor", argStatusBarColor)
            fragment.arguments = args
            return fragment

        }
    }

    override fun scrollToTop() {
        binding?.webView?.scrollTo(0, 0)
    }

    override val screenName: String
        get() = arguments?.getString("mainScreenKey").toString()

    /**
     * Steps back only when the WebView has history; otherwise nothing happens here.
     */
    override fun onFragmentBackClicked() {
        binding?.let { itBinding ->
            itBinding.webView.let { theItemWebView ->
                if (theItemWebView.canGoBack()) {
                    theItemWebView.goBack()
                }
            }
        }
    }


    override fun populateUI(rootView: View) {

        // page callbacks on web view client
        setupWebView()
        // The callbacks are already set at this point, so the first pageStarted from loadUrl
        // reaches them. Color.parseColor throws IllegalArgumentException unless "#" plus the
        // stored value is a valid colour, for example "2855AC" becomes "#2855AC".
        arguments?.let { arguments ->
            requireActivity().window.statusBarColor =
                Color.parseColor("#" + arguments.getString("toggleStatusBarColor"))
            arguments.getString("webViewUrlKey")?.let { webViewUrl ->
                binding?.webView?.loadUrl(webViewUrl)
            }
        }

        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {

            override fun onDestroy(owner: LifecycleOwner) {
                // The callback holds the binding captured in setupWebView. Clearing it when the
                // view is destroyed stops the WebView from calling into a torn-down view.
                binding?.webView?.setPageCallBack(null)
                super.onDestroy(owner)
            }
        })
    }

    private fun setupWebView() {
        binding?.let { itBinding ->
            itBinding.webView.setPageCallBack(object : TWebViewClientPageCallback {
                override fun pageStarted(view: WebView?, url: String?) {
                    // Page events can arrive after the fragment is detached, and these checks
                    // ignore them then.
                    if (!isAdded) return
                    itBinding.layoutCardContentLoading.show()
                }

                override fun pageFinished(view: WebView?, url: String?) {
                    if (!isAdded) return
                    itBinding.layoutCardContentLoading.gone()
                }

            })
        }
    }
}
