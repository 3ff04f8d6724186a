package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * TV için OKD kampanya bilgisi
 */
data class OkdTvCampaignDto(
    @JsonProperty("okdCampaign") val okdCampaign: String? = null
)
