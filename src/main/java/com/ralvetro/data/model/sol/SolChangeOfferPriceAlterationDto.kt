/*
 * Holds an offer price with its unit and time range, all nullable text.
 */
package com.ralvetro.data.model.sol

data class SolChangeOfferPriceAlterationDto(
    var solOfferPrice: String? = null,
    var solOfferPriceUnit: String? = null,
    var solOfferPriceTimeRange: String? = null
)
