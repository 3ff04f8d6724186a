/*
 * Shows the opportunities screen in Compose and turns its clicks into launches of
 * OpportunitiesActivity. newInstance stores a status-bar colour as a hex string in the fragment
 * arguments. populateUI logs a GA4 screen view, then reads that string back to tint the window's
 * status bar. onCreateView hosts OpportunitiesScreen inside AppTheme and sends category clicks and
 * campaign-card clicks to two launch methods that both go through OpportunitiesActivity.newIntent.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.theme.AppTheme
import com.ralvetro.android.onlineislem.core.ui.compose.theme.PaleGray
import com.ralvetro.android.onlineislem.ui.main.opportunities.OpportunitiesActivity
import com.ralvetro.core.extension.orFalse
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto
import com.sysabex.analytics.AnalyticsUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.collections.immutable.ImmutableList

@AndroidEntryPoint
class OpportunitiesFragment :
    Hilt_OpportunitiesFragment(R.layout.fragment_opportunities) {


    companion object {
        private const val ARGS_TOGGLE_BACKGROUND_COLOR = "toggle.background.color"

        fun newInstance(toggleBackgroundColor: String?): OpportunitiesFragment {
            val instance = OpportunitiesFragment()
            val args = Bundle()
            // A null colour falls back to 2855AC, stored without a leading '#' because populateUI
            // prepends one, so newInstance(null) ends up parsing "#2855AC".
            args.putString(
                ARGS_TOGGLE_BACKGROUND_COLOR,
                toggleBackgroundColor ?: "2855AC"
            )
            instance.arguments = args
            return instance
        }
    }


    override fun populateUI(rootView: View) {
        // Both the parameter key and the screen-name value come from string resources, so the
        // logged names change with those resources.
        val gaScreenNameEventParameters = mapOf(
            requireContext().getString(R.string.ga_event_parameter_name_screen_name) to getString(
                R.string.gtm_screen_name_door_of_opportunities
            )
        )
        AnalyticsUtil.sendGA4Event(
            R.string.ga_event_name_screen_view,
            gaScreenNameEventParameters
        )
        // parseColor accepts only "#RRGGBB" or "#AARRGGBB" here, so the stored string must be six
        // or eight hex digits without '#'; any other value throws IllegalArgumentException.
        requireActivity().window.statusBarColor =
            android.graphics.Color.parseColor("#" + arguments?.getString(ARGS_TOGGLE_BACKGROUND_COLOR))
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is built entirely in Compose instead of being inflated from the layout id given
        // to the base class, and the PaleGray surface fills the whole fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    Surface(
                        modifier = Modifier.fillMaxSize(),
                        color = Color.PaleGray
                    ) {
                        // Category clicks carry a query, a logo flag and the already loaded
                        // campaign list; card clicks carry a single string that is forwarded as
                        // campaignName.
                        OpportunitiesScreen(
                            onClickToItem =
                            { storyCategoryQuery, showCategoryLogo, campaignList ->
                                openTheSearchAndCategoryScreen(
                                    categoryQuery = storyCategoryQuery,
                                    isStoryVisible = showCategoryLogo.orFalse(),
                                    campaignItems = campaignList
                                )
                            },
                            onClickToCampaignCard = { campaignName ->
                                openTheOpportunityDetailScreen(campaignName = campaignName)
                            }
                        )
                    }
                }
            }
        }
    }

    private fun openTheSearchAndCategoryScreen(
        categoryQuery: String?,
        isStoryVisible: Boolean,
        campaignItems: ImmutableList<CampaignListResponseDto>?
    ) {
        // newIntent gets an ArrayList copy of the immutable list, and a null list stays null.
        startActivity(
            OpportunitiesActivity.newIntent(
                context = requireContext(),
                categoryQuery = categoryQuery,
                isStoryVisible = isStoryVisible,
                campaignItems = campaignItems?.let { ArrayList(it) }
            )
        )
    }

    /**
     * The value passed on is the campaign code, despite the parameter name; isClickedToOpportunity makes the
     * activity go straight to the detail screen.
     */
    private fun openTheOpportunityDetailScreen(campaignName: String) {
        startActivity(
            OpportunitiesActivity.newIntent(
                context = requireContext(),
                campaignName = campaignName,
                isClickedToOpportunity = true
            )
        )
    }
}
