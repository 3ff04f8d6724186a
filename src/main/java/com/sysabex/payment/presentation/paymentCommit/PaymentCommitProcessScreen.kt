/*
 * Turns the view model's UI state into navigation for the payment commit step. An error, or a
 * request to return, pops back to the payment confirm screen after writing values into that
 * screen's saved state. Success either calls the caller's callback for another user's bill or
 * opens the target route with a cleared back stack.
 */
package com.sysabex.payment.presentation.paymentCommit

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController

import com.ralvetro.android.onlineislem.core.ui.compose.component.dialog.TLoadingDialogCompose
import com.sysabex.payment.presentation.PaymentScreens

@Composable
fun PaymentCommitProcessScreen(
    navController: NavController,
    model: PaymentCommitProcessViewModel = hiltViewModel(),
    payBillOfAnotherPersonSuccess: () -> Unit
) {

    val state by model.uiState.collectAsState()

    // Clearing the error afterwards turns the key back to null, so the same message can fire again
    // later.
    LaunchedEffect(key1 = state.errorMessage) {
        state.errorMessage?.let {

            PaymentScreens.PaymentConfirmScreen.also { screen ->
                navController.getBackStackEntry(screen.route).savedStateHandle["errormessage"] = it
                model.clearErrorMessage()
                model.clearNewCardData()

                navController.popBackStack(screen.route, false)
            }

        }
    }

    LaunchedEffect(key1 = state.paymentSuccessful) {

        if (state.paymentSuccessful) {

            if (state.isForAnotherUser) {

                payBillOfAnotherPersonSuccess.invoke()
            } else {

                // If there is no target screen or route, nothing happens on success.
                state.targetScreenOnSuccess?.let {
                    it.route?.let { route ->
                        navController.navigate(route) {
                            // Popping inclusively up to the start destination empties the stack,
                            // so back cannot return into this flow.
                            popUpTo(navController.graph.startDestinationId) {
                                inclusive = true
                            }
                        }
                    }
                }
            }
        }
    }

    LaunchedEffect(key1 = state.shouldNavigateToPaymentConfirmScreen) {
        if (state.shouldNavigateToPaymentConfirmScreen) {

            PaymentScreens.PaymentConfirmScreen.also { screen ->
                navController.getBackStackEntry(screen.route).savedStateHandle["refreshpaycellcardlist"] = true

                state.infoMessage?.takeIf { it.isNotEmpty() }?.let {
                    navController.getBackStackEntry(screen.route).savedStateHandle["infomessage"] = state.infoMessage
                }

                // PaymentConfirmScreen'e dönmek için popBackStack kullanıyoruz.
                navController.popBackStack(screen.route, false)
            }
        }
    }

    if (state.isLoading) {
        TLoadingDialogCompose()
    }

    // Loading is turned off on leaving composition so the view model does not keep a stale loading
    // flag.
    DisposableEffect(Unit) {
        onDispose {
            model.setLoadingState(false)
        }
    }
}
