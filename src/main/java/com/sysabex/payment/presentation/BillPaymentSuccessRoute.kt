/*
 * Composable route for the bill payment success destination: it renders the success screen from
 * the view model's collected UI state and sends each screen callback to the view model, the host
 * activity or the navigation controller. On entering composition it reads an OTP-validated flag
 * from the back stack entry's saved state. The Masterpass OTP screen is expected to leave that
 * flag there. If the flag is true, the route consumes it and starts auto payment creation.
 */
package com.sysabex.payment.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

import com.sysabex.analytics.obsalio.ObsalioHelper
import com.sysabex.payment.presentation.masterpassOtp.MasterpassOtpScreenType
import com.sysabex.payment.presentation.success.BillPaymentSuccessScreen
import com.sysabex.payment.presentation.success.BillPaymentSuccessViewModel

class BillPaymentSuccessRoute(
    private val closeActivity: () -> Unit,
    private val showOneButtonErrorDialog: (String, String, String) -> Unit,
    private val navController: NavHostController,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        // hiltViewModel is scoped to the current back stack entry, so the same instance survives
        // recomposition and the trip to the OTP screen and back.
        val viewModel = hiltViewModel<BillPaymentSuccessViewModel>()
        val uiState by viewModel.uiState.collectAsState()
        // Keyed on Unit, this runs once each time the route enters composition, including on
        // return from the OTP screen, but not on recomposition; the analytics event fires on every
        // such entry.
        LaunchedEffect(Unit) {
            val saveStateHandle = backStackEntry.savedStateHandle
            if (saveStateHandle.get<Boolean>("masterpassotpvalidated") == true) {
                // The flag is removed before acting on it, so a later re-entry does not create the
                // auto payment a second time.
                saveStateHandle.remove<Boolean>("masterpassotpvalidated")
                viewModel.createMasterpassAutoPayment()
            }

            ObsalioHelper.sendPayBillSuccessEvent()
        }
        BillPaymentSuccessScreen(
            uiState = uiState,
            onClickSendInvoiceToEmail = { emailAddress ->
                viewModel.sendInvoiceToEmail(emailAddress)
            },
            onClickReturnHome = { closeActivity() },
            showOneButtonErrorDialog = showOneButtonErrorDialog,
            navigateToMpOTPScreen = {
                navController.navigate(
                    route = "${PaymentScreens.MasterpassOtpScreen.route}/${MasterpassOtpScreenType.AUTO_PAYMENT}"
                )
                viewModel.setShouldNavigateToMpScreen()
            },
            onClickErrorDialogButton = { viewModel.dismissErrorDialog() },
        )
    }
}
