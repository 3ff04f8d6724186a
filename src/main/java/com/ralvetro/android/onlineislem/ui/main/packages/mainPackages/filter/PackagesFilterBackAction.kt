/*
 * Decides where the back button leads from the packages filter screen and which filter selection
 * goes along. Main packages go through navigateListingScreen. Other package types either pass the
 * selection to the corporate callback or navigate to the additional packages listing route,
 * depending on whether any filter was passed and whether the active account is corporate.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.compose.runtime.State
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.ui.main.packages.additionalPackages.AdditionalNavigation
import com.ralvetro.data.model.postpaid.list.PackagesType
import com.ralvetro.data.util.AccountUtils
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesFilterViewModel
import com.sysabex.acquisition.digital_subscription.packages.filtering.PackagesListingFilterUiState

/**
 * Back action for the packages filter screen.
 * Main packages return to the listing screen; additional packages go to the
 * corporate callback or the additional packages listing, passing the selected filters.
 */
internal class PackagesFilterBackAction(
    private val uiState: PackagesListingFilterUiState,
    private val packagesType: String?,
    private val navController: NavController,
    private val viewModel: PackagesFilterViewModel,
    private val onClickToBackCorporateAdditionalScreen: ((String?) -> Unit)?,
    private val uiStateDelegate: State<PackagesListingFilterUiState>,
) : () -> Unit {
    override operator fun invoke() = onBackClick()

    fun onBackClick() {
        // The selection gets a leading slash so it can be appended as a route segment; for
        // example, a passed map string "x" becomes "/x". It reads the uiState snapshot given at
        // construction.
        val currentSelectedFilterMap = "/${uiState.passedSelectedFilterMap}"
        if (packagesType == PackagesType.MAIN_PACKAGE.packagesType) {
            // This branch passes both the live value from uiStateDelegate and the slash-prefixed
            // snapshot string.
            navigateListingScreen(
                navController,
                uiStateDelegate.value.passedSelectedFilterMap,
                currentSelectedFilterMap,
            )
        } else {
            // With an empty selection, corporate accounts clear the corporate filter state and
            // receive null, while other accounts go to the listing route with no suffix.
            if (uiState.passedSelectedFilterMap.isEmpty()) {
                if (AccountUtils.isActiveAccountCorporate) {
                    viewModel.clearCorporateFilterUiState()
                    // If no callback was supplied, the corporate path ends after the state is
                    // cleared.
                    onClickToBackCorporateAdditionalScreen?.invoke(null)
                } else {
                    navController.navigate(route = AdditionalNavigation.AdditionalPackagesListingScreen.route)
                }
            } else {
                if (AccountUtils.isActiveAccountCorporate) {
                    onClickToBackCorporateAdditionalScreen?.invoke(currentSelectedFilterMap)
                } else {
                    // A non-empty selection is appended to the listing route, for example the
                    // route followed by "/x".
                    navController.navigate(route = AdditionalNavigation.AdditionalPackagesListingScreen.route + currentSelectedFilterMap)
                }
            }
        }
    }
}
