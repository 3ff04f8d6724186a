/*
 * Constraint lambda that places a composable below the given reference, offset by the supplied
 * margin, and centers it horizontally between the parent's start and end edges.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TopConstraintBlock(
    private val reference: ConstrainedLayoutReference,
    private val sizeM: Dp,
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        with(p1) {
            top.linkTo(reference.bottom, sizeM)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
