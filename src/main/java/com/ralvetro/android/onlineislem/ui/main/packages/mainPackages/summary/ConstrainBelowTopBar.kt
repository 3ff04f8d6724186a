/*
 * Constrains a composable to the full parent width and to the vertical gap between the top bar and
 * the bottom action card. Invoke it inside a constrainAs block.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.summary

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstrainBelowTopBar(
    private val topBarRef: ConstrainedLayoutReference,
    private val bottomActionCard: ConstrainedLayoutReference
) {
    operator fun invoke(constrainScope: ConstrainScope) {
        with(constrainScope) {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(bottomActionCard.top)
            // fillToConstraints stretches the height to exactly the space between the two links.
            height = Dimension.fillToConstraints
        }
    }
}
