/*
 * Response model extending BaseResponseDto with a nullable password and description, plus a limit
 * flag that defaults to false.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class DataProductGetPasswordResponseDto(
    var password: String? = null,
    var description: String? = null,
    var isLimitExceeded:Boolean=false
) : BaseResponseDto()
