/*
 * OTP validation body holding msisdn, type and value, and it does not extend BaseRequestDto.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.otp.OtpType

data class ValidateOtpMicroRequestDto(
    var msisdn: String? = null,
    var otpType: OtpType? = null,
    var otpValue: String? = null
)
