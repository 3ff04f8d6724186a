/*
 * Pins a composable near the parent's top-start corner, spacingL down and spacingM1 in; with no
 * end or width set, it keeps its own size.
 */
package com.ralvetro.android.onlineislem.ui.loyalty.bizplus.components

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope

private class SpacingConstraint(private val spacingL: Dp, private val spacingM1: Dp) : (ConstrainScope) -> Unit {
    override fun invoke(it: ConstrainScope) {
        it.top.linkTo(it.parent.top, spacingL)
        it.start.linkTo(it.parent.start, spacingM1)
    }
}
