/*
 * Shows the takeover success page once the shared view model holds transferee data. It passes
 * along the transferor data, the navigation controller, the loading-dialog toggle and a remembered
 * close action.
 */
package com.ralvetro.android.onlineislem.ui.individualTakeover.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.acquisition.individualTakeOver.data.remote.dto.TakeoverSharedViewModel
import com.sysabex.acquisition.individualTakeOver.presentation.takeoverSuccessPage.TakeoverSuccessScreen

class TakeoverSuccessComposable(
    private val sharedViewModel: TakeoverSharedViewModel,
    private val navController: NavHostController,
    private val closeActivity: () -> Unit,
    private val showLoadingDialog: (Boolean) -> Unit,
) {

    @Composable
    operator fun invoke(it: NavBackStackEntry) {
        val transferorSummaryResponse =
            sharedViewModel.transferorDto.collectAsState().value
        val typeCancelSubscriptionSuccessPageResponse =
            sharedViewModel.transfereeDto.collectAsState().value

        // While transfereeDto is null nothing is drawn, and the screen appears on the first
        // recomposition after it gets a value. transferorDto is passed through without such a
        // check.
        typeCancelSubscriptionSuccessPageResponse?.let {
            TakeoverSuccessScreen(
                transferorRequestDto = transferorSummaryResponse,
                transfereeRequestDto = it,
                navController = navController,
                finish = remember(closeActivity) { TakeoverEntryCloseAction(closeActivity) },
                showLoadingDialog = showLoadingDialog,
            )
        }
    }
}
