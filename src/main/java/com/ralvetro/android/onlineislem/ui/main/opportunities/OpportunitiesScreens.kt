/*
 * Routes for the opportunities NavHost.
 */
package com.ralvetro.android.onlineislem.ui.main.opportunities

sealed class OpportunitiesScreens(val route: String) {

    data object OpportunitiesCategoryAndSearchScreen: OpportunitiesScreens(
        "OpportunitiesCategoryAndSearchScreenRoute"
    )

    /**
     * The {name} placeholder is filled by text replacement before navigating.
     */
    data object OpportunityDetailScreen:OpportunitiesScreens(
        "OpportunityDetailScreenRoute/{name}"
    )

}
