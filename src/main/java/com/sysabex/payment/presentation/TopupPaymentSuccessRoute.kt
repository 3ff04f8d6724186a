/*
 * Composable route for the top-up payment success destination: it gets its view model through
 * Hilt, collects its UI state and renders the success screen. The primary button goes straight to
 * the injected callback that opens the main activity and redirects.
 */
package com.sysabex.payment.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.sysabex.payment.presentation.success.TopupPaymentSuccessScreen
import com.sysabex.payment.presentation.success.TopupPaymentSuccessViewModel

class TopupPaymentSuccessRoute(
    private val openMainActivityAndRedirectDeeplink: () -> Unit,
) {
    @Composable
    operator fun invoke(backStackEntry: NavBackStackEntry) {
        val viewModel = hiltViewModel<TopupPaymentSuccessViewModel>()
        // collectAsState recomposes the screen whenever the view model's state flow emits a new
        // value.
        val topupPaymentSuccessUiState by viewModel.uiState.collectAsState()

        TopupPaymentSuccessScreen(
            uiState = topupPaymentSuccessUiState,
            onClickPrimaryButton = openMainActivityAndRedirectDeeplink
        )
    }
}
