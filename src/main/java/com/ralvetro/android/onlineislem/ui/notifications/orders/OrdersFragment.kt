/*
 * Shows the web page whose URL comes from the fragment's arguments inside a WebView. Outside a
 * pager it loads the page at once; inside one it waits until the view model reports this
 * fragment's position as selected. newInstance packs the URL and position into the arguments, and
 * populateUI reads them back. A page-finished callback marks the content as loaded so it is not
 * reloaded, and the lifecycle overrides pause, resume and finally tear down the WebView.
 */
package com.ralvetro.android.onlineislem.ui.notifications.orders

import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentOrdersBinding
import com.ralvetro.android.onlineislem.ui.base.BaseBindingFragment
import com.ralvetro.android.onlineislem.ui.notifications.NotificationsViewModel
import com.sysabex.webview.client.TWebViewClientPageCallback

@StabilityInferred(parameters = 0)
class OrdersFragment : BaseBindingFragment<FragmentOrdersBinding>(R.layout.fragment_orders) {

    /**
     * Created lazily from the hosting activity, and only used in the pager branch of populateUI.
     */
    private val notificationsViewModel by lazy {
        NotificationsViewModel.create(activity as FragmentActivity)
    }
    private var linkUrl: String? = null
    /**
     * Set only in pageFinished, so if a page never finishes, the next selection loads it again.
     */
    private var isContentload: Boolean = false
    /**
     * Int.MIN_VALUE means "not in a pager". newInstance always writes a position, so the default
     * only applies when the key is missing.
     */
    private var positionInViewPager:Int= Int.MIN_VALUE

    override fun populateUI(rootView: View) {
        arguments?.apply {
            linkUrl =  getString(BUNDLE_KEY_ITEM_,"")
            positionInViewPager= getInt(POSITION_IN_PAGER_,Int.MIN_VALUE)
        }
        binding?.webView?.apply {
            settings.javaScriptEnabled =  true
            settings.domStorageEnabled =  true
            settings.setSupportMultipleWindows(true)
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
            setWebViewClient()
        }
        // Outside a pager the content loads at once; inside one it waits until this page is selected.
        if(positionInViewPager==Int.MIN_VALUE){
            loadContent()
        }else{
            notificationsViewModel.getSelectedIndes().observe(this,{

               // For example, a fragment at position 2 loads when the selected index becomes 2 and
               // ignores every other index.
               if(positionInViewPager==it){
                loadContent()
                }
            })
        }

    }

    private fun loadContent() {
        // Skips reloading when the same index is reselected after the page has finished.
        if(!isContentload) {
            binding?.webView?.loadUrl(linkUrl!!)
        }
    }

    private fun setWebViewClient(){
        binding?.webView?.setPageCallBack(object : TWebViewClientPageCallback {
            override fun pageFinished(view: WebView?, url: String?) {
                // Only when isFragmentActive() is true does it reveal the WebView and set the
                // flag.
                if (isFragmentActive()) {
                    binding?.webView?.visibility = View.VISIBLE
                    isContentload=true
                }
            }

            override fun pageStarted(view: WebView?, url: String?) {

            }

        })
    }

     override fun onResume() {
        binding?.webView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        binding?.webView?.onPause()
        super.onPause()
    }
    override fun onDestroy() {
        destroyWebView()
        super.onDestroy()
    }
    private fun destroyWebView() {
        binding?.webView?.apply {
            // Empties the container before blanking and destroying the WebView itself.
            binding?.frameLayoutOrder?.removeAllViews()
            clearHistory()
            clearCache(true)
            loadUrl("about:blank")
            onPause()
            removeAllViews()
            destroyDrawingCache()
            destroy()
        }

    }

    companion object {
        private const val BUNDLE_KEY_ITEM_: String = "bundle.key.item"
        private const val POSITION_IN_PAGER_ = "position.in.pager"
        fun newInstance(url: String, positionInViewPager:Int): OrdersFragment {
            val arg = Bundle()
            val fm = OrdersFragment()
            arg.putString(BUNDLE_KEY_ITEM_, url)
            arg.putInt(POSITION_IN_PAGER_, positionInViewPager)
            fm.arguments = arg
            return fm
        }
    }
}
