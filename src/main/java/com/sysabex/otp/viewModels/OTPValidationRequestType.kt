/*
 * Declares three fixed kinds of OTP validation request as plain constants.
 */
package com.sysabex.otp.viewModels

enum class OTPValidationRequestType {
    ANDROID_MYACCOUNT_ACCOUNT_OTPVALIDATION,
    ANDROID_OTP_VALIDATE,
    NATIVE_OTP_VALIDATE
}
