/*
 * Offer data holder; priceText defaults to an empty string, other fields to null.
 */
package com.ralvetro.data.model.sol

data class RecontractOfferDto(
    var code: String? = null,
    var id: String? = null,
    var name: String? = null,
    var priceText: String? = "",
)
