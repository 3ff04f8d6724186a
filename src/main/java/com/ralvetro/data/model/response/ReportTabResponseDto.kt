/*
 * Holds one success flag, false by default, on top of BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ReportTabResponseDto(
    var success: Boolean = false
) : BaseResponseDto()
