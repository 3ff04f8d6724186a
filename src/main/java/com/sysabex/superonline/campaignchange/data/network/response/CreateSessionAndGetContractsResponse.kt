/*
 * Maps the current campaigns list from JSON on top of BaseResponseDto; the list may be null.
 */
package com.sysabex.superonline.campaignchange.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class CreateSessionAndGetContractsResponse(
    @JsonProperty("currentCampaigns")
    val currentCampaigns: List<CurrentCampaign>? = null
) : BaseResponseDto()
