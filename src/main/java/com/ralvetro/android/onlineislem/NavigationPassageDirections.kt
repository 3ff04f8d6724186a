/*
 * Offers argument-free NavDirections for moving among five destinations, each factory returning an
 * ActionOnlyNavDirections built from one R.id action id. The private constructor leaves the
 * companion object as the only way in, and each call returns a new object with an empty argument
 * bundle.
 */
package com.ralvetro.android.onlineislem

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@StabilityInferred(parameters = 1)
class NavigationPassageDirections private constructor() {
    companion object {
        fun actionToNavigationPassageHome(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_navigation_passage_home)

        fun actionToNavigationPassageCategory(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_navigation_passage_category)

        fun actionToNavigationPassageBasket(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_navigation_passage_basket)

        fun actionToNavigationPassageFavorite(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_navigation_passage_favorite)

        fun actionToNavigationPassageOpportunities(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_navigation_passage_opportunities)
    }
}
