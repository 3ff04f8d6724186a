package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagedetail

import com.ralvetro.data.model.postpaid.detail.PriceDetailDto

// Content type of each list item; every item shares the same (null) type.
private class PriceSelectedSaleKey(val items: List<PriceDetailDto>) : Function1<Int, PriceDetailDto?> {
    /**
     * Indexing still throws for an out-of-range index, but the returned key is always null.
     */
    override fun invoke(index: Int): PriceDetailDto? {
        items[index]
        return null
    }
}
