/*
 * Holds OTP validation screen text and a countdown start defaulting to 3 minutes, with separate
 * minute, second and time labels.
 */
package com.ralvetro.data.model.digitalsubscription

data class DigitalSubscriptionOtpValidation(
    var headerTitle: String = "",
    var startMinute: Int = 3,

    var minuteDesc: String = "",
    var secondDesc: String = "",
    var timeDesc: String = "",

    var reSendButtonTitle: String = ""
)
