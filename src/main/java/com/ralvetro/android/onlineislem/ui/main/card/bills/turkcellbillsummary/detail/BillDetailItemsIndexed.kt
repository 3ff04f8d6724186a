package com.ralvetro.android.onlineislem.ui.main.card.bills.turkcellbillsummary.detail

class BillDetailItemsIndexed(
    private val items: List<*>
) {
    // Content type of every item is null; the item is still read by index.
    operator fun invoke(index: Int): Any? {
        items[index]
        return null
    }
}
