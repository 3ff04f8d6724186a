/*
 * Holds a payment summary title and its lines, which start empty.
 */
package com.ralvetro.data.model.payment.response

data class PaymentConfirmPageSummaryInfoDto (

    var title: String? = null,

    var data: List<PaymentSummaryLineDto> = mutableListOf()

)
