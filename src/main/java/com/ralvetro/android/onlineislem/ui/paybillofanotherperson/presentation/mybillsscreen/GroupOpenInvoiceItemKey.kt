/*
 * Adapts a key function that takes an index and an item to the index-only form used by lazy lists,
 * by looking up items[index] first.
 */
package com.ralvetro.android.onlineislem.ui.paybillofanotherperson.presentation.mybillsscreen

import com.ralvetro.android.onlineislem.ui.paybillofanotherperson.data.remote.dto.response.GroupOpenInvoiceResponse

internal class GroupOpenInvoiceItemKey(
    private val key: (Int, GroupOpenInvoiceResponse) -> Any,
    private val items: List<GroupOpenInvoiceResponse>
) : (Int) -> Any {
    /**
     * The index must be in range for items.
     */
    override fun invoke(index: Int): Any = key(index, items[index])
}
