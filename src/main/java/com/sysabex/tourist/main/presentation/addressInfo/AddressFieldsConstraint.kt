/*
 * Pins a constraint-layout element to its parent's bottom, start and end, leaving the top free so
 * the element hugs the bottom edge.
 */
package com.sysabex.tourist.main.presentation.addressInfo

import androidx.constraintlayout.compose.ConstrainScope

object AddressFieldsConstraint : (ConstrainScope) -> Unit {

    override fun invoke(constraint: ConstrainScope) {
        constraint.apply {
            bottom.linkTo(anchor = parent.bottom)
            start.linkTo(anchor = parent.start)
            end.linkTo(anchor = parent.end)
        }
    }

}
