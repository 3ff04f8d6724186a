/*
 * Renders the pay-with-balance payment card. On first composition it gives the payment method to
 * the view model and calls getBalance. It then shows a loading placeholder until the collected ui
 * state clears isLoading, and after that a filled card with the title and balance text. The caller
 * owns the checked state and receives clicks through the optional callbacks.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.FilledPaymentTypeCard
import com.ralvetro.android.onlineislem.core.ui.compose.component.card.payment.LoadingPaymentTypeCard
import com.sysabex.payment.data.model.PaymentMethod

@Composable
fun PayWithBalanceCardContainer(
    viewModel: PayWithBalanceCardViewModel = hiltViewModel(),
    paymentMethod: PaymentMethod,
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)? = null,
    onCardClick: (() -> Unit)? = null
) {
    // rememberSaveable keeps this flag across recreation and state restore, so the setup calls do
    // not run again.
    var shouldCallInit by rememberSaveable { mutableStateOf(true) }
    val uiState by viewModel.uiState.collectAsState()

    LaunchedEffect(shouldCallInit) {
        if (shouldCallInit) {
            viewModel.setPaymentOptionProvider(paymentMethod)
            viewModel.getBalance()
            // Setting the flag to false relaunches the effect under the new key, and the if guard
            // makes that second run do nothing.
            shouldCallInit = false
        }
    }

    // Loading state
    if (uiState.isLoading) {
        LoadingPaymentTypeCard()
    } else {
        // balanceText fills the maskedCardNumber slot. A null callback becomes a no-op lambda.
        FilledPaymentTypeCard(
            viewId = "ui-main-payment-method-filled-balance",
            checked = checked,
            title = uiState.paymentTypeCardTitle,
            maskedCardNumber = uiState.balanceText,
            onCheckedChange = { onCheckedChange?.invoke(it) },
            onCardClick = { onCardClick?.invoke() },
        )
    }
}
