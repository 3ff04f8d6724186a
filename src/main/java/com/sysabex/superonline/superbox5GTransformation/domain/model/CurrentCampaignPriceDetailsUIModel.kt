/*
 * Groups a campaign's main price with three required, non-null offer description strings.
 */
package com.sysabex.superonline.superbox5GTransformation.domain.model

data class CurrentCampaignPriceDetailsUIModel(
    val firstOfferDescription: String,
    val secondOfferDescription: String,
    val mainPrice: String,
    val thirdOfferDescription: String
)
