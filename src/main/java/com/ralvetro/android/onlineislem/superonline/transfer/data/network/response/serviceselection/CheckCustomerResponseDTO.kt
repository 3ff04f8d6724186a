package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * data class CheckCustomerResponseDTO
 *
 */
data class CheckCustomerResponseDTO(
    @JsonProperty("nationality")
    val nationality: String? = null
) : BaseResponseDto()
