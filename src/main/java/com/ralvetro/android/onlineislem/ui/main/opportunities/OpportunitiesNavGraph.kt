/*
 * Hosts the opportunities flow, a search/category list and an opportunity detail screen. Picking a
 * campaign puts its name into the detail route, and the detail screen reads it back from the
 * entry's arguments. Back on the list closes the activity, while back on detail hands
 * closeTheActivity to navigateUpOrPerform.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.navigateUpOrPerform
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.ui.main.opportunities.detail.OpportunityDetailScreen
import com.ralvetro.android.onlineislem.ui.main.opportunities.searchCampaign.OpportunitySearchCampaignScreen
import com.ralvetro.data.model.response.opportunities.CampaignListResponseDto

@Composable
fun OpportunitiesNavGraph(
    navController: NavHostController,
    categoryQuery:String?,
    isStoryVisible:Boolean,
    campaignItems:List<CampaignListResponseDto>?,
    startDestination: String? = null,
    closeTheActivity:()->Unit
) {
    // A null startDestination falls back to the search screen, so callers may open the detail
    // route directly.
    NavHost(
        navController = navController,
        startDestination = startDestination
            ?: OpportunitiesScreens.OpportunitiesCategoryAndSearchScreen.route,
    ) {

   tComposable(
       OpportunitiesScreens.OpportunitiesCategoryAndSearchScreen.route
   ){
       OpportunitySearchCampaignScreen(
           categoryQuery = categoryQuery,
           isStoryVisible = isStoryVisible,
           campaignItems = campaignItems,
           onClickToBack = closeTheActivity,
           onClickToCampaignDetailButton = {
               navController.navigate(
                   OpportunitiesScreens.OpportunityDetailScreen.route.replace("{name}",it)
               )
           })
   }
        tComposable(
            OpportunitiesScreens.OpportunityDetailScreen.route
        ){
            // A missing argument gives an empty name rather than null.
            val name = it.arguments?.getString("name") ?: ""
            OpportunityDetailScreen(opportunityName = name,onClickToBack = {
                navController.navigateUpOrPerform(closeTheActivity)
            })
        }



    }

}
