/*
 * Holds extra campaign detail: participation conditions, further information and a list of
 * FaqResponseModel entries.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * The properties drop the Html suffix of their JSON keys, so conditionsOfParticipation is read
 * from conditionsOfParticipationHtml.
 */
data class GetCampaignMoreDetailsResponse(
    @JsonProperty("conditionsOfParticipationHtml") val conditionsOfParticipation: String? = null,
    @JsonProperty("moreInformationHtml") val moreInformation: String? = null,
    @JsonProperty("faqDescriptions") val faqDescriptions: List<FaqResponseModel>? = null
) : BaseResponseDto()
