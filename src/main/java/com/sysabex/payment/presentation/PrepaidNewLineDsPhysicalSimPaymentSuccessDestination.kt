/*
 * Hosts the physical-SIM payment success screen: it obtains a Hilt view model, renders its UI
 * state and routes the primary button to the supplied callback.
 */
package com.sysabex.payment.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry

import com.sysabex.payment.presentation.success.PrepaidNewLineDsPhysicalSimPaymentSuccessScreen
import com.sysabex.payment.presentation.success.PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel

@Composable
fun PrepaidNewLineDsPhysicalSimPaymentSuccessDestination(
    openMainActivity: () -> Unit,
    entry: NavBackStackEntry
) {
    val model: PrepaidNewLineDsPhysicalSimPaymentSuccessViewModel = hiltViewModel()
    // collectAsState subscribes to the state flow, so the screen recomposes with each new state
    // value.
    val state = model.uiState.collectAsState().value
    PrepaidNewLineDsPhysicalSimPaymentSuccessScreen(
        uiState = state,
        onButtonPrimaryClicked = openMainActivity
    )
}
