/*
 * Lookup helpers that link periods to bills by invoice id or account period; each returns null or
 * an empty list when its source list is null.
 */
@file:JvmName("BillResponseDtoKt")

package com.ralvetro.data.model.response

import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.bill.BillPeriodDto

fun BillResponseDto.getBillFromPeriod(periodDto: BillPeriodDto) : BillDto? {
    return getBillFromInvoiceId(periodDto.invoiceId)
}

/**
 * The first match wins, and the default null argument matches only a bill whose invoiceId is null.
 */
fun BillResponseDto.getBillFromInvoiceId(invoiceId: Long? = null) : BillDto? {
    return bills?.firstOrNull {
        it.invoiceId == invoiceId
    }
}

fun BillResponseDto.getBillFromInvoicePeriod(invoicePeriod: String?) : BillDto? {
    return bills?.firstOrNull {
        it.accountPeriod == invoicePeriod
    }
}

/**
 * Null dt values are dropped, so positions here may differ from those in periodMatching.
 */
fun BillResponseDto.getInvoicesMonthList(): List<String> {
    return periodMatching?.mapNotNull { it.dt } ?: listOf()
}

fun BillResponseDto.getInvoiceIdList(): List<String> {
    return bills?.map { it.invoiceId.toString() } ?: listOf()
}

fun BillResponseDto.getBillPeriodFromInvoiceId(invoiceId: Long?) : BillPeriodDto? {
    return periodMatching?.firstOrNull { it.invoiceId == invoiceId }
}
