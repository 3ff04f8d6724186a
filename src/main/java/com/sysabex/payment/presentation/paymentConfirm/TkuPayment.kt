/*
 * Parcelable PaymentType adding debt descriptions, a next deduction date and a nullable
 * auto-payment checkbox flag.
 */
package com.sysabex.payment.presentation.paymentConfirm

import kotlinx.parcelize.Parcelize

@Parcelize
data class TkuPayment(
    override val amounts: List<String>,
    override val msisdn: String,
    val debtTypeDescription: String,
    val radioUsageDebtType: String,
    val nextDeductionDate: String,
    val showAutoPaymentCheckbox: Boolean?,
) : PaymentType
