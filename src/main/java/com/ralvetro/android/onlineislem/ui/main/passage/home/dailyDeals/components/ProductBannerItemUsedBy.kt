/*
 * Sealed marker naming which of two screens uses a product banner item.
 */
package com.ralvetro.android.onlineislem.ui.main.passage.home.dailyDeals.components

sealed class ProductBannerItemUsedBy {
    data object PassageDailyDeals : ProductBannerItemUsedBy()

    data object ShopSpecificOffers : ProductBannerItemUsedBy()
}
