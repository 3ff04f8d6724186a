/*
 * Shows the order page of the passage section in a web view, with the screen name built from a
 * string resource and a CMS title. populateUI assigns webView and url before calling setupWebView
 * with the injected userInfo, so both must be set before that call.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.order

import android.view.View
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPassageOrderBinding
import com.ralvetro.android.onlineislem.ui.webview.TWebView
import com.ralvetro.data.model.network.UserInfo
import com.sysabex.local.cms.model.PageManager
import com.sysabex.webview.util.addWebUrlNativeParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PassageFragmentOrder : Hilt_PassageFragmentOrder<FragmentPassageOrderBinding>(R.layout.fragment_passage_order) {

    @Inject
    lateinit var uniqueId: String

    @Inject
    lateinit var userInfo: UserInfo

    override val screenName: String get() = getString(R.string.gtm_event_label_pasaj) +
            "-" + cmsHelper.getCmsValueAsString(PageManager.PassagePageManager, "tabbar.pasaj.new.item5.title")

    override fun populateUI(rootView: View) {
        super.populateUI(rootView)

        webView = rootView.findViewById<TWebView>(R.id.webviewPassageOrder)
        // The URL is read from the CMS under the item5 url key and then passed through
        // addWebUrlNativeParams before it is stored.
        url = addWebUrlNativeParams(
            cmsHelper.getCmsValueAsString(PageManager.PassagePageManager, "tabbar.pasaj.new.item5.url")
        )
        setupWebView(userInfo)
    }

    companion object
}
