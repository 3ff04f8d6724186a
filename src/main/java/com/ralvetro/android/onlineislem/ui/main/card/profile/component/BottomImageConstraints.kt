/*
 * Pins a full-width image to the bottom of its ConstraintLayout parent, lifted by
 * bottomImageBottomPadding; an instance is passed wherever a ConstrainScope lambda is expected.
 */
package com.ralvetro.android.onlineislem.ui.main.card.profile.component

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

class BottomImageConstraints(
    private val bottomImageBottomPadding: Dp
) : (ConstrainScope) -> Unit {
    override operator fun invoke(bottomImage: ConstrainScope) {
        bottomImage.bottom.linkTo(
            anchor = bottomImage.parent.bottom,
            margin = bottomImageBottomPadding
        )

        // Start and end are both linked to the parent with no margin, which centres the image
        // horizontally.
        bottomImage.start.linkTo(
            anchor = bottomImage.parent.start,
        )
        bottomImage.end.linkTo(
            anchor = bottomImage.parent.end
        )
        bottomImage.width = Dimension.matchParent
    }
}
