/*
 * Constraint block that anchors a composable to the parent's top and centres it between start and
 * end; its size is left at the defaults.
 */
package com.ralvetro.android.onlineislem.ui.main.invitation

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentTopStartEndConstraints : (ConstrainScope) -> Unit {
    override fun invoke(constrainedLayoutReference: ConstrainScope) {
        with(constrainedLayoutReference) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }
}
