package com.sysabex.superonline.superbox5GTransformation.data.model.response

import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Cihaz için OKD kampanya bilgisi
 */
data class OkdDeviceCampaignDto(
    @JsonProperty("okdCampaign") val okdCampaign: String? = null
)
