/*
 * Jackson reads the JSON "summaryList" key into a list of RequestInfo, on top of the
 * BaseResponseDto fields.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationsummary

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * summaryList stays null when the key is absent, so callers must handle null apart from an empty
 * list.
 */
data class TransferRequestsResponseDTO(
    @JsonProperty("summaryList")
    val summaryList: List<RequestInfo>? = null
) : BaseResponseDto()
