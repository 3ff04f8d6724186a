/*
 * Holds a required order type and a nullable contract detail id.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class CreateSessionAndGetContractsRequestDTO(
    @field:JsonProperty("orderType") private val orderType: String,
    @field:JsonProperty("contractDetailId") private val contractDetailId: String?
) : BaseRequestDto()
