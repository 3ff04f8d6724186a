/*
 * Tells a masterpass input apart as a card number or CVV.
 */
package com.sysabex.payment.data.model

enum class MPInputType {
    CREDIT_CARD, CVV
}
