/*
 * Holds a phone number and OTP type, both null by default.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.otp.OtpType

data class SendOtpMicroRequestDto(
    var msisdn: String? = null,
    var otpType: OtpType? = null,
)
