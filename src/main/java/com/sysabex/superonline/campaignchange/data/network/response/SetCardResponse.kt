/*
 * Reports a current campaign string, a list of cancelled item strings, and two OKDCampaign
 * entries, one for TV and one for device, with all of them defaulting to null.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class SetCardResponse(
    @JsonProperty("currentCampaign")
    val currentCampaign: String? = null,
    @JsonProperty("cancelledItems")
    val cancelledItems: List<String>? = null,
    @JsonProperty("okdTvCampaign")
    val okdTvCampaign: OKDCampaign? = null,
    @JsonProperty("okdDeviceCampaign")
    val okdDeviceCampaign: OKDCampaign? = null

) : BaseResponseDto()
