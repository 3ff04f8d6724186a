/*
 * Holds a two-field JSON request body; both values are non-null Strings, so callers must supply
 * each when building it.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SetContractAndGetCampaignsRequestDTO(
    @field:JsonProperty("orderType")
    val orderType: String,
    @field:JsonProperty("parentContractDetailId")
    val parentContractDetailId: String
) : BaseRequestDto()
