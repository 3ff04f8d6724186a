/*
 * Constraint block that pins a composable's top, start and end to its parent and leaves the bottom
 * unconstrained.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.constraintlayout.compose.ConstrainScope

object ParentEdgesConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        // No margins are given, so each of the three edges sits flush with the parent.
        constrainAs.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
