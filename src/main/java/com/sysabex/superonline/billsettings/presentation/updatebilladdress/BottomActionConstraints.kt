/*
 * Pins a composable to its ConstraintLayout parent's bottom edge and links its start and end to
 * the parent's start and end.
 */
package com.sysabex.superonline.billsettings.presentation.updatebilladdress

import androidx.constraintlayout.compose.ConstrainScope

private object BottomActionConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainScope: ConstrainScope) {
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.end.linkTo(constrainScope.parent.end)
    }
}
