package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places the element spacingS2 below the top bar and insets both sides by spacingM1.
 */
class TopBarBelowConstraint(
    private val topBar: ConstrainedLayoutReference,
    private val spacingS2: Dp,
    private val spacingM1: Dp
) : (ConstrainScope) -> Unit {

    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.apply {
            top.linkTo(topBar.bottom, spacingS2)
            start.linkTo(parent.start, spacingM1)
            end.linkTo(parent.end, spacingM1)
            // With start and end linked, fillToConstraints makes the width span the space between
            // the spacingM1 insets.
            width = Dimension.fillToConstraints
        }
    }
}
