package com.sysabex.otp

/**
 * A no-op callback for the () -> Unit signature.
 */
val OtpScreenNoOpAction = { }
