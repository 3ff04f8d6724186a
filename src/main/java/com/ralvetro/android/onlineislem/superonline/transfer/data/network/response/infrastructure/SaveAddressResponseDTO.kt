/*
 * Carries the id the server returns after an address save. The id is null when the reply has none.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response.infrastructure

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

data class SaveAddressResponseDTO(
    @JsonProperty("id")
    val id: String? = null
) : BaseResponseDto()
