/*
 * Maps action strings to enum entries, and any string other than "resend.otp" yields null.
 */
package com.sysabex.otp.presentation

enum class CustomButtonAction(var value: String) {
    RESEND_OTP("resend.otp");

    companion object {
        fun fromValue(value: String): CustomButtonAction? {
            return entries.firstOrNull {
                it.value == value
            }
        }
    }
}
