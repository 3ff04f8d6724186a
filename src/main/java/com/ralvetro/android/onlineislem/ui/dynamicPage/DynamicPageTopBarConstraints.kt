/*
 * Constraint block that places a layout just below the given top bar and stretches it between the
 * parent's start and end edges, for use with ConstraintLayout's constrainAs.
 */
package com.ralvetro.android.onlineislem.ui.dynamicPage

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class DynamicPageTopBarConstraints (private val topBarRef: ConstrainedLayoutReference): ((ConstrainScope) -> Unit) {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.end.linkTo(constrainAs.parent.end)
        constrainAs.start.linkTo(constrainAs.parent.start)
    }
}
