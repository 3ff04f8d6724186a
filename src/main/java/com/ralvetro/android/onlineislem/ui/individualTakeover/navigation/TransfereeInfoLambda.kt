/*
 * Renders the transferee information screen once a takeover type is known in the shared view
 * model, and wires up its back, submit and loading callbacks. The submit callback stores the
 * entered data and routes to either the OTP screen or the address screen.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.presentation.transfereeInformationPage.TransfereeInfoScreen

class TransfereeInfoLambda(
    private val sharedViewModel: TakeoverSharedViewModel,
    private val onGoBackClick: () -> Unit,
    private val showLoadingDialog: (Boolean) -> Unit,
    private val navController: NavHostController
) : @Composable (NavBackStackEntry) -> Unit {
    @Composable
    override fun invoke(
        backStackEntry: NavBackStackEntry
    ) {
        // collectAsState recomposes this destination whenever the view model's takeoverType
        // changes.
        val takeoverType by sharedViewModel.takeoverType.collectAsState()

        // While the type is null nothing is drawn; the type is set when the
        // individual-or-corporate choice is made earlier in the flow.
        takeoverType?.let {
            TransfereeInfoScreen(
                onTopBarClick = remember(onGoBackClick) { GoBackWrapperLambda(onGoBackClick) },
                takeoverType = it,
                navigateToOtpOrAddressScreen = TransfereeInfoSubmitLambda(sharedViewModel, navController),
                showLoadingDialog = remember(showLoadingDialog) { TransfereeLoadingLambda(showLoadingDialog) }
            )
        }
    }
}
