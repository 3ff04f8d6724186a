/*
 * Constrains the content area to sit below the top bar and take up the rest of the parent's width
 * and height.
 */
package com.sysabex.superonline.superbox5GTransformation.presentation.screen.campaignlisting

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ContentConstrainAs(
    private val topBarRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(span: ConstrainScope) {
        span.apply {
            top.linkTo(topBarRef.bottom)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
            bottom.linkTo(parent.bottom)
            // fillToConstraints sizes both axes from the links above. The content ends at the
            // parent's sides and bottom instead of wrapping its children.
            width = Dimension.fillToConstraints
            height = Dimension.fillToConstraints
        }
    }
}
