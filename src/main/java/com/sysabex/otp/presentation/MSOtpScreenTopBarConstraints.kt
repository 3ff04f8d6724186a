/*
 * Supplies a ConstraintLayout constrain block that fills the space from the top bar's bottom edge
 * to the parent's bottom, spanning the full parent width.
 */
package com.sysabex.otp.presentation

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * Positions the OTP content directly below the measured top bar.
 */
internal class MSOtpScreenTopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(topBarRef.bottom)
            bottom.linkTo(parent.bottom)
            end.linkTo(parent.end)
            start.linkTo(parent.start)
        }
    }
}
