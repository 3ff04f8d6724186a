/*
 * Bottom-anchors a composable inside its parent, using one padding for the bottom, start and end
 * margins.
 */
package com.ralvetro.account.presentation.add.form

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class BottomStartEndConstraints(private val padding: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            bottom.linkTo(parent.bottom, margin = padding)
            start.linkTo(parent.start, margin = padding)
            end.linkTo(parent.end, margin = padding)
            // Width comes from the start and end links: a 16.dp padding gives the parent width
            // minus 32.dp.
            width = Dimension.fillToConstraints
        }
    }
}
