/*
 * Constraint block for a ConstraintLayout child: pins its top to the referenced top bar's bottom
 * and links its start and end to the parent's edges.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ContentConstraints(
    private val topBarRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
}
