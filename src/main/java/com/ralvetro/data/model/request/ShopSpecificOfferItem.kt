/*
 * Describes one store offer; ids and rank are Int, while price, installment and start date stay
 * strings.
 */
package com.ralvetro.data.model.request

data class ShopSpecificOfferItem (
    var offerId: Int? = null,
    var offerName: String? = null,
    var rankId: Int? = null,
    var installment: String? = null,
    var price: String? = null,
    var imageUrl: String? = null,
    var pricingItemStartDate: String? = null
)
