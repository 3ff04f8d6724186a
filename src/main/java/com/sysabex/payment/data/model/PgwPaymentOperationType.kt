/*
 * Lists payment operation kinds; every name starts with MASTERPASS or PAYCELL, and most add a
 * purpose such as recharge, invoice or new line.
 */
package com.sysabex.payment.data.model

enum class PgwPaymentOperationType {
    MASTERPASS_RECHARGE,
    MASTERPASS_INVOICE,
    MASTERPASS_RADIO_USAGE_DEBT,
    MASTERPASS_PREPAID_NEW_LINE,
    MASTERPASS_WALLET,
    PAYCELL_RECHARGE,
    PAYCELL_INVOICE,
    PAYCELL_RADIO_USAGE_DEBT,
    PAYCELL_RECURRING,
    PAYCELL,
    PAYCELL_PREPAID_NEW_LINE
}
