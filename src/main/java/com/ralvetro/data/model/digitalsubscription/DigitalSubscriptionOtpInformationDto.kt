/*
 * Says whether to show an OTP screen; its title may stay null.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionOtpInformationDto(
    var isShowOtpScreen: Boolean = false,

    var otpScreenTitle: String? = null
)
