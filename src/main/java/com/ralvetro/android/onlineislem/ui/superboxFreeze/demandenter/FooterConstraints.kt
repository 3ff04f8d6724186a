/*
 * Stateless constraint block that pins the footer to the parent's bottom edge and to both sides;
 * as an object, it is one shared instance.
 */
package com.ralvetro.android.onlineislem.ui.superboxFreeze.demandenter

import androidx.constraintlayout.compose.ConstrainScope

internal object FooterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.run {
            bottom.linkTo(parent.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
