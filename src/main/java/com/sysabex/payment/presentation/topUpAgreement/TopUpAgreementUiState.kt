/*
 * Immutable agreement-screen state; the response stays null and both texts stay empty until
 * filled.
 */
package com.sysabex.payment.presentation.topUpAgreement

import com.sysabex.payment.data.remote.dto.response.PaymentAgreementResponse

data class TopUpAgreementUiState(
    val paymentAgreementResponse: PaymentAgreementResponse? = null,
    val title: String = "",
    val continueButtonText: String = ""
)
