/*
 * Returns argument-free NavDirections for three search actions, each a new ActionOnlyNavDirections
 * over one R.id value, reached only through the companion object because the constructor is
 * private.
 */
package com.ralvetro.android.onlineislem

import androidx.compose.runtime.internal.StabilityInferred
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

@StabilityInferred(parameters = 1)
class NavigationPassageSearchDirections private constructor() {
    companion object {
        fun actionToPassageSearchResultFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_passageSearchResultFragment)

        fun actionToPassageSearchMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_passageSearchMain)

        fun actionToPassageSearchAutoComplete(): NavDirections =
            ActionOnlyNavDirections(R.id.action_to_passageSearchAutoComplete)
    }
}
