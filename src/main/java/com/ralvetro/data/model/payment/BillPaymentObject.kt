/*
 * Holds a nullable duaDate, payment confirm request and selected bill, plus a showAutoPayment flag
 * that stays mutable after construction.
 */
package com.ralvetro.data.model.payment

import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.payment.request.PaymentConfirmPageRequestDto

data class BillPaymentObject(
    val duaDate: String? = null,
    val paymentRequestObject: PaymentConfirmPageRequestDto? = null,
    val selectedBillObject: BillDto? = null,
    var showAutoPayment: Boolean
)
