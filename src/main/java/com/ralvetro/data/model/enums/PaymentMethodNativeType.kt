/*
 * Four payment method kinds: three pay-with options plus PAYMENT_REQUEST.
 */
package com.ralvetro.data.model.enums

enum class PaymentMethodNativeType {
    PAY_WITH_PAYCELL,
    PAY_WITH_MASTERPASS,
    PAY_WITH_TL,
    PAYMENT_REQUEST
}
