/*
 * Places a composable just above the given reference and insets it from the parent's start and
 * end. One padding value sets the gap below and both side margins.
 */
package com.ralvetro.account.presentation.add.form

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ButtonConstraints(
    private val padding: Dp,
    private val buttonBackground: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            start.linkTo(parent.start, margin = padding)
            end.linkTo(parent.end, margin = padding)
            bottom.linkTo(buttonBackground.top, margin = padding)
            // Width stretches between the start and end links, so a 360.dp parent with 16.dp
            // padding gives 328.dp.
            width = Dimension.fillToConstraints
        }
    }
}
