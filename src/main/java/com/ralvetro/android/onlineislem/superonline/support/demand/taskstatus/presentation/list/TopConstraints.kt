/*
 * Constraint block that pins only an element's top edge to the parent's top, leaving its
 * horizontal position unconstrained.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import androidx.constraintlayout.compose.ConstrainScope

private object TopConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            top.linkTo(parent.top)
        }
    }
}
