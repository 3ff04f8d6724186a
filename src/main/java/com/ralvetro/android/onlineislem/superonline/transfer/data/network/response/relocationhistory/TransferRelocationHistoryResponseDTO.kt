/*
 * Carries a relocation history on top of BaseResponseDto as a nullable list of
 * TransferRelocationHistoryStepDetailDTO entries, defaulting to null.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.relocationhistory

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class TransferRelocationHistoryResponseDTO(
    @JsonProperty("historyList")
    val historyList: List<TransferRelocationHistoryStepDetailDTO>? = null
): BaseResponseDto()
