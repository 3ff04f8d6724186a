/*
 * Stretches an element across the parent's width and fills the vertical space down to the top of a
 * bottom button.
 */
package com.ralvetro.android.onlineislem.core.ui.compose.layout

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class OrderCardConstraint(
    private val orderNoTitle: String?,
    private val image: ConstrainedLayoutReference,
    private val orderCard: ConstrainedLayoutReference,
    private val bottomButton: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            // With a non-null order-number title the element starts below the order card, and when
            // the title is null it starts below the image instead.
            top.linkTo(orderNoTitle?.let { orderCard.bottom } ?: image.bottom)
            bottom.linkTo(bottomButton.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            height = Dimension.fillToConstraints
            width = Dimension.fillToConstraints
        }
    }
}
