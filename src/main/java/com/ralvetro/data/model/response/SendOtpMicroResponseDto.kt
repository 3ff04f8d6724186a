/*
 * Holds a read-only nullable customer id, null by default, on top of BaseResponseDto.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SendOtpMicroResponseDto(
    val customerId: Int? = null
) : BaseResponseDto()
