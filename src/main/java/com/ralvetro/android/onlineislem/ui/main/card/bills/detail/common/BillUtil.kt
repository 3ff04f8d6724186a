/*
 * Returns the first bill whose invoiceId equals the invoiceId of the periodMatching entry at
 * periodIndex, or null if no bill matches.
 */
package com.ralvetro.android.onlineislem.ui.main.card.bills.detail.common

import com.ralvetro.data.model.bill.BillDto
import com.ralvetro.data.model.response.BillResponseDto

fun BillResponseDto.getBillFromPeriodIndex(periodIndex: Int): BillDto? {
    val bills = this.bills
    return bills?.firstOrNull { billDto ->
        this.periodMatching?.getOrNull(periodIndex)?.invoiceId == billDto.invoiceId
    }
}
