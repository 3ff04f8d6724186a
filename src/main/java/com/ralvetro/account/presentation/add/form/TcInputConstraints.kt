/*
 * Places a composable beneath the given input reference with a padding gap. It uses the same
 * padding at the parent's start and end and stretches its width between them.
 */
package com.ralvetro.account.presentation.add.form

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class TcInputConstraints(
    private val tcInput: ConstrainedLayoutReference,
    private val padding: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            // Follows the same rules as DescriptionConstraints; only the reference it hangs from
            // differs.
            top.linkTo(tcInput.bottom, margin = padding)
            start.linkTo(parent.start, margin = padding)
            end.linkTo(parent.end, margin = padding)
            width = Dimension.fillToConstraints
        }
    }
}
