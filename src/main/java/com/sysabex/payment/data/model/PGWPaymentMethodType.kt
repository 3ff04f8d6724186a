/*
 * Names four payment method kinds as plain enum constants.
 */
package com.sysabex.payment.data.model

enum class PGWPaymentMethodType {
    NOT_RECORD_CARD,
    ADD_CARD,
    LINK_CARD,
    DEFINED_CARD
}
