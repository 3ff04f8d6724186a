/*
 * Holds the title and agreement text for a top-up confirmation.
 */
package com.ralvetro.data.model.payment.response

data class TopUpPaymentConfirmDto(
    var title: String? = null,
    var agreementText: String? = null
)
