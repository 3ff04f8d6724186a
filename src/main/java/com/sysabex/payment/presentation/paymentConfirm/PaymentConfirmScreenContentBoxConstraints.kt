/*
 * Constraint block that stretches the constrained item vertically from the bottom of contentBox to
 * the top of bottomActionCard, and horizontally across the parent. Both references must belong to
 * the same ConstraintLayout.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class PaymentConfirmScreenContentBoxConstraints(
    private val contentBox: ConstrainedLayoutReference,
    private val bottomActionCard: ConstrainedLayoutReference,
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(contentBox.bottom)
        scope.bottom.linkTo(bottomActionCard.top)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
