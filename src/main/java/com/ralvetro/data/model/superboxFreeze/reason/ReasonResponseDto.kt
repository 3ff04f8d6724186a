/*
 * Carries a nullable list of freeze reasons in a response extending BaseResponseDto.
 */
package com.ralvetro.data.model.superboxFreeze.reason

import com.ralvetro.data.model.base.BaseResponseDto

data class ReasonResponseDto(
    val freezeReasonList: List<FreezeReason>? = null
) : BaseResponseDto()
