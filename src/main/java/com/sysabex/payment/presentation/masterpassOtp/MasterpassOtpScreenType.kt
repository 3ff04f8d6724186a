/*
 * Enumerates the two OTP screen variants: linking a card and automatic payment.
 */
package com.sysabex.payment.presentation.masterpassOtp

enum class MasterpassOtpScreenType {
    LINK_CARD, AUTO_PAYMENT
}
