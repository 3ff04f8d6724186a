/*
 * Basket tab of the passage section. It shows a web page whose address is a CMS value with native
 * parameters added. Its screen name joins a string resource and a CMS title with a hyphen.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.basket

import android.view.View

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPassageBasketBinding
import com.ralvetro.android.onlineislem.ui.webview.TWebView
import com.ralvetro.data.model.network.UserInfo
import com.sysabex.local.cms.model.PageManager
import com.sysabex.webview.util.addWebUrlNativeParams
import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PassageFragmentBasket : Hilt_PassageFragmentBasket<FragmentPassageBasketBinding>(R.layout.fragment_passage_basket) {

    @Inject
    lateinit var uniqueId: String

    @Inject
    lateinit var userInfo: UserInfo

    /**
     * Worked out again on every read, so a changed CMS title shows up the next time the name is
     * used.
     */
    override val screenName: String
        get() = getString(R.string.gtm_event_label_pasaj) + "-" + cmsHelper.getCmsValueAsString(
            PageManager.PassagePageManager,
            "tabbar.pasaj.new.item4.title"
        )

    override fun populateUI(rootView: View) {
        super.populateUI(rootView)
        with(rootView) {
            // Sets the inherited webView and url before setupWebView is called with the injected
            // user info.
            webView = findViewById<TWebView>(R.id.webviewPassageBasket)
            url = cmsHelper.getCmsValueAsString(
                    PageManager.PassagePageManager,
                    "tabbar.pasaj.new.item4.url"
                ).addWebUrlNativeParams()
            setupWebView(userInfo)
        }
    }

    companion object
}
