/*
 * Holds a JSON request body of six optional order-line values, each defaulting to null so a caller
 * can set just the ones it needs by named arguments.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class SetOrderLinePropertyRequestDTO(
    @field:JsonProperty("tvMsisdn")
    val tvMsisdn: String? = null,
    @field:JsonProperty("gameMsisdn")
    val gameMsisdn: String? = null,
    @field:JsonProperty("checkIptvMsisdn")
    val checkIptvMsisdn: Boolean? = null,
    @field:JsonProperty("checkWebtvMsisdn")
    val checkWebtvMsisdn: Boolean? = null,
    @field:JsonProperty("gameOfferId")
    val gameOfferId: String? = null,
    @field:JsonProperty("hasNetflix")
    val hasNetflix: Boolean? = null
) : BaseRequestDto()
