/*
 * Pins a composable's bottom, start and end to its parent inside a ConstraintLayout, leaving its
 * top free. It is a stateless singleton used as a constrain block.
 */
package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope

/**
 * Bileşenin altını ve yanlarını parent'a bağlayan kısıtlama bloğu.
 */
internal object BottomAndSidesConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
