/*
 * Describes an OKD campaign with up to three optional offer descriptions, tagged by an OKDType.
 */
package com.sysabex.superonline.campaignchange.domain.model

data class OKDCampaignModel(
    val okdCampaign: String?,
    val firstOfferDescription: String?,
    val secondOfferDescription: String?,
    val thirdOfferDescription: String?,
    val type: OKDType
)
