/*
 * Balance card state; starts loading, with empty title and balance text.
 */
package com.sysabex.payment.presentation.paymentConfirm

data class PayWithBalanceCardContainerUiState(
    val isLoading: Boolean = true,
    val paymentTypeCardTitle: String = "",
    val balanceText: String = ""
)
