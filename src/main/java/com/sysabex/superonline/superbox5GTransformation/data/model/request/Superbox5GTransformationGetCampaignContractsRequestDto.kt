/*
 * Carries an order type and a 5G flag, both required; JsonProperty targets the backing fields, not
 * constructor parameters.
 */
package com.sysabex.superonline.superbox5GTransformation.data.model.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class Superbox5GTransformationGetCampaignContractsRequestDto(
    @field:JsonProperty("orderType")
    val orderType: String,

    @field:JsonProperty("fiveG")
    val fiveG: Boolean

) : BaseRequestDto()
