/*
 * Extension functions classify a PaymentMethod by equality against fixed enum constants, and
 * JvmName fixes the Java class name.
 */
@file:JvmName("PaymentMethodKt")

package com.sysabex.payment.data.model

import com.ralvetro.android.onlineislem.core.ui.compose.R

/**
 * Only Invoice and Topup constants get an icon, so Tku and Prepaid values, even Paycell or
 * Masterpass ones, return null.
 */
fun PaymentMethod.icon(): Int? {
    return when (this) {
        InvoicePaymentMethod.PAY_WITH_PAYCELL,
        TopupPaymentMethod.PAY_WITH_PAYCELL -> {
            R.drawable.ic_logo_payment_paycell_card
        }
        InvoicePaymentMethod.PAY_WITH_MASTERPASS,
        TopupPaymentMethod.PAY_WITH_MASTERPASS -> {
            R.drawable.ic_payment_masterpass_24
        }
        else -> null
    }
}

fun PaymentMethod.isPaycell(): Boolean {
    // A new list is built on each call, and membership is tested by equality against four
    // constants.
    return this in listOf(
        InvoicePaymentMethod.PAY_WITH_PAYCELL,
        TopupPaymentMethod.PAY_WITH_PAYCELL,
        TkuPaymentMethod.PAY_WITH_PAYCELL,
        PrepaidPaymentMethod.PAY_WITH_PAYCELL
    )
}

fun PaymentMethod.isMasterpass(): Boolean {
    return this in listOf(
        InvoicePaymentMethod.PAY_WITH_MASTERPASS,
        TopupPaymentMethod.PAY_WITH_MASTERPASS,
        TkuPaymentMethod.PAY_WITH_MASTERPASS,
        PrepaidPaymentMethod.PAY_WITH_MASTERPASS
    )
}
