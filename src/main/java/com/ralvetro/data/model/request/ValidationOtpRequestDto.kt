/*
 * OTP validation request on BaseRequestDto that carries the OTP type, value and an
 * already-verified flag.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.otp.OtpType

data class ValidationOtpRequestDto(
    var otpType: OtpType? = null,
    var otpValue: String? = null,
    var isAlreadyVerifiedControl: Boolean? = true
) : BaseRequestDto()
