/*
 * Pins a ConstraintLayout child's top edge to its parent's top, as a reusable block for
 * constrainAs.
 */
package com.ralvetro.android.onlineislem.ui.main.support.neareststore.presentation.component

import androidx.constraintlayout.compose.ConstrainScope

internal object ConstrainToParentTop : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
    }
}
