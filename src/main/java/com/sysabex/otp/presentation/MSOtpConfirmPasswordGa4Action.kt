package com.sysabex.otp.presentation

/**
 * Invokes the optional confirm-password tracking callback, if one was supplied.
 */
internal class MSOtpConfirmPasswordGa4Action(
    private val sendGA4EventOnConfirmPasswordClick: (() -> Unit)?,
) : () -> Unit {
    /**
     * A null callback means no tracking event is sent.
     */
    override fun invoke() {
        sendGA4EventOnConfirmPasswordClick?.invoke()
    }
}
