/*
 * Constraint block that places a composable directly under the given top bar reference and spans
 * it between the parent's start and end edges.
 */
package com.ralvetro.android.onlineislem.ui.billsettings.presentation.updatebillingaddress

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class BelowTopBarConstraints(
    private val topBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topBarRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
