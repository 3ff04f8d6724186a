/*
 * Gives five PaymentMethod choices: Masterpass, Paycell, a payment request, or paying from balance
 * or bill.
 */
package com.sysabex.payment.data.model

enum class TopupPaymentMethod : PaymentMethod {
    PAY_WITH_MASTERPASS,
    PAY_WITH_PAYCELL,
    PAYMENT_REQUEST,
    PAY_WITH_BALANCE,
    PAY_WITH_BILL
}
