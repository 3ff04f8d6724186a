/*
 * Loads a URL in a JavaScript-enabled WebView and reports the outcome through the activity-scoped
 * ThreeDViewModel. The URL comes from the arguments bundle, or from the navigation args when those
 * set one. When a loaded resource URL contains the payment return URL, the callback records a
 * success result once. The add-credit-card flag decides whether this screen pops the fragment
 * manager itself or only sets pop flags on the view model.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import android.os.Bundle
import android.view.View

import androidx.navigation.fragment.navArgs

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentThreedWebviewBinding
import com.ralvetro.android.onlineislem.ui.base.BaseFragment
import com.ralvetro.android.onlineislem.util.TUtil
import com.ralvetro.core.databinding.dataBinding
import com.ralvetro.data.network.NetworkConstants
import com.sysabex.webview.client.TWebViewClientUrlCallback

class ThreeDFragment : BaseFragment(R.layout.fragment_threed_webview) {

    val binding: FragmentThreedWebviewBinding by dataBinding()
    val args: ThreeDFragmentArgs by navArgs()
    private var url: String? = null

    override fun populateUI(rootView: View) {
        // This key matches the one newInstance writes; it is null when the fragment was opened
        // through navigation without that bundle.
        url = arguments?.getString("bundle.key.url")
        // This is null when there are no arguments, and only an explicit true takes the
        // add-credit-card path.
        val isComingFromSolAddCreditCard = arguments?.getBoolean("bundle.key.sol.add_credit_card")


        binding.imageViewWebViewClose.setOnClickListener {
            if (isComingFromSolAddCreditCard == true) {
                TUtil.safePopBackStack(activity?.supportFragmentManager)
            } else {
                activity?.let { activity ->
                    ThreeDViewModel.create(activity).apply {
                        setPopBackStack(true)
                        setPopBackStackBill(true)
                    }
                }
            }
        }

        // A non-null navigation url argument overrides the bundle URL read above.
        args.url?.let {
            url = it
        }
        binding.webView.settings.javaScriptEnabled = true
        setWebViewCallback(isComingFromSolAddCreditCard)

        // Nothing loads when neither source supplied a URL.
        url?.let { url ->
            binding.webView.loadUrl(url)
        }
    }

    private fun setWebViewCallback(isComingFromSolAddCreditCard: Boolean?) {
        binding.webView.setUrlCallBack(object : TWebViewClientUrlCallback {
            // Each callback object has its own flag, so repeated loads of the return URL set the
            // result only once.
            private var isReturnHandled = false

            override fun onLoadResource(url: String?) {

                url?.let {
                    // Reaching the payment return URL is treated as success; every resource load
                    // is checked, so only the first match is handled.
                    if (!isReturnHandled && true == url.contains(NetworkConstants.THREED_PAYMENT_RETURN_URL)) {
                        isReturnHandled = true
                        activity?.apply {
                            // On this path the fragment manager is popped before the result is
                            // set; on the other path popping is only requested through the view
                            // model.
                            if (isComingFromSolAddCreditCard == true) {
                                activity?.supportFragmentManager?.popBackStack()
                                ThreeDViewModel.create(this).apply {
                                    setResult(true)
                                }
                            } else {
                                ThreeDViewModel.create(this).apply {
                                    setResult(true)
                                    setPopBackStack(true)
                                }
                            }
                        }
                    }
                }
            }

            override fun currentHandlingUrl(url: String?) {}

            override fun handleDijitalLiUrl(url: String) {}
        })
    }

    companion object {
        /**
         * Packs the URL and flag under the keys that populateUI reads back.
         */
        fun newInstance(url: String, isComingFromSolAddCreditCard: Boolean = false): ThreeDFragment{
            val bundle = Bundle()
            val fragment = ThreeDFragment()
            bundle.putString("bundle.key.url", url)
            bundle.putBoolean("bundle.key.sol.add_credit_card", isComingFromSolAddCreditCard)
            fragment.arguments = bundle

            return fragment
        }
    }
}
