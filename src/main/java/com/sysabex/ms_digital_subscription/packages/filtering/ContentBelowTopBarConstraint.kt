package com.sysabex.ms_digital_subscription.packages.filtering

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * ConstraintLayout kısıtlama bloğu.
 * Constraint: Bileşenin üstünü verilen top bar referansının altına, yanlarını ise parent'a bağla.
 */
internal class ContentBelowTopBarConstraint(
    private val topBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    /**
     * Vertical position comes from the top bar; horizontal span is parent-wide, so the content is
     * as wide as the parent and starts just below the bar.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topBarRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
