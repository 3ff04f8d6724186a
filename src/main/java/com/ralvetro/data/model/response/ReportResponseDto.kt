/*
 * Response DTO that extends BaseResponseDto with one success flag, which stays false unless set.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ReportResponseDto(
    var success: Boolean = false
) : BaseResponseDto()
