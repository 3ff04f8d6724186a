/*
 * Constraint block for a Compose ConstraintLayout. It pins the constrained item's top to the
 * bottom of the agreements reference, and its bottom, start and end to the parent.
 */
package com.sysabex.payment.presentation.paymentConfirm

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import kotlin.Unit

internal class PaymentConfirmScreenAgreementsConstraints(
    private val agreements: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(agreements.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
