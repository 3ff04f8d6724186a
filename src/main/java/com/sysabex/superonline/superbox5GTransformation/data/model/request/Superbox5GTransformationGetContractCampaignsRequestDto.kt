/*
 * Alongside an order type and 5G flag, carries a parent contract detail id and an interrupted
 * flag; all four are required, non-null, and named on backing fields.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class Superbox5GTransformationGetContractCampaignsRequestDto(
    @field:JsonProperty("parentContractDetailId")
    val parentContractDetailId: String,

    @field:JsonProperty("orderType")
    val orderType: String,

    @field:JsonProperty("fiveG")
    val fiveG: Boolean,

    @field:JsonProperty("interrupted")
    val interrupted: Boolean
) : BaseRequestDto()
