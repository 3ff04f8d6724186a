/*
 * Constraint block that pins an element to the parent's top-start corner by linking its top and
 * start edges to the parent's.
 */
package com.ralvetro.android.onlineislem.superonline.support.demand.taskstatus.presentation.list

import androidx.constraintlayout.compose.ConstrainScope

private object TopStartConstraints : Function1<ConstrainScope, Unit> {
    override fun invoke(constraintScope: ConstrainScope) {
        constraintScope.apply {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
        }
    }
}
