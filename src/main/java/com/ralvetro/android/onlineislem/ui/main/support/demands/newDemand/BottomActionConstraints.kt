/*
 * Constraint block that pins a composable to its parent's bottom edge and stretches it from the
 * parent's start to its end.
 */
package com.ralvetro.android.onlineislem.ui.main.support.demands.newDemand

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomActionConstraints : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.bottom.linkTo(it.parent.bottom)
        it.start.linkTo(it.parent.start)
        it.end.linkTo(it.parent.end)
    }
}
