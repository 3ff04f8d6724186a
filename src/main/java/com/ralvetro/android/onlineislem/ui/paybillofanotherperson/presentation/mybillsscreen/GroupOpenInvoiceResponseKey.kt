/*
 * Key function for group open-invoice entries that uses the first invoice's msisdn and falls back
 * to the integer index when the list or msisdn is null.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.GroupOpenInvoiceResponse

private object GroupOpenInvoiceResponseKey : (Int, GroupOpenInvoiceResponse) -> Any {
    override fun invoke(index: Int, item: GroupOpenInvoiceResponse): Any =
        item.groupOpenInvoiceList?.get(0)?.msisdn ?: index
}
