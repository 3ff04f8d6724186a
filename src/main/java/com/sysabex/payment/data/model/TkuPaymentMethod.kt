/*
 * Offers Masterpass and Paycell as the only two choices of this PaymentMethod type.
 */
package com.sysabex.payment.data.model

enum class TkuPaymentMethod : PaymentMethod {
    PAY_WITH_MASTERPASS,
    PAY_WITH_PAYCELL
}
