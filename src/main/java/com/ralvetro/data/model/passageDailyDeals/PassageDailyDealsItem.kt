/*
 * Holds one daily deal with mutable fields that all default to null, except isFav, which starts as
 * false.
 */
package com.ralvetro.data.model.passageDailyDeals

/**
 * discountedPrice decides the shown prices: when it is set, the currentPrice extension uses it and
 * oldPrice returns price.
 */
data class PassageDailyDealsItem(
    var id: Long? = null,
    var title: String? = null,
    var price: String? = null,
    var currency: String? = null,
    var devicePath: String? = null,
    var discountedPrice: String? = null,
    var discountDetail: String? = null,
    var url: String? = null,
    var image: String? = null,
    var isFav: Boolean = false,
    var offerId: Int? = null
)
