/*
 * Returns a ConstraintLayout constraint block that places a view below the top bar and starting at
 * the search row's end.
 */
package com.ralvetro.android.onlineislem.ui.main.packages.mainPackages.packagelist

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal fun TopBarConstraintLambda(
    topBarRef: ConstrainedLayoutReference,
    searchRowRef: ConstrainedLayoutReference
): ConstrainScope.() -> Unit = {
    top.linkTo(topBarRef.bottom)
    start.linkTo(searchRowRef.end)
}
