@file:JvmName("PassageDailyDealsItemKt")

package com.ralvetro.data.model.passageDailyDeals

// Discounted price when there is one, otherwise the regular price.
val PassageDailyDealsItem.currentPrice: String
    get() = (discountedPrice ?: price) ?: ""

// The regular price is only shown as the old price when a discount exists.
val PassageDailyDealsItem.oldPrice: String?
    get() = if (discountedPrice != null) price else null
