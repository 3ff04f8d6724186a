/*
 * Request body naming the order type and an optional contract detail id, used to start a session
 * and fetch contracts.
 */
package com.sysabex.superonline.campaignchange.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CreateSessionAndGetContractsRequestDTO(
    @field:JsonProperty("orderType")
    private val orderType: String,

    @field:JsonProperty("contractDetailId")
    private val contractDetailId: String?,
) : BaseRequestDto()
