package com.sysabex.otp

/**
 * A no-op callback for the (Boolean) -> Unit signature.
 */
val OtpContainerNoOpBooleanCallback = { _: Boolean -> }
