/*
 * Adds one isSuccess flag, false by default, to the base response.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ReportCardResponseDto(
    var isSuccess: Boolean = false
) : BaseResponseDto() {

}
