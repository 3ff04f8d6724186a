/*
 * Response model holding HTML texts for a campaign's participation conditions and further
 * information, plus a list of FAQ entries.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * The JSON keys ending in Html map to properties without that suffix, and every property is
 * nullable with a null default.
 */
data class Superbox5GTransformationGetMoreCampaignDetailResponseDto(
    @JsonProperty("conditionsOfParticipationHtml") val conditionsOfParticipation: String? = null,
    @JsonProperty("moreInformationHtml") val moreInformation: String? = null,
    @JsonProperty("faqDescriptions") val faqDescriptions: List<FaqResponseModel>? = null

): BaseResponseDto()
