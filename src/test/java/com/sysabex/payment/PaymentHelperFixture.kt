package com.sysabex.payment

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.sysabex.payment.data.remote.dto.response.InvoiceData
import com.sysabex.payment.presentation.PaymentHelper
import com.sysabex.payment.presentation.paymentConfirm.BillPayment

/** The payment flow's shared state as the payment screens get it, on [backend]'s data side, for one bill. */
fun PaymentBackend.billPaymentHelper(amounts: List<String> = listOf("120.50")) =
    PaymentHelper(ApplicationProvider.getApplicationContext<Context>(), cmsHelper, provider).apply {
        repository = pgwRepository
        transactionId_19Digit = "1234567890123456789"
        paymentType = BillPayment(
            amounts = amounts,
            msisdn = "5551112233",
            invoiceIdList = listOf("inv-1"),
            invoiceList = listOf(InvoiceData(1L, "2026-11", 120.5, "5551112233", "enc-1")),
            showAutoPaymentCheckbox = false
        )
    }

/** The gateway's success envelope around [content]. */
fun ok(content: String) = """{"status":{"code":"0"},"content":$content}"""
