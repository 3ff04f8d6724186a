/*
 * Holds an msisdn, empty by default, and an OTP type, which stays null until set.
 */
package com.ralvetro.data.model.request

import com.ralvetro.data.model.digitalsubscription.DigitalSubscriptionBaseRequestDto
import com.ralvetro.data.model.otp.OtpType

data class DigitalSubscriptionSendOtpRequestDto(var msisdn: String = "", var otpType: OtpType? = null): DigitalSubscriptionBaseRequestDto()
