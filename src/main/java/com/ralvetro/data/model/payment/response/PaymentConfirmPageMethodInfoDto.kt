/*
 * Pairs an optional title with payment methods, which default to an empty list.
 */
package com.ralvetro.data.model.payment.response

data class PaymentConfirmPageMethodInfoDto(
        var title : String? = null,
        var paymentMethods : List<PaymentMethodNativeDto> = arrayListOf()
)
