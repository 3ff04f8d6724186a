package com.sysabex.otp.presentation

/**
 * Default no-op action used by [MSOtpScreen].
 */
internal object MSOtpScreenNoOpAction : () -> Unit {
    /**
     * A single shared object, so using it as a default allocates no new lambda.
     */
    override fun invoke() = Unit
}
