/*
 * Returns a constraint block that anchors an element's top to the search bar reference's bottom
 * and links its start and end to the parent's start and end.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.filter

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private inline fun ConstrainBelowSearchBar(searchBarRef: ConstrainedLayoutReference) =
    { constrainAs: ConstrainScope ->
        constrainAs.top.linkTo(searchBarRef.bottom)
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.end.linkTo(constrainAs.parent.end)
    }
