/*
 * Stacks a composable under the given reference with a padding gap, insets it by that padding from
 * the parent's start and end, and fills the width between those links.
 */
package com.ralvetro.account.presentation.add.form

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class DescriptionConstraints(
    private val descriptionRef: ConstrainedLayoutReference,
    private val padding: Dp
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.apply {
            top.linkTo(descriptionRef.bottom, margin = padding)
            start.linkTo(parent.start, margin = padding)
            end.linkTo(parent.end, margin = padding)
            width = Dimension.fillToConstraints
        }
    }
}
