/*
 * Adds OTP type and package name and price to the fields inherited from BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.base.BaseRequestDto
import com.ralvetro.data.model.otp.OtpType

data class SendOtpRequestDto(
    var otpType: OtpType? = null,
    var isAlreadyVerifiedControl: Boolean? = true,
    var packageName: String? = null,
    var packagePrice: String? = null
) : BaseRequestDto()
