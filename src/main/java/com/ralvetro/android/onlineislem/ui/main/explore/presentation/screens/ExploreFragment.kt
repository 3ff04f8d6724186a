/*
 * Hosts the explore screen in a fragment whose visible view is a ComposeView, with its state kept
 * in an activity-scoped ExploreViewModel. Categories are requested from the view model using
 * either the tab navigation argument or a tab id passed in by a caller. The composable collects
 * the view model's uiState and renders ExploreScreen from it. User actions in the screen first
 * send GA4 events and are then forwarded to the view model, the host MainActivity's app bar or a
 * deeplink redirect. The list state created during composition is kept in a field so scrollToTop
 * can move the list from outside Compose.
 */
package com.ralvetro.android.onlineislem.ui.main.explore.presentation.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.databinding.FragmentDummyLayoutBinding
import com.ralvetro.android.onlineislem.ui.main.MainActivity
import com.ralvetro.core.deeplink.redirectDeeplink
import com.sysabex.analytics.AnalyticsUtil
import com.sysabex.local.cms.model.PageManager
import kotlinx.coroutines.launch

class ExploreFragment : Hilt_ExploreFragment<FragmentDummyLayoutBinding>(R.layout.fragment_dummy_layout) {

    private val args: ExploreFragmentArgs by navArgs()
    /**
     * Scoped to the activity, so it outlives this fragment's view and is the same instance any
     * other activityViewModels user in the activity receives.
     */
    val exploreViewModel: ExploreViewModel by activityViewModels()

    /**
     * Assigned only inside setContent, so it stays uninitialized until the first composition.
     */
    private lateinit var listState: LazyListState

    /**
     * Computed on each read by joining a string resource, a space and the value looked up for the
     * given key; it is not cached.
     */
    override val screenName: String get() = getString(R.string.gtm_event_label_sysabex) + " " +
            cmsHelper.getCmsValueAsString(
                PageManager.PassagePageManager, "tabbar.tcell.item6.title"
            )

    /**
     * Requests categories for a tab id chosen by the caller instead of the navigation argument
     * used in populateUI.
     */
    fun setSelectedTab(tabId: String) {
        exploreViewModel.getCategories(tabId)
    }

    override fun populateUI(rootView: View) {
        exploreViewModel.getCategories(args.tab)

        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_screen_view, mapOf(
                getString(R.string.ga_event_parameter_name_business_unit) to
                        getString(R.string.ga_event_customer_gsm_operator_value_sysabex),
                getString(R.string.ga_event_parameter_name_screen_name) to
                        getString(R.string.gtm_event_action_apps_explore),
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // No super call is made, so the ComposeView returned here is the view shown, not an
        // inflated fragment_dummy_layout.
        return ComposeView(requireContext()).apply {
            setContent {
                val uiState by exploreViewModel.uiState.collectAsStateWithLifecycle()

                // Keyed on the privileges list, so the event is sent again only when that list
                // changes, and an empty list sends nothing. For offers with ids A and B, the
                // gifts-name value is "A, B", because joinToString uses a comma and a space.
                LaunchedEffect(uiState.privileges) {
                    if (uiState.privileges.isNotEmpty()) {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_explore_list, mapOf(
                                context.getString(R.string.ga_event_parameter_name_business_unit) to
                                        context.getString(R.string.ga_event_customer_gsm_operator_value_sysabex),
                                context.getString(R.string.ga_event_parameter_name_gifts_name) to
                                        uiState.privileges.joinToString { it.offerId },
                            )
                        )
                    }
                }

                // The remembered state survives recompositions, and the field assignment hands the
                // current one to scrollToTop.
                listState = rememberLazyListState()

                // In onTabSelected, getOrNull with orEmpty sends an empty tab name instead of
                // throwing when the index is past the end of categories. In onButtonClick, the app
                // bar is expanded without animation before the deeplink redirect.
                ExploreScreen(
                    modifier = Modifier.fillMaxSize(),
                    listState = listState,
                    uiState = uiState,
                    onTabSelected = { index ->
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_explore_tab_click, mapOf(
                                context.getString(R.string.ga_event_parameter_name_business_unit) to
                                        context.getString(R.string.ga_event_customer_gsm_operator_value_sysabex),
                                context.getString(R.string.ga_event_parameter_name_tab_name) to
                                        uiState.categories.getOrNull(index)?.title.orEmpty(),
                            )
                        )

                        exploreViewModel.setSelectedTabIndex(index)
                    },
                    collapseToolbarLayout = {
                        (activity as? MainActivity)?.binding?.mainActivityAppBarLayout?.setExpanded(it, true)
                    },
                    onButtonClick = {
                        AnalyticsUtil.sendGA4Event(
                            R.string.ga_event_name_explore_card_click, mapOf(
                                context.getString(R.string.ga_event_parameter_name_business_unit) to
                                        context.getString(R.string.ga_event_customer_gsm_operator_value_sysabex),
                                context.getString(R.string.ga_event_parameter_name_gifts_name) to
                                        it.offerId,
                                context.getString(R.string.ga_event_parameter_name_button_name) to
                                        it.buttonTitle,
                            )
                        )

                        exploreViewModel.sendReportLog(it.information)
                        (activity as? MainActivity)?.binding?.mainActivityAppBarLayout?.setExpanded(true, false)
                        context.redirectDeeplink(it.buttonUrl)
                    })
            }
        }
    }

    override fun scrollToTop() {
        // Before the first composition there is no list, so the call does nothing.
        if (::listState.isInitialized) {
            // scrollToItem suspends, so it runs in the view lifecycle scope, which cancels it if
            // the view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch {
                listState.scrollToItem(0)
            }
        }
    }
}
