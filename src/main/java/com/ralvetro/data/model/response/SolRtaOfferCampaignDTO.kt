/*
 * Extends the base campaign fields with an offer image and emoji.
 */
package com.ralvetro.data.model.response

/**
 * The generated equals, hashCode and toString use only offerImage and offerEmoji, not the
 * inherited campaign fields.
 */
data class SolRtaOfferCampaignDTO(
    var offerImage: String? = null,
    var offerEmoji: String? = null
) : SolRtaBaseCampaignDTO()
