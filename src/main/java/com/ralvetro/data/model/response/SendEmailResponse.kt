/*
 * Holds a nullable status flag, null by default, on top of BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SendEmailResponse(
    var status: Boolean? = null
) : BaseResponseDto()
