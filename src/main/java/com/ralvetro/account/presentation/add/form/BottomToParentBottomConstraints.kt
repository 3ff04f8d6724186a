/*
 * Anchors a composable's bottom edge flush to the parent's bottom, with no margin and no other
 * constraints.
 */
package com.ralvetro.account.presentation.add.form

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentBottomConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom)
        }
    }
}
