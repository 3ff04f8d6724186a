/*
 * Hosts the opportunities flow inside a Compose navigation graph. newIntent writes the launch
 * options as intent extras under fixed string keys, and populateUI reads them back under the same
 * keys before handing them to OpportunitiesNavGraph. The navigation graph also receives a nav
 * controller and a callback that finishes the activity. Because the keys are plain strings
 * repeated in both methods, renaming one side alone silently loses that value.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.navigation.compose.rememberNavController
import com.ralvetro.android.onlineislem.R
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OpportunitiesActivity : Hilt_OpportunitiesActivity() {
    companion object {
        fun newIntent(
            context: Context,
            categoryQuery: String? = null,
            isStoryVisible: Boolean? = null,
            campaignItems: ArrayList<CampaignListResponseDto>? = null,
            campaignName: String? = null,
            isClickedToOpportunity: Boolean = false,
        ): Intent {
            return Intent(context, OpportunitiesActivity::class.java).apply {
                putExtra("isClickedToOpportunity", isClickedToOpportunity)
                putExtra("categoryQuery", categoryQuery)
                putExtra("isStoryVisible", isStoryVisible)
                putExtra("campaignName", campaignName)
                // The campaign list is stored under the "categoryItems" key, not a campaign-named
                // key, and populateUI reads it back from that same key.
                putParcelableArrayListExtra("categoryItems", campaignItems)
            }
        }

    }

    override fun populateUI(savedInstanceState: Bundle?) {
        setContent {
            val navController = rememberNavController()
            val categoryQuery: String? = intent.getStringExtra("categoryQuery")
            val isStoryVisible = intent.getBooleanExtra("isStoryVisible", false)
            // On API 33 and above the typed overload is used. Older releases fall back to the
            // untyped call, which is deprecated on newer ones.
            val campaignItems: ArrayList<CampaignListResponseDto>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableArrayListExtra("categoryItems", CampaignListResponseDto::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableArrayListExtra("categoryItems")
            }
            // The "isClickedToOpportunity" extra is read here as isMoreCampaigns; it defaults to
            // false when absent, which leads to a null start destination.
            val isMoreCampaigns = intent.getBooleanExtra("isClickedToOpportunity", false)

            // isMoreCampaigns'e göre startDestination'ı belirliyoruz
            val startDestination = if (isMoreCampaigns) {
                // When the activity was opened by clicking an opportunity, the graph starts on the
                // detail route, with the "{name}" placeholder in the route text replaced by the campaign
                // name; a missing name becomes an empty segment.
                OpportunitiesScreens.OpportunityDetailScreen.route.replace("{name}", intent.getStringExtra("campaignName") ?: "")
            } else {
                // With no click-through, no start route is given, and OpportunitiesNavGraph
                // chooses where to begin.
                null
            }
            OpportunitiesNavGraph(
                navController = navController,
                categoryQuery = categoryQuery,
                isStoryVisible = isStoryVisible,
                campaignItems = campaignItems,
                startDestination = startDestination,
                closeTheActivity = { finish() }
            )
        }
    }

    /**
     * The screen name is resolved from a string resource each time it is read, so it follows the
     * current locale.
     */
    override val screenName: String get() {
        return getString(R.string.gtm_screen_name_door_of_opportunities)
    }
}
