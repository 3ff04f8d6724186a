package com.sysabex.payment.presentation.paymentCommit

import com.sysabex.payment.presentation.PaymentScreens

/**
 * UI state for the payment commit process
 *
 * @property isLoading Whether the payment process is in progress
 * @property errorMessage Error message to show
 * @property infoMessage Informational message to show
 * @property paymentSuccessful Whether payment was successful
 * @property targetScreenOnSuccess Target payment screen to navigate to on success
 * @property isForAnotherUser Whether payment is for another user
 * @property shouldNavigateToPaymentConfirmScreen Whether to navigate to payment confirm screen
 */
data class PaymentCommitProcessUiState(
    val isLoading: Boolean = false,
    val errorMessage: String? = null,
    val infoMessage: String? = null,
    val paymentSuccessful: Boolean = false,
    val targetScreenOnSuccess: PaymentScreens? = null,
    val isForAnotherUser: Boolean = false,
    val shouldNavigateToPaymentConfirmScreen: Boolean = false
)
