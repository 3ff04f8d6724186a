/*
 * Returns a constraint block that pins an element's top below the top bar reference and links its
 * start and end to the parent's matching edges.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private inline fun ConstrainBelowTopBar(topBarRef: ConstrainedLayoutReference) =
    { constrainAs: ConstrainScope ->
        constrainAs.top.linkTo(topBarRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
