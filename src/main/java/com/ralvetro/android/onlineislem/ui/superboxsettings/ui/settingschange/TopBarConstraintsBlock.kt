/*
 * Constraint block that places a composable directly below the top bar and stretches it to the
 * parent's bottom, start and end.
 */
package com.ralvetro.android.onlineislem.ui.superboxsettings.ui.settingschange

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class TopBarConstraintsBlock(
    private val topBarRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.bottom.linkTo(constrainAs.parent.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // fillToConstraints sizes the composable from these links, so it fills all the space left
        // below the top bar.
        constrainAs.height = Dimension.fillToConstraints
        constrainAs.width = Dimension.fillToConstraints
    }
}
