package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.serviceselection

import androidx.annotation.Keep
import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

/**
 * class GetAssetDetailsResponseDTO
 */
class GetAssetDetailsResponseDTO @Keep constructor(
    @JsonProperty("dslType")
    val dslType: String? = null,
    @JsonProperty("dslLeanType")
    val dslLeanType: String? = null
) : BaseResponseDto()
