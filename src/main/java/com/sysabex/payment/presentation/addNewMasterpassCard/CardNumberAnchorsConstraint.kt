/*
 * Constraint block for a Compose ConstraintLayout child, used wherever a ConstrainScope lambda is
 * expected.
 */
package com.sysabex.payment.presentation.addNewMasterpassCard

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class CardNumberAnchorsConstraint(
    private val cardNumberRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.run {
            // The child sits below the card number, and pinning both start and end to the parent
            // centers it horizontally.
            top.linkTo(cardNumberRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
