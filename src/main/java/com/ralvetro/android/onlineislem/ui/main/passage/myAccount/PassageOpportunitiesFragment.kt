/*
 * Shows a web page, set up from CMS values, in a web view for this tab. populateUI finds the web
 * view, builds the URL from a CMS value with native params appended, then calls setupWebView with
 * the injected user info. scrollToTop moves the web view back to its origin and toggles the scroll
 * flag in the activity-scoped view model.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.myAccount

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentPassageOpportunitiesBinding
import com.ralvetro.data.model.network.UserInfo
import com.sysabex.local.cms.model.PageManager
import com.sysabex.webview.util.addWebUrlNativeParams
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class PassageOpportunitiesFragment :
    Hilt_PassageOpportunitiesFragment<FragmentPassageOpportunitiesBinding>(R.layout.fragment_passage_opportunities) {

    @Inject
    lateinit var uniqueId: String

    @Inject
    lateinit var userInfo: UserInfo
    private val passageMyAccountViewModel: PassageMyAccountViewModel by activityViewModels()

    /**
     * The screen name is the pasaj label, a hyphen, then this tab's title from CMS.
     */
    override val screenName: String get() =
        getString(R.string.gtm_event_label_pasaj)+"-"+cmsHelper.getCmsValueAsString(
            PageManager.PassagePageManager,
            "tabbar.pasaj.item5.ops.title"
        )

    override fun scrollToTop() {
        // The safe call skips the scroll while webView is still null.
        webView?.scrollTo(0, 0)
        passageMyAccountViewModel.scrollToTop()
    }

    override fun populateUI(rootView: View) {
        super.populateUI(rootView)
        webView = rootView.findViewById(R.id.webViewOpportunities)
        url = getCmsPropertyValue(
            PageManager.PassagePageManager, "tabbar.pasaj.item5.ops.url"
        ).addWebUrlNativeParams()
        setupWebView(userInfo)
    }

    override val pageManager: PageManager get() = PageManager.PassagePageManager
}
