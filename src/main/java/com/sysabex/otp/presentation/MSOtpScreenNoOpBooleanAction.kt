package com.sysabex.otp.presentation

/**
 * Default no-op action for boolean events emitted by the OTP input cells.
 */
internal object MSOtpScreenNoOpBooleanAction : (Boolean) -> Unit {
    /**
     * Every boolean event is discarded.
     */
    override fun invoke(ignored: Boolean) = Unit
}
