/*
 * Declares five payment kinds as plain constants; ordinals follow declaration order.
 */
package com.ralvetro.data.model.digitalsubscription

enum class PaymentType {
    PREPAID,
    POSTPAID,
    HYBRID,
    BOTH,
    NONE
}
