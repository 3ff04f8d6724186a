/*
 * Holds campaign details read from JSON: identifiers, texts, image URL, end date, action and
 * deeplink, and category. Every field is a nullable String defaulting to null, so end date stays
 * unparsed text and callers check each value.
 */
package com.ralvetro.data.model.response.opportunities.detail

import com.fasterxml.jackson.annotation.JsonProperty

data class CampaignDetailsResponseDto(
    @JsonProperty("id") val id: String? = null,
    @JsonProperty("name") val name: String? = null,
    @JsonProperty("title") val title: String? = null,
    @JsonProperty("subTitle") val subTitle: String? = null,
    @JsonProperty("detailImageUrl") val detailImageUrl: String? = null,
    @JsonProperty("description") val description: String? = null,
    @JsonProperty("endDate") val endDate: String? = null,
    @JsonProperty("action") val action: String? = null,
    @JsonProperty("deeplink") val deeplink: String? = null,
    @JsonProperty("campaignId") val campaignId: String? = null,
    @JsonProperty("categoryName") val categoryName: String? = null
)
