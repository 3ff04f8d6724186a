/*
 * Request body holding an OTP value, empty by default, and an optional OtpType that stays null
 * until set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto
import com.ralvetro.data.model.otp.OtpType

data class DigitalSubscriptionValidateOtpRequestDto(
    var otpValue: String = "",

    var otpType: OtpType? = null,

    ) : DigitalSubscriptionBaseRequestDto()
