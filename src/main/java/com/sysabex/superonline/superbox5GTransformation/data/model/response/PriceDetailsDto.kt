package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Fiyat detayları modeli
 */
data class PriceDetailsDto(
    @JsonProperty("firstOfferDescription") val firstOfferDescription: String? = null,
    @JsonProperty("secondOfferDescription") val secondOfferDescription: String? = null,
    @JsonProperty("thirdOfferDescription") val thirdOfferDescription: String? = null,
    @JsonProperty("mainPrice") val mainPrice: String? = null,
    @JsonProperty("minPrice") val minPrice: String? = null
)
