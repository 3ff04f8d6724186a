/*
 * Five payment page kinds: top-up and bill flows, some guest variants.
 */
package com.ralvetro.data.model.enums

enum class PaymentPageType {
    TOP_UP_PAYMENT,
    BILL_PAYMENT,
    GUEST_TOP_UP_PAYMENT,
    SOL_BILL_PAYMENT,
    GUEST_SOL_BILL_PAYMENT
}
