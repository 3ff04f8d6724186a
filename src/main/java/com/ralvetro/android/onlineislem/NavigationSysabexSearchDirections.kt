/*
 * Supplies argument-free NavDirections for the search flow's three actions: result list, main
 * screen and autocomplete. Each factory wraps one action resource id in ActionOnlyNavDirections,
 * so the navigated screens get an empty arguments Bundle.
 */
package com.ralvetro.android.onlineislem

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class NavigationSysabexSearchDirections private constructor() {
    companion object {
        fun actionToSysabexSearchResultFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_sysabexSearchResultFragment)

        fun actionToSysabexSearchMain(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_sysabexSearchMain)

        fun actionToSysabexSearchAutoComplete(): NavDirections =
                ActionOnlyNavDirections(R.id.action_to_sysabexSearchAutoComplete)
    }
}
