/*
 * Renders the package tab as a ComposeView driven by an activity-scoped SysabexPackageViewModel,
 * so its data and isEligible flag are shared across the host activity's fragments. onCreateView
 * starts fetchPackageCard, then composes SysabexPackageScreen and wires its callbacks. Insight
 * reports go to the view model, tracking is chosen by package type, and every link passes through
 * handleLink. For eligible users, tab selection and matching links route to MainActivity's web
 * tab, which loads the packages page only if it is not loaded yet.
 */
package com.ralvetro.android.onlineislem.ui.main.package_

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentSysabexPackageBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.android.onlineislem.ui.main.home.MainTab
import com.ralvetro.android.onlineislem.util.AccountUtils
import com.sysabex.local.cms.model.PageManager
import com.ralvetro.data.model.creditcard.CardListPackageType
import ga.isLoaded
import of.DeepLinkNativeScreen
import com.ralvetro.android.onlineislem.util.redirect.UrlOpener
import com.sysabex.pagemanager.cms.PageTextProvider

class SysabexPackageFragment :
    PackageBaseFragment<FragmentSysabexPackageBinding>(R.layout.fragment_sysabex_package) {
    override fun getScreenLabel(): String {
        return getString(R.string.gtm_event_label_sysabex) + "-" + PageTextProvider.getText(
            PageManager.PassagePageManager,
            "tabbar.tcell.item2.title"
        )
    }

    private val viewModel: SysabexPackageViewModel by activityViewModels()
    override fun onTabSelected() {
        super.onTabSelected()
        // Assumes the host is MainActivity, since the cast throws otherwise. Loading happens only
        // when the user is eligible, this tab is current and the web view is not loaded, so
        // reselecting the tab does not reload it.
        if (viewModel.isEligible && (activity as MainActivity).currentTab() == MainTab.TCELLPACKAGES) {

            val web = (activity as MainActivity).binding.webViewTab
            if (!web.isLoaded()) {
                (activity as MainActivity).loadTcellPackages()
            }
        }
    }

    override fun onViewReady(rootView: View) {
        AccountUtils.trackPageView()

    }

    private fun handleLink(context: Context, link: String?) {
        if (link != null) {
            // For eligible users, a link containing the TABWEB value (case-insensitive) first
            // switches to the web tab. UrlOpener then opens the link in every case. A null link
            // does nothing.
            if (viewModel.isEligible && link.contains(
                    DeepLinkNativeScreen.TABWEB.value,
                    ignoreCase = true
                )
            ) {
                (activity as MainActivity).showWebTab()

            }
            UrlOpener.openUrl(context, link)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        // Runs on every onCreateView, so recreating the view fetches the card again.
        viewModel.fetchPackageCard()
        composeView.setContent {
            SysabexPackageScreen(
                viewModel = viewModel,
                tabId = tabId,
                onShowInsights = { cpcmOfferId ->
                    viewModel.reportToMarsService(cpcmOfferId)
                },
                onTrackEvent = { type, link ->
                    if (type == CardListPackageType.MAIN_PACKAGE) {
                        AccountUtils.trackMainPackage()
                    } else if (type == CardListPackageType.ADDITIONAL_PACKAGE) {
                        AccountUtils.trackAdditionalPackage()
                    }
                    composeView.context.let {
                        // Reached for every package type, so types that are not tracked still have
                        // their link handled.
                        handleLink(it, link)
                    }
                },
                onLinkClick = { link ->
                    composeView.context.let {
                        handleLink(it, link)
                    }
                }
            )
        }
        return composeView
    }

    override fun scrollToTop() {
        // Uses safe calls, so scrolling does nothing when binding or its recyclerView is null.
        binding?.recyclerView?.smoothScrollToPosition(0)
    }
}
