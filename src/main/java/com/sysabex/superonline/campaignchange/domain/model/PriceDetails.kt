/*
 * Holds up to three optional offer descriptions plus main and minimum price strings, all nullable.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class PriceDetails(
    val firstOfferDescription: String?,
    val secondOfferDescription: String?,
    val thirdOfferDescription: String?,
    val mainPrice: String?,
    val minPrice: String?
)
