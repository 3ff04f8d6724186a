/*
 * Pairs a required parent contract detail id with a required product code, each bound by Jackson
 * to a JSON key of the same name.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.request

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseRequestDto

data class AssetDetailsRequestDTO(
    @JsonProperty("parentContractDetailId") private val parentContractDetailId: String,
    @JsonProperty("productCode") private val productCode: String
) : BaseRequestDto()
