package com.sysabex.otp.presentation

/**
 * Invokes the optional resend tracking callback, if one was supplied.
 */
internal class MSOtpResendGa4Action(
    private val sendGA4EventOnResendClick: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        // A null callback makes the click a no-op for tracking only.
        sendGA4EventOnResendClick?.invoke()
    }
}
