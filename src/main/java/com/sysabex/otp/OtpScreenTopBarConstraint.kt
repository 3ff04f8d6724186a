package com.sysabex.otp

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** Constrains the main OTP content below the top bar and to the parent's bottom, start and end. */
class OtpScreenTopBarConstraint(private val topBarRef: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {
    /**
     * Pins all four edges, so the content fills the space between the top bar's bottom and the
     * parent's bottom, edge to edge horizontally.
     */
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
