/*
 * Reads one optional Long orderId from JSON on top of BaseResponseDto.
 */
package com.ralvetro.android.onlineislem.superonline.transfer.data.network.response

import com.fasterxml.jackson.annotation.JsonProperty
import com.ralvetro.data.model.base.BaseResponseDto

class MoveOrderResponseDTO(
    @JsonProperty("orderId")
    val orderId: Long? = null
) : BaseResponseDto()
