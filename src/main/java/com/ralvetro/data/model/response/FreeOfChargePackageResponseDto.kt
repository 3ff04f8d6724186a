/*
 * Carries a single result flag, false unless set, plus the base response fields.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class FreeOfChargePackageResponseDto(
    var result: Boolean = false
) : BaseResponseDto()
