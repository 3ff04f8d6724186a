package com.ralvetro.data.model.sol

import java.util.ArrayList

/**
 * Properties and price alterations are mutable ArrayLists and may be null rather than empty.
 */
data class SolChangeOfferDto (
    var solOfferId: String? = null,                 // id of the offer
    var solOfferName: String? = null,               // name of the offer
    var campaignId: String? = null,                 // id of the campaign
    var properties: ArrayList<SolChangeOfferPropertyDto>? = null,
    var priceAlterations: ArrayList<SolChangeOfferPriceAlterationDto>? = null
)
