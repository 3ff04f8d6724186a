/*
 * Callback that asks the view model to switch its route state to the demands listing screen.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import com.ralvetro.android.onlineislem.ui.superboxFreeze.SuperBoxFreezeNavScreens

internal class NavigateToDemandsListing(
    private val viewModel: DemandEnterViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.updateRouteState(SuperBoxFreezeNavScreens.DemandsListingScreen)
    }
}
