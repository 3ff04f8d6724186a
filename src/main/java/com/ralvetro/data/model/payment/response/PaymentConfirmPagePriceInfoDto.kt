/*
 * Nullable, null-by-default price fields; the total is kept as display text and as X100 String and
 * Long values.
 */
package com.ralvetro.data.model.payment.response

data class PaymentConfirmPagePriceInfoDto(
        var totalPriceLabel: String? = null,
        var totalPrice: String? = null,
        var priceUnit: String? = null,
        var totalPriceX100Str: String? = null,
        var totalPriceX100: Long? = null
)
