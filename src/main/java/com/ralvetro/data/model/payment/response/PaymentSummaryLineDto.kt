/*
 * Holds one label and value pair as plain mutable data, with no parceling.
 */
package com.ralvetro.data.model.payment.response

data class PaymentSummaryLineDto(
        var label: String? = null,
        var value: String? = null
)
