/*
 * Anchors a composable to the parent's top, start and end, each with its own margin, and sizes its
 * width to fill the space between start and end.
 */
package com.ralvetro.account.presentation.add.form

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class TopStartEndConstraints(
    private val topPadding: Dp,
    private val startPadding: Dp,
    private val endPadding: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(parent.top, margin = topPadding)
            start.linkTo(parent.start, margin = startPadding)
            end.linkTo(parent.end, margin = endPadding)
            // With a 16.dp start margin and a 24.dp end margin, the width is the parent width
            // minus 40.dp.
            width = Dimension.fillToConstraints
        }
    }
}
