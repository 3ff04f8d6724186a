/*
 * Carries a single success flag, false unless set, plus the base response fields.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class GeneralReportResponseDto(
    var success: Boolean = false
) : BaseResponseDto()
