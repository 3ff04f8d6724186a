/*
 * Shows a web page inside the passage screen: populateUI first stores the inherited webView and
 * url, then calls setupWebView with the injected user info. The page address is a CMS value for
 * the passage page with native parameters appended by addWebUrlNativeParams.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.favorite

import android.view.View

import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPassageFavoriteBinding
import com.ralvetro.android.onlineislem.ui.webview.TWebView
import com.ralvetro.data.model.network.UserInfo
import com.sysabex.local.cms.model.PageManager
import com.sysabex.webview.util.addWebUrlNativeParams

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PassageFragmentFavorite :
    Hilt_PassageFragmentFavorite<FragmentPassageFavoriteBinding>(R.layout.fragment_passage_favorite) {

    @Inject
    lateinit var uniqueId: String

    @Inject
    lateinit var userInfo: UserInfo

    /**
     * Built on every read as the string resource, a hyphen, then the CMS tab title. A CMS change
     * therefore shows up in the next reported name.
     */
    override val screenName: String
        get() = getString(R.string.gtm_event_label_pasaj) + "-" +
                cmsHelper.getCmsValueAsString(
                    PageManager.PassagePageManager, "tabbar.pasaj.new.item3.title"
                )

    override fun populateUI(rootView: View) {
        super.populateUI(rootView)
        webView = rootView.findViewById<TWebView>(R.id.webviewPassageSupport)
        url = addWebUrlNativeParams(
            cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager, "tabbar.pasaj.new.item3.url"
            )
        )

        // Must run after webView and url are assigned, because it uses both.
        setupWebView(userInfo)
    }

    companion object
}
