/*
 * Send-OTP reply: whether to show the OTP screen, its title and phone number.
 */
package com.ralvetro.data.model.response

import com.ralvetro.data.model.base.BaseResponseDto

data class SendOtpResponseDto(
    var isShowOtpScreen: Boolean = false,
    var otpScreenTitle: String? = null,
    var otpSentPhoneNumber: String? = null
) : BaseResponseDto()
