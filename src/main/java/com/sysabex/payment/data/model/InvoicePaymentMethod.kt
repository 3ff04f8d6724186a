/*
 * Lists two invoice payment options as enum constants implementing PaymentMethod.
 */
package com.sysabex.payment.data.model

enum class InvoicePaymentMethod : PaymentMethod {
    PAY_WITH_MASTERPASS,
    PAY_WITH_PAYCELL,
}
