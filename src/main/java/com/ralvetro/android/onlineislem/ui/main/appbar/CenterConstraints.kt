/*
 * Constrains an element's top, bottom, start and end edges to the matching parent edges, which
 * centres it both ways inside the parent.
 */
package com.ralvetro.android.onlineislem.ui.main.appbar

import androidx.constraintlayout.compose.ConstrainScope

private object CenterConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
