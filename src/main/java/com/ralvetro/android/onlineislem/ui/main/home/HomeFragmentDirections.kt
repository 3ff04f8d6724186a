package com.ralvetro.android.onlineislem.ui.main.home

import androidx.navigation.NavDirections

import com.ralvetro.android.onlineislem.NavigationSysabexDirections

/**
 * Holds only static factories; the home action is delegated to the shared
 * NavigationSysabexDirections.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionToNavigationSysabexHome(
            deepLinkTab: String,
            deepLinkCardId: String?,
            pageType: String
        ): NavDirections = NavigationSysabexDirections.actionToNavigationSysabexHome(
            deepLinkTab,
            deepLinkCardId, pageType
        )
    }
}
