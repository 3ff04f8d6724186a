/*
 * Adds a nullable list of TkuInstructionDto entries, which defaults to null rather than empty, on
 * top of BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class TkuInstructionsResponseDto(
    val autoPaymentInfos: List<TkuInstructionDto>? = null
) : BaseResponseDto()
