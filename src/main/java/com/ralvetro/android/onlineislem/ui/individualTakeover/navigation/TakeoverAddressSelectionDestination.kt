/*
 * Hosts the address selection screen in the takeover navigation graph and wires its callbacks to
 * two view models: a screen-scoped AddressSelectionViewModel and a TakeoverSharedViewModel passed
 * in by the caller. The shared model supplies the corporate number shown on the screen and holds
 * the transferee request that item clicks update. The local model handles search, confirm popups
 * and error dialogs. Confirming closes the popup before navigating to the OTP route.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.acquisition.core.presentation.addressSelection.AddressSelectionScreen
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.request.TransfereeRequestDto
import com.sysabex.acquisition.individualTakeOver.navigation.TakeoverScreens
import com.sysabex.acquisition.individualTakeOver.presentation.addressSelection.AddressSelectionViewModel

class TakeoverAddressSelectionDestination(
    private val sharedViewModel: TakeoverSharedViewModel,
    private val onGoBackClick: () -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(navBackStackEntry: NavBackStackEntry){
        // hiltViewModel ties this model to the current navigation entry, so its state lasts as
        // long as the destination stays on the back stack.
        val viewModel = hiltViewModel<AddressSelectionViewModel>()
        // collectAsState reads the shared corporateNo flow on each recomposition; a null value is
        // passed to the screen through orEmpty instead of as null.
        val transferee = sharedViewModel.corporateNo.collectAsState().value
        val uiState = viewModel.uiState.collectAsStateWithLifecycle().value
        // An item click passes the serial number to the local model and writes the address id as
        // coverId on a copy of the shared transferee request; navigateOtp closes the popup first
        // so it does not stay open.
        AddressSelectionScreen(
            uiState = uiState,
            corporateNo = transferee.orEmpty(),
            navigateOtp = {
                viewModel.closeConfirmPopup()
                navController.navigate(TakeoverScreens.OtpScreen.route)
            },
            onDismissConfirmationDialog = { viewModel.closeConfirmPopup() },
            onDismissDialog = {
                viewModel.onErrorDialogDismissRequest()
            },
            onTopBarClick = { onGoBackClick() },
            onSearch = { viewModel.onSearch(it) },
            onItemClick = { addressId, serialNumber ->
                viewModel.onItemClick(serialNumber)

                // Only corporate transferees carry the selected address id
                val transfereeDto = sharedViewModel.transfereeDto
                (transfereeDto.value as? TransfereeRequestDto.Corporate)?.let { corporate ->
                    sharedViewModel.setTransfereeDto(corporate.copy(coverId = addressId))
                }
            },
            onContinueClick = { viewModel.showConfirmPopup() },
            setInitialState = { viewModel.setInitialState(it) }
            )
    }
}
