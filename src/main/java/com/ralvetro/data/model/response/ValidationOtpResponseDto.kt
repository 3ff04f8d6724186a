/*
 * Response flags for an OTP check, both false unless set.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class ValidationOtpResponseDto(
    var isSuccess: Boolean = false,
    var validOtp: Boolean = false
) : BaseResponseDto()
