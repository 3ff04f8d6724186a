/*
 * Returns a constraint block that places an element directly under the divider reference and links
 * its start and end to the parent's edges.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private inline fun ConstrainBelowDivider(dividerRef: ConstrainedLayoutReference) =
    { constrainAs: ConstrainScope ->
        constrainAs.top.linkTo(dividerRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
