/*
 * Returns a constraint block that anchors an element to the parent's top edge and spans it between
 * the parent's start and end.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.constraintlayout.compose.ConstrainScope

private inline fun ConstrainToParentTopStartEnd() = { constrainAs: ConstrainScope ->
    constrainAs.top.linkTo(constrainAs.parent.top)
    constrainAs.start.linkTo(constrainAs.parent.start)
    constrainAs.end.linkTo(constrainAs.parent.end)
}
