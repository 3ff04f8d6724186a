package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * Create session and get contracts response
 *
 */
data class CreateSessionAndGetContractsResponse(
    @JsonProperty("currentCampaigns")
    val currentCampaigns: List<CurrentCampaign>? = null,
) : BaseResponseDto()
