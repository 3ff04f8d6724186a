/*
 * Adds the address-selection destination to the navigation graph under the route
 * SolTransferOperationsAddressScreen, registered through tComposable. The destination gets an
 * AddressViewModel from Hilt, passes its state and handlers to AddressScreen, and sends an
 * analytics screen view. Only the back and continue actions go to the caller.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.presentation.transferoperations.address

import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import com.sysabex.analytics.AnalyticsUtil
import com.ralvetro.android.onlineislem.R
import com.ralvetro.android.onlineislem.core.ui.compose.util.extension.tComposable
import com.ralvetro.android.onlineislem.superonline.transfer.presentation.SolTransferScreens

fun NavGraphBuilder.addressSelection(
    onBack: () -> Unit,
    onContinueButtonClick: () -> Unit
) {
    tComposable(SolTransferScreens.SolTransferOperationsAddressScreen.route) {
        val viewModel = hiltViewModel<AddressViewModel>()
        // collectAsState recomposes the destination on each uiState emission, and .value passes
        // the current snapshot.
        val uiState =viewModel.uiState.collectAsState().value
        val screenName = stringResource(R.string.gtm_screen_name_sol_transfer_request_detail)
        // The Unit key runs this effect once each time the destination enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) {
            AnalyticsUtil.sendGTMScreenView(screenName)
        }

        AddressScreen(
            uiState = uiState,
            selectItem = viewModel::selectItem,
            setDropdownState = viewModel::setDropdownState,
            onInputContainerClicked = viewModel::onInputContainerClicked,
            onTopBarClick = onBack,
            dismissDialog = viewModel::dismissDialog,
            onBottomButtonClick = {
                viewModel.getSelectedAddressInput()
                onContinueButtonClick()
            }
        )
    }

}
