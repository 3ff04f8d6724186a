package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.GroupOpenInvoiceResponse

internal class GroupOpenInvoiceItemContentType(
    private val items: List<GroupOpenInvoiceResponse>
) : (Int) -> Any? {
    /**
     * Always yields null, so every item shares one content type; an out-of-range index still
     * throws from the list lookup.
     */
    override fun invoke(index: Int): Any? {
        // Items have no content type; the lookup still runs as in the default itemsIndexed
        items[index]
        return null
    }
}
